package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

/**
 * Screen-level navigation helpers; all three forward to global actions in TestGraphDirections.
 */
public class RadarCalibrationHelpPageDirections {
  /**
   * Only static factories, so no instances.
   */
  private RadarCalibrationHelpPageDirections() {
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
