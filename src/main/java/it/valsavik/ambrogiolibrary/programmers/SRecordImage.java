/*
 * Parses Motorola S-record text from the stream given to the constructor, one line at a time. S1,
 * S2 and S3 data records go into the image through putBytes with overlap, so a later record
 * overwrites earlier bytes at the same address. S0, S5 and S7/S8/S9 lines are kept whole as the
 * header, record count and start address. The stream is closed when reading ends or a number or
 * I/O error stops it.
 */
package it.valsavik.ambrogiolibrary.programmers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SRecordImage extends RomImage {

	/**
	 * bisogna distinguere gli S1 da S2 da S3
	 */
	private void init() {
		// S1 records carry 2-byte addresses; S2 and S3 records widen this while parsing.
		addrsize = 2;
	}

	public SRecordImage(InputStream fis) {
		super(fis);
		init();
		// A null stream leaves an empty image.
		if (this.fis != null) {
			analyzeResourceAndClose(new BufferedReader(new InputStreamReader(
					this.fis, DEFAULT_CHARSET)));
		}
	}
	
	@Override
	protected boolean analyzeResourceAndClose(BufferedReader br) {
		long loc;
		String line;
		try {
			while ((line = br.readLine()) != null) {
				if (line.startsWith("S1")) { // 2 byte address
					// Characters 0-3 are the type and byte count, then 4 address digits. Data runs
					// up to the last two characters, which are the checksum and are not checked.
					loc = Integer.parseInt(line.substring(4, 8), 16);

					ArrayList<Byte> data = hexToData(line.substring(8,
							line.length() - 2));
					putBytes(data, loc, true);

				} else {
					if (line.startsWith("S2")) {
						loc = Integer.parseInt(line.substring(4, 10), 16);
						ArrayList<Byte> data = hexToData(line.substring(10,
								line.length() - 2));
						putBytes(data, loc, true);
						// Math.max means the width only grows; it never shrinks back.
						addrsize = Math.max(addrsize, 3);
					} else if (line.startsWith("S3")) {
						// S3 addresses have 8 hex digits and can exceed int, hence Long.
						loc = Long.parseLong(line.substring(4, 12), 16);
						ArrayList<Byte> data = hexToData(line.substring(12,
								line.length() - 2));
						putBytes(data, loc, true);
						addrsize = Math.max(addrsize, 4);
					} else if (line.startsWith("S0")) {
						header = new String(line);
					} else if (line.startsWith("S5")) {
						recordCount = new String(line);
					} else if ((line.startsWith("S7"))
							|| (line.startsWith("S8"))
							|| (line.startsWith("S9"))) {
						// Kept as the raw line; loadKernel reads its type digit from character 1.
						startAddress = new String(line);
					}
				}
			}
		} catch (NumberFormatException e) {
			// Records parsed before the bad line stay in the image; the false result is ignored by
			// the constructor.
			e.printStackTrace();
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
