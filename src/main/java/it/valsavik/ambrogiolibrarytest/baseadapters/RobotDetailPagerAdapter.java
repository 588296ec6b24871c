/*
 * Supplies the pages of the robot detail screen, one per RobotDetailEnum constant in declaration
 * order. A page's count, title and icon all come from the constant at its index. getItem picks the
 * fragment by comparing that constant's title resource id, and only the general information page
 * receives the held listener. destroy drops the listener, so pages created later do not get it.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import it.valsavik.ambrogiolibrarytest.Enum.RobotDetailEnum;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.report.EventFragment;
import it.valsavik.ambrogiolibrarytest.report.HistoryFragment;
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailFragment;

public class RobotDetailPagerAdapter extends FragmentStatePagerAdapter {

    private RobotDetailFragment.OnRobotDetailListener mListener;
    private Resources mResources;

    public RobotDetailPagerAdapter(FragmentManager fm, Resources res,
                                   RobotDetailFragment.OnRobotDetailListener listener) {
        super(fm);
        mResources = res;
        mListener = listener;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only delegates; the superclass restores the saved fragment for the position or calls
        // getItem to build one.
        return super.instantiateItem(container, position);
    }

    public void destroy(){
        // After this call, a general information page created anew receives a null listener.
        mListener = null;
    }

    @Override
    public Fragment getItem(int position) {

        // resource ids are not compile-time constants, so no switch here
        int titleResId = RobotDetailEnum.values()[position].getTitleResId();

        if (titleResId == R.string.general_information)
            return RobotDetailFragment.Companion.newInstance(mListener);

        if (titleResId == R.string.action_history)
            return HistoryFragment.newInstance();

        if (titleResId == R.string.events_title)
            return EventFragment.newInstance();

        // Reached only for a constant whose title id matches none of the three pages.
        return null;
    }

    @Override
    public int getCount() {
        // Adding a constant to RobotDetailEnum adds a page, and getItem must then recognise its
        // title id.
        return RobotDetailEnum.values().length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // The title is the string resource named by that constant, resolved through the Resources
        // passed to the constructor.
        return mResources.getString(RobotDetailEnum.values()[position].getTitleResId());
    }

    /**
     * Returns a boxed Integer so that a position outside the enum range gives null instead of
     * throwing.
     */
    public Integer getPageIcon(int position) {

        try
        {
            return RobotDetailEnum.values()[position].getIconId();
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            return null;
        }

    }


}
