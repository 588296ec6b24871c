/*
 * Contract for turning payloads into wire frames and back.
 */
package it.valsavik.ambrogiolibrary.communication;

import java.nio.ByteBuffer;

public interface FrameCodDecodInterface {
    byte[] encode(byte[] data);
    byte[] decode(ByteBuffer bb);
    byte[] decode(byte[] packet);
}
