/*
 * Defines the garden-map query command with code 0x40, which sends a row and column as two Short
 * arguments and gets back one garden-map cell. Arguments and replies are read and written one
 * position at a time through the shared mArgIndex cursor: position 0 is the row, position 1 is the
 * column, and position 0 alone holds the reply.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Gardenmap;

public class Mapfile {


    static public class QueryGarden extends ProtocolObj.ProtocolCommand {
        static public final byte Code = ((byte) 0x40);
        public Short rowArg;
        public Short colArg;
        public Gardenmap.GardenmapCell cellRep;

        public QueryGarden() throws InstantiationException, IllegalAccessException {
            super((byte) 0x40);
        }

        public QueryGarden(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public QueryGarden(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 0x40, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults keep the row and column at zero and the cell non-null when fewer arguments
            // are given.
            this.rowArg = new Short((short) 0);
            this.colArg = new Short((short) 0);
            this.cellRep = new Gardenmap.GardenmapCell();
            if (args != null && args.length > 0) {
                // Arguments are positional; for example, init((short) 3, (short) 5) sets row 3 and
                // column 5. Extra arguments are ignored, and a non-Short argument throws
                // ClassCastException.
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0) {
                        this.rowArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.colArg = (Short) args[mArgIndex];
                    }
                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Any cursor position past 1 yields null.
            if (mArgIndex == 0) {
                return rowArg;
            }
            if (mArgIndex == 1) {
                return colArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return cellRep;
            }
            return null;
        }

        @Override
        public void update(Object data) {
            // Data at any other position is ignored.
            if (mArgIndex == 0) {
                cellRep = (Gardenmap.GardenmapCell) data;
            }
        }
    }


}
