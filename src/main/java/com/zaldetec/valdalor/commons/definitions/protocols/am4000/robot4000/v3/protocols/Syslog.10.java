package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Syslog {

    /**
     * Notification carrying a timestamp, a working area index and the time worked in that area, in
     * that field order.
     */
    public static class AreaWorked extends ProtocolObj.ProtocolNotification {

        /**
         * Each notification in this file has its own one-byte code, running down from 0x2b here to
         * 0x20 for Version. A new type needs a code that does not collide with these.
         */
        public static final byte Code = 0x2b;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * area_index
         * <p>
         * The working area index.
         */
        public Byte area_indexArg;

        /**
         * worked_time
         * <p>
         * The worked time in the working area.
         */
        public Short worked_timeArg;

        /**
         * Builds an empty notification tagged with Code; field values come from init.
         */
        public AreaWorked() throws InstantiationException, IllegalAccessException {
            super(AreaWorked.Code);
        }

        /**
         * Builds the notification from raw bytes; the code is taken from the bytes rather than
         * forced to Code.
         */
        public AreaWorked(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        /**
         * Builds the notification tagged with Code and hands args to the superclass, which is
         * expected to pass them to init in positional order.
         */
        public AreaWorked(Object... args) throws InstantiationException, IllegalAccessException {
            super(AreaWorked.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            // Defaults are set before the arguments are applied, so any trailing argument that is
            // not supplied stays zero. Arguments past index 2 are walked by the loop but stored
            // nowhere.
            timestampArg = new Long(0);
            area_indexArg = new Byte((byte) 0);
            worked_timeArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                // The loop writes the shared cursor mArgIndex directly rather than a local
                // variable, so the cursor is left at args.length until resetArgIndex runs below.
                // Position in args is position on the wire: element 0 is the timestamp, 1 the area
                // index, 2 the worked time.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        // Each cast throws ClassCastException if the caller passes the wrong boxed
                        // type, for example an Integer where a Long is expected. A null element is
                        // accepted and stores null, replacing the zero default.
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        area_indexArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        worked_timeArg = (Short) args[mArgIndex];
                    }
                }
                // This is reached only when args is non-empty; with null or empty args the cursor
                // is not touched by this method.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return area_indexArg;
            }
            if ( mArgIndex == 2 ) {
                return worked_timeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                area_indexArg =  (Byte) value;
            }
            if ( mArgIndex == 2 ) {
                worked_timeArg =  (Short) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and a flag for whether a schedule is running, in that
     * field order.
     */
    public static class Schedule extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x2a;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * on_schedule
         * <p>
         * 0 if schedule is not running, 1 when a schedule is running.
         */
        public Byte on_scheduleArg;

        public Schedule() throws InstantiationException, IllegalAccessException {
            super(Schedule.Code);
        }

        public Schedule(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Schedule(Object... args) throws InstantiationException, IllegalAccessException {
            super(Schedule.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            on_scheduleArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                // Index 0 is the timestamp and index 1 the schedule flag; extra elements are
                // ignored and a wrong boxed type throws ClassCastException.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        on_scheduleArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return on_scheduleArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                on_scheduleArg =  (Byte) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and a rain-detection flag, in that field order.
     */
    public static class Rain extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x29;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * detect
         * <p>
         * 0 when rain detection stopped, 1 when it has started.
         */
        public Byte detectArg;

        public Rain() throws InstantiationException, IllegalAccessException {
            super(Rain.Code);
        }

        public Rain(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Rain(Object... args) throws InstantiationException, IllegalAccessException {
            super(Rain.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            detectArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                // Index 0 is the timestamp and index 1 the detection flag; missing elements keep
                // their zero defaults.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        detectArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return detectArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                detectArg =  (Byte) value;
            }
        }
    }

    /**
     * Notification carrying only a timestamp; any argument after the first is ignored.
     */
    public static class FailedCharge extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x28;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        public FailedCharge() throws InstantiationException, IllegalAccessException {
            super(FailedCharge.Code);
        }

        public FailedCharge(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public FailedCharge(Object... args) throws InstantiationException, IllegalAccessException {
            super(FailedCharge.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);

            // With a single field, only args[0] is used; the loop still walks every element and
            // leaves the cursor at args.length until it is reset.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and the working area index at start, in that field order.
     */
    public static class Start extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x27;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * area_index
         * <p>
         * The working area index when the robot started.
         */
        public Byte area_indexArg;

        public Start() throws InstantiationException, IllegalAccessException {
            super(Start.Code);
        }

        public Start(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Start(Object... args) throws InstantiationException, IllegalAccessException {
            super(Start.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            area_indexArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        area_indexArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return area_indexArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                area_indexArg =  (Byte) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and the code of the state that was left, in that field
     * order.
     */
    public static class State extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x26;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * state_code
         * <p>
         * Code of the state the system left.
         */
        public Byte state_codeArg;

        public State() throws InstantiationException, IllegalAccessException {
            super(State.Code);
        }

        public State(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public State(Object... args) throws InstantiationException, IllegalAccessException {
            super(State.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            state_codeArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        state_codeArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return state_codeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                state_codeArg =  (Byte) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and a failure error code. The error code is a Short,
     * unlike the Byte codes in State, so callers must box it as Short.
     */
    public static class Failure extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x25;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * error_code
         * <p>
         * Error code of the failure.
         */
        public Short error_codeArg;

        public Failure() throws InstantiationException, IllegalAccessException {
            super(Failure.Code);
        }

        public Failure(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Failure(Object... args) throws InstantiationException, IllegalAccessException {
            super(Failure.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            error_codeArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        // Passing an Integer or Byte here throws ClassCastException; the value
                        // must already be a Short.
                        error_codeArg = (Short) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return error_codeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                error_codeArg =  (Short) value;
            }
        }
    }

    /**
     * Notification carrying only a timestamp; any argument after the first is ignored.
     */
    public static class Shutdown extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x24;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Shutdown.Code);
        }

        public Shutdown(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super(Shutdown.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp, the battery voltage and six temperatures. The field order
     * is timestamp, battery, three motor temperatures (left, right, blade), then three driver
     * temperatures (left, right, blade).
     */
    public static class Measures extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x23;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * battery
         * <p>
         * Battery voltage.
         */
        public Short batteryArg;

        /**
         * left_motor_temperature
         * <p>
         * Temperature of the left wheel motor.
         */
        public Byte left_motor_temperatureArg;

        /**
         * right_motor_temperature
         * <p>
         * Temperature of the right wheel motor.
         */
        public Byte right_motor_temperatureArg;

        /**
         * blade_motor_temperature
         * <p>
         * Temperature of the blade motor.
         */
        public Byte blade_motor_temperatureArg;

        /**
         * left_driver_temperature
         * <p>
         * Temperature of the left wheel driver.
         */
        public Byte left_driver_temperatureArg;

        /**
         * right_driver_temperature
         * <p>
         * Temperature of the right wheel driver.
         */
        public Byte right_driver_temperatureArg;

        /**
         * blade_driver_temperature
         * <p>
         * Temperature of the blade driver.
         */
        public Byte blade_driver_temperatureArg;

        public Measures() throws InstantiationException, IllegalAccessException {
            super(Measures.Code);
        }

        public Measures(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Measures(Object... args) throws InstantiationException, IllegalAccessException {
            super(Measures.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            // All eight fields start at zero, so a call such as init(ts, battery) keeps all six
            // temperatures at zero.
            timestampArg = new Long(0);
            batteryArg = new Short((short) 0);
            left_motor_temperatureArg = new Byte((byte) 0);
            right_motor_temperatureArg = new Byte((byte) 0);
            blade_motor_temperatureArg = new Byte((byte) 0);
            left_driver_temperatureArg = new Byte((byte) 0);
            right_driver_temperatureArg = new Byte((byte) 0);
            blade_driver_temperatureArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                // Indices 0 to 7 map to the fields in declaration order. Reordering any branch
                // here without matching getArgs and update would swap values between fields.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        batteryArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        left_motor_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        right_motor_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        blade_motor_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        left_driver_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        right_driver_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 7) {
                        blade_driver_temperatureArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return batteryArg;
            }
            if ( mArgIndex == 2 ) {
                return left_motor_temperatureArg;
            }
            if ( mArgIndex == 3 ) {
                return right_motor_temperatureArg;
            }
            if ( mArgIndex == 4 ) {
                return blade_motor_temperatureArg;
            }
            if ( mArgIndex == 5 ) {
                return left_driver_temperatureArg;
            }
            if ( mArgIndex == 6 ) {
                return right_driver_temperatureArg;
            }
            if ( mArgIndex == 7 ) {
                return blade_driver_temperatureArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                batteryArg =  (Short) value;
            }
            if ( mArgIndex == 2 ) {
                left_motor_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 3 ) {
                right_motor_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 4 ) {
                blade_motor_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 5 ) {
                left_driver_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 6 ) {
                right_driver_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 7 ) {
                blade_driver_temperatureArg =  (Byte) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and a 32-bit packed date-time value, in that field order.
     */
    public static class Datetime extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x22;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * datetime
         * <p>
         * 32bit date and time structure.
         */
        public Integer datetimeArg;

        public Datetime() throws InstantiationException, IllegalAccessException {
            super(Datetime.Code);
        }

        public Datetime(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Datetime(Object... args) throws InstantiationException, IllegalAccessException {
            super(Datetime.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            datetimeArg = new Integer(0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        // The packed date-time must be boxed as an Integer; a Long here throws
                        // ClassCastException.
                        datetimeArg = (Integer) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return datetimeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                datetimeArg =  (Integer) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp and a message buffer describing the halt.
     */
    public static class Halt extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x21;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * message
         * <p>
         * The message associated with the reason for the halt.
         */
        public ByteBuffer messageArg;

        public Halt() throws InstantiationException, IllegalAccessException {
            super(Halt.Code);
        }

        public Halt(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Halt(Object... args) throws InstantiationException, IllegalAccessException {
            super(Halt.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            // The default is a fresh 128-byte zeroed buffer. A buffer passed in args replaces it
            // outright, so its capacity is whatever the caller supplied.
            messageArg = ByteBuffer.allocate(128);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        // The buffer object itself is stored, not its contents, so later changes
                        // the caller makes to it are seen here.
                        messageArg = (ByteBuffer) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return messageArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                // Replaces the buffer reference, so the previous buffer, including the 128-byte
                // default, is dropped.
                messageArg =  (ByteBuffer) value;
            }
        }
    }

    /**
     * Notification carrying a timestamp, product id, hardware version, software version and a
     * modified flag, in that field order.
     */
    public static class Version extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x20;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * product_id
         * <p>
         * Product id.
         */
        public Short product_idArg;

        /**
         * hardware_version
         * <p>
         * Hardware version.
         */
        public Short hardware_versionArg;

        /**
         * software_version
         * <p>
         * Software version.
         */
        public Integer software_versionArg;

        /**
         * modified
         * <p>
         * Flag telling whether the running version has been modified.
         */
        public Byte modifiedArg;

        public Version() throws InstantiationException, IllegalAccessException {
            super(Version.Code);
        }

        public Version(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Version(Object... args) throws InstantiationException, IllegalAccessException {
            super(Version.Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            product_idArg = new Short((short) 0);
            hardware_versionArg = new Short((short) 0);
            software_versionArg = new Integer(0);
            modifiedArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                // The mixed widths matter: index 1 and 2 need Short, index 3 needs Integer and
                // index 4 needs Byte, otherwise the cast throws ClassCastException.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        product_idArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        hardware_versionArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        software_versionArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        modifiedArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return product_idArg;
            }
            if ( mArgIndex == 2 ) {
                return hardware_versionArg;
            }
            if ( mArgIndex == 3 ) {
                return software_versionArg;
            }
            if ( mArgIndex == 4 ) {
                return modifiedArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                product_idArg =  (Short) value;
            }
            if ( mArgIndex == 2 ) {
                hardware_versionArg =  (Short) value;
            }
            if ( mArgIndex == 3 ) {
                software_versionArg =  (Integer) value;
            }
            if ( mArgIndex == 4 ) {
                modifiedArg =  (Byte) value;
            }
        }
    }
}
