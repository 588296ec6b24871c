/*
 * Carries the single required input of the radar calibration progress screen: a non-null radar
 * name array. fromBundle checks and reads it from a Bundle, and toBundle writes it back under the
 * same key. The nested Builder creates new instances from an array or from an existing instance,
 * rejecting null at each entry point.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class RadarCalibrationProgressFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RadarCalibrationProgressFragmentArgs() {
  }

  private RadarCalibrationProgressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RadarCalibrationProgressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RadarCalibrationProgressFragmentArgs __result = new RadarCalibrationProgressFragmentArgs();
    // The class loader is set before any read, so the bundle's values unparcel with this app's
    // classes.
    bundle.setClassLoader(RadarCalibrationProgressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("radars")) {
      String[] __radars;
      __radars = bundle.getStringArray("radars");
      // A present but null array is rejected too, so getRadars never returns null.
      if (__radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("radars", __radars);
    } else {
      throw new IllegalArgumentException("Required argument \"radars\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String[] getRadars() {
    // Returns the stored array itself, so changes to its elements are seen through this object.
    return (String[]) arguments.get("radars");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always set, so the bundle written here passes fromBundle's checks.
    if (arguments.containsKey("radars")) {
      String[] __radars = (String[]) arguments.get("radars");
      __result.putStringArray("radars", __radars);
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
    RadarCalibrationProgressFragmentArgs that = (RadarCalibrationProgressFragmentArgs) object;
    if (arguments.containsKey("radars") != that.arguments.containsKey("radars")) {
      return false;
    }
    if (getRadars() != null ? !getRadars().equals(that.getRadars()) : that.getRadars() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The array is hashed by its contents. For an empty radars array: 31*1 + 1 = 32.
    result = 31 * result + (Arrays.hashCode(getRadars()));
    return result;
  }

  @Override
  public String toString() {
    return "RadarCalibrationProgressFragmentArgs{"
        + "radars=" + getRadars()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RadarCalibrationProgressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at run time as well as through the annotation, keeping the non-null rule that
     * fromBundle enforces.
     */
    public Builder(@NonNull String[] radars) {
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
    }

    @NonNull
    public RadarCalibrationProgressFragmentArgs build() {
      // Copies the builder's map, so a later setRadars on this builder does not replace the array
      // in args already built.
      RadarCalibrationProgressFragmentArgs result = new RadarCalibrationProgressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRadars(@NonNull String[] radars) {
      // The setter applies the same null rule, so no path can store a null array.
      if (radars == null) {
        throw new IllegalArgumentException("Argument \"radars\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("radars", radars);
      return this;
    }

    @NonNull
    public String[] getRadars() {
      return (String[]) arguments.get("radars");
    }
  }
}
