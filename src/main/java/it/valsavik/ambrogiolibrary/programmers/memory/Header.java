/*
 * Models a three-byte header made of program id, version and checksum, and leaves the checksum
 * algorithm and its verification to subclasses. The id and version constructors call build, which
 * computes the checksum over id and version and then fills data as id, version, checksum. The
 * buffer constructor only stores the array and leaves parsing of the fields to subclasses.
 */
package it.valsavik.ambrogiolibrary.programmers.memory;

public abstract class Header {

    // Variable of header
    public int programid;
    public byte version;
    public byte checksum;

    // Data
    public byte [] data;

    //Constructor
    public Header(){
    }

    public Header(byte[] buffer){
        data = buffer;
    }

    public Header(int programid){
        this(programid, (byte) 0);
    }

    public Header(int programid, byte version ){
        this.programid = programid & 0xFF; // fix the sign
        this.version = version;
        build();
    }

    // Setter

    // @ToDo Fix setter please!
    public void setProgramid(byte programid){
        this.programid = programid;
    }

    /**
     * Changes only the field; data and checksum keep their old values until build is called again.
     */
    public void setVersion(byte newVersion){
        version = newVersion;
    }


    // @ToDo Add others setters

    public void build(){
        // build runs from inside constructors, so a subclass checksum must not rely on subclass
        // fields, which are not initialized yet.
        byte newChecksum = checksum(new byte[] { (byte) (programid & 0xFF), version }); // int (8bit) conversion
        this.checksum = newChecksum;
        data = new byte[] { (byte)(programid & 0xFF), version, newChecksum};

    }

    public abstract boolean check();
    public abstract byte checksum(byte[] data);
}
