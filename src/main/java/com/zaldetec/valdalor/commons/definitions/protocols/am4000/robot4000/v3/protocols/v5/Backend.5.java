package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Backend protocol definitions: nested protocol structs and protocol commands
 * that set or read their arguments and replies by index.
 */
public class Backend {

    /*-------------------------- Structure ----------------------------------*/

    /**
     * Provides backend atomizers status
     */
    public static class BackendAtomizerData extends ProtocolObj.ProtocolStruct {
        public Byte statusArg;
        public Short currentArg;
        public Integer frequencyArg;

        public BackendAtomizerData() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendAtomizerData(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendAtomizerData(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Every field is reset to zero before the arguments are applied, so any slot the
            // caller leaves out keeps zero. For example, passing two arguments leaves frequencyArg
            // at 0.
            this.statusArg = (byte) 0;
            this.currentArg = (short) 0;
            this.frequencyArg = 0;
            if (args != null && args.length > 0) {
                // This loop uses the inherited mArgIndex cursor as its counter, so the cursor ends
                // at args.length. It is moved back only by the reset below.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Arguments are taken by position and cast to the exact boxed type, so a
                    // caller must pass a Byte here. An Integer or Short in this slot throws
                    // ClassCastException, and nothing converts it.
                    if (mArgIndex == 0) this.statusArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.frequencyArg = (Integer) args[mArgIndex];
                }
                // This is reached only when at least one argument was given. With null or empty
                // args the cursor is left at whatever value it already held.
                resetArgIndex();
            }
        }

        /**
         * Slot order here must match init and update: 0 status (Byte), 1 current (Short), 2
         * frequency (Integer). Any cursor value past 2 gives null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return statusArg;
            if (mArgIndex == 1) return currentArg;
            if (mArgIndex == 2) return frequencyArg;
            return null;
        }

        /**
         * The value is stored in the slot chosen by the current mArgIndex and must be the boxed
         * type of that slot. With the cursor outside 0 to 2 the value is dropped without error.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) statusArg = (Byte) seriable;
            if (mArgIndex == 1) currentArg = (Short) seriable;
            if (mArgIndex == 2) frequencyArg = (Integer) seriable;
        }
    }

    /**
     * Provides rotor status
     */
    public static class BackendRotatorStatus extends ProtocolObj.ProtocolStruct {
        public Short pwmArg;
        public Short angleArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendRotatorStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendRotatorStatus(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendRotatorStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.pwmArg = (short) 0;
            this.angleArg = (short) 0;
            this.currentArg = (short) 0;
            this.driver_temperatureArg = (byte) 0;
            this.motor_temperatureArg = (byte) 0;
            this.stopArg = (byte) 0;
            if (args != null && args.length > 0) {
                // Six positional slots are accepted. A seventh or later argument is walked over by
                // the loop but never stored.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) this.angleArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) this.driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) this.stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * The slot order pwm, angle, current, driver temperature, motor temperature, stop must
         * stay the same in init, getArgs and update. Reordering one of them alone swaps values
         * between fields.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pwmArg;
            if (mArgIndex == 1) return angleArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return driver_temperatureArg;
            if (mArgIndex == 4) return motor_temperatureArg;
            if (mArgIndex == 5) return stopArg;
            return null;
        }

        /**
         * Shorts go in slots 0 to 2 and Bytes in slots 3 to 5. A mismatched boxed type throws
         * ClassCastException.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) pwmArg = (Short) seriable;
            if (mArgIndex == 1) angleArg = (Short) seriable;
            if (mArgIndex == 2) currentArg = (Short) seriable;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) seriable;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) seriable;
            if (mArgIndex == 5) stopArg = (Byte) seriable;
        }
    }

    /**
     * Provides wheel status
     */
    public static class BackendWheelStatus extends ProtocolObj.ProtocolStruct {
        public Short pwmArg;
        public Short speedArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendWheelStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendWheelStatus(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendWheelStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.pwmArg = (short) 0;
            this.speedArg = (short) 0;
            this.currentArg = (short) 0;
            this.driver_temperatureArg = (byte) 0;
            this.motor_temperatureArg = (byte) 0;
            this.stopArg = (byte) 0;
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) this.speedArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) this.driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) this.stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * The layout matches BackendRotatorStatus except that slot 1 holds speed instead of angle.
         * The types and order of the other slots are identical.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pwmArg;
            if (mArgIndex == 1) return speedArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return driver_temperatureArg;
            if (mArgIndex == 4) return motor_temperatureArg;
            if (mArgIndex == 5) return stopArg;
            return null;
        }

