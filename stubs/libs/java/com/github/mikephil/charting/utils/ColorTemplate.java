// Stand-in for the unserved library MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for
// this app from its callers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /** Android's holo blue (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
