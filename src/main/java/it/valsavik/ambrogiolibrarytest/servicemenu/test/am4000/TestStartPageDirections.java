/*
 * Provides the same three static factories for the test start page. Each one forwards to
 * TestGraphDirections without any checks or changes. They lead to radar calibration with radars
 * and a program id, to the radar selection page with no arguments, and to calibration processing
 * with radars only.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

public class TestStartPageDirections {
  private TestStartPageDirections() {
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
