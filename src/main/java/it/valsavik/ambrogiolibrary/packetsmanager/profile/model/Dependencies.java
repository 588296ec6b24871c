/*
 * Describes one dependency of a main file: the device it targets, the dependency file path, and
 * optional revision, program id and hardware numbers. Matching works by device name, and a program
 * id of zero makes the entry match whatever program id is asked for.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

public class Dependencies {

    public Long id;

    public String path;
    public String device;
    public String main;
    /**
     * These three default to 0, and the database parser overwrites programId and hardware only
     * when the matching attribute is present, so 0 stands for "not given".
     */
    public Integer revision = 0;
    public Integer programId = 0;
    public Integer hardware = 0;

    public Dependencies() {
    }

    public Dependencies(String path, String device, String main) {
        this.path = path;
        this.device = device;
        this.main = main;
    }

    public Long getId() {
        return id;
    }

    public String getPath(){
        return path;
    }

    public String getDevice(){
        return device;
    }

    public String getMain(){
        return main;
    }

    public Integer getRevision() { return revision; }

    public Integer getProgramId() {
        return programId;
    }

    public Integer getHardware() {
        return hardware;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setRevision(Integer revision) { this.revision = revision; }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public void setHardware(Integer hardware) {
        this.hardware = hardware;
    }

    @Override
    public String toString() {
        return "Main: " + main + "\tDevice: " +  device + "\tProgramId: " + programId + "\tPath: " + path + "\tRevision: " + revision + "\tHardware: " + hardware;
    }

    /**
     * With programId 0 only the device name is compared, through equals(Object); e.g. an entry for
     * device "dsp" with programId 0 matches ("dsp", 7), while with programId 3 it matches ("dsp",
     * 3) but not ("dsp", 7).
     */
    public boolean equals(String device, int programId){
        // If this dependencie has been defined for each device no programId present and return value must be equal only in device
        if(this.programId == 0)
            return equals(device);

        // otherway return dependencies value only if both device and programId is equals
        return this.device.contentEquals(device) && this.programId == programId;

    }

    /**
     * A String argument is compared against the device name; any other argument falls back to
     * Object identity, which is what List.remove uses when a Dependencies entry is deleted by
     * object.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof String))
            return super.equals(obj);
        String S = (String)obj;
        return device.equals(S);
    }
}
