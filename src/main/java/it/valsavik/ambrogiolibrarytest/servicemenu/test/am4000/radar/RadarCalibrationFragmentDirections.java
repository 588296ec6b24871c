/*
 * Collects the navigation actions available from the radar calibration screen. Its own action to
 * the help page carries only a program id in a map and exposes it as a Bundle under the same key.
 * The remaining factories forward unchanged to TestGraphDirections for the global radar
 * calibration, radar selection page and calibration processing destinations.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

import java.util.HashMap;

public class RadarCalibrationFragmentDirections {
  private RadarCalibrationFragmentDirections() {
  }

  @NonNull
  public static ActionRadarCalibrationToRadarCalibrationHelp actionRadarCalibrationToRadarCalibrationHelp(
      int programId) {
    // Returns a new mutable action each call, so setProgramId on one result does not affect
    // another.
    return new ActionRadarCalibrationToRadarCalibrationHelp(programId);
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

  /**
   * Navigation action whose identity is its program id plus the fixed help action id. Equality and
   * hashing compare both values.
   */
  public static class ActionRadarCalibrationToRadarCalibrationHelp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRadarCalibrationToRadarCalibrationHelp(int programId) {
      // The constructor always stores programId, so getProgramId and getArguments never see it
      // absent.
      this.arguments.put("programId", programId);
    }

    @NonNull
    public ActionRadarCalibrationToRadarCalibrationHelp setProgramId(int programId) {
      // Replaces the stored id and returns this same object, so calls can be chained before
      // navigating.
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // programId is always present, so the bundle always holds it for the help page to read back
      // with RadarCalibrationHelpPageArgs.fromBundle.
      if (arguments.containsKey("programId")) {
        int __programId = (int) arguments.get("programId");
        __result.putInt("programId", __programId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_radarCalibration_to_radarCalibrationHelp;
    }

    @SuppressWarnings("unchecked")
    public int getProgramId() {
      return (int) arguments.get("programId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRadarCalibrationToRadarCalibrationHelp that = (ActionRadarCalibrationToRadarCalibrationHelp) object;
      if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
        return false;
      }
      if (getProgramId() != that.getProgramId()) {
        return false;
      }
      // The action id is a constant, so this check matches for any two instances of this class. In
      // practice, equality rests on programId alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For programId 5: 31*1 + 5 = 36, then 31*36 plus the action id gives the result.
      result = 31 * result + getProgramId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRadarCalibrationToRadarCalibrationHelp(actionId=" + getActionId() + "){"
          + "programId=" + getProgramId()
          + "}";
    }
  }
}
