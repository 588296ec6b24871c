/*
 * Contract for navigating in response to a menu item identified by its resource id.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces;

import androidx.annotation.IdRes;

public interface IActivityNavigator {
    void menuNavigation(@IdRes int mId);
}
