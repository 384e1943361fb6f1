package com.evdarex.jadeArticleMarket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, each with a delete badge, plus a trailing add tile while fewer than
 * selectMax are picked. Uses the item_choose_cer_img row.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    protected OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so a delete here removes from that same list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_cer_img, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.icon_zlht);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            return;
        }
        viewHolder.mImg.setOnClickListener(null);
        viewHolder.mImg.setClickable(false);
        viewHolder.ll_del.setVisibility(View.VISIBLE);
        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, getItemCount() - index);
                }
            }
        });
        LocalMedia media = list.get(position);
        String path;
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        GlideManager.loadGraidRectImg(path, viewHolder.mImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = viewHolder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION && index < list.size()) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        RadiusTextView ll_del;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.iv_cover);
            ll_del = (RadiusTextView) view.findViewById(R.id.rtv_delete);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
