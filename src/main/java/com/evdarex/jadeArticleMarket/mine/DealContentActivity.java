/*
 * Shows one agreement text loaded from the server. start() packs "type" and "where" into the
 * intent, and setTitleBar reads both back. "where" picks the title, while "type" is the inherited
 * field that loadData turns into the document id. loadData therefore depends on setTitleBar having
 * already stored type. Its result replaces the text view's content.
 */
package com.evdarex.jadeArticleMarket.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityDealContentBinding;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;

public class DealContentActivity extends BaseActivty<ActivityDealContentBinding> {

    /**
     * Chooses the title only: 0, 1 and 2 each map to one agreement title, and any other value
     * keeps whatever title super.setTitleBar set.
     */
    private int where;

    /**
     * Both extras are read back with a default of 0, so a caller that omits them gets the first
     * agreement title and document id "0".
     */
    public static void start(Context context, int type, int where) {
        Intent intent = new Intent(context, DealContentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("where", where);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView titleBarView) {
        super.setTitleBar(titleBarView);
        // type is declared in the base class. Assigning it here is what gives loadData a
        // non-default document id.
        type = getIntent().getIntExtra("type", 0);
        where = getIntent().getIntExtra("where", 0);
        if (where == 0) {
            titleBarView.setTitleMainText("头源宝用户协议");
        } else if (where == 1) {
            titleBarView.setTitleMainText("用户协议");
        } else if (where == 2) {
            titleBarView.setTitleMainText("代理人协议");
        }
    }

    @Override
    public void loadData() {
        // The int is turned into a string by concatenation, for example type 3 becomes "3". The
        // subscription is bound to this activity's lifecycle.
        HttpRequestRepository.getInstance()
                .document(type + "")
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultLoadingSubscriber<DealEntity>() {
                    @Override
                    public void _onNext(DealEntity dealEntity) {
                        // The server's content replaces the whole text, with no formatting applied
                        // here.
                        bindIng.tvDealContent.setText(dealEntity.content);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_deal_content;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
