/*
 * Provides three static factories for the backend mower test list screen. Each one passes its
 * arguments unchanged to TestGraphDirections and returns that result. They lead to radar
 * calibration (a radar array plus a program id), to the radar selection page (no arguments), and
 * to radar calibration processing (a radar array only).
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

public class BackendMowerTestListFragmentDirections {
  /**
   * The private constructor leaves only the static factories for callers to use.
   */
  private BackendMowerTestListFragmentDirections() {
  }

  @NonNull
  public static TestGraphDirections.ActionGlobalRadarCalibration actionGlobalRadarCalibration(
      @NonNull String[] radars, int programId) {
    return TestGraphDirections.actionGlobalRadarCalibration(radars, programId);
  }

  @NonNull
  public static NavDirections actionGlobalRadarSelectionPage() {
    return TestGraphDirections.actionGlobalRadarSelectionPage();
  }

  @NonNull
  public static TestGraphDirections.ActionGlobalRadarCalibrationProcessing actionGlobalRadarCalibrationProcessing(
      @NonNull String[] radars) {
    return TestGraphDirections.actionGlobalRadarCalibrationProcessing(radars);
  }
}
