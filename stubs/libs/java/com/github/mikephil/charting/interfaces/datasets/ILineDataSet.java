// Stand-in for the unserved library MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for
// this app from its callers: what LineData and LineChart read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean addEntry(Entry e);

    void clear();

    String getLabel();

    int getColor();

    float getLineWidth();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();

    LineDataSet.Mode getMode();

    YAxis.AxisDependency getAxisDependency();
}
