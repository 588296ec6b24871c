package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/// \addtogroup	GARDENMAP_DATASTRUCT
/// \defgroup 	GARDENMAP_TYPEDIRECTION		GARDENMAP DIRECTION
/// \defgroup 	GARDENMAP_TYPEFLAG		GARDENMAP STATS FLAG
/// \{
/// \brief	GARDENMAP	direction
public class Gardenmap
{
	
	/**
	 * Number of GardenmapStats entries per cell; with 4 bytes per entry a cell holds 5 * 4 = 20
	 * bytes of stats, as the statsArg length states.
	 */
	public static final int GARDENMAP_DEPTH	=	5;	///< depth
	public static final int GARDENMAP_N		=	1; 	///< N
	/**
	 * The eight directions are single bits from 1 to 128, so several can be OR-ed into one byte.
	 */
	public static final int GARDENMAP_NE	=	2; 	///< NE
	public static final int GARDENMAP_NW	=	128; 	///< NW
	public static final int GARDENMAP_E		=	4; 	///< E
	public static final int GARDENMAP_W		=	64; 	///< W
	public static final int GARDENMAP_SE	=	8; 	///< SE
	public static final int GARDENMAP_S		=	16; 	///< S
	public static final int GARDENMAP_SW	=	32; 	///< SW

	/// \brief	GARDENMAP STATS flag
	public static final int GARDENMAP_BORDER   =  (1 << 9); ///< the absolute border of card map
	/**
	 * Stats flags sit at bits 8 to 10, above the direction bits, so both sets can share a value
	 * without overlap.
	 */
	public static final int GARDENMAP_BUMP     =  (1 << 8); ///< collided with dynamic obstacle
	public static final int GARDENMAP_SPIRAL   =  (1 << 10); ///< area passed in spiral mode
	
	/// \struct	GARDENMAP X y stats
	/// \note	record type orientation
	public static class GardenmapStats extends ProtocolObj.ProtocolStruct {
	// Argument:	worked_secondsArg
	// 		//worked seconds for this cell
	// Length:	2	[ bytes ]
			public Short worked_secondsArg;
	// Argument:	flagsArg
	// 		//boundary and bump flag
	// Length:	2	[ bytes ]
			public Short flagsArg;
			
		/**
		 * One stats entry: worked seconds and a flags word, 2 bytes each.
		 */
		public GardenmapStats() throws InstantiationException, IllegalAccessException { super(); }
		
		public GardenmapStats(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public GardenmapStats(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			worked_secondsArg = new Short((short)0);
			// flagsArg is a Short, so any of the flag bits tested from it must be masked after
			// widening; bit 10 fits within the 16 bits.
			flagsArg = new Short((short)0);
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				// Both args must be boxed as Short; an Integer fails the cast.
				if(mArgIndex == 0) worked_secondsArg = (Short)args[mArgIndex];
				if(mArgIndex == 1) flagsArg = (Short)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return worked_secondsArg;
			if(mArgIndex == 1) return flagsArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  worked_secondsArg = (Short)data;
			if(mArgIndex == 1)  flagsArg = (Short)data;	
		}
	} // GARDENMAP_STATS;

	/// \struct	GARDENMAP X Y cell
	/// \brief	member of PDB SETTINGS structure
	public static class GardenmapCell extends ProtocolObj.ProtocolStruct {
	// Argument:	timestampArg
	// 		//last update timestamp
	// Length:	4	[ bytes ]
			public Integer timestampArg;
	// Argument:	statsArg
	// 		//stats per direction (see GARDENMAP_TYPEDIRECTION)
	// Length:	20	[ bytes ]
			public ProtocolObj.ProtocolArray<GardenmapStats> statsArg;
			
		public GardenmapCell() throws InstantiationException, IllegalAccessException { super(); }
		
		public GardenmapCell(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public GardenmapCell(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			timestampArg = new Integer(0);
			// The default array is sized by GARDENMAP_DEPTH; an array passed at index 1 replaces
			// it with whatever length it has.
			statsArg = new ProtocolObj.ProtocolArray<GardenmapStats>(GARDENMAP_DEPTH, GardenmapStats.class);
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				if(mArgIndex == 0) timestampArg = (Integer)args[mArgIndex];
				// The generic cast is unchecked; a ProtocolArray of another element type is
				// accepted here and only fails when its elements are used.
				if(mArgIndex == 1) statsArg = (ProtocolObj.ProtocolArray<GardenmapStats>)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return timestampArg;
			if(mArgIndex == 1) return statsArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  timestampArg = (Integer)data;
			if(mArgIndex == 1)  statsArg = (ProtocolObj.ProtocolArray<GardenmapStats>)data;	
		}
	} // GARDENMAP_CELL;

