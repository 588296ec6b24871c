/*
 * Turns raw touch events on a view into press callbacks, telling a tap apart from a drag. addTo
 * keeps one helper per view in a static list and registers that helper as the view's touch and
 * attach-state listener. onTouch then moves a status through IDLE, PRESSED and DRAGGED, and on
 * release it reports a press to the listener given to setOnButtonPressedListener. removeFrom drops
 * the helper from the list and clears its view and listener references.
 */
package it.valsavik.ambrogiolibrary.customview.utility;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class TouchEventHelper implements View.OnAttachStateChangeListener, View.OnTouchListener{

    @IntDef({TouchEventStatus.IDLE, TouchEventStatus.PRESSED, TouchEventStatus.DRAGGED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TouchEventStatus{
        int IDLE = 0;
        int PRESSED = 1;
        int DRAGGED = 2;
    }

    /**
     * Shared by all helpers, created lazily by getInstances and searched by view identity, so
     * addTo gives each view at most one helper.
     */
    private static List<TouchEventHelper> instances;

    private int mStatus;

    private long mPressedTime;

    /**
     * A gesture that became DRAGGED still counts as a press if it is released within 250 ms and
     * within 60 px of the down point on each axis.
     */
    private static final long BUTTON_PRESSED_TIME_THRESHOLD = 250;
    private static final long BUTTON_PRESSED_XAXIS_THRESHOLD = 60;
    private static final long BUTTON_PRESSED_YAXIS_THRESHOLD = 60;
    float lastX, lastY;
    private View attachedView;

    private OnButtonPressedInterface mButtonPressedListener;

    private static List<TouchEventHelper> getInstances(){
        if(instances==null)
            instances = new ArrayList<>();
        return instances;
    }

    private static TouchEventHelper findTouchHelper(View v){
        for(TouchEventHelper h : getInstances())
            if(h.getView() == v)
                return h;
        return null;
    }

    /**
     * Returns the existing helper when the view already has one, so a second call neither adds a
     * list entry nor sets the listeners again.
     */
    public static TouchEventHelper addTo(View v){
        TouchEventHelper h = findTouchHelper(v);

        if(h == null){
            h = new TouchEventHelper(v);
            getInstances().add(h);
        }
        return h;
    }

    /**
     * Nothing happens for a view without a helper; the helper is not unregistered from the view,
     * but with its listener cleared, later releases trigger no callback.
     */
    public static void removeFrom(View v){
        TouchEventHelper h = findTouchHelper(v);
        if(h != null){
            getInstances().remove(h);
            h.destroy();
        }
    }

    private TouchEventHelper(View v){
        attachedView = v;
        attachedView.addOnAttachStateChangeListener(this);
        attachedView.setOnTouchListener(this);
    }

    private void destroy(){
        mButtonPressedListener = null;
        attachedView = null;
    }

    private View getView(){
        return attachedView;
    }

    public void setOnButtonPressedListener(OnButtonPressedInterface listener){
        mButtonPressedListener = listener;
    }


    //##############################
    //
    //IMPLEMENT ATTACH STATE CHANGE LISTENER**
    //
    //#############################

    @Override
    public void onViewAttachedToWindow(View v) {
        // Attaching or detaching resets the status to IDLE, so a touch sequence cut off by a
        // detach does not leave a stale PRESSED or DRAGGED state.
        mStatus = 0;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

        mStatus = 0;
    }

    // a release counts as a press if the pointer did not move, or moved only briefly and within the thresholds
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        // Returning true on ACTION_DOWN is what lets the view keep receiving the following MOVE
        // and UP events.
        if(action == MotionEvent.ACTION_DOWN){
            mStatus = TouchEventStatus.PRESSED;
            lastX = event.getX();
            lastY = event.getY();
            mPressedTime = System.currentTimeMillis();
            return true;
        } else if(event.getAction() == MotionEvent.ACTION_MOVE){
            // Only the first move switches PRESSED to DRAGGED and is consumed; later moves fall
            // through and return false.
            if(mStatus == TouchEventStatus.PRESSED){
                mStatus = TouchEventStatus.DRAGGED;
                return true;
            }
        } else if(event.getAction() == MotionEvent.ACTION_UP){
            boolean pressed = false;
            if(mStatus == TouchEventStatus.PRESSED){
                pressed = true;
            }else  if(mStatus == TouchEventStatus.DRAGGED){
                // Example: down at (100, 100) and release at (130, 140) after 200 ms stays within
                // 60 px and 250 ms, so it counts as a press; after 300 ms, or released at x 170,
                // it does not.
                long t = System.currentTimeMillis() - mPressedTime;
                boolean dragged = isDragged(event.getX(), event.getY());
                if(t < BUTTON_PRESSED_TIME_THRESHOLD && !dragged)
                    pressed = true;
            }

            if(pressed)
                buttonPressed(event.getX(), event.getY());
            // Status and time are cleared on every release, pressed or not, so the next gesture
            // starts from IDLE; a non-press release returns false and leaves the event unconsumed.
            reset();
            return pressed;
        }

        return false;
    }

    /**
     * The comparison is strict, so a move of exactly 60 px on an axis is still not a drag.
     */
    private boolean isDragged(float x, float y){
        return Math.abs(lastX - x ) > BUTTON_PRESSED_XAXIS_THRESHOLD || Math.abs(lastY - y) > BUTTON_PRESSED_YAXIS_THRESHOLD;
    }

    private void reset(){
        mStatus = 0;
        mPressedTime = 0;
    }

    private void buttonPressed(float x, float y){
        if(mButtonPressedListener != null)
            mButtonPressedListener.onButtonPressed(x, y);
    }

    //-----------------------
    //
    //  BUTTON PRESSED INTERFACE
    //
    //----------------------

    public interface OnButtonPressedInterface{
        void onButtonPressed(float x, float y);
    }

    public interface OnDraggerInterface{
        void onDragged(float x, float y);
    }
}
