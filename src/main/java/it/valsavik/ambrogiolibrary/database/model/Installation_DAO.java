/*
 * Holds one installation record as a set of observable text fields that Android data binding reads
 * through the @Bindable getters. createFromCursor builds an instance from the first row of a query
 * result, reading each column at a fixed index from InstallationTableV32, and returns null when
 * there is no row. Values arrive either through the constructors or through the setters, which
 * write into the ObservableField holders. Only the latitude and longitude setters also raise a
 * property change on the object itself, so views bound to those two properties refresh. The
 * updated flag is plain state carried alongside the record.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract.InstallationTableV32;

public class Installation_DAO extends BaseObservable {

    /**
     * Each value is wrapped in an ObservableField, so a set() call notifies listeners registered
     * on that field, separately from the BaseObservable callbacks of the enclosing object.
     */
    private final ObservableField<String> robotId = new ObservableField<>();
    private final ObservableField<String> lawnDimension = new ObservableField<>();
    private final ObservableField<String> wireLenght = new ObservableField<>();
    private final ObservableField<String> wireImpedence = new ObservableField<>();
    private final ObservableField<String> wireInsulation = new ObservableField<>();
    private final ObservableField<String> wiretowireDistance = new ObservableField<>();
    private final ObservableField<String> txPower = new ObservableField<>();
    private final ObservableField<String> acccessories = new ObservableField<>();
    private final ObservableField<String> nearby_1 = new ObservableField<>();
    private final ObservableField<String> nearby_2 = new ObservableField<>();
    private final ObservableField<String> nearby_3 = new ObservableField<>();
    private final ObservableField<String> nearby_4 = new ObservableField<>();
    /**
     * Public, unlike the other fields, so the coordinate holders can be read or bound directly as
     * well as through getLatitude and getLongitude.
     */
    public final ObservableField<String> _latitude = new ObservableField<>();
    public final ObservableField<String> _longitude = new ObservableField<>();
    /**
     * Plain flag, not observable; the 14-argument constructor and createFromCursor leave it false.
     */
    public boolean updated = false;

    public Installation_DAO(){
    }

    /**
     * Sets every field from positional arguments. All of them are Strings, so swapping two
     * arguments still compiles and silently stores values in the wrong fields. Null arguments are
     * stored as null.
     */
    public Installation_DAO(String rv, String ld, String wl, String wi, String wins,
                            String wwd, String tp, String acc,
                            String nearbyv1, String nearbyv2, String nearbyv3, String nearbyv4,
                            String lat, String lon, boolean updated){

        this.robotId.set(rv);
        this.lawnDimension.set(ld);
        this.wireLenght.set(wl);
        this.wireImpedence.set(wi);
        this.wireInsulation.set(wins);
        this.wiretowireDistance.set(wwd);
        this.txPower.set(tp);
        this.acccessories.set(acc);
        this.nearby_1.set(nearbyv1);
        this.nearby_2.set(nearbyv2);
        this.nearby_3.set(nearbyv3);
        this.nearby_4.set(nearbyv4);
        this._latitude.set(lat);
        this._longitude.set(lon);

        this.updated = updated;
    }

    public Installation_DAO(String rv, String ld, String wl, String wi, String wins,
                            String wwd, String tp, String acc,
                            String nearbyv1, String nearbyv2, String nearbyv3, String nearbyv4,
                            String lat, String lon){
        // Delegates to the full constructor with updated forced to false.
        this(rv,ld,wl,wi,wins,wwd,tp,acc,nearbyv1,nearbyv2,nearbyv3,nearbyv4,lat,lon,false);
    }

    public static Installation_DAO createFromCursor(Cursor c){
        // A null cursor or one with zero rows yields null, so callers must check the result before
        // use.
        if(c != null && c.getCount()>0){
            // Moves the cursor to its first row as a side effect; only that row is read and any
            // further rows are ignored.
            c.moveToFirst();

            // Columns are read by fixed index, so these indices must match the column order of the
            // query that produced the cursor.
            return new Installation_DAO(
                    c.getString(InstallationTableV32.INSTALLATION_ROBOTID_idx),
                    c.getString(InstallationTableV32.INSTALLATION_LAWDIMENSION_idx),
                    c.getString(InstallationTableV32.INSTALLATION_WIRELENGHT_idx),
                    c.getString(InstallationTableV32.INSTALLATION_WIREIMPEDENCE_idx),
                    c.getString(InstallationTableV32.INSTALLATION_WIREINSULATION_idx),
                    c.getString(InstallationTableV32.INSTALLATION_WIRETOWIRE_idx),
                    c.getString(InstallationTableV32.INSTALLATION_TXPOWER_idx),
                    c.getString(InstallationTableV32.INSTALLATION_ACCESSORIES_idx),
                    c.getString(InstallationTableV32.INSTALLATION_NEARBY1_idx),
                    c.getString(InstallationTableV32.INSTALLATION_NEARBY2_idx),
                    c.getString(InstallationTableV32.INSTALLATION_NEARBY3_idx),
                    c.getString(InstallationTableV32.INSTALLATION_NEARBY4_idx),
                    c.getString(InstallationTableV32.INSTALLATION_LATITUDE_idx),
                    c.getString(InstallationTableV32.INSTALLATION_LONGITUDE_idx));
        }
        return null;
    }

    /**
     * Each getter returns the held value, which stays null until a constructor or setter supplies
     * one.
     */
    @Bindable
    public String getLawnDimension() { return lawnDimension.get(); }

    @Bindable
    public String getNearby_1() { return nearby_1.get(); }

    @Bindable
    public String getNearby_2() { return nearby_2.get(); }

    @Bindable
    public String getNearby_3() { return nearby_3.get(); }

    @Bindable
    public String getNearby_4() { return nearby_4.get(); }

    @Bindable
    public String getRobotId() { return robotId.get(); }

    @Bindable
    public String getTxPower() { return txPower.get(); }

    @Bindable
    public String getWireImpedence() { return wireImpedence.get(); }

    @Bindable
    public String getWireInsulation() { return wireInsulation.get(); }

    @Bindable
    public String getWireLenght() { return wireLenght.get(); }

    @Bindable
    public String getWiretowireDistance() { return wiretowireDistance.get(); }

    @Bindable
    public String getAcccessories() { return acccessories.get(); }

    /**
     * Reads the coordinate holder; views bound to the latitude property re-read it when
     * setLatitude raises its notification.
     */
    @Bindable
    public String getLatitude() {
        return _latitude.get();
    }

    @Bindable
    public String getLongitude() {
        return _longitude.get();
    }

    public boolean getUpdated(){ return updated; }

    public void setLawnDimension(String value) { this.lawnDimension.set(value);}

    public void setNearby_1(String value) {this.nearby_1.set(value);}

    public void setNearby_2(String value) {this.nearby_2.set(value);}

    public void setNearby_3(String value) {this.nearby_3.set(value);}

    public void setNearby_4(String value) {this.nearby_4.set(value);}

    public void setRobotId(String value) {this.robotId.set(value);}

    public void setTxPower(String value) {this.txPower.set(value);}

    public void setWireImpedence(String value) {this.wireImpedence.set(value);}

    public void setWireInsulation(String value) {this.wireInsulation.set(value);}

    public void setWireLenght(String value) {this.wireLenght.set(value);}

    public void setWiretowireDistance(String value) {this.wiretowireDistance.set(value);}

    public void setAcccessories(String value) {this.acccessories.set(value);}

    /**
     * Besides updating the field, tells object-level listeners that the latitude property changed,
     * which prompts data binding to call getLatitude again.
     */
    public void setLatitude(String value) {
        this._latitude.set(value);
        notifyPropertyChanged(BR.latitude);
    }

    public void setLongitude(String value) {
        this._longitude.set(value);
        notifyPropertyChanged(BR.longitude);
    }

    public void setUpdated(boolean value) { this.updated = value; }


    /**
     * True only when both coordinates are non-null and non-empty. For example, latitude "45.1"
     * with longitude "" gives false, and a whitespace-only string counts as present.
     */
    @Bindable
    public boolean getHasValidLocation() {
        return  checkNotNull(_latitude.get()) && checkNotNull(_longitude.get());
    }

    /**
     * Returns false for null or the empty string; any other string, including " ", returns true.
     */
    public boolean checkNotNull(String text){
        return text != null && !text.isEmpty();
    }
}
