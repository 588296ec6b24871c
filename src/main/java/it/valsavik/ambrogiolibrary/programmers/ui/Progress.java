/*
 * Android circular progress indicator. The layout paints a dim disc and a colored arc, and an
 * inner Cover child paints a dark shadowed disc with the percentage text over the arc's inner
 * half. setProgress stores a fraction and hands Cover the truncated percentage. setUndefined
 * switches to an indeterminate look: a full ring overlaid with white dashes, with the layout
 * spinning in steps while Cover counter-rotates so the text stays upright. Both views derive their
 * geometry from the smaller side of the layout.
 */
package it.valsavik.ambrogiolibrary.programmers.ui;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import it.valsavik.ambrogiolibrary.Utils;

public class Progress extends RelativeLayout {

    private static final float COVER_SCALE = 0.6f;
    private static final int SHADOW_RATIO = 15;

    private float progress;
    private int color;
    private boolean undefined;
    private Cover cover;
    private Paint overFillPaint;
    private Paint progressStrokePaint;
    private Paint arcsStrokePaint;

    public Progress(Context context) {
        this(context, null);
    }

    public Progress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Progress(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Progress(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Without this, a ViewGroup skips onDraw and the ring would never be painted.
        setWillNotDraw(false);

        cover = new Cover(context);
        addView(cover);

        // default state
        color = Color.GRAY;
        progress = 0;
        // Called after cover is created, because the posted task uses cover.
        setUndefined(false);

        arcsStrokePaint = new Paint();
        arcsStrokePaint.setAntiAlias(true);
        arcsStrokePaint.setStyle(Paint.Style.STROKE);
        arcsStrokePaint.setColor(Color.argb(200, 255, 255, 255));
        arcsStrokePaint.setShadowLayer(4, 0, 2, Color.BLACK);

        progressStrokePaint = new Paint();
        progressStrokePaint.setAntiAlias(true);
        progressStrokePaint.setStyle(Paint.Style.STROKE);
        progressStrokePaint.setColor(color);

        overFillPaint = new Paint();
        overFillPaint.setAntiAlias(true);
        overFillPaint.setStyle(Paint.Style.FILL);
        overFillPaint.setColor(Color.argb(25, 0, 0, 0));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Expects a fraction where 1 is a full ring; 0.567 shows 56 because the cast truncates.
        cover.setPercentage((int) (progress * 100f));

        // postInvalidate allows callers to update the view from a background thread.
        postInvalidate();
        cover.postInvalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setColor(int color) {
        this.color = color;
        progressStrokePaint.setColor(color);
    }

    public void setUndefined(boolean undefined) {
        this.undefined = undefined;

        // Posted so the animation work runs on the UI thread; the flag is read when the task runs,
        // so only the latest value takes effect.
        post(new Runnable() {
            @Override
            public void run() {
                if (Progress.this.undefined) {
                    rotate();
                    cover.setTextAlpha(0.2f);
                } else {
                    resetRotation();
                    cover.setTextAlpha(1f);
                }
            }
        });
    }

    public void reset() {
        setColor(Color.GRAY);
        setUndefined(false);
    }

    private void rotate() {
        // Each step turns the layout 30 degrees in 200 ms and the cover back 30 degrees, so the
        // text appears still. onAnimationEnd chains the next step until undefined is cleared.
        if (undefined) {
            animator(this).setDuration(200).rotationBy(30).setInterpolator(new LinearInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (Progress.this.undefined == false) {
                                resetRotation();
                            } else {
                                rotate();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
            animator(cover).setDuration(200).rotationBy(-30).setInterpolator(new LinearInterpolator());
        }
    }

    private ViewPropertyAnimator animator(View obj) {
        return obj.animate();
    }

    private void resetRotation() {
        // A zero duration snaps both views back at once.
        animator(this).rotation(0).setDuration(0);
        animator(cover).rotation(0).setDuration(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        int min = Math.min(width, height);
        // Worked sizes for a 300 by 400 view: min is 300 and the shadow is 20 (integer division).
        // radius is 150 times 0.6 minus 10, which is 80. The stroke is (300 minus 160)/2 = 70, or
        // 35 when undefined.
        float shadowRadius = min / SHADOW_RATIO;

        float radius = min / 2 * COVER_SCALE - shadowRadius / 2f;

        float strokeWidth = (min - radius * 2f) / 2f;

        float cx = width / 2;
        float cy = height / 2;

        if (undefined) {
            strokeWidth /= 2f;
        }

        progressStrokePaint.setStrokeWidth(strokeWidth);
        // The dim disc reaches the arc's outer edge, radius plus half the stroke; for example 80
        // plus 35 gives 115.
        canvas.drawCircle(cx, cy, radius + strokeWidth / 2f, overFillPaint);

        final RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // Undefined draws a full ring; every sweep starts at -90 degrees, the top.
        float p = undefined ? 1f : progress;
        canvas.drawArc(oval, -90, 360f * p, false, progressStrokePaint);

        if (undefined) {
            arcsStrokePaint.setStrokeWidth(strokeWidth);

            // Draws eight white 22-degree dashes, one every 44 degrees from the top (i = 0, 2,
            // ..., 14), which leaves a 30-degree last gap.
            for (int i = 0; i < 16; i += 2) {
                canvas.drawArc(oval, 22 * i - 90, 22, false, arcsStrokePaint);
            }
        }
    }

    /**
     * Drawn as a child after the parent's onDraw, so its disc hides the inner half of the arc
     * stroke.
     */
    private class Cover extends RelativeLayout {

        private int percentageValue;
        private Paint coverFillPaint;
        private Paint whiteText;
        private int textSize;

        public Cover(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setGravity(Gravity.CENTER);

            textSize = Utils.dps2pixels(20, context);

            whiteText = new Paint();
            whiteText.setColor(0xFFFFFFFF);
            whiteText.setTextSize(textSize);

            coverFillPaint = new Paint();
            coverFillPaint.setAntiAlias(true);
            coverFillPaint.setColor(Color.argb(255, 50, 50, 50));
            coverFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // A software layer is used so the shadow layer on the filled circle is rendered.
                setLayerType(View.LAYER_TYPE_SOFTWARE, coverFillPaint);
            }
        }

        protected void setPercentage(int percentage) {
            this.percentageValue = percentage;
        }

        protected void setTextAlpha(float alpha) {
            whiteText.setAlpha((int) (alpha * 255f));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Sizes come from the parent, so both views share one geometry.
            int width = Progress.this.getWidth();
            int height = Progress.this.getHeight();

            int min = Math.min(width, height);
            float shadowRadius = min / SHADOW_RATIO;

            float cx = width / 2;
            float cy = height / 2;

            coverFillPaint.setShadowLayer(shadowRadius, 0, 0, Color.BLACK);

            // For min 300 and shadow 20, the disc radius is (180 minus 20)/2 = 80, which matches
            // the arc's center line.
            float radius = min * COVER_SCALE - shadowRadius;
            canvas.drawCircle(cx, cy, radius / 2f, coverFillPaint);

            String text = "" + percentageValue;
            // Centers the text horizontally by its measured width and vertically by half of
            // descent plus ascent, since ascent is negative.
            canvas.drawText(text, cx - whiteText.measureText(text) / 2f, cy
                    - (whiteText.descent() + whiteText.ascent()) / 2f, whiteText);
        }
    }
}
