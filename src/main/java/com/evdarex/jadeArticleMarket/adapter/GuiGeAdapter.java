/*
 * Binds rows made of a label and an editable field, and writes every edit back into the bound
 * entity's editContent so the list data holds what was typed. Rows are recycled, so the watcher
 * attached to a field is kept in the field's tag and removed on the next bind. Without that
 * removal, the earlier item's watcher would receive the new item's text.
 */
package com.evdarex.jadeArticleMarket.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.GuiGeEntity;

public class GuiGeAdapter extends BaseQuickAdapter<GuiGeEntity, BaseViewHolder> {
    public GuiGeAdapter() {
        super(R.layout.item_guige);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiGeEntity item) {
        RadiusEditText editText = helper.getView(R.id.ret_goods_name);
        // The tag, keyed by the field's own id, holds the watcher installed by the previous bind
        // of this view.
        Object oldWatcher = editText.getTag(R.id.ret_goods_name);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field fires neither watcher.
        helper.setText(R.id.tv_one, item.title+"：")
                .setText(R.id.ret_goods_name, item.editContent);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change overwrites the value, so it always equals the field's full current
                // text.
                item.editContent=s.toString();
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.ret_goods_name, watcher);
    }
}
