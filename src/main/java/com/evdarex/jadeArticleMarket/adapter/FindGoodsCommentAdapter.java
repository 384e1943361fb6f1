/*
 * Displays one comment thread per row: a top-level comment with avatar, nickname, time and text,
 * and below it a nested reply list bound by the inner SubCommentAdapter. Delete and reply actions
 * are clickable spans inside the text, forwarded with a commentId to the ReplyComment callback
 * given to setReplyComment. Which action appears depends on how the logged-in identifier from
 * SPHelper compares with the author and the reply target.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.uikit.common.component.video.util.LogUtil;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.FindGoodsCommentEntity;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;
import com.evdarex.jadeArticleMarket.tools.TouchLinkMovementMethod;

public class FindGoodsCommentAdapter extends BaseQuickAdapter<FindGoodsCommentEntity.FindGoodsCommentBean, BaseViewHolder> {
    public FindGoodsCommentAdapter() {
        super(R.layout.item_find_goods_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindGoodsCommentEntity.FindGoodsCommentBean item) {
        RecyclerView rvCommont =  helper.getView(R.id.rv_comment);
        rvCommont.setFocusableInTouchMode(false);
        // Nested scrolling is off so the reply list moves with the outer list instead of scrolling
        // on its own.
        rvCommont.setNestedScrollingEnabled(false);

        // The value returned by loadRoundImg is stored back into item.portrait, so binding changes
        // the bean.
        item.portrait = GlideManager.loadRoundImg(item.portrait, (ImageView) helper.getView(R.id.iv_header), R.drawable.header_default);
        helper.setText(R.id.tv_nick_name, item.nickName)
                .setText(R.id.tv_time, item.commentTime);

        TextView tv_content =  helper.getView(R.id.tv_content);
        // Only the author of the top-level comment gets the trailing delete span.
        if(TextNullUtils.judgeEqual(item.userId, SPHelper.getInstence(mContext).getidentifier())){
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(item.content)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_333))

                    .append(" 删除")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            LogUtil.e(">>>> 点击11111");

                            // The callback is read when the span is tapped, so setReplyComment may
                            // be called after rows are bound.
                            if ( replyComment != null ){
                                replyComment.delete(item.commentId);
                            }
                        }
                    })

                    .append("  ");

            // A movement method is needed for the ClickableSpan to receive taps; without one the
            // span is drawn but does nothing.
            tv_content.setText(spanUtils.create());
            tv_content.setMovementMethod(new TouchLinkMovementMethod());
        } else {
            tv_content.setText(item.content);
        }


        // A new layout manager and SubCommentAdapter are created on every bind, so a recycled row
        // does not show another comment's replies.
        rvCommont.setLayoutManager(new LinearLayoutManager(mContext));
        SubCommentAdapter subCommentAdapter = new SubCommentAdapter(item.userId);

        rvCommont.setAdapter(subCommentAdapter);
        subCommentAdapter.setNewData(item.subCommentList);

    }

    /**
     * Shared by both adapters; SubCommentAdapter is an inner class and reads this field of the
     * enclosing adapter.
     */
    ReplyComment replyComment;

    public void setReplyComment(ReplyComment replyComment) {
        this.replyComment = replyComment;
    }

    /**
     * Binds one reply row as nickName回复了reNickName : content, each part in its own colour.
     */
    public class SubCommentAdapter extends BaseQuickAdapter<FindGoodsCommentEntity.FindGoodsCommentBean.SubCommentBean, BaseViewHolder> {
        private String userId;
        public SubCommentAdapter(String userId) {
            super(R.layout.item_sub_comment);
            this.userId = userId;
        }

        @Override
        protected void convert(BaseViewHolder helper, final FindGoodsCommentEntity.FindGoodsCommentBean.SubCommentBean item) {
            SpanUtils spanUtils = new SpanUtils();

            spanUtils.append(item.nickName)
            .setForegroundColor(mContext.getResources().getColor(R.color.color_main))
            .append("回复了")
            .setForegroundColor(mContext.getResources().getColor(R.color.color_666))
              .append(item.reNickName)
              .setForegroundColor(mContext.getResources().getColor(R.color.color_main))

            .append(" : "+item.content)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666));



                // Logged-out users see plain text. Logged-in users get a delete span on their own
                // replies, or else a reply span on replies addressed to them; because authorship
                // is checked first, a user who is both author and target sees only delete.
                if (SPHelper.getInstence(mContext).isLogin()){
                    if (SPHelper.getInstence(mContext).getidentifier().equals(item.userId)){
                        spanUtils.append(" 删除")
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        LogUtil.e(">>>> 点击222222");
                                        if ( replyComment != null ){
                                            replyComment.delete(item.commentId);
                                        }
                                    }
                                })
                                .append("  ");
                        // The movement method is set only in branches that add a span, since only
                        // those need tap handling.
                        helper.setText(R.id.tv_content,spanUtils.create());
                        ((TextView)helper.getView(R.id.tv_content)).setMovementMethod(new TouchLinkMovementMethod());
                    } else if ( SPHelper.getInstence(mContext).getidentifier().equals(item.reUserId)) {
                        spanUtils.append(" 回复")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_main))
                            .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The id sent is that of the reply being answered, not of the
                                // top-level comment.
                                if ( replyComment != null ){
                                    replyComment.reply(item.commentId);
                                }
                            }
                        });
                        helper.setText(R.id.tv_content,spanUtils.create());
                        ((TextView)helper.getView(R.id.tv_content)).setMovementMethod(new TouchLinkMovementMethod());
                    } else{
                        helper.setText(R.id.tv_content,spanUtils.create());
                    }
                } else {
                    helper.setText(R.id.tv_content,spanUtils.create());
                }

        }
    }

    /**
     * Implemented by the caller; both methods receive the commentId of the comment or reply whose
     * span was tapped.
     */
    public interface ReplyComment{
        void reply(String commentId);
        void delete(String commentId);
    }

}
