/*
 * Draws a row of seven day circles with one-letter labels and lets the user toggle them by
 * tapping. The selection is a bit mask in which bit i stands for the i-th circle. Each measure,
 * setWeekDays call or accepted tap repaints the row into an off-screen bitmap and records each
 * circle centre in view coordinates; onDraw only copies that bitmap. Taps arrive through
 * TouchEventHelper, which is registered on attach and removed on detach only when the enabled
 * attribute is set. Each accepted tap reports the new mask to the single listener.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.customview.utility.TouchEventHelper;

public class WeekView extends View {

    private static final int DEFAULT_RADIUS = 30;

    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8d8d8d");
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#000000");

    private int mBackgroundColor;
    private int mTextColor;
    float mTextSize;

    float mHeight;
    float mWidth;
    float mRadius;
    String weekLabel;
    /**
     * Selection bits; only the low seven are drawn, with bit 0 for the leftmost circle.
     */
    int mWeekMask;

    Bitmap mBitmap;
    private Paint mBackgroundPaint;
    private Paint mTextPaint;

    /**
     * Circle centres in view coordinates, filled by updateBitmap and read by checkDayPressed for
     * hit testing.
     */
    float[] cx_array;
    float[] cy_array;

    public boolean mEnabled;
    /**
     * Selection mode: 1 keeps a single day, and any other value toggles days independently.
     */
    public int mMode = 0;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.WeekView, defStyleAttr, 0);
        try {
            mBackgroundColor =
                    typedArray.getColor(R.styleable.WeekView_weekView_backgroundColor, DEFAULT_BACKGROUND_COLOR);
            mTextColor =
                    typedArray.getColor(R.styleable.WeekView_weekView_textColor, DEFAULT_TEXT_COLOR);
            mTextSize =
                    typedArray.getDimension(R.styleable.WeekView_weekView_textBarSize, 30);
            weekLabel =
                    typedArray.getString(R.styleable.WeekView_weekView_weekLabels);
            mWeekMask =
                    typedArray.getInt(R.styleable.WeekView_weekView_weekMask, 0);
            // The default radius is DEFAULT_RADIUS scaled by the display density.
            mRadius =
                    typedArray.getDimension(R.styleable.WeekView_weekView_Radius, pxToDp(DEFAULT_RADIUS));
            mEnabled =
                    typedArray.getBoolean(R.styleable.WeekView_weekView_enabled, false);
            mMode =
                    typedArray.getInt(R.styleable.WeekView_weekView_mode, 0);

        } finally {
            typedArray.recycle();
        }
        cx_array = new float[7];
        cy_array = new float[7];

        initPaints();

    }

    private float pxToDp(int px) {
        // Multiplies by the display density, so 30 at density 2 gives 60 pixels.
        return px * getResources().getDisplayMetrics().density;
    }

    // auxiliary function for getting the circle padding
    private float getHorizontalPadding() {
        return getPaddingLeft() + getPaddingRight();
    }

    // auxiliary function for getting the circle padding
    private float getVerticalPadding()
    {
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
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mEnabled is read here and in onDetachedFromWindow, so the helper is attached and removed
        // as a pair.
        if (mEnabled) {
            TouchEventHelper helper = TouchEventHelper.addTo(this);
            helper.setOnButtonPressedListener(new TouchEventHelper.OnButtonPressedInterface() {
                @Override
                public void onButtonPressed(float x, float y) {
                    checkDayPressed(x, y);
                }
            });
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mEnabled) {
            TouchEventHelper.removeFrom(this);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth() - getHorizontalPadding();
        mHeight = getMeasuredHeight() - getVerticalPadding();

        // The content height is at least one radius, so a zero-height measure still leaves room
        // for the row; 0 with a radius of 30 becomes 30.
        mHeight = Math.max(mRadius, mHeight);

        // Padding is added back so the measured height includes it.
        setMeasuredDimension(getMeasuredWidth(),  (int) (mHeight + getVerticalPadding()) );

        updateBitmap();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    private void updateBitmap() {
        // a bitmap cannot be created with an empty size
        if (mWidth <= 0 || mHeight <= 0)
            return;

        mBitmap = Bitmap.createBitmap((int) mWidth,
                (int) mHeight, Bitmap.Config.ARGB_8888);

        // The width is split into eight steps and the circles sit at steps one to seven, leaving
        // one step of margin at each end; an 800 px width puts the centres at 100, 200 and so on
        // up to 700.
        float x_step = mWidth / 8;
        float cx;
        float cy = mHeight / 2f;

        Canvas temp = new Canvas(mBitmap);
        // Stored centres include half the horizontal padding so they match touch coordinates,
        // which are view-relative; drawing into the bitmap omits it, as the bitmap is placed at the padding.
        cx = getHorizontalPadding() / 2;

        for (int i=0; i<7; i++) {
            cx_array[i] = cx + (x_step * (i+1));
            cy_array[i] = cy;
            // 0xFF keeps the low byte; a mask of 5 (binary 101) fills the first and third circles.
            int mask = (0xFF & mWeekMask) & (1 << i);
            if (mask != 0)
                temp.drawCircle(x_step * (i+1), cy, mRadius, mBackgroundPaint);
            // Labels take one character per day, so weekLabel must hold at least seven characters.
            // The baseline is lowered by a quarter of the text size so the letter sits roughly
            // centred in its circle.
            if (weekLabel != null)
                temp.drawText(weekLabel.substring(i, i+1), x_step * (i+1), cy + mTextSize / 4, mTextPaint);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is no bitmap before the first measure with positive sizes, so nothing is drawn
        // until then.
        if (mBitmap != null)
            canvas.drawBitmap(mBitmap, getPaddingLeft(), getPaddingTop(), null);
    }


    public int getWeekDays() {
        return mWeekMask;
    }

    public void setWeekDays(int weekMask) {
        mWeekMask = weekMask;
        // Repaints only after a measure has given positive sizes. The listener is not called here;
        // it is called only on taps.
        if (mWidth > 0 && mHeight > 0)
            updateBitmap();
        invalidate();
    }

    public interface OnWeekDaysChangeListener {
        void onWeekDaysChanged(WeekView view, int weekday);
    }

    private OnWeekDaysChangeListener mListener;

    public void setOnWeekDaysChangeListener(OnWeekDaysChangeListener value) {
        mListener = value;
    }

    public OnWeekDaysChangeListener getOnWeekDaysChangeListener() {
        return mListener;
    }

    public void removeListener(OnWeekDaysChangeListener listener) {
        // Only one listener is held, so the argument is ignored and the current listener is
        // cleared.
        mListener = null;
    }
    public void addListener(OnWeekDaysChangeListener listener) {
        // Replaces any existing listener rather than adding a second one.
        mListener = listener;
    }

    private void checkDayPressed(float x, float y) {
        for (int i=0; i < cx_array.length; i++) {
            // The hit test is a square around each centre with a half-side of mRadius + 10. The
            // first matching day wins and the method returns.
            if ((Math.abs(cx_array[i] - x) < (mRadius + 10)) && (Math.abs(cy_array[i] - y) < (mRadius + 10))) {
                byte dayMask =  (byte) (1 << i);
                // With mask 5, a tap on i = 2 gives dayMask 4. Mode 1 sets the mask to 4.
                // Otherwise 5 & 4 is non-zero, so the bit is cleared, leaving 1.
                if (mMode == 1)
                    mWeekMask = dayMask;
                else {
                    if ((0xFF & mWeekMask & dayMask) != 0)
                        mWeekMask &= ~dayMask;
                    else
                        mWeekMask |= dayMask;
                }
                Log.d("WEEK:", String.format("-> %02X", (byte) (0xFF & mWeekMask)));

                // The view repaints the bitmap first, then notifies the listener with the new
                // mask, then requests a redraw.
                updateBitmap();
                if (mListener != null)
                    mListener.onWeekDaysChanged(this, getWeekDays());
                invalidate();
                return;
            }
        }
    }

}
