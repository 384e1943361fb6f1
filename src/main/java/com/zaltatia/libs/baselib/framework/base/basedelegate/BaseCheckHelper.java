/*
 * Attaches one retry click listener to the empty, error and no-network views of an EasyStatusView.
 * Any view the status view does not provide is skipped.
 */
package com.zaltatia.libs.baselib.framework.base.basedelegate;

import android.view.View;

import com.zaltatia.libs.baselib.widget.view.EasyStatusView;

public class BaseCheckHelper {

    public static void checkEasyStatusView(EasyStatusView easyStatusView, View.OnClickListener listener) {
        // A null status view is allowed and leaves everything untouched.
        if (easyStatusView == null) {
            return;
        }

        View emptyView = easyStatusView.getEmptyView();
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }

        View errorView = easyStatusView.getErrorView();
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }

        View noNetworkView = easyStatusView.getNoNetworkView();
        if (noNetworkView != null) {
            noNetworkView.setOnClickListener(listener);
        }

        View loadingView = easyStatusView.getLoadingView();
        if (loadingView != null) {
            // The loading view gets a listener that does nothing. Setting any click listener makes
            // a view clickable, so taps on it are consumed and never reach the views beneath.
            loadingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
