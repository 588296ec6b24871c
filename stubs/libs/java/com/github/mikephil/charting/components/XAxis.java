// Stand-in for the unserved library MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for
// this app from its callers: the x axis, drawn below the chart. getAvoidFirstLastClipping() lets
// Kotlin write `avoidFirstLastClipping = true` (ReceiverChartFragment).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private boolean avoidFirstLastClipping = false;

    /** When set, the first and last labels are moved inside the chart instead of being cut. */
    public void setAvoidFirstLastClipping(boolean enabled) { avoidFirstLastClipping = enabled; }

    public boolean getAvoidFirstLastClipping() { return avoidFirstLastClipping; }
}
