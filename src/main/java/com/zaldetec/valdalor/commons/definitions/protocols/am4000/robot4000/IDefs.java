/*
 * Declares two getter-only contracts with no implementation here: Area, with a name, dimension and
 * three arrays, and Schedule, with int-keyed lookups.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000;

public interface IDefs {

	public interface Area {

		public String getAreaName();
		public int getDimension();

		public int[] getImages();
		public int[] getSubtitles();

		public String[] getValues();

	}

	public interface Schedule {

		public int getDay();
		public String getCycles(int cycles);
		public boolean getBorderCut(int borderCut);
		public int getAreaCount();
		public int getAreaMask(int areaCount);
	}
}
