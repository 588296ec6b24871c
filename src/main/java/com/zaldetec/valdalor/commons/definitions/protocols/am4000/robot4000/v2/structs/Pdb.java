/*
 * PdbStruct bundles a size, a version, the factory, settings, statistics and failure structs, and
 * a 32-bit CRC into one protocol record at positions 0 to 6. init gives each nested struct a fresh
 * no-argument instance, then overwrites positions from the given arguments. getArgs and update
 * read and write the same positions through the inherited mArgIndex. PDB_VERSION holds 2.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Pdb {

	public static final int PDB_VERSION = 2;
	
	public static class PdbStruct extends ProtocolObj.ProtocolStruct
	{
		public PdbStruct()
				throws InstantiationException, IllegalAccessException
		{
			super();
		}

		public PdbStruct(byte[] pstr)
				throws InstantiationException, IllegalAccessException
		{
			super(pstr);
		}

		public PdbStruct(Object... args)
				throws InstantiationException, IllegalAccessException
		{
			super(args);
		}
		
		public Short sizeArg; 	                            /**< size of the PDB */
	    public Short versionArg; 		                    /**< version of the PDB structure */
	    public Factory.FactoryStruct factoryArg;          	/**< the factory settings */
	    public Settings.SettingsStruct settingsArg;         /**< the settings */
	    public Statistics.StatisticsStruct statisticsArg;     /**< the statistics */
	    public Failure.FailureStruct failureArg;          /**< the failure info */
	    public Integer crc32Arg;                              /**< 32-bit CRC */

	    /**
	     * Index 1 must be an Integer, narrowed with shortValue, so 2 stays 2 and 65538 becomes 2.
	     * By contrast, update at index 1 expects a Short. Every other index takes the field's own
	     * type.
	     */
	    @Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
	    	sizeArg = new Short((short)0);
	    	versionArg = new Short((short)0);
	    	// The nested structs are new objects for each PdbStruct, so two default instances do
	    	// not share them. Their constructors declare the reflection exceptions, which init
	    	// passes on.
	    	factoryArg = new Factory.FactoryStruct();
			settingsArg = new Settings.SettingsStruct();
			statisticsArg = new Statistics.StatisticsStruct();
			failureArg = new Failure.FailureStruct();
			crc32Arg = new Integer(0);

			if (args != null && args.length > 0) {

				// Same cursor-as-counter loop as FailureStruct.init: arguments past index 6 are
				// ignored, and mArgIndex is reset only when args were given.
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {

					if (mArgIndex == 0) {

						sizeArg = (Short) args[mArgIndex];
					}

					if (mArgIndex == 1) {

						versionArg = ((Integer)args[mArgIndex]).shortValue();
					}
					
					if (mArgIndex == 2) {

						factoryArg = (Factory.FactoryStruct) args[mArgIndex];
					}
					
					if (mArgIndex == 3) {

						settingsArg = (Settings.SettingsStruct) args[mArgIndex];
					}
				
					if (mArgIndex == 4) {

						statisticsArg = (Statistics.StatisticsStruct) args[mArgIndex];
					}
				
					if (mArgIndex == 5) {

						failureArg = (Failure.FailureStruct) args[mArgIndex];
					}
				
					if (mArgIndex == 6) {

						crc32Arg = (Integer) args[mArgIndex];
					}
					
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 6 returns the CRC and any other index returns null, so the position order here has
		 * to match init and update.
		 */
		@Override
		protected Object getArgs() {

			if (mArgIndex == 0)
				return sizeArg;

			if (mArgIndex == 1)
				return versionArg;
			
			if (mArgIndex == 2)
				return factoryArg;
			
			if (mArgIndex == 3)
				return settingsArg;

			if (mArgIndex == 4)
				return statisticsArg;

			if (mArgIndex == 5)
				return failureArg;

			if (mArgIndex == 6)
				return crc32Arg;
			
			return null;
		}

		@Override
		public void update(Object value) {

			if (mArgIndex == 0)
				sizeArg = (Short)value;

			if (mArgIndex == 1)
				versionArg = (Short)value;
			
			if (mArgIndex == 2)
				factoryArg = (Factory.FactoryStruct)value;

			if (mArgIndex == 3)
				settingsArg = (Settings.SettingsStruct)value;
			
			if (mArgIndex == 4)
				statisticsArg = (Statistics.StatisticsStruct)value;

			if (mArgIndex == 5)
				failureArg = (Failure.FailureStruct)value;

			if (mArgIndex == 6)
				crc32Arg = (Integer)value;

		}

	}

}
