/*
 * Declares the full flashing contract, generic over the type T that updateWith accepts. It names
 * the target and its erase and write kernels, and holds board data. Its calls load kernels, erase
 * flash and transfer a RomImage between memory bounds in blocks with an erase pattern. It computes
 * checksums over byte lists or arrays, reads and writes serial bytes, and reports update start,
 * progress and result.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.util.ArrayList;
import java.util.List;

public interface Programmer<T> extends BaseProgrammer {

    String getTargerDevice();
    String getWriteKernel();
    String getEraseKernel();

    byte getId(int type);
    byte getId();

    byte getDeviceCanId();

    BaseBoard getBoardData();
    void setBoard(BaseBoard board);

    boolean writeKernel(RomImage bridge);
    boolean eraseFlash();
    boolean loadWriteKernel();

    boolean loadEraseKernel();

    ArrayList<Byte> makePattern(byte[] eraseSeqSource);

    boolean transferProgram(RomImage file, int memoryStart, int memoryEnd, ArrayList<Byte> eraseSequence, int blockSize);

    boolean transferProgramEx(RomImage file, int memoryStart, int memoryEnd, ArrayList<Byte> eraseSequence, int blockSize);
    boolean program();

    boolean autodetect();

    byte checksum(byte checksum, List<Byte> data);
    byte checksum(byte checksum, byte[] data);

    byte[] readSerial(int size);
    void writeSerial(byte[] data);

    boolean bootMode();


    boolean updateWith(T dep);
    boolean update();

    void updateStarted();
    void updateCompleted(boolean result);

    void progress(int progressValue);
}
