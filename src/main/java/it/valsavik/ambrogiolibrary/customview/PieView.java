/*
 * Draws a pie-style gauge: a filled background disc with a slice whose sweep is a fraction of a
 * full turn, outlined by a white stroke. The constructor reads the colours, shadow, start angle
 * and fill from attributes. onMeasure sizes the disc and paints it once into an off-screen bitmap.
 * onDraw copies that bitmap at the padding offset, then draws the slice arcs directly on the view
 * canvas. The slice geometry uses mRadius, mCenterX and mCenterY from the last measure pass, so
 * drawing assumes a measure has run.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import it.valsavik.ambrogiolibrary.R;

public class PieView extends View {

    /**
     * Angles follow Android's convention of zero at three o'clock, growing clockwise, so -90
     * starts the slice at twelve o'clock.
     */
    private static final float DEFAULT_START_ANGLE = -90;
    private static final float DEFAULT_SHADOW_SIZE = 10;

    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8d8d8d");
    private static final int DEFAULT_SLICE_COLOR = Color.parseColor("#303030");

    private int mSliceColor;
    private float mStartAngle;
    private int mBackgroundColor;
    private float mShadowSize;

    private float mHeight;
    private float mWidth;
    private float mRadius;
    /**
     * Fraction of the full circle covered by the slice, from 0 to 1. The constructor always
     * overwrites this initializer, so a view without the percentage attribute starts at 0.
     */
    private float mFillPercent = 0.3f;
    private float mCenterX;
    private float mCenterY;

    private Bitmap mBitmap;
    private Paint mBackgroundPaint;
    private Paint mSlicePaint;
    private Paint mSlicePaintStroke;


    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PieView, defStyleAttr, 0);
        try {
            mBackgroundColor =
                    typedArray.getColor(R.styleable.PieView_piewview_backgroundColor, DEFAULT_BACKGROUND_COLOR);
            mSliceColor =
                    typedArray.getColor(R.styleable.PieView_piewview_sliceColor, DEFAULT_SLICE_COLOR);
            mShadowSize =
                    typedArray.getDimension(R.styleable.PieView_piewview_shadowSize, DEFAULT_SHADOW_SIZE);
            mStartAngle =
                    typedArray.getFloat(R.styleable.PieView_piewview_startAngle, DEFAULT_START_ANGLE);
            // The attribute is a whole percentage, so 30 becomes 0.3.
            mFillPercent =
                    (float) ((float) typedArray.getInt(R.styleable.PieView_piewview_percentage, 0) / 100.0);
        } finally {
            typedArray.recycle();
        }
        initPaints();
    }


    private void initPaints() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setDither(true);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(mBackgroundColor);
        mBackgroundPaint.setShadowLayer(mShadowSize, mCenterX, mCenterY, mSliceColor);

        mSlicePaint = new Paint();
        mSlicePaint.setAntiAlias(true);
        mSlicePaint.setDither(true);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mSlicePaint.setColor(mSliceColor);

        mSlicePaintStroke = new Paint();
        mSlicePaintStroke.setAntiAlias(true);
        mSlicePaintStroke.setDither(true);
        mSlicePaintStroke.setStyle(Paint.Style.STROKE);
        mSlicePaintStroke.setColor(Color.WHITE);
        mSlicePaintStroke.setStrokeCap(Paint.Cap.ROUND);
        mSlicePaintStroke.setStrokeWidth(4);
        mSlicePaintStroke.setShadowLayer(10, 0, 0, Color.WHITE);

        // The view is drawn through a software layer so the shadow layers set on these paints are
        // rendered on shapes as well as on text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSlicePaintStroke);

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


    /**
     * onMeasure callback. Updates the circle radius and bitmap.
     *
     * @param widthMeasureSpec the width
     * @param heightMeasureSpec the height
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth() - getHorizontalPadding();
        mHeight = getMeasuredHeight() - getVerticalPadding();

        // The radius is half the smaller content side, shrunk to 90%; for 200 by 300 content it is
        // 100 * 0.9 = 90.
        mRadius = mHeight / 2;
        if (mWidth < mHeight) {
            mRadius = mWidth / 2;
        }

        mRadius *= 0.9f;

        setMeasuredDimension(getMeasuredWidth(),  getMeasuredHeight());

        // The bitmap and the centre point are rebuilt on every measure, so a size change also
        // moves the slice.
        updateBitmap();
    }


    private void updateBitmap() {
        // Bitmap.createBitmap throws on a zero or negative size, so each side is kept at least
        // one pixel when there is no room left after padding.
        mBitmap = Bitmap.createBitmap(Math.max(1, (int) mWidth),
                Math.max(1, (int) mHeight), Bitmap.Config.ARGB_8888);

        // The centres are in bitmap coordinates, relative to the content area rather than the
        // whole view.
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;

        Canvas temp = new Canvas(mBitmap);
        temp.drawCircle(mCenterX, mCenterY, mRadius, mBackgroundPaint);

    }

    private void drawFillLayer(Canvas canvas) {
        // The slice uses 95% of the disc radius, leaving a rim of background; a radius of 90 gives
        // 85.5.
        float arcRadius = mRadius * 0.95f;

        Log.d("SLICE: ", String.format("%f - %f - %f", mStartAngle, mFillPercent, mFillPercent * 360)  );

        // fill level (using the slice paint and its stroke)
        // skip drawing when the fill is close to zero
        if (mFillPercent > 0.001) {
            // Half the total padding is added to map the bitmap-relative centre onto the view
            // canvas. The sweep is the fill fraction times 360, so 0.25 starting from -90 ends at
            // 0 degrees.
            canvas.drawArc(new RectF(mCenterX - arcRadius + getHorizontalPadding()/2,
                            mCenterY - arcRadius + getVerticalPadding()/2,
                            mCenterX + arcRadius + getHorizontalPadding()/2,
                            mCenterY + arcRadius + getVerticalPadding()/2),
                    mStartAngle,
                    mFillPercent * 360,
                    true,
                    mSlicePaint);

            // This draws the same wedge again with the stroke paint. Because useCenter is true,
            // both straight edges and the arc are outlined in white.
            canvas.drawArc(new RectF(mCenterX - arcRadius + getHorizontalPadding()/2,
                            mCenterY - arcRadius + getVerticalPadding()/2,
                            mCenterX + arcRadius + getHorizontalPadding()/2,
                            mCenterY + arcRadius + getVerticalPadding()/2),
                    mStartAngle,
                    mFillPercent * 360,
                    true,
                    mSlicePaintStroke);

        }
    }

    /**
     * onDraw callback. Draws the bitmap and the fill layer.
     *
     * @param canvas the canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background disc comes from the cached bitmap at the padding offset, while the slice
        // is drawn live, so a fill change only needs invalidate.
        canvas.drawBitmap(mBitmap, getPaddingLeft(), getPaddingTop(), null);
        drawFillLayer(canvas);

    }

    public void setStartPercentValue(float startPercentage) {
        // The fraction is turned into degrees past twelve o'clock: 0.25 gives -90 + 90 = 0, which
        // is three o'clock. The method only stores the angle, and the next draw picks it up.
        mStartAngle = DEFAULT_START_ANGLE + 360 * startPercentage;
    }

    public void setFillPercent(float percentage) {
        // invalidate leads to onDraw, which redraws the slice over the cached disc.
        mFillPercent = percentage;
        invalidate();
    }

    public int getPercentage() {
        // Rounds to the nearest whole percent, so 0.333 gives 33.
        return Math.round(mFillPercent * 100);
    }

    public void setPercentage(int percentage) {
        // Stores the fraction without requesting a redraw.
        mFillPercent = (float) ((float) percentage / 100.0);
    }

}
