/*
 * Collects the navigation actions available from the radar selection page. Its own action to the
 * calibration screen stores a non-null radar array and a program id in a map. It exposes them as a
 * Bundle whose keys match what RadarCalibrationFragmentArgs.fromBundle requires. The remaining
 * factories forward unchanged to TestGraphDirections for the global destinations.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.TestGraphDirections;

import java.util.Arrays;
import java.util.HashMap;

public class RadarCalibrationSelectionPageDirections {
  private RadarCalibrationSelectionPageDirections() {
  }

  @NonNull
  public static ActionRadarSelectionPageToRadarCalibration actionRadarSelectionPageToRadarCalibration(
      @NonNull String[] radars, int programId) {
    // Each call builds a new mutable action. A null radar array fails here with
    // IllegalArgumentException.
    return new ActionRadarSelectionPageToRadarCalibration(radars, programId);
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
   * Navigation action from the selection page to calibration. Its identity is the radar array, the
   * program id and the fixed action id.
   */
  public static class ActionRadarSelectionPageToRadarCalibration implements NavDirections {
    /**
     * Raw map from argument key to value: a String[] under "radars" and a boxed Integer under
     * "programId".
     */
    private final HashMap arguments = new HashMap();

    private ActionRadarSelectionPageToRadarCalibration(@NonNull String[] radars,
        int programId) {
      // Rejects null at run time, because the receiving args class would refuse a null array
      // anyway.
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      this.arguments.put("programId", programId);
    }

    @NonNull
    public ActionRadarSelectionPageToRadarCalibration setRadars(@NonNull String[] radars) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      return this;
    }

    @NonNull
    public ActionRadarSelectionPageToRadarCalibration setProgramId(int programId) {
      // Overwrites the id and returns this object. The constructor already stored one, so the key
      // is never absent.
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Both keys are always set, so the bundle carries both required values for the calibration
      // screen.
      Bundle __result = new Bundle();
      if (arguments.containsKey("radars")) {
        String[] __radars = (String[]) arguments.get("radars");
        __result.putStringArray("radars", __radars);
      }
      if (arguments.containsKey("programId")) {
        int __programId = (int) arguments.get("programId");
        __result.putInt("programId", __programId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Identifies which navigation action runs. The arguments above travel with it.
      return R.id.action_radarSelectionPage_to_radarCalibration;
    }

    @NonNull
    public String[] getRadars() {
      return (String[]) arguments.get("radars");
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
      ActionRadarSelectionPageToRadarCalibration that = (ActionRadarSelectionPageToRadarCalibration) object;
      if (arguments.containsKey("radars") != that.arguments.containsKey("radars")) {
        return false;
      }
      if (getRadars() != null ? !getRadars().equals(that.getRadars()) : that.getRadars() != null) {
        return false;
      }
      if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
        return false;
      }
      if (getProgramId() != that.getProgramId()) {
        return false;
      }
      // The action id is a constant for this class, so this check never separates two instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The array is hashed by contents. For an empty array and programId 2: 32, then 31*32 + 2 =
      // 994, then 31*994 plus the action id.
      result = 31 * result + (Arrays.hashCode(getRadars()));
      result = 31 * result + getProgramId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The radars value is concatenated directly, so it prints the array's default object string
      // rather than its elements.
      return "ActionRadarSelectionPageToRadarCalibration(actionId=" + getActionId() + "){"
          + "radars=" + getRadars()
          + ", programId=" + getProgramId()
          + "}";
    }
  }
}
