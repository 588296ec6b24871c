/*
 * Defines a map-file query command that sends a row and column as arguments and receives one
 * garden map cell as its reply, exposing each by position through an index field it shares with
 * its base command class.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Gardenmap;

public class Mapfile {

	/*
	 * The protocol of querying specified information of area map .
	 */
	public static class QueryGarden extends ProtocolObj.ProtocolCommand {

		public QueryGarden() throws InstantiationException, IllegalAccessException {
			super(Mapfile.QueryGarden.Code);
		}

		public QueryGarden(byte[] bs) throws InstantiationException, IllegalAccessException {
			super(bs);
		}

		public QueryGarden(Object... args) throws InstantiationException, IllegalAccessException {
			super(Mapfile.QueryGarden.Code, args);
		}

		/** The parameters declare area. */
		public Short rowArg;
		public Short colArg;

		/** The reply is grid information. */
		public Gardenmap.GardenmapCell cellRep;

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {

			// Zero defaults and an empty cell remain when args is null or empty, so the positions
			// handled below never yield null.
			rowArg = new Short((short) 0);
			colArg = new Short((short) 0);
			cellRep = new Gardenmap.GardenmapCell();

			if (args != null && args.length > 0) {
				// Only positions 0 and 1 are read; extra arguments are ignored, and a non-Short
				// value at either position throws ClassCastException.
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) rowArg = (Short) args[mArgIndex];
					if (mArgIndex == 1) colArg = (Short) args[mArgIndex];
				}
				// The loop reuses the shared index field, so it is handed back through
				// resetArgIndex afterwards.
				resetArgIndex();
			}

		}

		@Override
		protected Object getArgs() {
			Object res = null;
			// Position 0 yields the row and 1 the column; any other index gives null.
			if (mArgIndex == 0) res = rowArg;
			else if (mArgIndex == 1) res = colArg;
			return res;
		}

		@Override
		protected Object getReps() {
			Object res = null;
			// The reply has a single field, so only index 0 returns it.
			if (mArgIndex == 0) res = cellRep;
			return res;
		}

		@Override
		public void update(Object res) {
			// Other indices leave the cell unchanged; a value that is not a GardenmapCell throws
			// ClassCastException.
			if (mArgIndex == 0) cellRep = (Gardenmap.GardenmapCell) res;
		}

		/** Define a unique HEADERn number of the command. */
		public static final byte Code = (byte) 64;

	}

}
