/*
 * Manages a grid of picked images plus an add tile for choosing more. getItemCount adds one extra
 * position while the list is below selectMax, and getItemViewType marks that last position as the
 * add tile. onBindViewHolder either wires the tile to onAddPicClickListener or shows a picture
 * with a delete badge that removes it from the list. The list is held by reference from setList,
 * and taps on a picture go to the optional item listener.
 */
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

public class ChooseCerImgAdapter extends RecyclerView.Adapter<ChooseCerImgAdapter.ViewHolder> {
    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;
    /**
     * Replaced by setList; the delete badge removes items from this same list object, so a caller
     * holding it sees the removal.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Caps the picture count; the add tile disappears once the list reaches this size.
     */
    private int selectMax = 9;
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public ChooseCerImgAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four positions, the fourth being the add tile;
        // nine pictures give nine positions and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Both view types share one layout; onBindViewHolder decides how the row looks.
        view = mInflater.inflate(R.layout.item_choose_cer_img, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * The add tile is the position just past the last picture, so it exists only when getItemCount
     * added the extra slot.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.icon_zlht);

            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Invisible rather than gone, so the badge keeps its space and the tile's layout
            // matches the picture cells.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, because earlier
                    // removals shift rows.
                    int position = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1，直接使用会造成数据下标越界
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // Rows from the removed position on are rebound against the shortened
                        // list.
                        notifyItemRangeChanged(position, list.size());

                    }
                }
            });
            LocalMedia media = list.get(position);

            String path = "";
            // A cut but uncompressed image uses the cut path, any compressed image uses the
            // compressed path, and an untouched image uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }



            GlideManager.loadGraidRectImg(path, viewHolder.mImg);

            // The click listener is attached only if an item listener was set before this bind.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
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

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
