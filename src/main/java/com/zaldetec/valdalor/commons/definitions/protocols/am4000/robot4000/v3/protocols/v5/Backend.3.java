package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Notification, command and struct types for the backend protocol messages.
 */
public class Backend {

    /**
     * Notification carrying a timestamp and an error code. Field order here fixes the index each
     * value takes in init, getArgs and update.
     */
    public static class LastFail extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x68;

        public Integer datetime_Arg;
        public Short error_codeArg;


        public LastFail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public LastFail(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public LastFail(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Defaults come first, so any value the caller leaves out stays zero rather than null.
            this.datetime_Arg = new Integer(0);
            this.error_codeArg = new Short((short) 0);

            // A null or empty values array keeps the zero defaults and never moves mArgIndex.
            if (values != null && values.length > 0) {
                // mArgIndex doubles as the loop counter, so it must be reset once the loop ends.
                // Values beyond index 1 are ignored, and a value of the wrong boxed type throws
                // ClassCastException.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.datetime_Arg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.error_codeArg = (Short) values[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex at values.length. Resetting it lets later getArgs and
                // update calls start again from the first field.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Returns the field at the current mArgIndex, and null for any index past the last
            // field.
            if (mArgIndex == 0) {
                return datetime_Arg;
            }
            if (mArgIndex == 1) {
                return error_codeArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.datetime_Arg = (Integer) obj;
            }
            if (mArgIndex == 1) {
                this.error_codeArg = (Short) obj;
            }
            
        }

    }

    /**
     * Same layout as LastFail, a timestamp then an error code, under its own Code.
     */
    public static class Fail extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x63;

        public Integer datetime_Arg;
        public Short error_codeArg;


        public Fail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Fail(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Fail(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.datetime_Arg = new Integer(0);
            this.error_codeArg = new Short((short) 0);

            // A null or empty values array keeps the zero defaults. Extra values past index 1 are
            // ignored.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.datetime_Arg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.error_codeArg = (Short) values[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex at values.length, so it is reset before getArgs or
                // update read it.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return datetime_Arg;
            }
            if (mArgIndex == 1) {
                return error_codeArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.datetime_Arg = (Integer) obj;
            }
            if (mArgIndex == 1) {
                this.error_codeArg = (Short) obj;
            }
            
        }

    }

    /**
     * Notification with a single byte field.
     */
    public static class Message extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x62;

        public Byte messageArg;


