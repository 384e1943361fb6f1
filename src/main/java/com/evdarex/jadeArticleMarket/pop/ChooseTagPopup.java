/*
 * Centered popup that lists templates as tags in a flow layout and returns the tapped template's
 * name and id. The caller sets a callback with setOnClick and then passes the list to setTag.
 * setTag looks up the flow layout, installs the tap listener and builds the tag adapter through
 * setData. A tap reports the item at the tapped position from the adapter and then dismisses the
 * popup.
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

public class ChooseTagPopup extends CenterPopupView {


    Context context;
    OnClick onClick;
    private TagFlowLayout rv_tag;

    public ChooseTagPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * rv_tag is found with findViewById here rather than in initPopupContent, so the popup's
     * layout must already be inflated when setTag is called. Calling setTag again replaces the
     * listener and the adapter.
     */
    public void setTag(List<TemplateListEntity.TemplateBean> tag) {
        this.tag = tag;
        rv_tag = (TagFlowLayout) findViewById(R.id.rv_tag);
        mInflater = LayoutInflater.from(context);
        rv_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Takes the item from the installed adapter at the tapped position, so the
                // reported templateName and templateId always match the label that was drawn
                // there. onClick must already be set.
                onClick.onClick(((TemplateListEntity.TemplateBean) rv_tag.getAdapter().getItem(position)).templateName,
                        ((TemplateListEntity.TemplateBean) rv_tag.getAdapter().getItem(position)).templateId);
                dismiss();
                // Returning true marks the tap as handled.
                return true;
            }
        });
        setData(rv_tag, tag);
    }

    /**
     * Created in setTag, before setData's adapter can inflate any label.
     */
    LayoutInflater mInflater;

    /**
     * Last list passed to setTag.
     */
    List<TemplateListEntity.TemplateBean> tag;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 72% of the window: 1080 px gives 777.6, which becomes 777. No height
        // cap is set in this class.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.72);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick(String templateName, String templateId);
    }

    private void setData(final TagFlowLayout rv_tag, List<TemplateListEntity.TemplateBean> mVals) {
        // A null list returns early, so no adapter is installed and no tags appear. An empty list
        // still gets an adapter, with nothing to draw.
        if (mVals == null) {
            return;
        }
        rv_tag.setAdapter(new TagAdapter<TemplateListEntity.TemplateBean>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, TemplateListEntity.TemplateBean o) {
                // Each label is inflated against rv_tag without being attached, so the flow layout
                // adds it itself.
                RadiusTextView tv = (RadiusTextView) mInflater.inflate(R.layout.layout_choose_tag_label,
                        rv_tag, false);
                // With the label neither clickable nor enabled, the label does not handle the
                // touch itself, and the tap goes to the flow layout's tag listener.
                tv.setClickable(false);
                tv.setEnabled(false);
                tv.setText(o.templateName);
                return tv;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_tag;
    }

}
