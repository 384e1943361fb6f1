/*
 * Centered card for a store, showing its cover image and name, a follow button, a report link and
 * a button that opens the store page. Follow and report both require login and open LoginActivity
 * otherwise. Follow toggles the state on the server through attentionStore. Only when that request
 * succeeds does it update the local attention value and label and post the new value on EventBus
 * under the "attention" tag. Report closes this card and opens a ReportPopup for the same store.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.login.LoginActivity;
import com.evdarex.jadeArticleMarket.market.StoreDetailsActivity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.EventBus;

public class LiveStorePopup extends CenterPopupView {

    String storeId;
    String coverImg;
    String storeName;
    /**
     * Follow state kept as a string. "1" is shown as followed and any other value as not followed.
     * After a successful toggle it holds "1" or "2".
     */
    String attention;

    Context context;
    TextView tv_store_name;
    TextView tv_attention;
    TextView tv_jb;

    public LiveStorePopup(@NonNull Context context, String storeId, String coverImg, String storeName, String attention) {
        super(context);
        this.context = context;
        this.storeId = storeId;
        this.coverImg = coverImg;
        this.storeName = storeName;
        this.attention = attention;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_live_store;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveStorePopup.this.dismiss();
            }
        });
        findViewById(R.id.rtv_get_in_store).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailsActivity.start(context,storeId);
                LiveStorePopup.this.dismiss();
            }
        });

        GlideManager.loadRoundImg(coverImg,(ImageView) findViewById(R.id.iv_store_img),R.drawable.header_default);

        tv_store_name = findViewById(R.id.tv_store_name);
        tv_attention = findViewById(R.id.tv_attention);
        tv_jb = findViewById(R.id.tv_jb);

        tv_store_name.setText(storeName);
        // The label starts from the attention value given to the constructor and changes again
        // only after a successful follow request.
        if (TextNullUtils.judgeEqual("1", attention)) {

            tv_attention.setText("已关注");
        } else {
            tv_attention.setText("关注");

        }
        tv_jb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SPHelper.getInstence(context).isLogin()){
                    // When the user is not logged in, this opens the login screen and leaves the
                    // card open.
                    LoginActivity.start(context,1);
                    return;
                }

                LiveStorePopup.this.dismiss();
                XPopup.get(context).asCustom(new ReportPopup(context,storeId,storeName)).show();
            }
        });
        tv_attention.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SPHelper.getInstence(context).isLogin()){
                    LoginActivity.start(context,1);
                    return;
                }
                // The action sent is the opposite of the current state: "2" when attention is "1",
                // otherwise "1". For example, starting from "0" sends "1", and on success the card
                // stores "1" and shows the followed label.
                HttpRequestRepository.getInstance()
                        .attentionStore(SPHelper.getInstence(context).getToken(), storeId, attention.equals("1") ? "2" : "1")
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {

                                if (TextNullUtils.judgeEqual("1",attention)) {
                                    attention = "2";
                                    tv_attention.setText("关注");
                                } else {
                                    attention = "1";
                                    tv_attention.setText("已关注");
                                }
                                EventBus.getDefault().post(attention, "attention");
                            }
                        });
                // The card is dismissed as soon as the request starts, not when it returns. The
                // EventBus post is what carries the new state to other listeners.
                LiveStorePopup.this.dismiss();
            }
        });

    }


    @Override
    protected int getMaxWidth() {
        // The width is 82% of the window: a 1080 px window gives (int) 885.6, which is 885 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.82);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.62);
    }


}
