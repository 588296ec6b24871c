/*
 * Draws a horizontal bar that stands for one day, anchored to the bottom of the content area, with
 * an optional highlighted span and hour ticks. onMeasure computes the bar rectangle from the
 * padding and bar height. onDraw paints the background bar, then the span set by setIntervall,
 * then nine labelled ticks on top. The span is given in seconds of the day and scaled to the bar
 * width against 86400. Nothing is drawn until a measure pass has built the rectangle.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import it.valsavik.ambrogiolibrary.R;

public class CycleTimeBar extends View {
  private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#DDDDDD");
  private static final int DEFAULT_FOREGROUND_COLOR = Color.WHITE;
  private static final int DEFAULT_INTERVALL_COLOR = Color.parseColor("#80FFFFFF");
  private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#000000");
  private static final int DEFAULT_BAR_SIZE = 10;

  /**
   * Set true in the constructor; nothing in this class changes it afterwards.
   */
  boolean mShowTick;

  Paint mForegroundPaint;

  Paint mBackgroundPaint;

  Paint mIntervallPaint;

  Paint mTextPaint;

  /**
   * Bar thickness in pixels, taken from the attribute or from 10 scaled by density.
   */
  float mBarHeight;

  float mHeight;

  float mWidth;

  float mStartX;
  float mStartY;

  /**
   * Bar rectangle, rebuilt on every measure; while it is null, onDraw skips everything.
   */
  RectF mRectF;

  int mBackgroundColor;
  int mForegroundColor;
  int mIntervallColor;
  int mTextColor;

  TimeIntervall mTimeIntervall;

  public CycleTimeBar(Context context) {
    this(context, null);
  }

  public CycleTimeBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CycleTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CycleTimeBar, defStyleAttr, 0);
    try {
      mBackgroundColor = a.getColor(R.styleable.CycleTimeBar_cycletime_backgroundColor, DEFAULT_BACKGROUND_COLOR);
      mForegroundColor = a.getColor(R.styleable.CycleTimeBar_cycletime_foregroundColor, DEFAULT_FOREGROUND_COLOR);
      mIntervallColor = a.getColor(R.styleable.CycleTimeBar_cycletime_intervallColor, DEFAULT_INTERVALL_COLOR);
      mTextColor = a.getColor(R.styleable.CycleTimeBar_cycletime_textColor, DEFAULT_TEXT_COLOR);
      mBarHeight = a.getDimension(R.styleable.CycleTimeBar_cycletime_barSize, pxToDp(DEFAULT_BAR_SIZE));
      mShowTick = true;
    } finally {
      if (a != null)
        a.recycle();
    }
    initPaints();
  }

  private void initPaints() {
    mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mBackgroundPaint.setStyle(Paint.Style.FILL);
    mBackgroundPaint.setColor(mBackgroundColor);

    mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mForegroundPaint.setStyle(Paint.Style.FILL);
    mForegroundPaint.setColor(mForegroundColor);

    mIntervallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mIntervallPaint.setStyle(Paint.Style.FILL);
    mIntervallPaint.setColor(mIntervallColor);

    mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mTextPaint.setStyle(Paint.Style.FILL);
    mTextPaint.setColor(mTextColor);
    mTextPaint.setTextSize(pxToDp(10));
    mTextPaint.setTextAlign(Paint.Align.CENTER);
  }

  /**
   * Multiplies by display density, so 10 at density 2.0 gives 20 pixels.
   */
  private float pxToDp(int px) {
    return px * getResources().getDisplayMetrics().density;
  }

  protected int getHorizontalPadding() {
    return getPaddingStart() + getPaddingEnd();
  }

  protected int getVerticalPadding() {
    return getPaddingTop() + getPaddingBottom();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mWidth = getMeasuredWidth() - getHorizontalPadding();
    mHeight = getMeasuredHeight() - getVerticalPadding();

    mStartX = getPaddingLeft();
    // The bar's bottom edge rests on the bottom padding; the space above it holds the tick labels.
    mStartY = getMeasuredHeight() - getPaddingBottom() - mBarHeight;

    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());

    mRectF = new RectF(mStartX, mStartY, mStartX + mWidth, mStartY + mBarHeight);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mRectF != null) {
      canvas.drawRect(mRectF, mBackgroundPaint);
      if (mTimeIntervall != null) {
        mTimeIntervall.onDraw(canvas, mRectF, mIntervallPaint);
      }
      if (mShowTick) {
        // Eight gaps give nine ticks labelled 0, 3, and so on up to 24; on a 480-pixel bar that is
        // one every 60 pixels.
        float offset = mRectF.width() / (float)8;
        // The label baseline sits one text size above the bar top.
        float cy = mStartY - mTextPaint.getTextSize();
        for (int i =0; i < 9; i++) {
          float cx = mStartX + i * offset;
          canvas.drawText(String.valueOf(i * 3), cx, cy, mTextPaint);
          // Each tick is a stripe one density-pixel wide spanning the bar height, in the
          // foreground color.
          canvas.drawRect(cx, mStartY, cx + pxToDp(1), mStartY + mBarHeight, mForegroundPaint);
        }
      }
    }
  }

  /**
   * Start and end are seconds since midnight; a new span replaces the old one.
   */
  public void setIntervall (int start, int end) {
    mTimeIntervall = new TimeIntervall(start, end);
  }

  private static class TimeIntervall {
    public void onDraw(Canvas c, RectF canvasRect, Paint p) {
      float totalTime = canvasRect.width();
      // Scales seconds to pixels: on a 480-pixel bar, 21600 (6:00) maps to 120 and 64800 (18:00)
      // maps to 360. The float width makes the product a float, so int seconds do not overflow.
      float cx1 = totalTime * startTime / 86400;
      float cx2 = totalTime * stopTime / 86400;
      RectF rectF = new RectF(canvasRect.left + cx1, canvasRect.top, canvasRect.left + cx2, canvasRect.bottom);
      c.drawRect(rectF, p);
    }

    TimeIntervall(int start, int end) {
      startTime = start;
      stopTime = end;
    }
    int startTime;
    int stopTime;
  }
}
