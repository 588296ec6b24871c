package it.valsavik.ambrogiolibrary.adapters;

import android.view.View;

/**
 * Class that encapsulate utility methods used to bind components using additional bind
 * adapter. This class is useful for conversion of not evaluable simple expression within
 * layout components.
 */
public class BindAdapter {

    /**
     * Hidden views take no layout space, since GONE is used rather than INVISIBLE.
     */
    public static int visibilityConversion(boolean visible){
        int state;

        if(visible){
            state = View.VISIBLE;
        } else {
            state = View.GONE;
        }

        return state;
    }

}