        /**
         * The cursor decides which field is written. Slots 0 to 2 take Short and slots 3 to 5 take
         * Byte.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) pwmArg = (Short) seriable;
            if (mArgIndex == 1) speedArg = (Short) seriable;
            if (mArgIndex == 2) currentArg = (Short) seriable;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) seriable;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) seriable;
            if (mArgIndex == 5) stopArg = (Byte) seriable;
        }
    }

    /**
     * Provides blade status
     */
    public static class BackendBladeStatus extends ProtocolObj.ProtocolStruct {
        public Short pwmArg;
        public Short rpmArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendBladeStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendBladeStatus(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendBladeStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.pwmArg = (short) 0;
            this.rpmArg = (short) 0;
            this.currentArg = (short) 0;
            this.driver_temperatureArg = (byte) 0;
            this.motor_temperatureArg = (byte) 0;
            this.stopArg = (byte) 0;
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) this.rpmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) this.driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) this.stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * The layout matches the wheel status except that slot 1 holds rpm. Out-of-range cursor
         * values return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pwmArg;
            if (mArgIndex == 1) return rpmArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return driver_temperatureArg;
            if (mArgIndex == 4) return motor_temperatureArg;
            if (mArgIndex == 5) return stopArg;
            return null;
        }

        /**
         * The value is written to the slot picked by mArgIndex. Values arriving with the cursor
         * beyond slot 5 are discarded.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) pwmArg = (Short) seriable;
            if (mArgIndex == 1) rpmArg = (Short) seriable;
            if (mArgIndex == 2) currentArg = (Short) seriable;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) seriable;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) seriable;
            if (mArgIndex == 5) stopArg = (Byte) seriable;
        }
    }

    /*-------------------------- Commands -----------------------------------*/

    /**
     * Turn command: takes a percentage argument and replies with an ok byte
     */
    public static class Turn extends ProtocolObj.ProtocolCommand {
        /**
         * The command code is passed to the base constructor by the no-argument and varargs
         * constructors. The byte[] constructor does not pass it.
         */
        public final static byte Code = (byte) 0x79;
        public Byte percentArg;
        public Byte okRep;

        public Turn() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Turn(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Turn(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Both the argument and the reply start at zero. Only percentArg can be set from the
            // arguments, and okRep is filled later through update.
            this.percentArg = (byte) 0;
            this.okRep = (byte) 0;
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.percentArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Arguments and replies use the same mArgIndex cursor but separate slot lists. Here slot 0
         * is the percent argument, while in getReps slot 0 is the reply.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return percentArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * update writes only the reply, never percentArg. The argument can be set only through
         * init or the public field.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }
    }

    /**
     * Spiral command: no arguments, replies with an ok byte
     */
    public static class Spiral extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x78;
        public Byte okRep;

        public Spiral() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Spiral(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Spiral(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * This command carries no arguments, so every cursor position returns null.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Makes the base leave the standby mode
     */
    public static class Exitstandby extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x77;
        public Byte okRep;

        public Exitstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitstandby(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Exitstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Any arguments passed in are ignored, and only the reply is reset.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Makes the base go into standby mode
     */
    public static class Enterstandby extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x76;
        public Byte okRep;

        public Enterstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Enterstandby(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Enterstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Any arguments passed in are ignored, and only the reply is reset.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Auto power off command: no arguments, replies with an ok byte
     */
    public static class AutoPowerOff extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x62;
        public Byte okRep;

        public AutoPowerOff() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public AutoPowerOff(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public AutoPowerOff(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Any arguments passed in are ignored, and only the reply is reset.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Make the base shut down<br>
     */
    public static class Shutdown extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x75;
        public Byte okRep;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Shutdown(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Any arguments passed in are ignored, and only the reply is reset.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Returns the status of the sensors<br>
     */
    public static class Sensors extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x74;
        public Short tiltRep;
        public Integer sensorMaskRep;

        public Sensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Sensors(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Sensors(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * The command takes no arguments. Both replies start at zero until update fills them.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.tiltRep = (short) 0;
            this.sensorMaskRep = 0;
        }

        /**
         * The reply layout is slot 0 tilt (Short) and slot 1 sensor mask (Integer). The order must
         * match update.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return tiltRep;
            if (mArgIndex == 1) return sensorMaskRep;
            return null;
        }

        /**
         * A reply value whose boxed type does not match its slot throws ClassCastException. For
         * example, an Integer arriving in slot 0 fails.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) tiltRep = (Short) seriable;
            if (mArgIndex == 1) sensorMaskRep = (Integer) seriable;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * execute auto checking<br>
     */
    public static class Autocheck extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x55;
        public Byte okRep;

        public Autocheck() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Autocheck(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Autocheck(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Any arguments passed in are ignored, and only the reply is reset.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Select active Backend profile.<br>
     */
    public static class SetProfile extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x59;
        public Byte active_profileArg;
        public Byte okRep;

        public SetProfile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetProfile(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public SetProfile(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // A SetProfile built without arguments selects profile 0.
            this.active_profileArg = (byte) 0;
            this.okRep = (byte) 0;
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.active_profileArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return active_profileArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only the ok reply is written here. active_profileArg is unaffected by incoming data.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }
    }

    /**
     * set or get keepout by index <br>
     */
    public static class Keepout extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x57;
        public Byte indexArg;
        public Byte metersArg;
        public Byte hhArg;
        public Byte mmArg;
        public Integer latitudeArg;
        public Integer longitudeArg;
        public Byte okRep;

        public Keepout() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Keepout(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Keepout(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * All six arguments default to zero, so a Keepout built with only an index sends zero
         * meters, time and coordinates.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.indexArg = (byte) 0;
            this.metersArg = (byte) 0;
            this.hhArg = (byte) 0;
            this.mmArg = (byte) 0;
            this.latitudeArg = 0;
            this.longitudeArg = 0;
            this.okRep = (byte) 0;
            if (args != null && args.length > 0) {
                // The order is index, meters, hh, mm, latitude, longitude. The first four must be
                // Byte and the last two Integer.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.indexArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) this.metersArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) this.hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 3) this.mmArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.latitudeArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 5) this.longitudeArg = (Integer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * This order must match init, and nothing but the position ties a value to its field.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            if (mArgIndex == 1) return metersArg;
            if (mArgIndex == 2) return hhArg;
            if (mArgIndex == 3) return mmArg;
            if (mArgIndex == 4) return latitudeArg;
            if (mArgIndex == 5) return longitudeArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * update fills only the ok reply. The keepout fields change only through init or direct
         * assignment.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }
    }
}
