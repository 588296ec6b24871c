/*
 * Carries the two required inputs of the radar calibration screen: a non-null radar name array and
 * an int program id. fromBundle reads and checks them from a Bundle, and toBundle writes them back
 * under the same keys, so the two methods round-trip. The nested Builder either starts from both
 * values or copies an existing instance, then produces new instances. Every creation path stores
 * both keys, so the getters always find a value.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class RadarCalibrationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value, holding a String[] under "radars" and a boxed Integer
   * under "programId".
   */
  private final HashMap arguments = new HashMap();

  private RadarCalibrationFragmentArgs() {
  }

  private RadarCalibrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RadarCalibrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RadarCalibrationFragmentArgs __result = new RadarCalibrationFragmentArgs();
    // The class loader is set before any read, so values in the bundle are unparcelled with this
    // app's classes.
    bundle.setClassLoader(RadarCalibrationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("radars")) {
      String[] __radars;
      __radars = bundle.getStringArray("radars");
      // A key that is present but holds null is rejected just like a missing key, so getRadars
      // never returns null.
      if (__radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("radars", __radars);
    } else {
      throw new IllegalArgumentException("Required argument \"radars\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("programId")) {
      int __programId;
      // The key was already checked for presence, so a stored value of another type reads as
      // Bundle's default of 0 instead of throwing.
      __programId = bundle.getInt("programId");
      __result.arguments.put("programId", __programId);
    } else {
      // Both arguments are mandatory, so a bundle without programId fails here even when radars
      // was valid.
      throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String[] getRadars() {
    return (String[]) arguments.get("radars");
  }

  @SuppressWarnings("unchecked")
  public int getProgramId() {
    // Unboxes the stored Integer. This cannot hit an empty entry, because fromBundle and the
    // Builder constructors always store programId.
    return (int) arguments.get("programId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present here, so the bundle holds both entries that fromBundle requires
    // to read it back.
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RadarCalibrationFragmentArgs that = (RadarCalibrationFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The array is hashed by its contents. For an empty radars array and programId 7: 31*1 + 1 =
    // 32, then 31*32 + 7 = 999.
    result = 31 * result + (Arrays.hashCode(getRadars()));
    result = 31 * result + getProgramId();
    return result;
  }

  @Override
  public String toString() {
    return "RadarCalibrationFragmentArgs{"
        + "radars=" + getRadars()
        + ", programId=" + getProgramId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map entries. The radar array itself is shared by reference, not
     * cloned.
     */
    public Builder(RadarCalibrationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both values up front, which is why build can never yield args missing either key.
     */
    public Builder(@NonNull String[] radars, int programId) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      this.arguments.put("programId", programId);
    }

    @NonNull
    public RadarCalibrationFragmentArgs build() {
      // The builder's map is copied into the new instance, so later setter calls on this builder
      // do not alter args already built.
      RadarCalibrationFragmentArgs result = new RadarCalibrationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRadars(@NonNull String[] radars) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      return this;
    }

    @NonNull
    public Builder setProgramId(int programId) {
      this.arguments.put("programId", programId);
      return this;
    }

    @NonNull
    public String[] getRadars() {
      return (String[]) arguments.get("radars");
    }

    @SuppressWarnings("unchecked")
    public int getProgramId() {
      return (int) arguments.get("programId");
    }
  }
}
