/*
 * Decodes Intel HEX text into the ROM image, placing each data record's bytes at its full 32-bit
 * address.
 */
package it.valsavik.ambrogiolibrary.programmers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class IntelHexImage extends RomImage {

	public IntelHexImage(InputStream fileInputStream) {
		super(fileInputStream);
		// fis is set by the base constructor; with a null stream nothing is read.
		if (fis != null) {
			analyzeResourceAndClose(new BufferedReader(new InputStreamReader(fis, DEFAULT_CHARSET)));
		}
	}

	/*
	 * Reads data records (type 00) and extended linear address records (type 04)
	 */
	@Override
	protected boolean analyzeResourceAndClose(BufferedReader br) {
		String textLine;
		long baseAddress = 0;

		try {
			while ((textLine = br.readLine()) != null) {
				// A record is ':' followed by byte count (chars 1-3), offset (3-7), type (7-9),
				// data and a two-character checksum, which is cut off before decoding; other
				// record types are ignored.
				if (textLine.startsWith(":") && textLine.substring(7, 9).equals("00")) {
					long address = baseAddress + Integer.parseInt(textLine.substring(3, 7), 16);
					ArrayList<Byte> data = hexToData(textLine.substring(9, textLine.length() - 2));
					putBytes(data, address, true);
				} else if (textLine.startsWith(":") && textLine.substring(7, 9).equals("04")) {
					// Sets the upper 16 address bits for later data records, e.g. data "0800"
					// makes the base 0x08000000, so an offset of 0x0100 lands at 0x08000100.
					baseAddress = ((long) Integer.parseInt(textLine.substring(9, 13), 16)) << 16;
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// The base method still runs on every exit path, and a parse failure returns false.
			super.analyzeResourceAndClose(br);
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			super.analyzeResourceAndClose(br);
			return false;
		}

		return super.analyzeResourceAndClose(br);
	}


}
