/*
 * Contract for reading a header, a configuration, or a raw byte range.
 */
package it.valsavik.ambrogiolibrary.programmers.memory;

public interface MemoryDevice {

    Header readHeader();

    Config readConfig();

    byte[] readBytes(int i, byte length);

}
