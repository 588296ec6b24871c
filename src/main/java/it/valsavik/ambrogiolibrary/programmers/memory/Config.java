/*
 * Base type that keeps a caller-supplied byte buffer in a public field.
 */
package it.valsavik.ambrogiolibrary.programmers.memory;

public abstract class Config {

    // Data
    public byte [] data;

    //Constructor
    public Config(byte[] buffer){
        data = buffer;
    }


}
