/*
 * Gson-mapped battery test entry: a record id plus ten integer readings, every reading starting at
 * 0. A key missing from the JSON leaves 0, so a stored 0 cannot be told apart from an absent
 * value. The int setters store any value without range checks. A reading with a fractional part,
 * such as 12.5, cannot be parsed into an int field, and the whole reply then fails to convert.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

public class TestBattery {
    /**
     * The only String field here. Like the other setters in this class, setId has no null guard,
     * so it can become null.
     */
    @SerializedName("record_id")
    private String id= "";
    @SerializedName("nominal")
    private int nominal= 0;
    @SerializedName("off")
    private int off= 0;
    @SerializedName("load")
    private int load= 0;
    @SerializedName("dissipation")
    private int dissipation= 0;
    @SerializedName("initvoltage")
    private int initVoltage= 0;
    @SerializedName("noload")
    private int noload= 0;
    @SerializedName("capacity")
    private int capacity= 0;
    @SerializedName("endpoint")
    private int endpoint= 0;
    /**
     * Read from charger_current_max. Values are whole numbers exactly as sent, with no unit
     * conversion in this class.
     */
    @SerializedName("charger_current_max")
    private int chargerCurrentMax= 0;
    @SerializedName("compensation")
    private int compensation= 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNominal() {
        return nominal;
    }

    /**
     * Plain assignment. Negative values are kept as they are.
     */
    public void setNominal(int nominal) {
        this.nominal = nominal;
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    public int getDissipation() {
        return dissipation;
    }

    public void setDissipation(int dissipation) {
        this.dissipation = dissipation;
    }

    public int getInitVoltage() {
        return initVoltage;
    }

    public void setInitVoltage(int initVoltage) {
        this.initVoltage = initVoltage;
    }

    public int getNoload() {
        return noload;
    }

    public void setNoload(int noload) {
        this.noload = noload;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(int endpoint) {
        this.endpoint = endpoint;
    }

    public int getChargerCurrentMax() {
        return chargerCurrentMax;
    }

    public void setChargerCurrentMax(int chargerCurrentMax) {
        this.chargerCurrentMax = chargerCurrentMax;
    }

    public int getCompensation() {
        return compensation;
    }

    public void setCompensation(int compensation) {
        this.compensation = compensation;
    }

}
