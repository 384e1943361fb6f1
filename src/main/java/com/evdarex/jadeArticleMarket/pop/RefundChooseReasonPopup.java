/*
 * Shows a full-width bottom sheet listing reason entries in a RecyclerView, lets the user pick
 * exactly one, and hands the chosen title and index to a caller-supplied OnClick when the confirm
 * view is tapped. The caller must call setList before the popup builds its content, because
 * initPopupContent attaches the adapter that setList creates and registers a listener on it. The
 * selected index and title live in position and content. Position stays -1 until an item is
 * tapped, and confirming in that state only shows a prompt chosen by type.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.adapter.RefundChooseReasonAdapter;
import com.evdarex.jadeArticleMarket.entity.ChooseReasonEntity;

import java.util.ArrayList;
import java.util.List;

public class RefundChooseReasonPopup extends BottomPopupView implements View.OnClickListener{

    RecyclerView rv_content;
    RefundChooseReasonAdapter adapter;
    TextView rtv_confim;
    OnClick onClick;
    List<ChooseReasonEntity> list=new ArrayList<>();
    Context context;
    /**
     * Index of the selected item, with -1 meaning nothing has been picked yet; onClick checks it
     * before firing the callback.
     */
    private int position=-1;
    private String content;
    /**
     * A value of 0 selects the goods-status prompt when confirming with nothing picked; any other
     * value selects the refund-reason prompt.
     */
    private int type;
    public RefundChooseReasonPopup(@NonNull Context context,int type) {
        super(context);
        this.context=context;
        this.type=type;
    }

    public void setList(List<ChooseReasonEntity> list){
        this.list=list;
        // A fresh adapter is built on every call, so this must run before initPopupContent, which
        // hands it to the RecyclerView and attaches the item listener.
        adapter=new RefundChooseReasonAdapter();
        adapter.setNewData(list);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rv_content=findViewById(R.id.rv_content);
        rtv_confim=findViewById(R.id.rtv_confim);
        rtv_confim.setOnClickListener(this);
        LogUtils.e("android 初始化");
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 单选：先清除所有选中状态，再选中当前项
                for (int i = 0; i < RefundChooseReasonPopup.this.adapter.getData().size(); i++) {
                    RefundChooseReasonPopup.this.adapter.getData().get(i).isSelect=false;
                }
                // The title is captured at tap time so confirming later needs no lookup; tapping
                // the same row again simply reselects it.
                content=RefundChooseReasonPopup.this.adapter.getData().get(position).title;
                RefundChooseReasonPopup.this.position=position;
                RefundChooseReasonPopup.this.adapter.getData().get(position).isSelect=true;
                // A full refresh is needed because any row, not only the tapped one, may have lost
                // its selection in the loop above.
                RefundChooseReasonPopup.this.adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_refund_choose_reason;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rtv_confim:
                // With no callback set, confirming does nothing, not even the prompt, and the
                // sheet stays open.
                if (onClick!=null){
                    if (position==-1){
                        if (type==0){
                            ToastUtils.show("请选择货物状态");
                        }else {
                            ToastUtils.show("请选择退款原因");
                        }

                        return;
                    }
                    // The callback runs before dismissal and receives the captured title together
                    // with its index.
                    onClick.onClick(content,position);
                    dismiss();
                }
                break;
        }
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick{
        void onClick(String content,int position);
    }
}
