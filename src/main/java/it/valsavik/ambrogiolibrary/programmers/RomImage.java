/*
 * Holds a firmware image in memory as a list of address-sorted byte blocks. Subclasses parse a
 * stream and insert records through putBytes, which merges bytes that land inside existing blocks.
 * getBytes reads any address range and fills gaps with a repeating pattern aligned to absolute
 * addresses. Both rely on a binary search that finds the run of blocks touching a range.
 */
package it.valsavik.ambrogiolibrary.programmers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class RomImage {

	static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

	/**
	 * Address width in bytes, set and widened by subclasses while parsing.
	 */
	protected int addrsize;

	public String startAddress;
	protected String header;
	protected String recordCount;

	private BlockList blockList;
	protected InputStream fis;
	/**
	 * The default fill is a single 0xFF byte, added in the instance initializer.
	 */
	public ArrayList<Byte> pattern = new Block();

	{
		pattern.add((byte) 0xff);
		blockList = new BlockList();
	}

	public RomImage(InputStream fis) {
		this.fis = fis;
	}

	protected class BlockList extends ArrayList<Block> {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * predecessor is the first block index ending after the range start, and successor is the
	 * first index starting at or after the range end; blocks in [predecessor, successor) overlap
	 * the range.
	 */
	protected class PSStruct {
		long predecessor;
		long successor;
	}

	public class Block extends ArrayList<Byte> {
		private static final long serialVersionUID = 1L;

		public long address;

		/* sovrascritta per supportare getAddress */
		@Override
		public Block subList(int start, int end) {
			Block block = new Block(address);
			block.addAll(super.subList(start, end));
			return block;
		}

		@SuppressWarnings("unused")
		public long getAddress() {
			return address;
		}

		public Block() {
		}

		public Block(long address) {
			this.address = address;
		}

		public Block(ArrayList<Byte> bytes, long address) {
			this.addAll(bytes);
			this.address = address;
		}
	}

	/**
	 * Needs blocks sorted by address and not overlapping. For example, with blocks [0x00,0x10) and
	 * [0x20,0x30), location 0x08 and length 0x20 give predecessor 0 and successor 2.
	 */
	protected PSStruct findLastPredecessorAndFirstSuccessor(long location,
			long length) {
		PSStruct result = new PSStruct();

		long blockEnd;

		long size = blockList.size();
		long first = 0;
		long end = size;
		long middle;

		// LOWER BOUND
		while (first < end) {
			middle = (first + end) / 2;
			blockEnd = listAt(middle).address + listAt(middle).size();
			if (blockEnd <= location) {
				first = middle + 1;
			} else {
				end = middle;
			}
		}
		result.predecessor = first;

		// UPPER BOUND
		first = result.predecessor;
		end = size;
		// size is reused here to hold the range end.
		size = location + length;
		while (first < end) {
			middle = (first + end) / 2;
			if (size > listAt(middle).address) {
				first = middle + 1;
			} else {
				end = middle;
			}
		}

		result.successor = first;

		return result;
	}

	public Block listAt(long loc) {
		return blockList.get((int) loc);
	}

	public Block listLast() {
		// An empty image makes get(-1) throw IndexOutOfBoundsException, so transferProgram and
		// loadKernel need at least one block.
		return listAt(blockList.size() - 1);
	}

	protected void listAdd(Block block) {
		blockList.add(block);
	}

	protected void listInsert(Block block, int loc) {
		blockList.add(loc, block);
	}

	public static ArrayList<Byte> hexToData(String hex) {
		ArrayList<Byte> result = new ArrayList<Byte>();
		// Two hex characters make one byte, so "FF" gives 255 cast to -1, and an odd trailing
		// character is ignored. Non-hex text throws NumberFormatException.
		for (int i = 0; i < hex.length() / 2; i++) {
			int s = i * 2;
			result.add((byte) Integer.parseInt(hex.substring(s, s + 2), 16));
		}
		return result;
	}

	public long getBlockCount() {
		return blockList.size();
	}

	/**
	 * With overlap on, the parts of rec that fall before existing blocks are inserted as new blocks
	 * at the matching list positions, the parts inside existing blocks replace their bytes, and loc
	 * and rec advance past each part. Any remainder is inserted after the last block it follows, so
	 * the list stays sorted.
	 */
	protected void putBytes(ArrayList<Byte> rec, long loc, boolean withOverlap) {
		// Without overlap handling, the record is simply inserted at the end of the list.
		long PS = blockList.size();
		if (withOverlap) {
			PSStruct PSs;
			PSs = findLastPredecessorAndFirstSuccessor(loc, rec.size());
			PS = PSs.predecessor;

			if (PSs.successor - PSs.predecessor > 0) {// se non e' uguale a 0 ci
														// sono
														// sovrapposizioni
				long i = PSs.predecessor;
				while (i < PSs.successor) {// NB: si itera per PS.GT.0
					Block recBlock = listAt(PS);
					long recStart = recBlock.address;

					/* il vettore inizia prima del punto di inserimento */
					if (loc < recStart) {
						int numser = (int) Math.min(rec.size(), recStart - loc);
						ArrayList<Byte> s = new ArrayList<Byte>(rec.subList(0,
								numser));
						Block sblock = new Block(s, loc);
						// The insert shifts recBlock one place right, so PS++ keeps PS pointing at
						// it.
						listInsert(sblock, (int) PS);
						rec = new ArrayList<Byte>(rec.subList(numser, rec.size()));
						loc = loc + s.size();
						PS++;
					}

					/* il vecchio vettore inizia prima */

					long recEnd = recBlock.size() + recStart;
					if (loc < recEnd) {

						// The count of bytes that land inside recBlock. For example, recBlock at
						// 0x10 of 8 bytes with a record at 0x12 of 3 bytes gives relstart 2 and
						// numbyt 3, so the new block is old[0..2], the record bytes, then
						// old[5..8].
						long numbyt = Math.min(rec.size(), recEnd - loc);
						/** PREPARO IL NUOVO RECORD **/
						int relstart = (int) (loc - recStart);

						/*** INIZIO ***/
						Block newRec = new Block(recStart);
						int q;
						for (q = 0; q < relstart; q++) {
							newRec.add(recBlock.get(q));
						}

						/*** FINE ***/

						for (q = 0; q < numbyt; q++) {
							newRec.add(rec.get(q));
						}
						newRec.addAll(recBlock.subList(relstart + (int) numbyt,
								recBlock.size()));
						blockList.set((int) PS, newRec);

						rec = new ArrayList<Byte>(rec.subList((int) numbyt,
								rec.size()));
						loc = loc + numbyt;
					}
					// Moves PS past recBlock to the next overlapping block.
					PS++;
					i++;
				}
			}

		}
		// Inserts what is left after the last overlapping block, or the whole record when nothing
		// overlapped.
		if (rec.size() > 0) {
			listInsert(new Block(rec, loc), (int) PS);
		}
	}

	/**
	 * Repeats the whole pattern count times.
	 */
	protected ArrayList<Byte> dataWithPattern(ArrayList<Byte> pattern,
			long count) {
		ArrayList<Byte> data = new ArrayList<Byte>();
		for (int i = 0; i < count; i++) {
			for (int j = 0; j < pattern.size(); j++) {
				data.add(pattern.get(j));
			}
		}
		return data;
	}

	public ArrayList<Byte> getBytes(long count, long loc) {
		long pat = pattern.size();
		// The fill starts at offset loc % pattern size, so address a gets pattern[a % size]. For
		// example, with FF FF FF 00 and loc 6, address 7 gets 00.
		long shift = loc % pat;

		ArrayList<Byte> result = dataWithPattern(pattern, pattern.size()
				* (count / pat + 2));
		// The result always holds exactly count bytes; block data then overwrites the fill.
		result = new ArrayList<Byte>(result.subList((int) shift,
				(int) (shift + count)));

		PSStruct PSs = findLastPredecessorAndFirstSuccessor(loc, count);

		long end = loc + count;
		if (PSs.successor - PSs.predecessor > 0) {// se non e' uguale a 0 ci
													// sono
													// overlap tra pattern e
													// immagine
			for (long i = PSs.predecessor; i < PSs.successor; i++) {
				Block block = listAt(i);
				long start = block.address;
				long block_end = block.size() + start;

				// Clips the block to the requested range so only the overlapping bytes are copied.
				long abs_s = Math.max(loc, start);
				long abs_e = Math.min(end, block_end);

				Block block_section = block.subList((int) (abs_s - start),
						(block.size()));
				for (int k = 0; k < abs_e - abs_s; k++) {
					result.set((int) (k + (abs_s - loc)), block_section.get(k));
				}
			}
		}

		return result;
	}

	/**
	 * Closes the reader and the stream and clears fis, returning false if closing fails;
	 * subclasses parse first, then call this.
	 */
	protected boolean analyzeResourceAndClose(BufferedReader br) {
		try {
			br.close();
			fis.close();
			fis = null;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
