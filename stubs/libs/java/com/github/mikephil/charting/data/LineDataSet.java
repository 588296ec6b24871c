// Stand-in for the unserved library MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for
// this app from its callers: a labelled series of entries and how LineChart draws it. Fill and
// highlight colours are kept but not drawn (the app turns no fill or highlight on).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private float circleRadius = 4f;
    private int fillAlpha = 85;
    private int fillColor = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> yVals, String label) {
        // The list is copied, unlike MPAndroidChart, which keeps the caller's list, so later
        // changes to yVals are not seen here.
        this.entries = yVals == null ? new ArrayList<>() : new ArrayList<>(yVals);
        this.label = label;
    }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    @Override public boolean addEntry(Entry e) { return e != null && entries.add(e); }

    @Override public void clear() { entries.clear(); }

    @Override public String getLabel() { return label; }

    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    @Override public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    @Override public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { circleColor = color; }

    @Override public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float width) { lineWidth = width; }

    @Override public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { highLightColor = color; }

    @Override public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    @Override public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }
}
