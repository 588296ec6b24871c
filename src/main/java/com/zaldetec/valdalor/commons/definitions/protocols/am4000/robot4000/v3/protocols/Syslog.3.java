package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/*
 * Nested notification classes, each with its own code, constructors, argument fields, and the
 * init, getArgs and update methods that map positional arguments to those fields.
 */
public class Syslog {

	/**
	 * Notification with code -118 carrying three positional arguments: 0 timestamp, 1 address, 2
	 * station byte. The index order must be the same in init, getArgs and update.
	 */
	public static class AirMarker extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		ByteBuffer addressArg;
		Byte myStationArg;

		public AirMarker() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public AirMarker(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public AirMarker(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			// Defaults are set before the arguments are applied, so any position not supplied
			// keeps them: 0, a zero-filled 6-byte buffer, and 0.
			timestampArg = new Long(0l);
			addressArg = ByteBuffer.allocate(6);
			myStationArg = new Byte((byte) 0);
			if (args != null && args.length > 0) {
				// The loop uses the shared mArgIndex as its cursor, so each positional value goes
				// through the same index checks that getArgs and update use. Arguments past index
				// 2 are ignored, and a value of the wrong boxed type throws ClassCastException.
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						addressArg = (ByteBuffer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						myStationArg = (Byte) args[mArgIndex];
					}
				}
				// The cursor is reset only when arguments were given. With null or empty args,
				// mArgIndex is left as it was.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return addressArg;
			}
			if (mArgIndex == 2) {
				return myStationArg;
			}
			return null;
		}

