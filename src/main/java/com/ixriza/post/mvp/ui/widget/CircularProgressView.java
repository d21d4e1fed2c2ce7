/*
 * Draws a ring progress indicator made of a full background circle, a progress arc starting at the
 * left side, and a percentage label. The constructor sets up paints and initial values from styled
 * attributes. onMeasure fits a square ring into the padded bounds and rebuilds the gradient
 * shader, and onDraw reads the public fields every frame. Setters change a paint or the progress
 * value and call invalidate(). setProgress with a positive duration animates mProgress through a
 * ValueAnimator instead.
 */
package com.ixriza.post.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;
import com.ixriza.post.R;

/**
 * DESC： 进度圆环
 */
public class CircularProgressView extends View {

  /*背景扇形画笔*/
  public Paint mBackPaint;

  /*进度画画笔*/
  public Paint mProgPaint;

  /*进度文本画笔*/
  public Paint mTextPaint;

  /*裁剪区域（已扣除画笔的宽度）*/
  public RectF mRectF;

  /*渐变色数组*/
  public int[] mColorArray;

  /*进度值*/
  public int mProgress;

  /*进度文本是否位于圆心*/
  public boolean isCenter;

  public CircularProgressView(Context context) {
    this(context, null);
  }

  public CircularProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularProgressView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Attributes are read by positional index into the CircularProgressView styleable array, so
    // each index below must match that array's order.
    TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
    /*默认背景扇形画笔*/
    mBackPaint = new Paint();
    mBackPaint.setStyle(Paint.Style.STROKE);
    mBackPaint.setStrokeCap(Paint.Cap.ROUND);
    mBackPaint.setAntiAlias(true);
    mBackPaint.setDither(true);
    mBackPaint.setStrokeWidth(arr.getDimension(1, 5));
    mBackPaint.setColor(arr.getColor(0, Color.LTGRAY));
    /*默认进度画笔*/
    mProgPaint = new Paint();
    mProgPaint.setStyle(Paint.Style.STROKE);
    mProgPaint.setStrokeCap(Paint.Cap.ROUND);
    mProgPaint.setAntiAlias(true);
    mProgPaint.setDither(true);
    mProgPaint.setStrokeWidth(arr.getDimension(6, 10));
    mProgPaint.setColor(arr.getColor(3, Color.BLUE));
    /*默认文本画笔*/
    mTextPaint = new Paint();
    mTextPaint.setStyle(Paint.Style.FILL);
    mTextPaint.setStrokeWidth(8);
    mTextPaint.setTextSize(ArmsUtils.dip2px(getContext(), 18));
    mTextPaint.setTextAlign(Paint.Align.CENTER);
    mTextPaint.setAntiAlias(true);
    mTextPaint.setDither(true);
    mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    /*渐变色设置*/
    int startColor = arr.getColor(5, -1);
    int endColor = arr.getColor(4, -1);
    if (startColor == -1 || endColor == -1) {
      mColorArray = null;
    } else {
      mColorArray = new int[2];
      mColorArray[0] = startColor;
      mColorArray[1] = endColor;
    }
    /*进度值*/
    mProgress = arr.getInteger(7, 0);
    isCenter = arr.getBoolean(2, true);
    /*去除自定义属性*/
    arr.recycle();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    /*获取Padding*/
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = getPaddingRight();
    int paddingBottom = getPaddingBottom();
    /*获取控件宽高*/
    int width = getMeasuredWidth() - paddingLeft - paddingRight;
    int height = getMeasuredHeight() - paddingTop - paddingBottom;
    /*获取直径*/
    int diameter = width > height ? height : width;
    /*获取背景扇形&进度画笔宽度*/
    float bwth = mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ?
            mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth();
    /*扣除画笔宽度后的边长*/
    int size = (int) (diameter - bwth);
    int left = paddingLeft + (width - size) / 2;
    int top = paddingTop + (height - size) / 2;
    /*构建裁剪区域*/
    mRectF = new RectF(left, top, left + size, top + size);
    /*渐变色设置*/
    if (mColorArray != null && mColorArray.length > 1) {
      // The gradient runs vertically from y=0 to y=measured width and mirrors beyond that. It is
      // rebuilt on every measure pass, so colors set before layout get a real length.
      mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    /*绘制背景*/
    canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
    /*绘制进度*/
    canvas.drawArc(mRectF, 180, 360 * mProgress / 100, false, mProgPaint);
    /*绘制文本*/
    String text = mProgress + "%";
    if(mProgress < 0){
      text = "0%";
    }else if(mProgress > 100){
      text = "100%";
    }
    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
    float top = fontMetrics.top;
    float bottom = fontMetrics.bottom;
    float baseLineY;
    /*文本位于圆心*/
    if (isCenter) {
      // FontMetrics top is negative. With top -40 and bottom 10, this gives 50/2 - 10 = 15, so a
      // baseline at centerY+15 centers the glyph box vertically on the ring.
      baseLineY = (bottom - top) / 2 - bottom;
    }
    /*文本不位于圆心*/
    else {
      /*文本基线额外上移，文本位置上移*/
      baseLineY = (bottom - top) / 2 - bottom * 4;
    }
    canvas.drawText(text, mRectF.centerX(), baseLineY + mRectF.centerY(), mTextPaint);
  }

