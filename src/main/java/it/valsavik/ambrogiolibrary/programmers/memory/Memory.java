/*
 * Plain holder for optional header bytes and configuration bytes lists.
 */
package it.valsavik.ambrogiolibrary.programmers.memory;

import java.util.List;

public class Memory {

	public boolean hasHeader;

	public List<Byte> header;
	public List<Byte> config;



}
