/*
 * Defines Pdb, a positional protocol structure that wraps a size, a version, five nested V4
 * structs (Machine.MachineV4 at index 5) and a trailing Integer. As with the Machine structs, init
 * sets defaults and then overwrites them from positional arguments, getArgs reads the field at the
 * inherited mArgIndex, and update writes it. All three use indexes 0 to 7 in the same order. Size
 * and version are held as Shorts but reach init as Integers and are narrowed.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class PdbStruct {

    public static class Pdb extends ProtocolObj.ProtocolStruct {

        public Short sizeArg;
        public Short versionArg;

        public Factory.FactoryV4 factoryArg;
        public Settings.SettingsV4 settingsArg;
        public Statistics.StatisticsV4 statisticsArg;
        public Machine.MachineV4 machineArg;
        public Failure.FailureV4 failureArg;

        public Integer crc32Arg;

        public Pdb() throws InstantiationException, IllegalAccessException {
        }

        public Pdb(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Pdb(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Every field gets a default, including newly constructed nested structs, so a Pdb
            // built with no arguments has no null fields.
            sizeArg = new Short((short)0);
            versionArg = new Short((short)0);
            factoryArg = new Factory.FactoryV4();
            settingsArg = new Settings.SettingsV4();
            statisticsArg = new Statistics.StatisticsV4();
            machineArg = new Machine.MachineV4();
            failureArg = new Failure.FailureV4();
            crc32Arg = new Integer(0);
            if (null != args && args.length > 0) {
                // Positional mapping is 0 for size, 1 for version, 2 to 6 for the nested structs
                // in declaration order, and 7 for crc32Arg. Arguments past index 7 are ignored,
                // and omitted trailing ones keep their defaults.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (0 == mArgIndex) {
                        // Unlike update, init requires an Integer here, so a Short or Long
                        // argument throws ClassCastException. shortValue keeps only the low 16
                        // bits, so 40000 becomes -25536 and 70000 becomes 4464.
                        sizeArg = ((Integer) args[mArgIndex]).shortValue();
                    }
                    if (1 == mArgIndex) {
                        versionArg = ((Integer) args[mArgIndex]).shortValue();
                    }
                    if (2 == mArgIndex) {
                        factoryArg = (Factory.FactoryV4)args[mArgIndex];
                    }
                    if (3 == mArgIndex) {
                        settingsArg = (Settings.SettingsV4)args[mArgIndex];
                    }
                    if (4 == mArgIndex) {
                        statisticsArg = (Statistics.StatisticsV4)args[mArgIndex];
                    }
                    if (5 == mArgIndex) {
                        machineArg = (Machine.MachineV4)args[mArgIndex];
                    }
                    if (6 == mArgIndex) {
                        failureArg = (Failure.FailureV4)args[mArgIndex];
                    }
                    if (7 == mArgIndex) {
                        // crc32Arg is stored as given; this class neither computes it nor checks
                        // it against the other fields.
                        crc32Arg = (Integer)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        /**
         * Each index returns the same field that update writes for that index, so a value read
         * here can be passed straight back to update.
         */
        @Override
        protected Object getArgs() {
            if (0 == mArgIndex) {
                return this.sizeArg;
            } else if (1 == mArgIndex) {
                return this.versionArg;
            } else if (2 == mArgIndex) {
                return this.factoryArg;
            } else if (3 == mArgIndex) {
                return this.settingsArg;
            } else if (4 == mArgIndex) {
                return this.statisticsArg;
            } else if (5 == mArgIndex) {
                return this.machineArg;
            } else if (6 == mArgIndex) {
                return this.failureArg;
            } else if (7 == mArgIndex) {
                return this.crc32Arg;
            } else {
                return null;
            }
        }

        @Override
        public void update(Object args) {
            if (0 == mArgIndex) {
                // update accepts any Number for size and version, such as the Short that getArgs
                // returns, and narrows it.
                this.sizeArg = ((Number)args).shortValue();
            }
            if (1 == mArgIndex) {
                this.versionArg = ((Number)args).shortValue();
            }
            if (2 == mArgIndex) {
                this.factoryArg = (Factory.FactoryV4)args;
            }
            if (3 == mArgIndex) {
                this.settingsArg = (Settings.SettingsV4)args;
            }
            if (4 == mArgIndex) {
                this.statisticsArg = (Statistics.StatisticsV4)args;
            }
            if (5 == mArgIndex) {
                this.machineArg = (Machine.MachineV4)args;
            }
            if (6 == mArgIndex) {
                this.failureArg = (Failure.FailureV4)args;
            }
            // Indexes outside 0 to 7 match no branch, so update leaves every field unchanged for
            // them.
            if (7 == mArgIndex) {
                this.crc32Arg = (Integer)args;
            }
        }
    }

}
