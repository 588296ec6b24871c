/*
 * Builds argument-free navigation directions for the action from the download fragment back to the
 * home fragment; the private constructor keeps the class static-only.
 */
package it.valsavik.ambrogiolibrarytest.syslog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.R;

public class LocalTimelineFragmentDirections {
  private LocalTimelineFragmentDirections() {
  }

  public static NavDirections actionDownloadFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_downloadFragment_to_homeFragment);
  }
}
