/*
 * Describes garden map data: bit flags for a cell, per-cell statistics entries, a map header, and
 * a record that wraps one cell. GardenmapRecord holds a GardenmapCell, which holds an array of
 * five GardenmapStats whose flagsArg has room for every GARDENMAP_ bit. Each struct follows one
 * pattern. init sets zeroed defaults and overwrites them by position from its arguments, and
 * getArgs and update read or write the field chosen by the inherited cursor mArgIndex, in the same
 * order.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * 命名空间: ProtocolPdbV4::Gardenmap
 */
@SuppressWarnings("ALL")
public class Gardenmap {
    /**
     * Each flag is a distinct single bit, so flags combine with OR and are tested with AND. A cell
     * with north and east travel and a bump holds 0x0001 | 0x0004 | 0x0100 = 0x0105, and (flags &
     * GARDENMAP_BUMP) != 0 is then true. The directions use bits 0 to 7 and the three markers use
     * bits 8 to 10, all within a 16-bit Short.
     */
    public static final int GARDENMAP_N = 0x0001;      ///< This cell contains travel in north direction
    public static final int GARDENMAP_NE = 0x0002;      ///< This cell contains travel in north-east direction
    public static final int GARDENMAP_E = 0x0004;      ///< This cell contains travel in east direction
    public static final int GARDENMAP_SE = 0x0008;      ///< This cell contains travel in south-east direction
    public static final int GARDENMAP_S = 0x0010;      ///< This cell contains travel in south direction
    public static final int GARDENMAP_SW = 0x0020;      ///< This cell contains travel in south-west direction
    public static final int GARDENMAP_W = 0x0040;      ///< This cell contains travel in west direction
    public static final int GARDENMAP_NW = 0x0080;      ///< This cell contains travel in north-west direction
    public static final int GARDENMAP_BUMP = 0x0100;      ///< This cell contains a bump
    public static final int GARDENMAP_BORDER = 0x0200;      ///< This cell is near the border of the garden
    public static final int GARDENMAP_SPIRAL = 0x0400;      ///< Spiral flag of this cell
    public static final int GARDENMAP_DEPTH = 5;           ///< Gardenmap must be computed for this depth inside a PDB

    /**
     * Element type of GardenmapCell.statsArg, with worked_secondsArg at index 0 and flagsArg at
     * index 1. Both are Shorts, and the highest flag bit, 0x0400, fits in flagsArg.
     */
    public static class GardenmapStats extends ProtocolObj.ProtocolStruct {
        public Short worked_secondsArg;
        public Short flagsArg;

        public GardenmapStats() throws InstantiationException, IllegalAccessException {
        }
        public GardenmapStats(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }
        public GardenmapStats(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The (short) casts are required because Short has no int constructor. Plain int
            // arguments autobox to Integer and fail the Short casts below, so callers must pass
            // short values.
            worked_secondsArg=new Short((short) 0);
            flagsArg=new Short((short) 0);

            if(args!=null&&args.length>0) {
                for(mArgIndex=0;mArgIndex<args.length;mArgIndex++) {
                    if(mArgIndex==0) {
                        worked_secondsArg=(Short) args[mArgIndex];
                    }
                    if(mArgIndex==1) {
                        flagsArg=(Short) args[mArgIndex];
                    }
                }
                // Resets the cursor that the loop left at args.length. Two arguments would leave
                // it at 2, outside the indices that getArgs and update handle.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex==0) {
                return worked_secondsArg;
            }
            if(mArgIndex==1) {
                return flagsArg;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if(mArgIndex==0) {
                worked_secondsArg=(Short) o;
            }
            if(mArgIndex==1) {
                flagsArg=(Short) o;
            }
        }
    }

    /**
     * Holds timestampArg at index 0 and the statistics array at index 1.
     */
    public static class GardenmapCell extends ProtocolObj.ProtocolStruct {
        public Integer timestampArg;
        public ProtocolObj.ProtocolArray<GardenmapStats> statsArg;

