/*
 * Carries the single required input of the radar calibration help page: an int program id.
 * fromBundle checks and reads it from a Bundle, and toBundle writes it back under the same key.
 * The nested Builder creates new instances either from a program id or from an existing instance.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RadarCalibrationHelpPageArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RadarCalibrationHelpPageArgs() {
  }

  private RadarCalibrationHelpPageArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RadarCalibrationHelpPageArgs fromBundle(@NonNull Bundle bundle) {
    RadarCalibrationHelpPageArgs __result = new RadarCalibrationHelpPageArgs();
    // The class loader is set before reading, so the bundle's values unparcel with this app's
    // classes.
    bundle.setClassLoader(RadarCalibrationHelpPageArgs.class.getClassLoader());
    if (bundle.containsKey("programId")) {
      int __programId;
      __programId = bundle.getInt("programId");
      __result.arguments.put("programId", __programId);
    } else {
      // No default exists, so a bundle without programId is rejected instead of reading 0.
      throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProgramId() {
    // Every creation path stores programId, so unboxing the map value always finds an Integer.
    return (int) arguments.get("programId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // programId is always present here, so the output bundle passes fromBundle's presence check.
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
    RadarCalibrationHelpPageArgs that = (RadarCalibrationHelpPageArgs) object;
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
    // For programId 3: 31*1 + 3 = 34.
    result = 31 * result + getProgramId();
    return result;
  }

  @Override
  public String toString() {
    return "RadarCalibrationHelpPageArgs{"
        + "programId=" + getProgramId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts a builder that already holds the only required value, so build can be called
     * immediately.
     */
    public Builder(int programId) {
      this.arguments.put("programId", programId);
    }

    /**
     * Copies the original's entries, so changes to this builder leave the original unchanged.
     */
    public Builder(RadarCalibrationHelpPageArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RadarCalibrationHelpPageArgs build() {
      // The builder's map is copied into the new instance, so later setProgramId calls do not
      // reach args already built.
      RadarCalibrationHelpPageArgs result = new RadarCalibrationHelpPageArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProgramId(int programId) {
      this.arguments.put("programId", programId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProgramId() {
      return (int) arguments.get("programId");
    }
  }
}
