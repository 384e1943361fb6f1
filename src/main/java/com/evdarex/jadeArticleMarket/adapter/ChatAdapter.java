/*
 * Fills each chat row with the sender's avatar, nickname and message text, using the left-side
 * layout for every message.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMTextElem;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.ChatEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

public class ChatAdapter extends BaseQuickAdapter<ChatEntity, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.item_chat_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {
        helper.setVisible(R.id.tv_title, true);
        // The layout position is written first as the content; only text elements overwrite it, so
        // other message types show the row index.
        helper.setText(R.id.tv_content, helper.getLayoutPosition() + "");

        // header_default is passed to loadRoundImg as the default drawable.
        GlideManager.loadRoundImg(item.faceUrl, (ImageView) helper.getView(R.id.iv_header),R.drawable.header_default);

        helper.setText(R.id.tv_title, item.nickName+"：");
        // The element is cast to TIMTextElem only after its type is checked as Text.
        if (item.timElem.getType() == TIMElemType.Text){
            helper.setText(R.id.tv_content, ((TIMTextElem)item.timElem).getText());
        }
    }
}
