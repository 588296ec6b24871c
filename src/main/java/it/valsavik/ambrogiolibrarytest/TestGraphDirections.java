/*
 * Builds navigation directions for three global actions, with one static factory per action. The
 * radar calibration and calibration-processing actions store their arguments in a private HashMap
 * keyed by argument name. getArguments copies each key that is present into a new Bundle under
 * that same name. equals and hashCode are built from those arguments plus the action id, and
 * setters return this so calls can be chained before the object is used. The radar selection
 * action takes no arguments and is returned as a plain ActionOnlyNavDirections.
 */
package it.valsavik.ambrogiolibrarytest;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class TestGraphDirections {
  /**
   * The private constructor blocks instantiation, so only the static factories are used.
   */
  private TestGraphDirections() {
  }

  @NonNull
  public static ActionGlobalRadarCalibration actionGlobalRadarCalibration(
      @NonNull String[] radars, int programId) {
    // @NonNull is not checked at run time, so the constructor itself throws
    // IllegalArgumentException when radars is null.
    return new ActionGlobalRadarCalibration(radars, programId);
  }

  @NonNull
  public static NavDirections actionGlobalRadarSelectionPage() {
    // Carries only the action id; no argument map is involved.
    return new ActionOnlyNavDirections(R.id.action_global_radarSelectionPage);
  }

  @NonNull
  public static ActionGlobalRadarCalibrationProcessing actionGlobalRadarCalibrationProcessing(
      @NonNull String[] radars) {
    return new ActionGlobalRadarCalibrationProcessing(radars);
  }

  public static class ActionGlobalRadarCalibrationProcessing implements NavDirections {
    /**
     * Raw map whose keys double as Bundle keys in getArguments; primitive values are stored boxed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalRadarCalibrationProcessing(@NonNull String[] radars) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      // The array is stored by reference, so later changes the caller makes to its elements show
      // up in getRadars and getArguments.
      this.arguments.put("radars", radars);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalRadarCalibrationProcessing setRadars(@NonNull String[] radars) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts radars, so this check always passes for instances built here.
      if (arguments.containsKey("radars")) {
        String[] radars = (String[]) arguments.get("radars");
        __result.putStringArray("radars", radars);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getRadars() {
      return (String[]) arguments.get("radars");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRadarCalibrationProcessing that = (ActionGlobalRadarCalibrationProcessing) object;
      if (arguments.containsKey("radars") != that.arguments.containsKey("radars")) {
        return false;
      }
      // String[].equals is reference equality, so only instances holding the same array object
      // pass this test.
      if (getRadars() != null ? !getRadars().equals(that.getRadars()) : that.getRadars() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode uses the elements, giving 0 for null; the result is 31 * (31 + h) +
      // actionId, where h is the array hash.
      result = 31 * result + Arrays.hashCode(getRadars());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array prints its type and identity hash, not its elements.
      return "ActionGlobalRadarCalibrationProcessing(actionId=" + getActionId() + "){"
          + "radars=" + getRadars()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_radarCalibrationProcessing;
    }
  }

  public static class ActionGlobalRadarCalibration implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalRadarCalibration(@NonNull String[] radars, int programId) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      // Autoboxed to Integer; getProgramId and getArguments unbox it with an (int) cast.
      this.arguments.put("programId", programId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalRadarCalibration setRadars(@NonNull String[] radars) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalRadarCalibration setProgramId(int programId) {
      this.arguments.put("programId", programId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("radars")) {
        String[] radars = (String[]) arguments.get("radars");
        __result.putStringArray("radars", radars);
      }
      if (arguments.containsKey("programId")) {
        // The cast unboxes an Integer and would throw NullPointerException if the value were
        // absent; the constructor always sets it.
        int programId = (int) arguments.get("programId");
        __result.putInt("programId", programId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionGlobalRadarCalibration that = (ActionGlobalRadarCalibration) object;
      if (arguments.containsKey("radars") != that.arguments.containsKey("radars")) {
        return false;
      }
      if (getRadars() != null ? !getRadars().equals(that.getRadars()) : that.getRadars() != null) {
        return false;
      }
      if (arguments.containsKey("programId") != that.arguments.containsKey("programId")) {
        return false;
      }
      // Both sides are unboxed ints here, so this compares values, not Integer identity.
      if (getProgramId() != that.getProgramId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getRadars());
      // With array hash h, program id p and action id a, the result is ((31 + h) * 31 + p) * 31 +
      // a.
      result = 31 * result + getProgramId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRadarCalibration(actionId=" + getActionId() + "){"
          + "radars=" + getRadars()
          + ", programId=" + getProgramId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_radarCalibration;
    }
  }
}
