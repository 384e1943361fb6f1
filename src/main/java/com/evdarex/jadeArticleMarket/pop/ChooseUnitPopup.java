/*
 * Centered popup that lists units as tags in a flow layout and returns the tapped unit. It has the
 * same structure and the same layouts as ChooseTagPopup, but it shows and reports each item's name
 * and unitId instead of templateName and templateId. The caller sets the callback with setOnClick
 * and then passes the list to setTag, which finds the flow layout, installs the tap listener and
 * builds the adapter through setData. A tap calls the callback and then dismisses the popup.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.zaltatia.libs.baselib.widget.flowlayout.FlowLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagAdapter;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.entity.TemplateListEntity;

import java.util.List;

public class ChooseUnitPopup extends CenterPopupView {


    Context context;
    OnClick onClick;
    private TagFlowLayout rv_tag;

    public ChooseUnitPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * findViewById runs here, so the popup's layout must be inflated before setTag is called. Each
     * call replaces the listener and the adapter.
     */
    public void setTag(List<TemplateListEntity.TemplateBean> tag) {
        this.tag = tag;
        rv_tag = (TagFlowLayout) findViewById(R.id.rv_tag);
        mInflater = LayoutInflater.from(context);
        rv_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The callback's parameters are named templateName and templateId, but here they
                // receive the item's name and unitId. onClick must be set before any tag is
                // tapped.
                onClick.onClick(((TemplateListEntity.TemplateBean) rv_tag.getAdapter().getItem(position)).name,
                        ((TemplateListEntity.TemplateBean) rv_tag.getAdapter().getItem(position)).unitId);
                dismiss();
                // Returning true marks the tap as handled.
                return true;
            }
        });
        setData(rv_tag, tag);
    }

    /**
     * Created in setTag and used by the adapter in setData for every label.
     */
    LayoutInflater mInflater;

    List<TemplateListEntity.TemplateBean> tag;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 72% of the window: 1080 px gives 777.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.72);
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 62% of the window: 1920 px gives 1190.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.62);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick(String templateName, String templateId);
    }

    private void setData(final TagFlowLayout rv_tag, List<TemplateListEntity.TemplateBean> mVals) {
        // A null list returns early without installing an adapter, so the flow layout stays empty.
        if (mVals == null) {
            return;
        }
        rv_tag.setAdapter(new TagAdapter<TemplateListEntity.TemplateBean>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, TemplateListEntity.TemplateBean o) {
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_choose_tag_label,
                        rv_tag, false);
                // The label does not take the touch itself, so the flow layout's tag listener
                // receives the tap.
                tv.setClickable(false);
                tv.setEnabled(false);
                // Shows name, the same field that is reported on tap.
                tv.setText(o.name);
                return tv;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_tag;
    }

}
