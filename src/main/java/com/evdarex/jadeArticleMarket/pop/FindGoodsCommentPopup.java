/*
 * Bottom sheet with a comment field and a send button. If the text is empty, send shows a toast
 * and keeps the sheet open. Otherwise it dismisses the sheet, clears the field and hands the text
 * to the EditContent callback, which has to be set with setEditContent before the user sends.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.lxj.xpopup.core.BottomPopupView;
import com.evdarex.jadeArticleMarket.R;

public class FindGoodsCommentPopup extends BottomPopupView {
    Context context;

    TextView rtv_confim;
    RadiusEditText etContent;
    EditContent editContent;

    public FindGoodsCommentPopup(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_find_goods_comment;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rtv_confim = findViewById(R.id.rtv_send);
        etContent = findViewById(R.id.et_comment_content);
        rtv_confim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content=etContent.getText().toString();
                // TextUtils.isEmpty only catches zero-length text, so a comment made only of
                // spaces is still sent.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                // The text was already read into content, so clearing the field doesn't change
                // what the callback receives, and the next time the sheet opens the field starts
                // empty.
                dismiss();
                etContent.setText("");
                editContent.onClick(content);
            }
        });
    }


    public interface  EditContent{
        void onClick(String content);
    }

    public void setEditContent(EditContent editContent) {
        this.editContent = editContent;
    }
}
