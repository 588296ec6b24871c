package it.valsavik.ambrogiolibrary.communication;

import java.util.List;

public class CRC8 {
    public final static char table[] = {

    };

    public static byte calculate(List<Byte> data, byte crc){
        for (byte b:data) {
            crc = (byte)table[(b ^ crc) & 0xff];
        }
        return crc;
    }

    public static byte calculate(List<Byte> data) {
        byte crc = 0;
        return calculate(data, crc);
    }

    public static byte calculate(byte seq, byte srv, byte[] data) {
        byte crc;
        crc = (byte)table[(0 ^ seq) & 0xff];
        crc = (byte)table[(crc ^ srv) & 0xff];
        for (byte b: data){
            crc = (byte)table[(crc ^ b) & 0xff];
        }
        return crc;
    }

    public static boolean check(byte[] packet) {
        byte crc = 0;
        try {
            byte checkCrc = packet[packet.length - 1];
            for (int i = 0; i < packet.length - 1; i++) {
                crc = (byte)table[(crc ^ packet[i]) & 0xff];
            }
            return (crc == checkCrc);
        } catch (Exception e) {
            return false;
        }
    }
}
