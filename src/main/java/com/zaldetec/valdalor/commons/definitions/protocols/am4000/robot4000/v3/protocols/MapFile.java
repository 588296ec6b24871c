/*
 * Defines the map header query, code 0x40, which sends no arguments and receives six reply values:
 * origin latitude and longitude as Integer, then goal row, column, direction and scale as Short.
 * init zeros all six and ignores initArgs. getReps and update select a field by the inherited
 * mArgIndex, index 0 to 5 in that order. A reply of the wrong boxed type at an index makes update
 * throw ClassCastException.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class MapFile {
	public static class QueryHeader extends ProtocolObj.ProtocolCommand {
		public Integer origin_latitudeReps; public Integer origin_longitudeReps; public Short goal_rowReps; public Short goal_colReps; public Short goal_dirReps; public Short scaleReps;
		/**
		 * Shares the value 0x40 with the date-and-time set command's code.
		 */
		public static final byte Code = (byte) 0x40;

		public QueryHeader(byte[] message)
			throws InstantiationException, IllegalAccessException {
			super(message);
		}

		public QueryHeader(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			super(Code, initArgs);
		}

		public QueryHeader()
			throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		@Override
		public void init(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			this.origin_latitudeReps = new Integer(0);
			this.origin_longitudeReps = new Integer(0);
			this.goal_rowReps = new Short((short) 0);
			this.goal_colReps = new Short((short) 0);
			this.goal_dirReps = new Short((short) 0);
			this.scaleReps = new Short((short) 0);
		}

		@Override
		protected Object getReps() {
			if (this.mArgIndex == 0) return origin_latitudeReps;
			else if (this.mArgIndex == 1) return origin_longitudeReps;
			else if (this.mArgIndex == 2) return goal_rowReps;
			else if (this.mArgIndex == 3) return goal_colReps;
			else if (this.mArgIndex == 4) return goal_dirReps;
			else if (this.mArgIndex == 5) return scaleReps;
			else
				return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object rep) {
			if (this.mArgIndex == 0) origin_latitudeReps = (Integer) rep;
			if (this.mArgIndex == 1) origin_longitudeReps = (Integer) rep;
			if (this.mArgIndex == 2) goal_rowReps = (Short) rep;
			if (this.mArgIndex == 3) goal_colReps = (Short) rep;
			if (this.mArgIndex == 4) goal_dirReps = (Short) rep;
			if (this.mArgIndex == 5) scaleReps = (Short) rep;
		}
	}
}
