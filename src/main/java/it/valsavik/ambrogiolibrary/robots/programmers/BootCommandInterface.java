/*
 * Declares the commands a bootloader programmer sends: version query, poll, run, reset, name,
 * blank check, erase, plain and extended reads and writes, and jump. Most come in pairs whose
 * overload takes a retry or error count; blanckcheck's overload takes an address instead.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import java.nio.ByteBuffer;

/**
 *  Basic command interface of a (bootloader) programmer.
 */
public interface BootCommandInterface {
    public int version();
    public int version(int tries);

    public boolean poll();
    public boolean poll(int tries);

    public boolean run();
    public boolean run(int tries) throws IllegalAccessException, InstantiationException;

    public boolean reset();
    public boolean reset(int tries);

    public boolean name();
    public boolean name(int errors);

    public boolean blanckcheck();
    public boolean blanckcheck(int address);

    public boolean erase(int pages);

    public byte[]readEx(int address,byte count);
    public boolean writeEx(int address, ByteBuffer mem);

    public byte[] read(int address,byte count);
    public boolean write(int address, ByteBuffer mem);

    public void jump(int address);
}
