/*
 * Declares one command that selects a bridged device described by a ByteBuffer.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import java.nio.ByteBuffer;

public interface BridgeCommandInterface{
    public boolean bridgeSelect(ByteBuffer device);
}
