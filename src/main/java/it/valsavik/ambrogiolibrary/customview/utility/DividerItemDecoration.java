/*
 * Draws a divider drawable between the children of a RecyclerView laid out as a vertical or
 * horizontal list, inset by four margins. The constructors pick the drawable, which is either the
 * theme's list divider or a given resource. They also check the orientation and convert the
 * margins from dp to pixels. After that, onDraw chooses drawVertical or drawHorizontal by
 * orientation, and getItemOffsets reserves the divider's intrinsic size after each item so the
 * divider has room.
 */
package it.valsavik.ambrogiolibrary.customview.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel margins indexed by TOP, RIGHT, BOTTOM and LEFT; the drawing methods index it directly,
     * and _setMargins always builds it with exactly four entries.
     */
    private int[] mMargins;

    public static final int TOP = 0;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 2;
    public static final int LEFT = 3;


    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;

    /**
     * The margins array is read by index TOP to LEFT, so it needs at least four dp values; a
     * shorter array throws ArrayIndexOutOfBoundsException. An orientation other than the two list
     * constants throws IllegalArgumentException from setOrientation.
     */
    public DividerItemDecoration(Context context, int orientation, int[] margins) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
        _setMargins(context, margins);
    }

    /**
     * The delegated constructor first loads the theme divider, and this constructor then replaces
     * it with the given drawable resource.
     */
    public DividerItemDecoration(Context context, int orientation, int[] margins, int drawableId){
        this(context, orientation, margins);
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    // margins are given in dp (top, right, bottom, left) and stored in pixels
    private void _setMargins(Context c, int[] margins){
        mMargins = new int[]{
                dpToPx(c, margins[TOP]),
                dpToPx(c, margins[RIGHT]),
                dpToPx(c, margins[BOTTOM]),
                dpToPx(c, margins[LEFT])
        };
    }

    /**
     * Invalidating the list makes the new margins show on the next draw pass; item offsets do not
     * depend on margins, so nothing else needs recomputing.
     */
    public void setMargins(RecyclerView rv, int[] m){
        _setMargins(rv.getContext(), m);
        rv.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + mMargins[LEFT];
        final int right = parent.getWidth() - parent.getPaddingRight() - mMargins[RIGHT];
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below each child's bottom layout margin, pushed down by the
            // top margin; with a 2 dp top margin at density 2.0 it begins 4 px lower.
            final int top = child.getBottom() + params.bottomMargin + mMargins[TOP];
            // The height is the drawable's intrinsic height minus the bottom margin, for example 8
            // px intrinsic with a 2 px bottom margin gives a 6 px strip.
            final int bottom = top + mDivider.getIntrinsicHeight() - mMargins[BOTTOM];
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero: 3 dp at density 1.5 gives 4.5, stored as 4 px.
        return (int) ((float) dp * density);
    }
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop() + mMargins[TOP];
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - mMargins[BOTTOM];

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Mirrors drawVertical on the x axis: the divider begins after the child's right
            // layout margin plus the left margin, and its width is the intrinsic width minus the
            // right margin.
            final int left = child.getRight() + params.rightMargin + mMargins[LEFT];
            final int right = left + mDivider.getIntrinsicWidth() - mMargins[RIGHT];


            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * The reserved space depends only on orientation and the drawable's intrinsic size; margins
     * change where the strip is drawn, not the layout.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