		/**
		 * The byte literal -118 is the code passed to the superclass by the no-argument and
		 * varargs constructors. The byte[] constructor passes only the pack.
		 */
		public static final byte	Code	= -118;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				addressArg = (ByteBuffer) arg;
			}
			if (mArgIndex == 2) {
				myStationArg = (Byte) arg;
			}
		}
	}

	/**
	 * Code 108. Arguments: 0 timestamp, 1 hot flag byte.
	 */
	public static class BatteryHot extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Byte hotArg;

		public BatteryHot() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public BatteryHot(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public BatteryHot(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			hotArg = new Byte((byte) 0);
			// Empty or null args leave both defaults at 0 and do not touch mArgIndex.
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						hotArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return hotArg;
			}
			return null;
		}

		public static final byte	Code	= 108;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				hotArg = (Byte) arg;
			}
		}
	}

	/**
	 * Code 109. Arguments: 0 timestamp, 1 distance as an Integer.
	 */
	public static class DistanceTraveled extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Integer distanceArg;

		public DistanceTraveled() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public DistanceTraveled(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public DistanceTraveled(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			distanceArg = new Integer(0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						distanceArg = (Integer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return distanceArg;
			}
			return null;
		}

		public static final byte	Code	= 109;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				distanceArg = (Integer) arg;
			}
		}
	}

	/**
	 * Code 110. Its only argument is the timestamp at index 0.
	 */
	public static class MotionBlocked extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public MotionBlocked() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public MotionBlocked(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public MotionBlocked(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		public static final byte	Code	= 110;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	/**
	 * Code 111, with six arguments: 0 timestamp, 1 Bluetooth address (6-byte buffer by default), 2
	 * rssi, 3 battery level, 4 latitude, 5 longitude. Positions 4 and 5 must be boxed Integers,
	 * and positions 2 and 3 must be boxed Bytes.
	 */
	public static class BleTag extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public ByteBuffer btAddressArg;
		public Byte rssiArg;
		public Byte batteryLevelAvg;
		public Integer latitudeArg;
		public Integer longitudeArg;

		public BleTag() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public BleTag(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public BleTag(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			// The default buffer is allocated on every init call, so fields from an earlier init
			// are replaced, not reused.
			btAddressArg = ByteBuffer.allocate(6);
			rssiArg = new Byte((byte) 0);
			batteryLevelAvg = new Byte((byte) 0);
			latitudeArg = new Integer(0);
			longitudeArg = new Integer(0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						btAddressArg = (ByteBuffer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						rssiArg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 3) {
						batteryLevelAvg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 4) {
						latitudeArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 5) {
						longitudeArg = (Integer) args[mArgIndex];
					}
				}
				// The cursor is reset so that later getArgs or update calls start again from the
				// timestamp.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return btAddressArg;
			}
			if (mArgIndex == 2) {
				return rssiArg;
			}
			if (mArgIndex == 3) {
				return batteryLevelAvg;
			}
			if (mArgIndex == 4) {
				return latitudeArg;
			}
			if (mArgIndex == 5) {
				return longitudeArg;
			}
			return null;
		}

		public static final byte	Code	= 111;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				btAddressArg = (ByteBuffer) arg;
			}
			if (mArgIndex == 2) {
				rssiArg = (Byte) arg;
			}
			if (mArgIndex == 3) {
				batteryLevelAvg = (Byte) arg;
			}
			if (mArgIndex == 4) {
				latitudeArg = (Integer) arg;
			}
			if (mArgIndex == 5) {
				longitudeArg = (Integer) arg;
			}
		}
	}

	/**
	 * Code 105. Its only argument is the timestamp at index 0.
	 */
	public static class BlockedOnWire extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public BlockedOnWire() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public BlockedOnWire(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public BlockedOnWire(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		public static final byte	Code	= 105;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	/**
	 * Code 113. Arguments: 0 timestamp, 1 rssi, 2 threshold, all boxed as shown.
	 */
	public static class BleMarker extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Byte rssiArg;
		public Byte thresholdArg;

		public BleMarker() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public BleMarker(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public BleMarker(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			rssiArg = new Byte((byte) 0);
			thresholdArg = new Byte((byte) 0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						rssiArg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						thresholdArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return rssiArg;
			}
			if (mArgIndex == 2) {
				return thresholdArg;
			}
			return null;
		}

		public static final byte	Code	= 113;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				rssiArg = (Byte) arg;
			}
			if (mArgIndex == 2) {
				// Because of the unboxing, a null arg at this index throws NullPointerException.
				// At the other indexes a null arg simply stores null.
				thresholdArg = ((Byte) arg).byteValue();
			}
		}
	}

	/**
	 * Code 114. Arguments: 0 timestamp, 1 distance as an Integer.
	 */
	public static class AirMarkerDistance extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Integer distanceArg;

		public AirMarkerDistance() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public AirMarkerDistance(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public AirMarkerDistance(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			distanceArg = new Integer(0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						distanceArg = (Integer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return distanceArg;
			}
			return null;
		}

		public static final byte	Code	= 114;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				distanceArg = (Integer) arg;
			}
		}
	}

	/**
	 * Code 115. Its only argument is the timestamp at index 0.
	 */
	public static class PushOnCharge extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public PushOnCharge() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public PushOnCharge(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public PushOnCharge(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		public static final byte	Code	= 115;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	/**
	 * Code 119, with seven arguments: 0 timestamp, 1-2 position x/y, 3 distance, 4-5 path x/y, 6
	 * direction as a Short.
	 */
	public static class Path extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Integer pos_xArg;
		public Integer pos_yArg;
		public Integer distanceArg;
		public Integer path_xArg;
		public Integer path_yArg;
		public Short directionArg;

		public Path() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public Path(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public Path(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			// Only the timestamp receives a default here. The other six fields keep their previous
			// values, or null, unless the matching position is supplied.
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						pos_xArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						pos_yArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 3) {
						distanceArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 4) {
						path_xArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 5) {
						path_yArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 6) {
						// Index 6 must be a boxed Short. An Integer at this position throws
						// ClassCastException.
						directionArg = (Short) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return pos_xArg;
			}
			if (mArgIndex == 2) {
				return pos_yArg;
			}
			if (mArgIndex == 3) {
				return distanceArg;
			}
			if (mArgIndex == 4) {
				return path_xArg;
			}
			if (mArgIndex == 5) {
				return path_yArg;
			}
			if (mArgIndex == 6) {
				return directionArg;
			}
			return null;
		}

		public static final byte	Code	= 119;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				pos_xArg = (Integer) arg;
			}
			if (mArgIndex == 2) {
				pos_yArg = (Integer) arg;
			}
			if (mArgIndex == 3) {
				distanceArg = (Integer) arg;
			}
			if (mArgIndex == 4) {
				path_xArg = (Integer) arg;
			}
			if (mArgIndex == 5) {
				path_yArg = (Integer) arg;
			}
			if (mArgIndex == 6) {
				directionArg = (Short) arg;
			}
		}
	}

	/**
	 * Code 120. Its only argument is the timestamp at index 0.
	 */
	public static class PathAbort extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public PathAbort() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public PathAbort(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public PathAbort(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		public static final byte	Code	= 120;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

}
