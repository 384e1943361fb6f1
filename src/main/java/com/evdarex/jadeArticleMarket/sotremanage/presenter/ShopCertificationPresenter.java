/*
 * Presenter for the shop certification view that keeps a lifecycle transformer and a context for
 * later requests.
 */
package com.evdarex.jadeArticleMarket.sotremanage.presenter;

import android.content.Context;

import com.zaltatia.libs.baselib.framework.base.basepresenter.BasePresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.evdarex.jadeArticleMarket.sotremanage.view.IShopCertificationView;

public class ShopCertificationPresenter extends BasePresenter<IShopCertificationView> {
    LifecycleTransformer lifecycleTransformer;
    Context context;


    /**
     * Both values are stored as given, and nothing else happens at construction.
     */
    public ShopCertificationPresenter(LifecycleTransformer lifecycleTransformer, Context context) {
        this.lifecycleTransformer = lifecycleTransformer;
        this.context = context;
    }
}