        public Message() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Message(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Message(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.messageArg = new Byte((byte)0);

            // With no values the byte stays 0. Only index 0 is read.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.messageArg = (Byte) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return messageArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.messageArg = (Byte) obj;
            }
            
        }

    }

    /**
     * Notification with eight fields. Indices 0 to 7 must stay in the same order in init, getArgs
     * and update, or values land in the wrong field.
     */
    public static class Info extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x61;

        public Integer cdtArg;
        public Short batteryArg;
        public Short currentArg;
        public Short dbmArg;
        public Integer flagsArg;
        public Integer startCdtArg;
        public Integer stopCdtArg;
        public Short gpsErrorArg;


        public Info() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Info(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Info(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // All eight fields start at zero, so a short values array sets only its leading
            // fields. For example, three values fill cdtArg, batteryArg and currentArg and leave
            // the other five at 0.
            this.cdtArg = new Integer(0);
            this.batteryArg = new Short((short) 0);
            this.currentArg = new Short((short) 0);
            this.dbmArg = new Short((short) 0);
            this.flagsArg = new Integer(0);
            this.startCdtArg = new Integer(0);
            this.stopCdtArg = new Integer(0);
            this.gpsErrorArg = new Short((short) 0);

            if (values != null && values.length > 0) {
                // Integer and Short slots are mixed. Each value must be boxed as the type of its
                // slot, for example an Integer at index 4 and a Short at index 7, or the cast
                // throws.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.cdtArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.batteryArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        this.currentArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        this.dbmArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        this.flagsArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        this.startCdtArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        this.stopCdtArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 7) {
                        this.gpsErrorArg = (Short) values[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex at values.length, so it is reset before getArgs or
                // update use it.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Indices 0 to 7 map to the fields in declaration order. Any other index returns null.
            if (mArgIndex == 0) {
                return cdtArg;
            }
            if (mArgIndex == 1) {
                return batteryArg;
            }
            if (mArgIndex == 2) {
                return currentArg;
            }
            if (mArgIndex == 3) {
                return dbmArg;
            }
            if (mArgIndex == 4) {
                return flagsArg;
            }
            if (mArgIndex == 5) {
                return startCdtArg;
            }
            if (mArgIndex == 6) {
                return stopCdtArg;
            }
            if (mArgIndex == 7) {
                return gpsErrorArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.cdtArg = (Integer) obj;
            }
            if (mArgIndex == 1) {
                this.batteryArg = (Short) obj;
            }
            if (mArgIndex == 2) {
                this.currentArg = (Short) obj;
            }
            if (mArgIndex == 3) {
                this.dbmArg = (Short) obj;
            }
            if (mArgIndex == 4) {
                this.flagsArg = (Integer) obj;
            }
            if (mArgIndex == 5) {
                this.startCdtArg = (Integer) obj;
            }
            if (mArgIndex == 6) {
                this.stopCdtArg = (Integer) obj;
            }
            if (mArgIndex == 7) {
                this.gpsErrorArg = (Short) obj;
            }
            
        }

    }

    /**
     * Notification with a single byte field. Its Code 0x60 is the same value as SetGeofence.Code,
     * so the value alone does not tell the two apart.
     */
    public static class State extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x60;

        public Byte stateArg;


        public State() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public State(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public State(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.stateArg = new Byte((byte)0);

            // With no values the byte stays 0. Only index 0 is read.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.stateArg = (Byte) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return stateArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.stateArg = (Byte) obj;
            }
            
        }

    }

    /**
     * Notification whose two fields are nested DockingTestCounters structs, not boxed numbers. Its
     * Code is negative.
     */
    public static class DockingTestInfo extends ProtocolObj.ProtocolNotification {

        public static final byte Code = -0x7;

        public DockingTestCounters frontArg;
        public DockingTestCounters backArg;


        public DockingTestInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public DockingTestInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public DockingTestInfo(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Each side gets its own zeroed struct, so front and back never share one instance
            // unless the caller passes the same object for both.
            this.frontArg = new DockingTestCounters();
            this.backArg = new DockingTestCounters();

            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    // The caller's struct is stored by reference. Changing it afterwards changes
                    // this notification too.
                    if (mArgIndex == 0) {
                        this.frontArg = (DockingTestCounters) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.backArg = (DockingTestCounters) values[mArgIndex];
                    }
                }
                // Reset so that serialising or updating starts again at frontArg.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Index 0 is the front counters and index 1 is the back counters. The struct itself is
            // returned, not a copy.
            if (mArgIndex == 0) {
                return frontArg;
            }
            if (mArgIndex == 1) {
                return backArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.frontArg = (DockingTestCounters) obj;
            }
            if (mArgIndex == 1) {
                this.backArg = (DockingTestCounters) obj;
            }
            
        }

    }

    /**
     * Six Short counters, with no Code of their own, used as the front and back fields of
     * DockingTestInfo.
     */
    public static class DockingTestCounters extends ProtocolObj.ProtocolStruct {

        public Short totalArg;
        public Short successArg;
        public Short nochargeArg;
        public Short nocharge_recoveredArg;
        public Short badchargeArg;
        public Short badcharge_recoveredArg;


        /**
         * This constructor calls neither super(data) nor super(values). No init call is visible
         * here, so the counter fields are set only if the base class's no-argument constructor
         * runs init.
         */
        public DockingTestCounters() throws InstantiationException, IllegalAccessException {

        }

        public DockingTestCounters(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public DockingTestCounters(Object... values) throws InstantiationException, IllegalAccessException {
            super(values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.totalArg = new Short((short) 0);
            this.successArg = new Short((short) 0);
            this.nochargeArg = new Short((short) 0);
            this.nocharge_recoveredArg = new Short((short) 0);
            this.badchargeArg = new Short((short) 0);
            this.badcharge_recoveredArg = new Short((short) 0);

            // With no values all six counters stay 0. Values past index 5 are ignored.
            if (values != null && values.length > 0) {
                // Every slot is a Short. A Byte or Integer passed here throws ClassCastException.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.totalArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.successArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        this.nochargeArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        this.nocharge_recoveredArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        this.badchargeArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        this.badcharge_recoveredArg = (Short) values[mArgIndex];
                    }
                }
                // Reset so the counters can be read or updated from the first field.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Indices 0 to 5 map to the counters in declaration order. Any other index returns
            // null.
            if (mArgIndex == 0) {
                return totalArg;
            }
            if (mArgIndex == 1) {
                return successArg;
            }
            if (mArgIndex == 2) {
                return nochargeArg;
            }
            if (mArgIndex == 3) {
                return nocharge_recoveredArg;
            }
            if (mArgIndex == 4) {
                return badchargeArg;
            }
            if (mArgIndex == 5) {
                return badcharge_recoveredArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.totalArg = (Short) obj;
            }
            if (mArgIndex == 1) {
                this.successArg = (Short) obj;
            }
            if (mArgIndex == 2) {
                this.nochargeArg = (Short) obj;
            }
            if (mArgIndex == 3) {
                this.nocharge_recoveredArg = (Short) obj;
            }
            if (mArgIndex == 4) {
                this.badchargeArg = (Short) obj;
            }
            if (mArgIndex == 5) {
                this.badcharge_recoveredArg = (Short) obj;
            }
            
        }

    }

    /**
     * Command with one byte argument and one byte reply. Its Code is negative.
     */
    public static class DockingTest extends ProtocolObj.ProtocolCommand {

        public static final byte Code = -0x8;

        Byte enable_Arg;
        Byte result_codeRep;


        public DockingTest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public DockingTest(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public DockingTest(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // The reply starts at 0, so it reads 0 until update writes a response value.
            this.enable_Arg = new Byte((byte)0);
            this.result_codeRep = new Byte((byte)0);

            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    // Only index 0 is taken from values, and it sets the argument. The reply
                    // cannot be set through init.
                    if (mArgIndex == 0) {
                        this.enable_Arg = (Byte) values[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex at values.length, so it is reset before the argument
                // is read.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return enable_Arg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // The reply list is indexed by the same mArgIndex as the arguments.
            if (mArgIndex == 0) {
                return result_codeRep;
            }
            return null;
        }

        /**
         * update writes the reply field, not the argument. For commands it fills in the response.
         */
        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.result_codeRep = (Byte) obj;
            }
            
        }

    }

    /**
     * Command with no arguments and a single byte reply.
     */
    public static class PairTx extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x4e;

        public Byte result_codeRep;


        public PairTx() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PairTx(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public PairTx(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        /**
         * Only the reply is given a default. Any values passed in are ignored and mArgIndex is
         * left untouched.
         */
        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.result_codeRep = new Byte((byte)0);

        }
        /**
         * No arguments, so every index returns null.
         */
        @Override
        protected Object getArgs() {
            return null;
        }
        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return result_codeRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) {
                this.result_codeRep = (Byte) obj;
            }
            
        }

    }

    /**
     * Command with six arguments and one byte reply. Argument order is key, timestamp, latitude,
     * longitude, scale, width.
     */
    public static class SetupTeam extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x67;

        Byte resultRep;
        ByteBuffer team_keyArg;
        Integer start_timestampArg;
        Integer origin_latitudeArg;
        Integer origin_longitudeArg;
        Short scaleArg;
        Short widthArg;


        public SetupTeam() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetupTeam(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetupTeam(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // The default key buffer holds 33 bytes, while GetTeamInfo's default key reply holds
            // 32.
            this.team_keyArg = ByteBuffer.allocate(33);
            this.start_timestampArg = new Integer(0);
            this.origin_latitudeArg = new Integer(0);
            this.origin_longitudeArg = new Integer(0);
            this.scaleArg = new Short((short) 0);
            this.widthArg = new Short((short) 0);
            this.resultRep = new Byte((byte)0);

            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        // A caller-supplied buffer is stored as is, so its position and limit are
                        // whatever the caller left.
                        this.team_keyArg = (ByteBuffer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.start_timestampArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        this.origin_latitudeArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        this.origin_longitudeArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        this.scaleArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        this.widthArg = (Short) values[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex at values.length, so it is reset before the arguments
                // are read.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return team_keyArg;
            }
            if (mArgIndex == 1) {
                return start_timestampArg;
            }
            if (mArgIndex == 2) {
                return origin_latitudeArg;
            }
            if (mArgIndex == 3) {
                return origin_longitudeArg;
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
        protected Object getReps() {
            // The single reply sits at index 0 of the reply list.
            if (mArgIndex == 0) {
                return resultRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Only the reply is writable through update. Arguments change only through init.
            if (mArgIndex == 0) {
                this.resultRep = (Byte) obj;
            }
            
        }

    }

    /**
     * Command with no arguments. Its five replies repeat SetupTeam's fields except the timestamp.
     */
    public static class GetTeamInfo extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x4f;

        public ByteBuffer team_keyRep;
        public Integer origin_latitudeRep;
        public Integer origin_longitudeRep;
        public Short scaleRep;
        public Short widthRep;


        public GetTeamInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetTeamInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetTeamInfo(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        /**
         * Reply defaults are set here. Values passed in are ignored because the command takes no
         * arguments.
         */
        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // The 32-byte default buffer is replaced by whatever update stores at index 0.
            this.team_keyRep = ByteBuffer.allocate(32);
            this.origin_latitudeRep = new Integer(0);
            this.origin_longitudeRep = new Integer(0);
            this.scaleRep = new Short((short) 0);
            this.widthRep = new Short((short) 0);

        }
        @Override
        protected Object getArgs() {
            // No arguments, so every index returns null.
            return null;
        }
        @Override
        protected Object getReps() {
            // Reply indices 0 to 4 follow field declaration order. update must use the same
            // mapping.
            if (mArgIndex == 0) {
                return team_keyRep;
            }
            if (mArgIndex == 1) {
                return origin_latitudeRep;
            }
            if (mArgIndex == 2) {
                return origin_longitudeRep;
            }
            if (mArgIndex == 3) {
                return scaleRep;
            }
            if (mArgIndex == 4) {
                return widthRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // The incoming buffer is stored by reference, not copied.
            if (mArgIndex == 0) {
                this.team_keyRep = (ByteBuffer) obj;
            }
            if (mArgIndex == 1) {
                this.origin_latitudeRep = (Integer) obj;
            }
            if (mArgIndex == 2) {
                this.origin_longitudeRep = (Integer) obj;
            }
            if (mArgIndex == 3) {
                this.scaleRep = (Short) obj;
            }
            if (mArgIndex == 4) {
                this.widthRep = (Short) obj;
            }
            
        }

    }

    /**
     * Command with a Short radius argument and a byte reply. Its Code 0x60 is the same value as
     * State.Code.
     */
    public static class SetGeofence extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x60;

        Short radiusArg;
        public Byte resultRep;


        public SetGeofence() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetGeofence(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetGeofence(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.radiusArg = new Short((short) 0);
            this.resultRep = new Byte((byte)0);

            if (values != null && values.length > 0) {
                // Only index 0 sets the radius. Any further values are ignored.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.radiusArg = (Short) values[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex at values.length, so it is reset before the radius is
                // read.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return radiusArg;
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
        public void update(Object obj) {
            // update writes only the reply. The radius argument is left unchanged.
            if (mArgIndex == 0) {
                this.resultRep = (Byte) obj;
            }
            
        }

    }

}
