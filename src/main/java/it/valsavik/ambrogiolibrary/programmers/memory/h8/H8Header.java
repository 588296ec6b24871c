/*
 * Header whose checksum is the bitwise complement of the byte sum of its fields. check recomputes
 * that checksum over data minus its final byte and compares it with the stored checksum.
 */
package it.valsavik.ambrogiolibrary.programmers.memory.h8;

import it.valsavik.ambrogiolibrary.programmers.memory.Header;

import java.util.Arrays;

public class H8Header extends Header {

	public H8Header(byte[] buffer) {
		super(buffer);
		if (buffer != null) {
			// The buffer needs at least three bytes, in the order id, version, checksum.
			programid = buffer[0] & 0xFF;
			version = buffer[1];
			checksum = buffer[2];
		}
	}

	public H8Header(){
		super();
	}

	public H8Header(int programid){
		super(programid);
	}

	public H8Header(byte programid, byte version) {
		super(programid, version);
		this.check();
	}

	@Override
	public boolean check(){
		byte checksum = this.checksum(Arrays.copyOf(data, data.length-1));
		return ( this.checksum == checksum);
	}

	@Override
	public byte checksum(byte[] data) {
		byte checksum = 0;
		for (byte b : data) {
			checksum = (byte) ((checksum + b) & 0xFF);
		}
		// Example: bytes 0x30 and 0x00 sum to 0x30, and the complement gives 0xCF.
		return (byte) (~checksum & 0xFF);
	}

	public static H8Header TestAM2000Header(){
		H8Header header = new H8Header(0x30);
		header.build();
		return header;
	}

}
