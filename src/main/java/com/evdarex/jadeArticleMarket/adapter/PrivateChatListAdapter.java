/*
 * Fills one conversation row per friend with the nickname, avatar, last message and a formatted
 * last-message time, and shows a red dot only when the unread count is above zero. The row
 * container and the delete button are registered as child clicks, so the host handles both through
 * the adapter's item-child-click listener. Swiping is turned off on each bind, so the swipe menu
 * cannot be opened by dragging.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.util.TimeUntil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.FriendLsitEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class PrivateChatListAdapter extends BaseQuickAdapter<FriendLsitEntity, BaseViewHolder> {

    public PrivateChatListAdapter() {
        super(R.layout.item_private_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendLsitEntity item) {
        helper.setText(R.id.tv_title_name,item.nickname);
        GlideManager.loadRoundImg(item.faceUrl,(ImageView) helper.getView(R.id.iv_header),R.drawable.header_default);
        helper.setText(R.id.tv_content,item.lastMsg)
                .setText(R.id.tv_chat_time, TimeUntil.getTimeStateNew(""+item.timeRecent));
        helper.addOnClickListener(R.id.rlayout_to_chat).addOnClickListener(R.id.tv_delete_friend);

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_delete);
        // Swiping is turned off again on every bind, so the delete menu cannot be opened by
        // dragging any row.
        swipeMenuLayout.setSwipeEnable(false);
       // The dot is set both ways, because a recycled view may still show the previous row's dot.
       if (item.unreadMessageNum>0){
           helper.setVisible(R.id.rtv_red_dot,true);
       }else {
           helper.setVisible(R.id.rtv_red_dot,false);
       }
    }

}
