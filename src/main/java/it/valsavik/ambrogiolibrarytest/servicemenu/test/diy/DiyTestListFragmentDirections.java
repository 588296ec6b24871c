/*
 * Each method forwards to the global action of the same name in TestGraphDirections, passing its
 * arguments unchanged, so the DIY test list can open radar selection, radar calibration or
 * calibration processing; the private constructor keeps this static holder from being created.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.diy;

import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

public class DiyTestListFragmentDirections {
  private DiyTestListFragmentDirections() {
  }

  public static TestGraphDirections.ActionGlobalRadarCalibration actionGlobalRadarCalibration(
      String[] radarToCalibrate, int expectedEncoderStep) {
    return TestGraphDirections.actionGlobalRadarCalibration(radarToCalibrate, expectedEncoderStep);
  }

  public static NavDirections actionGlobalRadarSelectionPage() {
    return TestGraphDirections.actionGlobalRadarSelectionPage();
  }

  public static TestGraphDirections.ActionGlobalRadarCalibrationProcessing actionGlobalRadarCalibrationProcessing(
      String[] radars) {
    return TestGraphDirections.actionGlobalRadarCalibrationProcessing(radars);
  }
}
