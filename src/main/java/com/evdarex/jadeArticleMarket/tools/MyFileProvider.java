/*
 * A FileProvider subclass with no overrides, so every call uses FileProvider's behaviour.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
    // 这里不需要实现任何的方法，只需要有这个类
}
