/*
 * Builds navigation directions for the home fragment's one action to the events fragment, as an
 * ActionOnlyNavDirections with no arguments.
 */
package it.valsavik.ambrogiolibrarytest.syslog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeFragmentToEventsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_eventsFragment);
  }
}
