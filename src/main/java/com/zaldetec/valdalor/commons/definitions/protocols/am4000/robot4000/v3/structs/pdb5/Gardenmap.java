/*
 * Defines eleven single-bit flag constants, a depth constant and four protocol structs: a map
 * header, per-slot stats, a cell holding a timestamp plus a five-element stats array, and a record
 * wrapping a signature and one cell. Each struct uses the same positional scheme. init sets zeroed
 * defaults and copies positional arguments over them. getArgs and update read or replace the field
 * chosen by the inherited cursor mArgIndex. Nesting runs from record to cell to stats array, so a
 * default record builds one cell, whose default holds a five-element stats array.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Gardenmap {

    /**
     * The first eight constants are the values 1 to 128 (bits 0 to 7), one per compass direction,
     * so any combination of them fits in a byte. For example, N | E gives 1 + 4 = 5.
     */
    public static final int GARDENMAP_N = 1;

    public static final int GARDENMAP_NE = 2;

    public static final int GARDENMAP_E = 4;

    public static final int GARDENMAP_SE = 8;

    public static final int GARDENMAP_S = 16;

    public static final int GARDENMAP_SW = 32;

    public static final int GARDENMAP_W = 64;

    public static final int GARDENMAP_NW = 128;

    /**
     * The next three constants take bits 8 to 10, so a value holding all eleven flags is 2047,
     * which still fits in a 16-bit Short.
     */
    public static final int GARDENMAP_BUMP = 256;

    public static final int GARDENMAP_BORDER = 512;

    public static final int GARDENMAP_SPIRAL = 1024;

    /**
     * Has the same value as the stats array length in GardenmapCell, though that length is written
     * there as the literal 5.
     */
    public static final int GARDENMAP_DEPTH = 5;

    /**
     * Six fields at positions 0 to 5: three Integer values, then three Short values, in the order
     * shared by init, getArgs and update.
     */
    public static class GardenmapHeader extends ProtocolObj.ProtocolStruct {

        public Integer signatureArg;

        public Integer origin_latitudeArg;

        public Integer origin_longitudeArg;

        public Short versionArg;

        public Short scaleArg;

        public Short widthArg;

        public GardenmapHeader() throws InstantiationException, IllegalAccessException {}

        public GardenmapHeader(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public GardenmapHeader(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            signatureArg = new Integer(0);
            origin_latitudeArg = new Integer(0);
            origin_longitudeArg = new Integer(0);
            versionArg = new Short((short) 0);
            scaleArg = new Short((short) 0);
            widthArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        signatureArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        origin_latitudeArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        origin_longitudeArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        versionArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        scaleArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        widthArg = (Short) args[mArgIndex];
                    }
                }
                // Only reached when arguments were given, so otherwise the cursor is left
                // untouched.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return signatureArg;
            }
            if (mArgIndex == 1) {
                return origin_latitudeArg;
            }
            if (mArgIndex == 2) {
                return origin_longitudeArg;
            }
            if (mArgIndex == 3) {
                return versionArg;
            }
            if (mArgIndex == 4) {
                return scaleArg;
            }
            if (mArgIndex == 5) {
                return widthArg;
            }
            return null;
        }

        @Override
        public void update(Object args) {
            if (mArgIndex == 0) {
                signatureArg = (Integer) args;
            }
            if (mArgIndex == 1) {
                origin_latitudeArg = (Integer) args;
            }
            if (mArgIndex == 2) {
                origin_longitudeArg = (Integer) args;
            }
            if (mArgIndex == 3) {
                versionArg = (Short) args;
            }
            if (mArgIndex == 4) {
                scaleArg = (Short) args;
            }
            if (mArgIndex == 5) {
                widthArg = (Short) args;
            }
        }
    }

    /**
     * Two Short fields, worked_secondsArg at 0 and flagsArg at 1. As a signed 16-bit Short,
     * worked_secondsArg holds at most 32767.
     */
    public static class GardenmapStats extends ProtocolObj.ProtocolStruct {

        public Short worked_secondsArg;

        public Short flagsArg;

        public GardenmapStats() throws InstantiationException, IllegalAccessException {}

        public GardenmapStats(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public GardenmapStats(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            worked_secondsArg = new Short((short) 0);
            flagsArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        worked_secondsArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        flagsArg = (Short) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return worked_secondsArg;
            }
            if (mArgIndex == 1) {
                return flagsArg;
            }
            return null;
        }

        @Override
        public void update(Object args) {
            if (mArgIndex == 0) {
                worked_secondsArg = (Short) args;
            }
            if (mArgIndex == 1) {
                flagsArg = (Short) args;
            }
        }
    }

    /**
     * timestampArg is at position 0 and statsArg at 1, matching init, getArgs and update.
     */
    public static class GardenmapCell extends ProtocolObj.ProtocolStruct {

        public Integer timestampArg;

        public ProtocolObj.ProtocolArray<Gardenmap.GardenmapStats> statsArg;

        public GardenmapCell() throws InstantiationException, IllegalAccessException {}

        public GardenmapCell(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public GardenmapCell(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            // The raw constructor is given length 5 and element class GardenmapStats, and the
            // typed field relies on an unchecked conversion.
            statsArg = new ProtocolObj.ProtocolArray(5, Gardenmap.GardenmapStats.class);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        // This generic cast is unchecked, so an array with another element type is
                        // accepted here and fails only when an element is used as GardenmapStats.
                        statsArg = (ProtocolObj.ProtocolArray<GardenmapStats>) args[mArgIndex];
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
                return statsArg;
            }
            return null;
        }

        @Override
        public void update(Object args) {
            if (mArgIndex == 0) {
                timestampArg = (Integer) args;
            }
            if (mArgIndex == 1) {
                statsArg = (ProtocolObj.ProtocolArray<Gardenmap.GardenmapStats>) args;
            }
        }
    }

    /**
     * signatureArg is at position 0 and cellArg at 1, in the order shared by init, getArgs and
     * update.
     */
    public static class GardenmapRecord extends ProtocolObj.ProtocolStruct {

        public Integer signatureArg;

        public GardenmapCell cellArg;

        public GardenmapRecord() throws InstantiationException, IllegalAccessException {}

        public GardenmapRecord(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public GardenmapRecord(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            signatureArg = new Integer(0);
            // A default cell is built even when argument 1 replaces it. Its constructor's
            // reflective exceptions are why init declares them.
            cellArg = new GardenmapCell();
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        signatureArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        cellArg = (GardenmapCell) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return signatureArg;
            }
            if (mArgIndex == 1) {
                return cellArg;
            }
            return null;
        }

        @Override
        public void update(Object args) {
            if (mArgIndex == 0) {
                signatureArg = (Integer) args;
            }
            if (mArgIndex == 1) {
                cellArg = (GardenmapCell) args;
            }
        }
    }
}