	/// \struct	GARDENMAP record
	/// \note	put in flash at garden origin
	public static class GardenmapRecord extends ProtocolObj.ProtocolStruct {
	// Argument:	signatureArg
	// 		//PDB_SIGNATURE
	// Length:	4	[ bytes ]
			public Integer signatureArg;
	// Argument:	cellArg
			public GardenmapCell cellArg;
			
		public GardenmapRecord() throws InstantiationException, IllegalAccessException { super(); }
		
		public GardenmapRecord(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public GardenmapRecord(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			signatureArg = new Integer(0);
			cellArg = new GardenmapCell();
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				if(mArgIndex == 0) signatureArg = (Integer)args[mArgIndex];
				if(mArgIndex == 1) cellArg = (GardenmapCell)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return signatureArg;
			if(mArgIndex == 1) return cellArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  signatureArg = (Integer)data;
			if(mArgIndex == 1)  cellArg = (GardenmapCell)data;	
		}
	} // GARDENMAP_RECORD;

	/// \struct	GARDENMAP header
	/// \note	put in flash at garden origin
	/// \see	PDB_SETTINGS struct
	public static class GardenmapHeader extends ProtocolObj.ProtocolStruct {
	// Argument:	signatureArg
	// 		//PDB_SIGNATURE
	// Length:	4	[ bytes ]
			public Integer signatureArg;
	// Argument:	origin_latitudeArg
	// 		//first garden point
	// Length:	4	[ bytes ]
			public Integer origin_latitudeArg;
	// Argument:	origin_longitudeArg
	// 		//first garden point
	// Length:	4	[ bytes ]
			public Integer origin_longitudeArg;
	// Argument:	goal_dirArg
	// 		//0 - N, +90 - E? [ mrad ]
	// Length:	2	[ bytes ]
			public Short goal_dirArg;
	// Argument:	versionArg
	// 		//version control
	// Length:	2	[ bytes ]
			public Short versionArg;
	// Argument:	scaleArg
	// 		//inversed cell size (40 - 25 cm, 160 - 6.25?cm)
	// Length:	2	[ bytes ]
			public Short scaleArg;
	// Argument:	widthArg
	// 		//map width (1x1 meter by default)
	// Length:	2	[ bytes ]
			public Short widthArg;
			
		public GardenmapHeader() throws InstantiationException, IllegalAccessException { super(); }
		
		public GardenmapHeader(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public GardenmapHeader(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			signatureArg = new Integer(0);
			origin_latitudeArg = new Integer(0);
			origin_longitudeArg = new Integer(0);
			goal_dirArg = new Short((short)0);
			versionArg = new Short((short)0);
			// Scale is the inverse of the cell size, so a larger value gives smaller cells; per
			// the field comment 40 gives 25 cm and 160 gives 6.25 cm.
			scaleArg = new Short((short)0);
			widthArg = new Short((short)0);
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				// Indices 0 to 2 must be Integer and 3 to 6 Short, matching the 4-byte and 2-byte
				// lengths.
				if(mArgIndex == 0) signatureArg = (Integer)args[mArgIndex];
				if(mArgIndex == 1) origin_latitudeArg = (Integer)args[mArgIndex];
				if(mArgIndex == 2) origin_longitudeArg = (Integer)args[mArgIndex];
				if(mArgIndex == 3) goal_dirArg = (Short)args[mArgIndex];
				if(mArgIndex == 4) versionArg = (Short)args[mArgIndex];
				if(mArgIndex == 5) scaleArg = (Short)args[mArgIndex];
				if(mArgIndex == 6) widthArg = (Short)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return signatureArg;
			if(mArgIndex == 1) return origin_latitudeArg;
			if(mArgIndex == 2) return origin_longitudeArg;
			if(mArgIndex == 3) return goal_dirArg;
			if(mArgIndex == 4) return versionArg;
			if(mArgIndex == 5) return scaleArg;
			if(mArgIndex == 6) return widthArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  signatureArg = (Integer)data;
			if(mArgIndex == 1)  origin_latitudeArg = (Integer)data;
			if(mArgIndex == 2)  origin_longitudeArg = (Integer)data;
			if(mArgIndex == 3)  goal_dirArg = (Short)data;
			if(mArgIndex == 4)  versionArg = (Short)data;
			if(mArgIndex == 5)  scaleArg = (Short)data;
			if(mArgIndex == 6)  widthArg = (Short)data;	
		}
	} // GARDENMAP_HEADER;
}
