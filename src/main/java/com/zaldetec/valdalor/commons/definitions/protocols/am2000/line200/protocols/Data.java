/*
 * Memory-map read and write commands in three widths, each a ProtocolCommand subclass. Every
 * command takes a Byte indexArg at argument cursor 0. The write commands add a dataArg at cursor 1
 * whose box type (Integer, Short or Byte) fixes the width, and they reply with a Byte okRep; the
 * read commands reply with a dataRep of the matching box type. init zeroes every field, then
 * copies caller arguments by position, using the inherited mArgIndex as the loop counter and
 * calling resetArgIndex afterwards. getArgs, getReps and update then pick fields by that same
 * cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolCommand;

public class Data {

	/**
	 * Writes a 32-bit value to the memory map.
	 * @arg dataIndex  Data field index
	 * @arg Data 32-bit data value
	 */
	public static class Write32 extends ProtocolCommand {
		/**
		 * Write codes are 0x48, 0x49 and 0x4A for 8, 16 and 32 bits, and read codes are 0x40, 0x41
		 * and 0x42, so the low nibble grows with width; all are below 0x80 and stay positive as
		 * bytes.
		 */
		public static final byte Code = (byte)0x4A;

		/** Data field index.*/
        public Byte indexArg;
		/** 32-bit data value.*/
        public Integer dataArg;

		/**
         * <p>
         * positive ACK, NACK otherwise.
         * </p>
		 */
        public Byte okRep;

		public Write32() throws InstantiationException, IllegalAccessException { super(Code); }
		public Write32(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Write32(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return indexArg;
				case 1:
					return dataArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            indexArg = Byte.valueOf((byte)0);
            dataArg = Integer.valueOf(0);

            okRep = Byte.valueOf((byte)0);

			// Null or empty args leave both arguments at 0; elements beyond the second match no
			// case and are ignored.
			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            indexArg = (Byte)args[mArgIndex];
                            break;
						case 1:
                            // Must be an Integer; a Long such as 1000L throws ClassCastException
                            // here.
                            dataArg = (Integer)args[mArgIndex];
                            break;
					}
				}
				// The loop ends with mArgIndex equal to args.length, past every case, hence the
				// resetArgIndex call before the cursor is used again.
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

	/**
	 * Writes a 16-bit value to the memory map.
	 * @arg dataIndex  Data field index
	 * @arg Data 16-bit data value
	 */
	public static class Write16 extends ProtocolCommand {
		/**
		 * One below Write32's Code.
		 */
		public static final byte Code = (byte)0x49;

		/** Data field index.*/
        public Byte indexArg;
		/** 16-bit data value.*/
        public Short dataArg;

		/**
         * <p>
         * positive ACK, NACK otherwise.
         * </p>
		 */
        public Byte okRep;

		public Write16() throws InstantiationException, IllegalAccessException { super(Code); }
		public Write16(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Write16(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return indexArg;
				case 1:
					return dataArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            indexArg = Byte.valueOf((byte)0);
            dataArg = Short.valueOf((short)0);

            okRep = Byte.valueOf((byte)0);

			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            indexArg = (Byte)args[mArgIndex];
                            break;
						case 1:
                            dataArg = (Short)args[mArgIndex];
                            break;
					}
				}
				// Called because the copy loop left the cursor at args.length.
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

	/**
	 * Writes a 8-bit value to the memory map.
	 * @arg dataIndex  Data field index
	 * @arg Data 8-bit data value
	 */
	public static class Write8 extends ProtocolCommand {
		public static final byte Code = (byte)0x48;

		/** Data field index.*/
        public Byte indexArg;
		/** 8-bit data value.*/
        public Byte dataArg;

		/**
         * <p>
         * positive ACK, NACK otherwise.
         * </p>
		 */
        public Byte okRep;

		public Write8() throws InstantiationException, IllegalAccessException { super(Code); }
		public Write8(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Write8(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return indexArg;
				case 1:
					return dataArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            indexArg = Byte.valueOf((byte)0);
            dataArg = Byte.valueOf((byte)0);

            okRep = Byte.valueOf((byte)0);

			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            indexArg = (Byte)args[mArgIndex];
                            break;
						case 1:
                            dataArg = (Byte)args[mArgIndex];
                            break;
					}
				}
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

	/**
	 * Reads a value from the memory map.
	 * @arg dataIndex  Data field index
	 * @retval data Requested data (32-bit)
	 */
	public static class Read32 extends ProtocolCommand {
		/**
		 * Read commands carry only the index; the reply type, Integer here, fixes the read width.
		 */
		public static final byte Code = (byte)0x42;

		/** Data field index.*/
        public Byte indexArg;
		/** Requested data (32-bit).*/
        public Integer dataRep;

		public Read32() throws InstantiationException, IllegalAccessException { super(Code); }
		public Read32(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Read32(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return indexArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            indexArg = Byte.valueOf((byte)0);

            dataRep = Integer.valueOf(0);

			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            indexArg = (Byte)args[mArgIndex];
                            break;
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return dataRep;
			default: return null;
			}
		}

		/**
		 * update needs the value boxed as Integer; cursor 0 is the only reply slot.
		 */
		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					dataRep = (Integer)rep;
                    break;
			}
		}
	}

	/**
	 * Reads a value from the memory map.
	 * @arg dataIndex  Data field index
	 * @retval data Requested data (16-bit)
	 */
	public static class Read16 extends ProtocolCommand {
		public static final byte Code = (byte)0x41;

		/** Data field index.*/
        public Byte indexArg;
		/** Requested data (16-bit).*/
        public Short dataRep;

		public Read16() throws InstantiationException, IllegalAccessException { super(Code); }
		public Read16(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Read16(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return indexArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            indexArg = Byte.valueOf((byte)0);

            dataRep = Short.valueOf((short)0);

			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            indexArg = (Byte)args[mArgIndex];
                            break;
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return dataRep;
			default: return null;
			}
		}

		/**
		 * A value boxed as Integer rather than Short throws ClassCastException here.
		 */
		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					dataRep = (Short)rep;
                    break;
			}
		}
	}

	/**
	 * Reads a value from the memory map.
	 * @arg dataIndex  Data field index
	 * @retval data Requested data (8-bit)
	 */
	public static class Read8 extends ProtocolCommand {
		public static final byte Code = (byte)0x40;

		/** Data field index.*/
        public Byte indexArg;
		/** Requested data (8-bit).*/
        public Byte dataRep;

		public Read8() throws InstantiationException, IllegalAccessException { super(Code); }
		public Read8(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Read8(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return indexArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            indexArg = Byte.valueOf((byte)0);

            dataRep = Byte.valueOf((byte)0);

			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            indexArg = (Byte)args[mArgIndex];
                            break;
					}
				}
				// Called because the copy loop left mArgIndex at args.length.
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return dataRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					dataRep = (Byte)rep;
                    break;
			}
		}
	}


}
