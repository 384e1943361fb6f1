/*
 * Shows a centred confirmation dialog asking whether to report the store named at construction.
 * The close and cancel views just dismiss. The confirm view dismisses and then sends a complaint
 * request with the saved user token and the store id. A success toast appears only when the
 * request's subscriber receives a result.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class ReportPopup extends CenterPopupView {
    TextView tv_jubao_content;
    Context context;
    String storeId;
    String storeName;
    public ReportPopup(@NonNull Context context,String storeId,String storeName) {
        super(context);
        this.context=context;
        this.storeId=storeId;
        this.storeName=storeName;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        findViewById(R.id.tv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Only _onNext is overridden here, so anything shown while loading or on error
                // comes from DefaultLoadingSubscriber itself.
                HttpRequestRepository.getInstance()
                        .complaint(SPHelper.getInstence(context).getToken(),storeId,"2")
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("举报成功");

                            }
                        });

            }
        });
        tv_jubao_content=findViewById(R.id.tv_jubao_content);
        // storeName is concatenated as is, so a null name would read "null" in the prompt.
        tv_jubao_content.setText("您确定要举报"+storeName+"吗？");
    }

    @Override
    protected int getMaxWidth() {
        // Uses 82 percent of the window width, truncated by the cast: a 1080-pixel window gives
        // 885.
        return (int)(XPopupUtils.getWindowWidth(getContext())*0.82);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_report_store;
    }
}
