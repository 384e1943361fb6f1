/*
 * A single callback that receives the clicked view, for custom click handling.
 */
package com.zaltatia.libs.baselib.framework.base.baseinterface;

import android.view.View;

public interface ICustomClick {
    void onCustomClick(View v);
}
