// Stand-in for the unserved library MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for
// this app from its callers: a View that draws the LineDataSets of its LineData on a Canvas (lines,
// point circles, values when enabled, axis labels, grid lines and the legend) over a horizontal
// window of at most setVisibleXRangeMaximum x units, which moveViewToX and dragging move. The y
// range follows the visible entries when auto-scale is on, else all entries. Pinch/scale gestures
// are not drawn: their flags are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;

public class LineChart extends View {
    private static final int LABEL_COUNT = 6;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = true;
    private boolean autoScaleMinMax = false;
    private float visibleXRangeMaximum = Float.NaN;
    private float lowX;
    private float lastTouchX;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final DecimalFormat format = new DecimalFormat("#.#");
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(dp(0.5f));
        textPaint.setTextSize(sp(10f));
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMax; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }

    /** The chart reads its data again: the x window is kept within the data and it redraws. */
    public void notifyDataSetChanged() {
        clampWindow();
        invalidate();
    }

    /** At most this many x units are shown at once; older points are reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        clampWindow();
        invalidate();
    }

    /** Moves the left edge of the window to xValue, as far as the data reaches. */
    public void moveViewToX(float xValue) {
        // Applied at once, even before layout; the library instead posts the move as a job that
        // runs later, after layout when the chart has no size yet.
        lowX = xValue;
        clampWindow();
        invalidate();
    }

    // --- bounds -------------------------------------------------------------------------------

    /** {xMin, xMax} over all entries, or null without entries. */
    private float[] xBounds() {
        if (data == null) return null;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                min = Math.min(min, x);
                max = Math.max(max, x);
            }
        }
        return min > max ? null : new float[]{min, max};
    }

    private float visibleRange() {
        float[] b = xBounds();
        float full = b == null ? 0f : b[1] - b[0];
        return !Float.isNaN(visibleXRangeMaximum) && full > visibleXRangeMaximum ? visibleXRangeMaximum : full;
    }

    private void clampWindow() {
        float[] b = xBounds();
        if (b == null) {
            lowX = 0f;
            return;
        }
        float range = visibleRange();
        lowX = Math.max(b[0], Math.min(lowX, b[1] - range));
    }

    /** {yMin, yMax} of the entries of sets on the given side, within the window when auto-scaled. */
    private float[] yBounds(YAxis.AxisDependency side, float fromX, float toX) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                if (set.getAxisDependency() != side) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (autoScaleMinMax && (e.getX() < fromX || e.getX() > toX)) continue;
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
            }
        }
        if (min > max) return new float[]{0f, 1f};
        if (min == max) return new float[]{min - 1f, max + 1f};
        float space = (max - min) * 0.1f;
        return new float[]{min - space, max + space};
    }

    // --- drawing ------------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float range = visibleRange();
        float fromX = lowX, toX = lowX + range;
        float[] left = yBounds(YAxis.AxisDependency.LEFT, fromX, toX);
        float[] right = yBounds(YAxis.AxisDependency.RIGHT, fromX, toX);
        float textH = textPaint.getTextSize();
        float legendH = legendHeight();

        content.set(getPaddingLeft() + dp(4), getPaddingTop() + dp(4) + textH / 2,
                getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4));
        if (axisLeft.isEnabled()) content.left += labelWidth(left) + dp(4);
        if (axisRight.isEnabled()) content.right -= labelWidth(right) + dp(4);
        if (xAxis.isEnabled()) content.bottom -= textH + dp(4);
        if (!legend.isDrawInsideEnabled()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) content.bottom -= legendH;
            else content.top += legendH;
        }
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            Paint bg = new Paint();
            bg.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, bg);
        }
        drawYAxis(canvas, axisLeft, left, content.left - dp(4), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, right, content.right + dp(4), Paint.Align.LEFT);
        drawXAxis(canvas, fromX, range);

        // With no data this stub still draws the background and the axes over a y range of 0 to 1,
        // while the library's chart draws only its no-data text.
        if (data != null) {
            canvas.save();
            canvas.clipRect(content);
            for (ILineDataSet set : data.getDataSets()) {
                drawDataSet(canvas, set, fromX, range,
                        set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left);
            }
            canvas.restore();
        }
        drawLegend(canvas, legendH);
    }

    private float labelWidth(float[] bounds) {
        float w = 0f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            w = Math.max(w, textPaint.measureText(format.format(tick(bounds[0], bounds[1], i))));
        }
        return w;
    }

    private static float tick(float min, float max, int i) {
        return min + (max - min) * i / (LABEL_COUNT - 1);
    }

    private float xToPixel(float x, float fromX, float range) {
        return range <= 0f ? content.left : content.left + (x - fromX) / range * content.width();
    }

    private float yToPixel(float y, float[] bounds) {
        return content.bottom - (y - bounds[0]) / (bounds[1] - bounds[0]) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] bounds, float textX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = tick(bounds[0], bounds[1], i);
            float y = yToPixel(value, bounds);
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, gridPaint);
            canvas.drawText(format.format(value), textX, y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float fromX, float range) {
        if (!xAxis.isEnabled()) return;
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float y = content.bottom + dp(4) + textPaint.getTextSize();
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = fromX + range * i / (LABEL_COUNT - 1);
            float x = xToPixel(value, fromX, range);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
            String label = format.format(value);
            if (xAxis.getAvoidFirstLastClipping()) {
                float half = textPaint.measureText(label) / 2;
                x = Math.max(half, Math.min(x, getWidth() - half));
            }
            canvas.drawText(label, x, y, textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float fromX, float range, float[] bounds) {
        int n = set.getEntryCount();
        if (n == 0) return;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        Path path = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xToPixel(e.getX(), fromX, range), y = yToPixel(e.getY(), bounds);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // The control points sit halfway between neighbouring points, so the set's cubic
                // intensity is ignored, unlike the library, which shapes its curves with it.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        canvas.drawPath(path, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(sp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() < fromX || e.getX() > fromX + range) continue;
            float x = xToPixel(e.getX(), fromX, range), y = yToPixel(e.getY(), bounds);
            linePaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), linePaint);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(format.format(e.getY()), x, y - dp(set.getCircleRadius()) - dp(2), textPaint);
            }
        }
        textPaint.setTextSize(sp(10f));
    }

    private float legendHeight() {
        int sets = data == null ? 0 : data.getDataSets().size();
        if (sets == 0) return 0f;
        float line = Math.max(textPaint.getTextSize(), dp(legend.getFormSize())) + dp(4);
        return legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? line * sets : line;
    }

    private void drawLegend(Canvas canvas, float height) {
        if (data == null || data.getDataSets().isEmpty()) return;
        float form = dp(legend.getFormSize());
        float formToText = dp(legend.getFormToTextSpace());
        float space = dp(legend.getXEntrySpace());
        float line = Math.max(textPaint.getTextSize(), form) + dp(4);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean bottom = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM;
        boolean right = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float top = legend.isDrawInsideEnabled()
                ? (bottom ? content.bottom - height : content.top)
                : (bottom ? getHeight() - getPaddingBottom() - height : getPaddingTop());

        float rowWidth = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            rowWidth += form + formToText + textPaint.measureText(String.valueOf(set.getLabel())) + space;
        }
        float x = right ? getWidth() - getPaddingRight() - dp(4) - (vertical ? 0f : rowWidth - space)
                : getPaddingLeft() + dp(4);
        float y = top;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            String label = String.valueOf(set.getLabel());
            float w = form + formToText + textPaint.measureText(label);
            float ex = vertical && right ? x - w : x;
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getColor());
            float cy = y + line / 2;
            canvas.drawRect(ex, cy - form / 2, ex + form, cy + form / 2, linePaint);
            canvas.drawText(label, ex + form + formToText, cy + textPaint.getTextSize() / 3, textPaint);
            if (vertical) y += line;
            else x += w + space;
        }
    }

    // --- dragging -----------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = content.width() > 0 ? content.width() : getWidth();
                if (width > 0) lowX -= (event.getX() - lastTouchX) / width * visibleRange();
                lastTouchX = event.getX();
                clampWindow();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }
}
