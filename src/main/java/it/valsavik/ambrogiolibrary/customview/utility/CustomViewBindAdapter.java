/*
 * Binds an image into an ImageView through Glide with a cross-fade, either from a Drawable or from
 * an int resource, and hides the view when there is nothing to show.
 */
package it.valsavik.ambrogiolibrary.customview.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class CustomViewBindAdapter {

    public static void bindCustomImage(ImageView image, Drawable resource){
        if(resource==null){
            image.setVisibility(View.GONE);
            return;
        }
        image.setVisibility(View.VISIBLE);
        Glide.with(image).load(resource).transition(DrawableTransitionOptions.withCrossFade()).into(image).waitForLayout() ;
    }

    public static void bindCustomImage(ImageView image, int resource){
        // Only an exception thrown while building the request hides the view, and this overload
        // never sets the view back to VISIBLE.
        try {
            Glide.with(image).load(resource).transition(DrawableTransitionOptions.withCrossFade()).into(image).waitForLayout() ;
        } catch(Exception e){
                image.setVisibility(View.GONE);
        }
    }
}
