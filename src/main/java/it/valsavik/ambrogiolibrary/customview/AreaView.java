/*
 * Draws a row of evenly spaced slots, one per step, into an offscreen bitmap that onDraw copies
 * onto the view. A step shows a filled circle when its bit in the mask is set, and a text label
 * cut from one string in equal-length pieces. Style attributes set the mask, steps, labels, text
 * size and fill color. setMask redraws the bitmap at once, while setSteps and setLabel only
 * recompute the label width. The bitmap is built only from onMeasure or setMask once the content
 * area is known, so onDraw relies on a measure pass having run first.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import it.valsavik.ambrogiolibrary.R;

public class AreaView extends View {
  private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8d8d8d");

  public static final int AREA_COUNT = 4;

  private int mSteps = AREA_COUNT;

  private int mBackgroundColor;

  /**
   * Circle radius; it stays zero until updateBitmap first sets it to the text size, so the first
   * onMeasure clamps the height against zero.
   */
  float mRadius;

  /**
   * Characters per step label: the label length divided by the step count, remainder dropped, so
   * "LuMaMeGi" over 4 steps gives 2.
   */
  private int mCharLabelCount;

  String mLabel;

  /**
   * Bit i set means step i gets a circle; only the low 8 bits are read.
   */
  int mMask;

  float mWidth;

  float mHeight;

  float mTextSize;

  Bitmap mBitmap;

  private Paint mBackgroundPaint;

  private Paint mTextPaint;

  public AreaView(Context context) {
    this(context, null, 0);
  }

  public AreaView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AreaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieView, defStyleAttr, 0);
    try {
      mBackgroundColor = a.getColor(R.styleable.PieView_piewview_backgroundColor, DEFAULT_BACKGROUND_COLOR);
      mTextSize = a.getDimension(R.styleable.PieView_piewview_textBarSize, 30);

      mLabel = a.getString(R.styleable.PieView_piewview_weekLabels);

      mMask = a.getInt(R.styleable.PieView_piewview_weekMask, 0);
      mSteps = a.getInt(R.styleable.PieView_piewview_weekStep, 4);

      // Integer division, so a 9-character label over 4 steps gives 2 characters each and the last
      // character is never shown.
      if (mLabel != null) mCharLabelCount = mLabel.length() / mSteps;
    } finally {
      a.recycle();
    }

    initPaints();
  }

  private float getHorizontalPadding() {
    return getPaddingLeft() + getPaddingRight();
  }

  private float getVerticalPadding() {
    return getPaddingTop() + getPaddingBottom();
  }

  private void initPaints() {
    mBackgroundPaint = new Paint();
    mBackgroundPaint.setAntiAlias(true);
    mBackgroundPaint.setDither(true);
    mBackgroundPaint.setStyle(Paint.Style.FILL);
    mBackgroundPaint.setColor(mBackgroundColor);

    mTextPaint = new Paint();
    mTextPaint.setAntiAlias(true);
    mTextPaint.setDither(true);
    mTextPaint.setStyle(Paint.Style.FILL);
    mTextPaint.setColor(Color.parseColor("#000000"));
    mTextPaint.setTextSize(mTextSize);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mWidth = getMeasuredWidth() - getHorizontalPadding();
    mHeight = getMeasuredHeight() - getVerticalPadding();

    // Keeps the content height at least the circle radius, which equals the text size after the
    // first bitmap build.
    mHeight = Math.max(mRadius, mHeight);

    setMeasuredDimension(getMeasuredWidth(), (int) (mHeight + getVerticalPadding()));

    if (mWidth > 0 && mHeight > 0) {
      updateBitmap();
    }
  }

  private void updateBitmap() {
    mBitmap = Bitmap.createBitmap((int) mWidth, (int) mHeight, Bitmap.Config.ARGB_8888);
    // Slot centers sit at 1 to steps times width/(steps+1), e.g. a width of 500 with 4 steps puts
    // them at 100, 200, 300 and 400.
    float spaceWidth = mWidth / (mSteps + 1);
    Canvas canvas = new Canvas(mBitmap);
    float cy = mHeight / 2;
    mRadius = mTextSize;
    float hpadding = getHorizontalPadding() / 2;
    // The paint centers text horizontally; moving the baseline down a quarter of the text size
    // brings the glyphs near the circle center.
    float offset = mTextSize / 4;
    for (int i = 0; i < mSteps; i++) {
      // A mask of 5 (binary 101) with 4 steps draws circles at steps 0 and 2 only.
      if ((mMask & 0xFF & (1 << i)) != 0)
        canvas.drawCircle(spaceWidth * (i + 1), cy, mRadius, mBackgroundPaint);
      if (mLabel != null) {
        int istart = i * mCharLabelCount;
        int iend = (i + 1) * mCharLabelCount;
        if (iend <= mLabel.length()) {
          String segment = mLabel.substring(istart, iend);
          canvas.drawText(segment, spaceWidth * (i + 1), (cy + offset), mTextPaint);
        }
      }
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The bitmap covers only the content area, so it is placed at the left and top padding offset.
    canvas.drawBitmap(mBitmap, getPaddingLeft(), getPaddingTop(), null);
  }

  public int getMask() {
    return mMask;
  }

  public void setMask(int mask) {
    mMask = mask;
    // Rebuilds the bitmap only when a content area has been measured; before that, onMeasure
    // builds it.
    if (mWidth > 0 && mHeight > 0) updateBitmap();
    invalidate();
  }

  public int getSteps() {
    return mSteps;
  }

  public void setSteps(int steps) {
    mSteps = steps;
    // Only the per-step label width is recomputed here; the bitmap keeps its old slots until the
    // next rebuild.
    init();
    invalidate();
  }

  public String getLabel() {
    return mLabel;
  }

  public void setLabel(String label) {
    mLabel = label;
    init();
    invalidate();
  }

  /**
   * Recomputes characters per step; a null label or zero steps leaves the previous count in place.
   */
  void init() {
    if (mLabel != null) {
      if (mSteps != 0) {
        mCharLabelCount = mLabel.length() / mSteps;
      }
    }
  }
}
