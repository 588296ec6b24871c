/*
 * Top-level struct that places the factory, V5 settings, V5 statistics, V5 machine, cloud and
 * failure structs between two leading shorts and a trailing integer. Like the Machine structs, it
 * maps nine positional fields by index in init, getArgs and update, all driven by the shared
 * mArgIndex cursor, so the three mappings must change together.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class PdbStruct {
    public static class Pdb extends ProtocolObj.ProtocolStruct {

        public Pdb() throws InstantiationException, IllegalAccessException {
        }

        public Pdb(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Pdb(Object... items) throws InstantiationException, IllegalAccessException {
            super(items);
        }

        @Override
        public void init(Object... items) throws InstantiationException, IllegalAccessException {
            // Both shorts and the trailing integer default to zero, and the other slots get fresh
            // default structs, so an item list that stops early still fills every field.
            this.sizeArg = new Short((short) 0);
            this.versionArg = new Short((short) 0);
            this.factoryArg = new Factory();
            this.settingsArg = new Settings.SettingsV5();
            this.statisticsArg = new Statistics.StatisticsV5();
            // MachineV5's no-argument constructor declares InstantiationException and
            // IllegalAccessException, so init must declare them too.
            this.machineArg = new Machine.MachineV5();
            this.cloudArg = new Cloud();
            this.failureArg = new Failure();
            this.crc32Arg = new Integer(0);

            // Null or empty items keep every default and skip resetArgIndex.
            if (items == null || items.length <= 0)
                return;

            // Items past index 8 match no branch and are ignored.
            for (mArgIndex = 0; mArgIndex < items.length; mArgIndex++) {
                // Unlike update, init requires size and version to arrive as Integer, so a Short
                // item throws ClassCastException. shortValue keeps the low 16 bits, so 70000
                // becomes 4464.
                if (mArgIndex == 0)
                    this.sizeArg = ((Integer) items[mArgIndex]).shortValue();
                if (mArgIndex == 1)
                    this.versionArg = ((Integer) items[mArgIndex]).shortValue();
                if (mArgIndex == 2)
                    this.factoryArg = (Factory) items[mArgIndex];
                if (mArgIndex == 3)
                    this.settingsArg = (Settings.SettingsV5) items[mArgIndex];
                if (mArgIndex == 4)
                    this.statisticsArg = (Statistics.StatisticsV5) items[mArgIndex];
                if (mArgIndex == 5)
                    this.machineArg = (Machine.MachineV5) items[mArgIndex];
                if (mArgIndex == 6)
                    this.cloudArg = (Cloud) items[mArgIndex];
                if (mArgIndex == 7)
                    this.failureArg = (Failure) items[mArgIndex];
                if (mArgIndex == 8)
                    this.crc32Arg = (Integer) items[mArgIndex];
            }
            // Resets the cursor that the loop advanced.
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
            // The index order 0 to 8 matches init; other positions return null.
            if (mArgIndex == 0)
                return this.sizeArg;
            if (mArgIndex == 1)
                return this.versionArg;
            if (mArgIndex == 2)
                return this.factoryArg;
            if (mArgIndex == 3)
                return this.settingsArg;
            if (mArgIndex == 4)
                return this.statisticsArg;
            if (mArgIndex == 5)
                return this.machineArg;
            if (mArgIndex == 6)
                return this.cloudArg;
            if (mArgIndex == 7)
                return this.failureArg;
            if (mArgIndex == 8)
                return this.crc32Arg;
            return null;
        }

        @Override
        public void update(Object obj) {
            // Update accepts any Number for size and version, such as Short or Integer, and narrows it.
            if (mArgIndex == 0)
                this.sizeArg = ((Number) obj).shortValue();
            if (mArgIndex == 1)
                this.versionArg = ((Number) obj).shortValue();
            // Nested structs are stored by reference, so later changes to the passed object show
            // through this Pdb.
            if (mArgIndex == 2)
                this.factoryArg = (Factory) obj;
            if (mArgIndex == 3)
                this.settingsArg = (Settings.SettingsV5) obj;
            if (mArgIndex == 4)
                this.statisticsArg = (Statistics.StatisticsV5) obj;
            if (mArgIndex == 5)
                this.machineArg = (Machine.MachineV5) obj;
            if (mArgIndex == 6)
                this.cloudArg = (Cloud) obj;
            if (mArgIndex == 7)
                this.failureArg = (Failure) obj;
            if (mArgIndex == 8)
                this.crc32Arg = (Integer) obj;
        }

        public Short sizeArg;
        public Short versionArg;
        public Factory factoryArg;
        public Settings.SettingsV5 settingsArg;
        public Statistics.StatisticsV5 statisticsArg;
        public Machine.MachineV5 machineArg;
        public Cloud cloudArg;
        public Failure failureArg;
        public Integer crc32Arg;
    }
}
