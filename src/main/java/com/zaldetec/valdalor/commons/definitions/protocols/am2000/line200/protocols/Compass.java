/*
 * Compass commands modelled as ProtocolCommand subclasses, each with a one-byte Code plus typed
 * argument fields (suffix Arg) and reply fields (suffix Rep). The inherited mArgIndex cursor
 * selects a field: getArgs returns the argument at the cursor, getReps returns the reply at the
 * cursor, and update stores a value into the reply at the cursor, so the case order in these
 * switches fixes the field order. init sets every field to zero or a fresh ProtocolArray, and only
 * Setup copies caller arguments into fields. The COMPASS_AXES_* constants number six axis
 * directions 0 to 5.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolArray;
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolCommand;

public class Compass {
	/** Axes */
	public static final int COMPASS_AXES_POS_X = 0;	/**< Axis X positive */
	public static final int COMPASS_AXES_NEG_X = 1;	/**< Axis X negative */
	public static final int COMPASS_AXES_POS_Y = 2;	/**< Axis Y positive */
	public static final int COMPASS_AXES_NEG_Y = 3;	/**< Axis Y negative */
	public static final int COMPASS_AXES_POS_Z = 4;	/**< Axis Z positive */
	public static final int COMPASS_AXES_NEG_Z = 5;	/**< Axis Z negative */

	/**
	 * Stops the compass nulling process.
	 */
	public static class Stop extends ProtocolCommand {
		/**
		 * As a Java byte, 0xD9 is negative (-39); compare against Code and not the int literal
		 * 0xD9, which is 217 and never equals any byte.
		 */
		public static final byte Code = (byte)0xD9;

		/**
             * <p>
             * Device will return ACK in response to COMMAND_COMPASS_STOP.
             * </p>
             */
        public Byte okRep;

		/**
		 * The no-argument form passes only Code; the byte[] form does not pass Code and, by Java
		 * overload rules, is chosen over the varargs form whenever a byte[] is supplied.
		 */
		public Stop() throws InstantiationException, IllegalAccessException { super(Code); }
		public Stop(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Stop(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{

			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            okRep = Byte.valueOf((byte)0);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return okRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					okRep = (Byte)rep;
                    break;
			}
		}
	}

	/**
	 * Starts the compass nulling process.
	 */
	public static class Start extends ProtocolCommand {
		/**
		 * (byte)0xD8 is -40, one below Stop's Code.
		 */
		public static final byte Code = (byte)0xD8;

		/**
         * <p>
         * Device will return ACK in response to COMMAND_COMPASS_START.
         * </p>
		 */
        public Byte okRep;

		public Start() throws InstantiationException, IllegalAccessException { super(Code); }
		public Start(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Start(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            okRep = Byte.valueOf((byte)0);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return okRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					okRep = (Byte)rep;
                    break;
			}
		}
	}

	/**
	 * Returns strength and direction of spatial magnetic field.
	 */
	public static class QueryFilter extends ProtocolCommand {
		/**
		 * (byte)0xD6 evaluates to -42.
		 */
		public static final byte Code = (byte)0xD6;

		/** get heading index.*/
        public Short bRep;
		/** get PH compensation on x axis.*/
        public Short cxRep;
		/** get PH compensation on y axis.*/
        public Short cyRep;
		/** get PH compensation on z axis.*/
        public Short czRep;
		/** get Flux Density index.*/
        public Short HiRep;
		/** get Vertical component.*/
        public Short HvRep;
		/** get Yaw variance.*/
        public Short var_yawRep;

		public QueryFilter() throws InstantiationException, IllegalAccessException { super(Code); }
		public QueryFilter(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public QueryFilter(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{

			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            bRep = Short.valueOf((short)0);
            cxRep = Short.valueOf((short)0);
            cyRep = Short.valueOf((short)0);
            czRep = Short.valueOf((short)0);
            HiRep = Short.valueOf((short)0);
            HvRep = Short.valueOf((short)0);
            var_yawRep = Short.valueOf((short)0);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return bRep;
				case 1:
					return cxRep;
				case 2:
					return cyRep;
				case 3:
					return czRep;
				case 4:
					return HiRep;
				case 5:
					return HvRep;
				case 6:
					return var_yawRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					bRep = (Short)rep;
                    break;
				case 1:
					cxRep = (Short)rep;
                    break;
				case 2:
					cyRep = (Short)rep;
                    break;
				case 3:
					czRep = (Short)rep;
                    break;
				case 4:
					HiRep = (Short)rep;
                    break;
				case 5:
					HvRep = (Short)rep;
                    break;
				case 6:
					var_yawRep = (Short)rep;
                    break;
			}
		}
	}

	/**
	 * Returns the device orientation (pitch, roll, yaw).
	 */
	public static class QueryOrientation extends ProtocolCommand {
		/**
		 * (byte)0xD5 is -43.
		 */
		public static final byte Code = (byte)0xD5;

		/** get pitch angle [degree].*/
        public Short pitchRep;
		/** get roll angle [degree].*/
        public Short rollRep;
		/** get yaw angle [degree].*/
        public Short yawRep;

		public QueryOrientation() throws InstantiationException, IllegalAccessException { super(Code); }
		public QueryOrientation(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public QueryOrientation(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{

			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            pitchRep = Short.valueOf((short)0);
            rollRep = Short.valueOf((short)0);
            yawRep = Short.valueOf((short)0);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return pitchRep;
				case 1:
					return rollRep;
				case 2:
					return yawRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					pitchRep = (Short)rep;
                    break;
				case 1:
					rollRep = (Short)rep;
                    break;
				case 2:
					yawRep = (Short)rep;
                    break;
			}
		}
	}

	/**
	 * Returns "raw", not oriented sensor vectors of 3 components each.
	 */
	public static class QuerySensors extends ProtocolCommand {
		/**
		 * (byte)0xD4 is -44.
		 */
		public static final byte Code = (byte)0xD4;

		/** get [ax ay az] index.*/
        public ProtocolArray<Short> axyzRep;
        /**
         * Reply vectors at cursor 1, 2 and 3 of getReps and update, after axyzRep at 0.
         */
        public ProtocolArray<Short> wxyzRep;
        public ProtocolArray<Short> gxyzRep;
        public ProtocolArray<Short> mxyzRep;

		public QuerySensors() throws InstantiationException, IllegalAccessException { super(Code); }
		public QuerySensors(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public QuerySensors(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{

			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            axyzRep = new ProtocolArray<Short>(3, Short.class);
            wxyzRep = new ProtocolArray<Short>(3, Short.class);
            gxyzRep = new ProtocolArray<Short>(3, Short.class);
            mxyzRep = new ProtocolArray<Short>(3, Short.class);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return axyzRep;
				case 1:
					return wxyzRep;
				case 2:
					return gxyzRep;
				case 3:
					return mxyzRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					axyzRep = (ProtocolArray<Short>)rep;
                    break;
				case 1:
					wxyzRep = (ProtocolArray<Short>)rep;
                    break;
				case 2:
					gxyzRep = (ProtocolArray<Short>)rep;
                    break;
				case 3:
					mxyzRep = (ProtocolArray<Short>)rep;
                    break;
			}
		}
	}

	/**
	 * Returns 16 bytes of device's unique Id.
	 */
	public static class QueryUid extends ProtocolCommand {
		/**
		 * (byte)0xD7 is -41.
		 */
		public static final byte Code = (byte)0xD7;

		/** Unique Id.*/
        public ProtocolArray<Byte> uidRep;

		public QueryUid() throws InstantiationException, IllegalAccessException { super(Code); }
		public QueryUid(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public QueryUid(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{

			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            uidRep = new ProtocolArray<Byte>(16, Byte.class);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return uidRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					uidRep = (ProtocolArray<Byte>)rep;
                    break;
			}
		}
	}

	/**
	 * Set up complete sensor package.
	 * @arg mgain mgain register value
	 * @arg x_axis, y_axis, z_axis calibration states
	 */
	public static class Setup extends ProtocolCommand {
		/**
		 * (byte)0xD0 is -48.
		 */
		public static final byte Code = (byte)0xD0;

		/** mgain register value.*/
        public Byte mgainArg;
		/** calibration state on/off x.*/
        public Byte x_axisArg;
		/** calibration state on/off y.*/
        public Byte y_axisArg;
		/** calibration state on/off z.*/
        public Byte z_axisArg;

		/**
         * <p>
         * Successful setup will be acknowledged with positive ACK, NACK otherwise.
         * </p>
		 */
        public Byte okRep;

		public Setup() throws InstantiationException, IllegalAccessException { super(Code); }
		public Setup(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Setup(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return mgainArg;
				case 1:
					return x_axisArg;
				case 2:
					return y_axisArg;
				case 3:
					return z_axisArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            mgainArg = Byte.valueOf((byte)0);
            x_axisArg = Byte.valueOf((byte)0);
            y_axisArg = Byte.valueOf((byte)0);
            z_axisArg = Byte.valueOf((byte)0);

            okRep = Byte.valueOf((byte)0);

			// A null or empty args skips copying and leaves every argument at 0; a null element is
			// copied as null.
			if(args != null && args.length > 0){
				// The shared cursor mArgIndex doubles as the loop counter; entries past index 3
				// hit no case and are ignored.
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            // Each element must be a Byte: an int literal like 5 autoboxes to
                            // Integer, and this cast then throws ClassCastException, so pass
                            // (byte)5.
                            mgainArg = (Byte)args[mArgIndex];
                            break;
						case 1:
                            x_axisArg = (Byte)args[mArgIndex];
                            break;
						case 2:
                            y_axisArg = (Byte)args[mArgIndex];
                            break;
						case 3:
                            z_axisArg = (Byte)args[mArgIndex];
                            break;
					}
				}
				// The loop leaves mArgIndex at args.length, which matches no case in getArgs,
				// getReps or update, hence the resetArgIndex call here.
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return okRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					okRep = (Byte)rep;
                    break;
			}
		}
	}


}
