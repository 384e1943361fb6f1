/*
 * Binds message-center rows and handles taps on them. Type 1 messages show an unread dot when
 * isRead is 2; other types always hide the dot and do nothing when tapped. Tapping an unread
 * type-1 message first reports it as read, using the stored token. Inside the subscriber's result
 * callback it then updates the item, hides the dot, posts a "check_new_msg" event and opens the
 * goods detail. A read message opens the detail directly.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.util.TimeUntil;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.BaseEntity;
import com.evdarex.jadeArticleMarket.entity.MessageCenterEntity;
import com.evdarex.jadeArticleMarket.find.FindGoodsDetailsActivity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterEntity.MessageCenterBean, BaseViewHolder> {
    public MessageCenterAdapter() {
        super(R.layout.item_message_centet);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterEntity.MessageCenterBean item) {
        // The raw time is converted by getTimeMins and then formatted as year-month-day for
        // display.
        long time = TimeUntil.getTimeMins(item.time);
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_time,TimeUntil.timeStampY_M_D(time))
                .setText(R.id.tv_desc,item.remark);
        if (item.type==1){
            helper.setImageResource(R.id.iv_header,R.drawable.icon_msg_zhaohuo);
            // 2 marks unread and 1 read, matching the value written back after the server call.
            if (item.isRead==2){
                //未读
                helper.setGone(R.id.rtv_isread,true);
            }else {
                //已读
                helper.setGone(R.id.rtv_isread,false);
            }
        }else {
            helper.setImageResource(R.id.iv_header,R.drawable.icon_zhyc);
            helper.setGone(R.id.rtv_isread,false);
        }
        //我的消息点击进入详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Messages of any type other than 1 have no tap action.
                if (item.type==1){
                    if (item.isRead==2){
                        //未读的跳转
                        HttpRequestRepository.getInstance().updateMessageIsRead(SPHelper.getInstence(mContext).getToken(),item.messageId).safeSubscribe(new DefaultLoadingSubscriber<BaseEntity>() {
                            @Override
                            public void _onNext(BaseEntity baseEntity) {
                                // Updating the model as well as the view keeps the dot hidden when
                                // the row is rebound, and makes a later tap skip the request.
                                item.isRead=1;
                                helper.setGone(R.id.rtv_isread,false);
                                // Posts 1 under the "check_new_msg" tag; any EventBus subscriber
                                // registered for that tag receives it.
                                EventBus.getDefault().post(1,"check_new_msg");
                                FindGoodsDetailsActivity.start(mContext,item.goodsId,1);
                            }
                        });
                    }else {
                        FindGoodsDetailsActivity.start(mContext,item.goodsId,1);
                    }
                }
            }
        });

    }
}
