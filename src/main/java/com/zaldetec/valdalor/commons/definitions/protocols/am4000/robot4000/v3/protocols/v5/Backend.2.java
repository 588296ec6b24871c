package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Message classes for drive, sensor, state, wire and standby traffic, each
 * with its argument and reply fields.
 */
public class Backend {
    /**
     * Notification sent with the date-time, slave id, the slave's revision, the required revision
     * and a blocking error flag.
     */
    public static class SlaveVersionFail
            extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x90;

        public SlaveVersionFail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SlaveVersionFail(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public SlaveVersionFail(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Integer datetime_Arg;    // Arg0
        public Short slave_idArg;   // Arg1
        public Short slave_revisionArg;    // Arg2
        public Short required_revisionArg;    // Arg3
        public Byte blocking_errorArg;    // Arg4

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Every field is set to zero before the arguments are applied, so a message built from
            // fewer arguments than fields still has no null fields.
            datetime_Arg = new Integer(0);
            slave_idArg = new Short((short)0);
            slave_revisionArg = new Short((short)0);
            required_revisionArg = new Short((short)0);
            blocking_errorArg = new Byte((byte)0);
            // Arguments fill fields by position: index 0 is the date-time, 1 to 3 are the ids and
            // revisions, 4 is the blocking error. Extra arguments beyond index 4 are walked but
            // ignored. A missing trailing argument leaves that field at zero.
            if (args != null && args.length > 0) {
                // The loop uses the inherited mArgIndex as its counter, so the same index that
                // getArgs and update read is moved here. The reset below puts it back after the
                // loop. Without the reset, later reads would start past the last field.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        // Each cast needs the exact wrapper type, so passing an int literal where
                        // a Short or Byte is expected throws ClassCastException. A null element
                        // passes the cast and leaves the field null rather than zero.
                        datetime_Arg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        slave_idArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        slave_revisionArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        required_revisionArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        blocking_errorArg = (Byte)args[mArgIndex];
                    }
                }
                // This is reached only when at least one argument was given. With no arguments the
                // loop never runs and the index keeps whatever value it had.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return datetime_Arg;
            } else if (mArgIndex == 1) {
                return slave_idArg;
            } else if (mArgIndex == 2) {
                return slave_revisionArg;
            } else if (mArgIndex == 3) {
                return required_revisionArg;
            } else if (mArgIndex == 4) {
                return blocking_errorArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                datetime_Arg = (Integer)value;
            }
            if (mArgIndex == 1) {
                slave_idArg = (Short)value;
            }
            if (mArgIndex == 2) {
                slave_revisionArg = (Short)value;
            }
            if (mArgIndex == 3) {
                required_revisionArg = (Short)value;
            }
            if (mArgIndex == 4) {
                blocking_errorArg = (Byte)value;
            }
        }
    }

    /**
     * Command that sends a desired V and W with a mode byte and gets back the actual V and W.
     */
    public static class Drive
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4D;
        public Integer desired_VArg;
        public Integer desired_WArg;
        public Byte mode_Arg;
        public Integer actual_VRep;
        public Integer actual_WRep;

        public Drive() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Drive(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Drive(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Drive(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            desired_VArg = new Integer(0);
            desired_WArg = new Integer(0);
            mode_Arg = new Byte((byte)0);
            // Reply fields are zeroed here as well, so reading them before any reply arrives gives
            // zero, not null.
            actual_VRep = new Integer(0);
            actual_WRep = new Integer(0);
            if (args != null && args.length > 0) {
                // Only the three arguments are filled from the list: desired V, desired W and the
                // mode. The two reply fields always start at zero and are set only through update.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        desired_VArg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        desired_WArg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        mode_Arg = (Byte)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return desired_VArg;
            } else if (mArgIndex == 1) {
                return desired_WArg;
            } else if (mArgIndex == 2) {
                return mode_Arg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return actual_VRep;
            } else if (mArgIndex == 1) {
                return actual_WRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            if (mArgIndex == 0) {
                actual_VRep = (Integer)value;
            }
            if (mArgIndex == 1) {
                actual_WRep = (Integer)value;
            }
        }
    }

    public static class GetStateInfo
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4A;

        public GetStateInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetStateInfo(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public GetStateInfo(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }


        public Short failureCodeRep;
        public Byte messageCodeRep;
        public Byte stateRep;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            failureCodeRep = new Short((short)0);
            messageCodeRep = new Byte((byte)0);
            stateRep = new Byte((byte)0);
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return failureCodeRep;
            } else if (mArgIndex == 1) {
                return messageCodeRep;
            } else if (mArgIndex == 2) {
                return stateRep;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                failureCodeRep = (Short)value;
            }
            if (mArgIndex == 1) {
                messageCodeRep = (Byte)value;
            }
            if (mArgIndex == 2) {
                stateRep = (Byte)value;
            }
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    public static class LeaveWire
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4C;

        public LeaveWire() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public LeaveWire(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public LeaveWire(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }


        public Byte okRep;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return okRep;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                okRep = (Byte)value;
            }
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    public static class BorderCut
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4B;

        public BorderCut() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BorderCut(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public BorderCut(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }


        public Byte okRep;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return okRep;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                okRep = (Byte)value;
            }
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    public static class BladeHeightPosition
            extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x65;

        public BladeHeightPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeHeightPosition(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public BladeHeightPosition(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * This single Short is the only field, so the message still carries one argument slot; its
         * value is set only through init or update.
         */
        public Short dummy;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            dummy = new Short((short)0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        dummy = (Short)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return dummy;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                dummy = (Short)value;
            }
        }
    }

    public static class StandbyExited
            extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x64;

        public StandbyExited() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public StandbyExited(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public StandbyExited(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Here the lone field is a Byte rather than the Short used by BladeHeightPosition, so the
         * cast in init and update needs a Byte.
         */
        public Byte dummy;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            dummy = new Byte((byte)0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        dummy = (Byte)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return dummy;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                dummy = (Byte)value;
            }
        }
    }

    public static class PlaySettings
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xF6;

        public PlaySettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PlaySettings(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public PlaySettings(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public PlaySettings(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * The pin is a Short while functions and workmode are Bytes, so callers must pass a short
         * value first or the cast fails.
         */
        public Short pinArg;
        public Byte functionsArg;
        public Byte workmodeArg;
        public Byte resultRep;

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            pinArg = new Short((short)0);
            functionsArg = new Byte((byte)0);
            workmodeArg = new Byte((byte)0);
            resultRep = new Byte((byte)0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        pinArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        functionsArg = (Byte)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        workmodeArg = (Byte)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return pinArg;
            } else if (mArgIndex == 1) {
                return functionsArg;
            } else if (mArgIndex == 2) {
                return workmodeArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return resultRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            if (mArgIndex == 0) {
                resultRep = (Byte)value;
            }
        }
    }

    public static class GrassSensibilityRange
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xF5;

        public GrassSensibilityRange() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GrassSensibilityRange(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensibilityRange(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensibilityRange(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        public Byte stepRep;
        public Byte minRep;
        public Byte maxRep;

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            stepRep = new Byte((byte)0);
            minRep = new Byte((byte)0);
            maxRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return stepRep;
            } else if (mArgIndex == 1) {
                return minRep;
            } else if (mArgIndex == 2) {
                return maxRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            if (mArgIndex == 0) {
                stepRep = (Byte)value;
            }
            if (mArgIndex == 1) {
                minRep = (Byte)value;
            }
            if (mArgIndex == 2) {
                maxRep = (Byte)value;
            }
        }
    }

    public static class InfoL60
            extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0xF7;

        public InfoL60() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public InfoL60(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public InfoL60(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Integer cdtArg;
        public Short batteryArg;
        public Short currentArg;
        public Short dbmArg;
        public Byte flagsArg;
        public Integer startCdt_Arg;
        public Integer stopCdt_Arg;

        /**
         * Seven fields are filled by position, from the first cdt value at index 0 to stopCdt at
         * index 6. Integers and Shorts are mixed, so each argument must match the wrapper type of
         * its slot.
         */
        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            cdtArg = new Integer(0);
            batteryArg = new Short((short)0);
            currentArg = new Short((short)0);
            dbmArg = new Short((short)0);
            flagsArg = new Byte((byte)0);
            startCdt_Arg = new Integer(0);
            stopCdt_Arg = new Integer(0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        cdtArg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        batteryArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        currentArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        dbmArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        flagsArg = (Byte)args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        startCdt_Arg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        stopCdt_Arg = (Integer)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return cdtArg;
            } else if (mArgIndex == 1) {
                return batteryArg;
            } else if (mArgIndex == 2) {
                return currentArg;
            } else if (mArgIndex == 3) {
                return dbmArg;
            } else if (mArgIndex == 4) {
                return flagsArg;
            } else if (mArgIndex == 5) {
                return startCdt_Arg;
            } else if (mArgIndex == 6) {
                return stopCdt_Arg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                cdtArg = (Integer)value;
            }
            if (mArgIndex == 1) {
                batteryArg = (Short)value;
            }
            if (mArgIndex == 2) {
                currentArg = (Short)value;
            }
            if (mArgIndex == 3) {
                dbmArg = (Short)value;
            }
            if (mArgIndex == 4) {
                flagsArg = (Byte)value;
            }
            if (mArgIndex == 5) {
                startCdt_Arg = (Integer)value;
            }
            if (mArgIndex == 6) {
                stopCdt_Arg = (Integer)value;
            }
        }


    }

    public static class GrassSensors
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xD8;

        public GrassSensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GrassSensors(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensors(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensors(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        public ProtocolObj.ProtocolArray<GrassSensorData> dataRep;

        @Override
        protected void init(
                Object... args) throws IllegalAccessException, InstantiationException {
            // The reply array is created with room for six GrassSensorData entries, so each reply
            // carries six sensor blocks in this order; the element type given here decides what
            // class each entry is built as.
            dataRep = new ProtocolObj.ProtocolArray<>(6, GrassSensorData.class);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return dataRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            if (mArgIndex == 0) {
                // The raw cast is unchecked, so an array of some other element type would be
                // stored without error and only fail later when its elements are read as
                // GrassSensorData.
                dataRep = (ProtocolObj.ProtocolArray)value;
            }
        }
    }

    /**
     * One block of grass sensor counts and deltas, six of which make up a GrassSensors reply.
     */
    public static class GrassSensorData
            extends ProtocolObj.ProtocolStruct {
        public GrassSensorData() throws InstantiationException, IllegalAccessException {
            super();
        }

        public GrassSensorData(byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public GrassSensorData(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public Short countArg;
        public Short count_avgArg;
        public Short count_minArg;
        public Short count_maxArg;
        public Short delta_avgArg;
        public Short delta_minArg;
        public Short delta_maxArg;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            countArg = new Short((short)0);
            count_avgArg = new Short((short)0);
            count_minArg = new Short((short)0);
            count_maxArg = new Short((short)0);
            delta_avgArg = new Short((short)0);
            delta_minArg = new Short((short)0);
            delta_maxArg = new Short((short)0);
            // Like the message classes, an entry built from a list fills fields by position, and
            // the index is reset only when the list is not empty.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        countArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        count_avgArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        count_minArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        count_maxArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        delta_avgArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        delta_minArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        delta_maxArg = (Short)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return countArg;
            } else if (mArgIndex == 1) {
                return count_avgArg;
            } else if (mArgIndex == 2) {
                return count_minArg;
            } else if (mArgIndex == 3) {
                return count_maxArg;
            } else if (mArgIndex == 4) {
                return delta_avgArg;
            } else if (mArgIndex == 5) {
                return delta_minArg;
            } else if (mArgIndex == 6) {
                return delta_maxArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                countArg = (Short)value;
            }
            if (mArgIndex == 1) {
                count_avgArg = (Short)value;
            }
            if (mArgIndex == 2) {
                count_minArg = (Short)value;
            }
            if (mArgIndex == 3) {
                count_maxArg = (Short)value;
            }
            if (mArgIndex == 4) {
                delta_avgArg = (Short)value;
            }
            if (mArgIndex == 5) {
                delta_minArg = (Short)value;
            }
            if (mArgIndex == 6) {
                delta_maxArg = (Short)value;
            }
        }
    }

}
