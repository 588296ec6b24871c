/*
 * Declares a query for a board's serial, returned as a buffer.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import java.nio.ByteBuffer;

public interface SerialCommandInterface {
    ByteBuffer queryBoardSerial(byte board_id);
}
