/*
 * Shows up to nine square thumbnails in a grid, with a "+ n" overlay on the ninth cell when there
 * are more, placing each cell by translation inside one FrameLayout. set turns each object key
 * into a presigned OSS URL and redraws once the view has a size. Until then, onSizeChanged does
 * the first layout, because cell sizes come from getWidth(). notifyDataChanged picks columns, rows
 * and cell size from the count, shows and loads the needed views, and sets the layout height. A
 * tap on any thumbnail goes to the Callback along with the visible views and the URL list.
 */
package com.evdarex.jadeArticleMarket.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.ScreenUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.tools.GlideManager;
import com.evdarex.jadeArticleMarket.tools.MyOSSUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最多显示9张图，超出部分显示剩余数
 */
public class NinePicturesLayout extends FrameLayout implements View.OnClickListener {

    public static final int MAX_DISPLAY_COUNT = 9;
    private final int mSpace;
    private Callback mCallback;
    private final FrameLayout.LayoutParams lpChildImage = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private List<String> mDataList;
    private final List<ImageView> iPictureList = new ArrayList<>();
    /**
     * Maps index to each thumbnail currently shown; it is rebuilt on every redraw and handed to
     * the click callback.
     */
    private final SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();
    private final TextView tOverflowCount;
    private int mSingleMaxSize;
    /**
     * Set on the first size change; before that, set only stores the URLs.
     */
    private boolean isInit;

    public NinePicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // A lone image may be 80% of the screen width unless setmSingleMaxSize changes it.
        mSingleMaxSize = (int) (ScreenUtils.getScreenWidth()*0.80f);
        // 15 dp converted to pixels and rounded to the nearest, e.g. 45.5 at density 3 becomes 45.
        mSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm) + 0.5f);

        // All nine views are created once and reused; redraws only change their visibility, size
        // and position.
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            ImageView iPicture = new SquareImageView(context);
            iPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iPicture.setVisibility(GONE);
            iPicture.setOnClickListener(this);
            addView(iPicture);

            iPictureList.add(iPicture);
        }

        tOverflowCount = new TextView(context);
        tOverflowCount.setTextColor(Color.WHITE);
        tOverflowCount.setTextSize(24);
        tOverflowCount.setGravity(Gravity.CENTER);
        tOverflowCount.setBackgroundColor(0x66000000);
        tOverflowCount.setVisibility(GONE);
        addView(tOverflowCount);
    }

    public void set(List<String> dataList) {

        List<String> arrList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            try {
                String url = MyOSSUtils.getInstance().getOSs(getContext()).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName,
                        dataList.get(i), 1051200000L);
                arrList.add(url);
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }
        mDataList = arrList;
        if (isInit) {
            notifyDataChanged();
        }
    }
    public void setmSingleMaxSize(int mSingleMaxSize) {
        this.mSingleMaxSize = mSingleMaxSize;
    }

    private void notifyDataChanged() {

        int dataSize = mDataList != null ? mDataList.size() : 0;

        // Null or empty data hides the whole layout.
        if (mDataList == null || mDataList.size() < 1) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        int colCount = 3;
        int rowCount;

        // Columns are 1 for a single image, 2 for exactly four (a 2x2 square) and 3 otherwise;
        // rows follow from the count, up to 3.
        if (dataSize == 1) {
            colCount = 1;
        }
        else if (dataSize == 4) {
            colCount = 2;
        }

        if (dataSize > 6) {
            rowCount = 3;
        } else if (dataSize > 3) {
            rowCount = 2;
        } else {
        	//如果数据大于0那么就是显示一行数据，否则就是没有数据显示开始
            rowCount = dataSize>0?1:0;
        }

        int singleMaxSize = 0;

        if (dataSize == 1) {
            singleMaxSize = mSingleMaxSize;
        } else if (dataSize == 4) {
            // With colCount 2 this is (width - 2 * space) / 3, the same cell size as the
            // three-column case. For example, a width of 900 and a space of 45 give 270 either
            // way.
            singleMaxSize = (int) (1.0f * (getWidth() - mSpace * colCount)/(colCount + 1));
        } else {
            singleMaxSize = (int) (1.0f * (getWidth() - mSpace * (colCount - 1))/colCount);
        }

        //添加的每张图片的宽高都是一样的
        lpChildImage.width = singleMaxSize;
        lpChildImage.height = lpChildImage.width;

        //是否显示图片计数信息（图片大于9张时）
        tOverflowCount.setVisibility(dataSize > MAX_DISPLAY_COUNT ? VISIBLE : GONE);
        // The text is set even when hidden; with 12 images it reads "+ 3".
        tOverflowCount.setText("+ " + (dataSize - MAX_DISPLAY_COUNT));
        tOverflowCount.setLayoutParams(lpChildImage);


        mVisiblePictureList.clear();

        //初始化图片视图
        for (int i = 0; i < iPictureList.size(); i++) {
            ImageView iPicture = iPictureList.get(i);
            if (i < dataSize) {
                iPicture.setVisibility(VISIBLE);
                mVisiblePictureList.put(i, iPicture);
                iPicture.setLayoutParams(lpChildImage);
                iPicture.setBackgroundResource(R.drawable.rect_error);
                GlideManager.loadRectImg(mDataList.get(i), iPicture);
                // Cell i sits at column i % colCount and row i / colCount. With 3 columns, cells
                // of 270 and a space of 45, index 5 lands at x 630, y 315.
                iPicture.setTranslationX((i % colCount) * (mSpace + singleMaxSize));
                iPicture.setTranslationY((i / colCount) * (mSpace + singleMaxSize));
            } else {
                iPicture.setVisibility(GONE);
            }

            // The overflow label covers the ninth cell, index 8, which is column 2, row 2 whenever
            // it is visible.
            if (i == 8) {
                tOverflowCount.setTranslationX((i % colCount) * (mSpace + singleMaxSize));
                tOverflowCount.setTranslationY((i / colCount) * (mSpace + singleMaxSize));
            }
        }

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        //根据图片的数量来设置视图高度，layoutParams.height等于一张图片的高度（正方型）乘以行数再加上间隔*（行数-1）
        layoutParams.height = singleMaxSize * rowCount + mSpace*(rowCount - 1);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            mCallback.onThumbPictureClick((ImageView)v, mVisiblePictureList, mDataList);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first size change enables redraws from set and lays out any data already stored.
        isInit = true;
        notifyDataChanged();
    }

    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageList, List<String> urlList);
    }
}
