/*
 * Maps an activation status code to a color resource and an icon: 3 and -1 each get their own
 * color and icon, 2 gets only its own icon, and all other values fall back to gray and the
 * hourglass.
 */
package it.valsavik.ambrogiolibrarytest.activations.tools;

import it.valsavik.ambrogiolibrarytest.R;

public class ActivationUtils {

    public static int getStatusColor(int status){
        if(status == 3)
            return android.R.color.holo_green_light;
        if(status == -1)
            return android.R.color.holo_red_dark;
        return android.R.color.darker_gray;
    }

    public static int getStatusImage(int status){
        if(status == 3)
            return R.drawable.ic_thumb_up_black_24dp;
        if(status == -1)
            return R.drawable.ic_thumb_down_black_24dp;
        if(status == 2)
            return R.drawable.ic_security_black_24dp;
        return R.drawable.ic_hourglass_full_black_24dp;
    }
}
