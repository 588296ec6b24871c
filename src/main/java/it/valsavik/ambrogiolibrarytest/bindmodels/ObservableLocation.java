/*
 * Holds a latitude and longitude pair as nullable Doubles, where null means unset. Text input is
 * parsed with Double.valueOf. The text getters return "" for unset values, but get() returns "0".
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import androidx.databinding.BaseObservable;

public class ObservableLocation extends BaseObservable {

    private Double latitude = null;
    private Double longitude = null;

    public ObservableLocation() {
    }

    public ObservableLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ObservableLocation(String latitude, String longitude) {
        // Non-numeric text throws NumberFormatException and null throws NullPointerException.
        this.latitude = Double.valueOf(latitude);
        this.longitude = Double.valueOf(longitude);
    }

    public void set(String latitude, String longitude) {
        // Null or empty input keeps the old values.
        if (latitude != null && longitude != null && !latitude.equals("") && !longitude.equals("")) {
            // Non-numeric text still throws here; the guard above only filters null and empty
            // strings.
            this.latitude = Double.valueOf(latitude);
            this.longitude = Double.valueOf(longitude);
            notifyChange();
        }
    }

    public double latitudeDValue() {
        // An unset value gives 0.0, which looks the same as a real zero; isEmpty tells the two
        // apart.
        return latitude != null ? latitude : 0;
    }

    public double longitudeDValue() {
        return longitude != null ? longitude : 0;
    }

    public String getLatitude() {
        return latitude != null ? String.valueOf(latitude) : "";
    }

    public String getLongitude() {
        return longitude != null ? String.valueOf(longitude) : "";
    }

    public String[] get() {
        String[] latlong = new String[2];
        // Unset gives "0" here, unlike the "" returned by getLatitude.
        latlong[0] = latitude != null ? String.valueOf(latitude) : "0";
        latlong[1] = longitude != null ? String.valueOf(longitude) : "0";
        return latlong;
    }

    public boolean isEmpty() {
        // The location counts as empty if either side is missing.
        return latitude == null || longitude == null;
    }

    public void clear() {
        this.latitude = null;
        this.longitude = null;
        // Notifies even when both values were already null.
        notifyChange();
    }

}
