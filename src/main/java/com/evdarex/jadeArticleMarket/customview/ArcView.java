/*
 * Paints a flat beige panel whose lower edge bulges downward in a curve. onMeasure records the
 * width and height only when the parent gives them exactly. onDraw fills a rectangle down to
 * mArcHeight above the bottom, then fills a quadratic curve hanging below that edge.
 */
package com.evdarex.jadeArticleMarket.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatia.libs.baselib.widget.title.TitleBarView;

import io.reactivex.annotations.Nullable;

public class ArcView extends View {
	 /**
	  * 弧形的高度 
	  */
	 private int mArcHeight = (int) TitleBarView.dip2px(40);
	 /**
	  * 宽度 
	  */
	 private int mWidth;
	 /**
	  * 高度 
	  */
	 private int mHeight;
	 private Context mContext;
	 private Paint mPaint;
	//设置上下文，并初始化画笔
	 public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
	  super(context, attrs, defStyleAttr);
	  mContext = context;
	  mPaint = new Paint();
	 }
	 public ArcView(Context context) {
	  this(context, null);
	 }
	 public ArcView(Context context, @Nullable AttributeSet attrs) {
	  this(context, attrs, 0);
	 }
	//根据给定的宽度和弧形的高度来绘图 
	 @Override
	 protected void onDraw(Canvas canvas) {
	  super.onDraw(canvas);
	  mPaint.setAntiAlias(true);

	  mPaint.setStyle(Paint.Style.FILL);
	//绘制非弧形的那一部分背景 
		 Rect rect = new Rect(0, 0, mWidth, mHeight-mArcHeight);
		 float[] pos = {0,1};
		 int[] color = {Color.parseColor("#f2dbc2"),Color.parseColor("#f2dbc2")};
		 // Both stops use the same colour, so the gradient produces a flat fill.
		 final LinearGradient linearGradient = new LinearGradient(0, 0, mWidth, mHeight, color,
				 pos,Shader.TileMode.MIRROR );
		 mPaint.setShader(linearGradient);
		 canvas.drawRect(rect, mPaint);
	//绘制出弧形背景 
	  Path path = new Path();
	  int controlY = mHeight - mArcHeight;
	  path.moveTo(0, controlY);
	  // The control point sits at the bottom centre, and a quadratic curve reaches halfway to its
	  // control point. So with mHeight 300 and mArcHeight 120, the straight edge is at 180 and the
	  // curve's lowest point is at 240. Filling the open path closes it along that straight edge.
	  path.quadTo(mWidth / 2, controlY + mArcHeight, mWidth, mHeight - mArcHeight);
	  canvas.drawPath(path, mPaint);
	 }
	 //只在EXACTLY模式下采用给定的宽和高，并调用setMeasuredDimension
	 @Override
	 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	  int width = MeasureSpec.getSize(widthMeasureSpec);
	  int widthMode = MeasureSpec.getMode(widthMeasureSpec);
	  int height = MeasureSpec.getSize(heightMeasureSpec);
	  int heightMode = MeasureSpec.getMode(heightMeasureSpec);
	 
	  if (widthMode == MeasureSpec.EXACTLY) {
	   mWidth = width;
	  }
	  if (heightMode == MeasureSpec.EXACTLY) {
	   mHeight = height;
	  }
	  // Without an EXACTLY spec the earlier values are kept; they start at 0, so wrap_content
	  // measures as zero size.
	  setMeasuredDimension(mWidth, mHeight);
	 }
}
