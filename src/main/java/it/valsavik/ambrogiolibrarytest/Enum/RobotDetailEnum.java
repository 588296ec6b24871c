package it.valsavik.ambrogiolibrarytest.Enum;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Contains all names, icons and layouts associated with the robot detail sections
 */

public enum RobotDetailEnum {
    /**
     * Each constant holds a title string, an icon id and a layout; all three sections use the same
     * layout.
     */
    INFO(R.string.general_information, R.drawable.information_outline, R.layout.recycle_layout),
    EVENTS(R.string.events_title, 17301550, R.layout.recycle_layout),
    HISTORY(R.string.action_history, R.drawable.report, R.layout.recycle_layout);

    private int mTitleResId;
    private int mLayoutResId;
    private int mIconId;

    /**
     * The icon comes second in the argument list but is stored last; keep call sites in title,
     * icon, layout order.
     */
    RobotDetailEnum(int titleResId, int image, int layoutResId){
        mTitleResId = titleResId;
        mLayoutResId = layoutResId;
        mIconId = image;
    }

    /**
     * Getter of layout resource id
     * @return Layout resource id
     */
    public int getLayoutResId(){
        return mLayoutResId;
    }

    /**
     * Getter of title resource id
     * @return Title resource id
     */
    public int getTitleResId(){
        return mTitleResId;
    }

    /**
     * Getter of title image resource id
     * @return Title image resource id
     */
    public int getIconId(){ return mIconId;}

}
