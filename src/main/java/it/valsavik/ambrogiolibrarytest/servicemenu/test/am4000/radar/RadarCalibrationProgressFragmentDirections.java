/*
 * Provides the actions available from the radar calibration progress screen. All three static
 * factories forward unchanged to TestGraphDirections. They lead to radar calibration with radars
 * and a program id, to the radar selection page with no arguments, and to calibration processing
 * with radars only.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

public class RadarCalibrationProgressFragmentDirections {
  private RadarCalibrationProgressFragmentDirections() {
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