  /**
   * Takes a color resource id and resolves it through ContextCompat, not an ARGB value. The
   * setProgColor overloads work the same way.
   */
  public void setBackColor(int color) {
    mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
    invalidate();
  }


  /**
   * The ring rectangle is computed from the stroke widths in onMeasure. A new width therefore
   * changes the inset only after the next measure pass.
   */
  public void setBackWidth(int with) {
    mBackPaint.setStrokeWidth(with);
    invalidate();
  }

  public void setProgColor(int color) {
    mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
    // Clearing both the shader and mColorArray stops onMeasure from reinstalling the old gradient.
    mProgPaint.setShader(null);
    mColorArray = null;
    invalidate();
  }

  public void setProgColor(int startColor, int endColor) {
    mColorArray = new int[2];
    mColorArray[0] = ContextCompat.getColor(getContext(), startColor);
    mColorArray[1] = ContextCompat.getColor(getContext(), endColor);
    // Before the first measure pass, getMeasuredWidth() is 0. onMeasure then rebuilds the shader
    // from mColorArray.
    mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
    invalidate();
  }
  
  public void setProgColor(int[] colorRGB) {
    // Arrays with fewer than two colors are ignored and leave the current paint unchanged.
    if (colorRGB != null && colorRGB.length >= 2 ){
      mColorArray = new int[colorRGB.length];
      for (int i = 0; i < colorRGB.length; i++) {
        mColorArray[i] = ContextCompat.getColor(getContext(), colorRGB[i]);
      }
      mProgPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR));
      invalidate();
    }
  }

  public void setProgWidth(int with) {
    mProgPaint.setStrokeWidth(with);
    invalidate();
  }


  public void setProgress(int progress) {
    mProgress = progress;
    invalidate();
  }

  /**
   * 设置进度，是否显示动画
   *
   * @param progress 进度值
   * @param duration 动画时长
   */
  public void setProgress(int progress, long duration) {
    if (duration <= 0) {
      setProgress(progress);
    } else {
      // The animation starts from the current mProgress. OvershootInterpolator carries
      // intermediate values past the target before settling, so a target near 100 briefly exceeds
      // it while the label shows 100%.
      ValueAnimator animaStr = ValueAnimator.ofInt(mProgress, progress);
      animaStr.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          mProgress = (int) animation.getAnimatedValue();
          invalidate();
        }
      });
      animaStr.setInterpolator(new OvershootInterpolator());
      animaStr.setDuration(duration);
      animaStr.start();
    }
  }

  public int getProgress() {
    return mProgress;
  }

}