        public GardenmapCell() throws InstantiationException, IllegalAccessException {
        }
        public GardenmapCell(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }
        public GardenmapCell(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg=new Integer(0);
            // The literal 5 equals GARDENMAP_DEPTH but is written out, so changing the constant
            // does not change this length.
            statsArg=new ProtocolObj.ProtocolArray<>(5,GardenmapStats.class);

            if(args!=null&&args.length>0) {
                for(mArgIndex=0;mArgIndex<args.length;mArgIndex++) {
                    if(mArgIndex==0) {
                        timestampArg=(Integer) args[mArgIndex];
                    }
                    if(mArgIndex==1) {
                        // The cast checks only the raw ProtocolArray type, so an array of another
                        // element type or length is stored without complaint.
                        statsArg=(ProtocolObj.ProtocolArray<GardenmapStats>) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex==0) {
                return timestampArg;
            }
            if(mArgIndex==1) {
                return statsArg;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if(mArgIndex==0) {
                timestampArg=(Integer) o;
            }
            if(mArgIndex==1) {
                statsArg=(ProtocolObj.ProtocolArray<GardenmapStats>) o;
            }
        }
    }

    /**
     * Integers come at indices 0 to 2 (signatureArg, origin_latitudeArg, origin_longitudeArg),
     * then Shorts at 3 to 5 (versionArg, scaleArg, widthArg). Arguments must use exactly these
     * boxed types.
     */
    public static class GardenmapHeader extends ProtocolObj.ProtocolStruct {
        public Integer signatureArg;
        public Integer origin_latitudeArg;
        public Integer origin_longitudeArg;
        public Short versionArg;
        public Short scaleArg;
        public Short widthArg;

        public GardenmapHeader() throws InstantiationException, IllegalAccessException {
        }
        public GardenmapHeader(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }
        public GardenmapHeader(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            signatureArg=new Integer(0);
            origin_latitudeArg=new Integer(0);
            origin_longitudeArg=new Integer(0);
            versionArg=new Short((short) 0);
            scaleArg=new Short((short) 0);
            widthArg=new Short((short) 0);

            // With fewer than six arguments the later fields keep their zero defaults. For
            // example, init(sig, lat, lon) leaves versionArg, scaleArg and widthArg at 0.
            // Arguments beyond index 5 are ignored.
            if(args!=null&&args.length>0) {
                for(mArgIndex=0;mArgIndex<args.length;mArgIndex++) {
                    if(mArgIndex==0) {
                        signatureArg=(Integer) args[mArgIndex];
                    }
                    if(mArgIndex==1) {
                        origin_latitudeArg=(Integer) args[mArgIndex];
                    }
                    if(mArgIndex==2) {
                        origin_longitudeArg=(Integer) args[mArgIndex];
                    }
                    if(mArgIndex==3) {
                        versionArg=(Short) args[mArgIndex];
                    }
                    if(mArgIndex==4) {
                        scaleArg=(Short) args[mArgIndex];
                    }
                    if(mArgIndex==5) {
                        widthArg=(Short) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        /**
         * Returns null for any cursor outside 0 to 5.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex==0) {
                return signatureArg;
            }
            if(mArgIndex==1) {
                return origin_latitudeArg;
            }
            if(mArgIndex==2) {
                return origin_longitudeArg;
            }
            if(mArgIndex==3) {
                return versionArg;
            }
            if(mArgIndex==4) {
                return scaleArg;
            }
            if(mArgIndex==5) {
                return widthArg;
            }
            return null;
        }

        /**
         * A cursor outside 0 to 5 stores nothing, and a value of the wrong boxed type throws
         * ClassCastException.
         */
        @Override
        public void update(Object o) {
            if(mArgIndex==0) {
                signatureArg=(Integer) o;
            }
            if(mArgIndex==1) {
                origin_latitudeArg=(Integer) o;
            }
            if(mArgIndex==2) {
                origin_longitudeArg=(Integer) o;
            }
            if(mArgIndex==3) {
                versionArg=(Short) o;
            }
            if(mArgIndex==4) {
                scaleArg=(Short) o;
            }
            if(mArgIndex==5) {
                widthArg=(Short) o;
            }
        }
    }

    /**
     * Pairs its own signatureArg at index 0 with one GardenmapCell at index 1. Nothing here
     * compares this signature with GardenmapHeader.signatureArg.
     */
    public static class GardenmapRecord extends ProtocolObj.ProtocolStruct {
        public Integer signatureArg;
        public GardenmapCell cellArg;

        public GardenmapRecord() throws InstantiationException, IllegalAccessException {
        }
        public GardenmapRecord(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }
        public GardenmapRecord(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            signatureArg=new Integer(0);
            // The default cell comes from GardenmapCell's no-argument constructor, whose checked
            // exceptions propagate out of init.
            cellArg=new GardenmapCell();

            if(args!=null&&args.length>0) {
                for(mArgIndex=0;mArgIndex<args.length;mArgIndex++) {
                    if(mArgIndex==0) {
                        signatureArg=(Integer) args[mArgIndex];
                    }
                    if(mArgIndex==1) {
                        // A supplied cell is stored by reference, so changes made to it through
                        // other references show up in this record.
                        cellArg=(GardenmapCell) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        /**
         * Index 1 yields the nested GardenmapCell object itself, not its fields.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex==0) {
                return signatureArg;
            }
            if(mArgIndex==1) {
                return cellArg;
            }
            return null;
        }

        /**
         * At index 1 this swaps in the whole cell object rather than copying values into the
         * existing one.
         */
        @Override
        public void update(Object o) {
            if(mArgIndex==0) {
                signatureArg=(Integer) o;
            }
            if(mArgIndex==1) {
                cellArg=(GardenmapCell) o;
            }
        }
    }
}
