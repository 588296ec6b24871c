/*
 * Names devices with plain strings. The nested interfaces build names for device positions by
 * joining a device prefix with label suffixes and no separator; for example, MOTOR plus
 * Labels.RIGHT gives "motorright". Some top-level names share a value, so a lookup by string
 * cannot tell them apart. The Radars groups also hold arrays of names for iterating over sets of
 * radars.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface Devices {
    /**
     * These top-level values double as prefixes for the nested interfaces, so changing one renames
     * every composite built from it.
     */
    String WHEEL                    = "wheel";
    String ACCEL                    = "arm";
    String MOTOR                    = "motor";
    String BEACON                   = "beacon";
    String BOOT                     = "boot";
    String ALARM                    = "alarm";
    String STOPBUTTON               = "stopbutton";
    String CONNECT                  = "connect";

    String RX3000                   = "rx3000";
    String RX4000                   = "rx4000";
    String RXC1                     = "rxc1can";
    String QUAD_DRIVER              = "quaddriver";
    String RADAR                    = "radar";
    String RX2011                   = "rx2011";
    String SIGNALRX                 = "receiver";

    String AM2000BOARD              = "am2000";
    String AM3000BOARD              = "am3000";
    String AM4000BOARD              = "am4000";
    String AM50BOARD                = "am50";
    String AM50F4BOARD              = "am50fm4";
    /**
     * DIS3000, DIS4000 and AMAUX all hold "display" and compare equal.
     */
    String DIS3000                  = "display";
    String DIS4000                  = "display";
    String AM2000CONFIG             = "config";

    String AMAUX                    = "display";
    String SONAR                    = "sonar";


    String INDUCTIVE                = "inductive";
    String BRUSHLESS                = "brushless";

    String COMMBOX                  = "commbox";

    String PSLAUX                   = "pslaux";

    String COMPASS                  = "compass";

    String NAUTILUS_BOARD           = "nautilus";


    /**
     * Blade is index 0, left is 1 and right is 2.
     */
    int LEFT_INDEX                  = 1;
    int RIGHT_INDEX                 = 2;
    int BLADE_INDEX                 = 0;

    /**
     * Suffixes appended directly to device prefixes. WHEEL_LEFT, WHEEL_RIGHT, TURBINE_FRONT and
     * TURBINE_BACK contain a space, and that space carries into composites.
     */
    interface Labels {
        String RIGHT = "right";
        String LEFT = "left";
        String BLADE = "blade";
        String RIGHTBLADE = "rightblade";
        String LEFTBLADE = "leftblade";
        String CENTERBLADE = "centerblade";
        String FRONT = "front";
        String BACK = "back";
        String MIDDLE = "middle";
        String WHEEL_LEFT = "wheel left";
        String WHEEL_RIGHT = "wheel right";
        String TURBINE_FRONT = "turbine front";
        String TURBINE_BACK = "turbine back";
    }

    /**
     * For example, TURBINEFRONT_MOTOR evaluates to "motorturbine front", with the space from the
     * label kept.
     */
    interface Motor {
        String RIGHT_MOTOR              = MOTOR + Labels.RIGHT;
        String LEFT_MOTOR               = MOTOR + Labels.LEFT;

        String RIGHTBLADE_MOTOR         = MOTOR + Labels.RIGHTBLADE;
        String LEFTTBLADE_MOTOR         = MOTOR + Labels.LEFTBLADE;
        String CENTERBLADE_MOTOR        = MOTOR + Labels.CENTERBLADE;

        String BLADE_MOTOR              = MOTOR + Labels.BLADE;

        String TURBINEFRONT_MOTOR       = MOTOR + Labels.TURBINE_FRONT;
        String TURBINEBACK_MOTOR        = MOTOR + Labels.TURBINE_BACK;
    }

    /**
     * The prefix is ACCEL, whose value is "arm", so LEFT_ARM is "armleft".
     */
    interface Arm {
        //Accelerometers
        String LEFT_ARM                 = ACCEL + Labels.LEFT;
        String RIGHT_ARM                = ACCEL + Labels.RIGHT;
    }

    interface Brushless {
        String TURBINEFRONT_BRUSHLESS   = BRUSHLESS + Labels.TURBINE_FRONT;
        String TURBINEBACK_BRUSHLESS   = BRUSHLESS + Labels.TURBINE_BACK;

        String RIGHT_BRUSHLESS   = BRUSHLESS + Labels.RIGHT;
        String LEFT_BRUSHLESS   = BRUSHLESS + Labels.LEFT;

        String BLADE_BRUSHLESS   = BRUSHLESS + Labels.BLADE;
        String RIGHTBLADE_BRUSHLESS   = BRUSHLESS + Labels.RIGHTBLADE;
        String LEFTBLADE_BRUSHLESS   = BRUSHLESS + Labels.LEFTBLADE;
        String CENTERBLADE_BRUSHLESS   = BRUSHLESS + Labels.CENTERBLADE;
    }

    /**
     * RX2011 gives "rx2011left", and RXC1 holds "rxc1can", so RXC1_RIGHT is "rxc1canright".
     */
    interface Receivers {
        String LEFT_RECEIVER            = RX2011 + Labels.LEFT;
        String RIGHT_RECEIVER           = RX2011 + Labels.RIGHT;
        String BACK_RECEIVER            = RX2011 + Labels.BACK;

        String RXC1_RIGHT               = RXC1 + Labels.RIGHT;
        String RXC1_LEFT               = RXC1 + Labels.LEFT;
    }

    /**
     * The front names add no front label: FRONT_LEFT_QUAD_DRIVER is "quaddriverleft", while
     * BACK_LEFT_QUAD_DRIVER is "quaddriverleftback".
     */
    interface QuadDrivers {
        String FRONT_LEFT_QUAD_DRIVER   = QUAD_DRIVER + Labels.LEFT;
        String FRONT_RIGHT_QUAD_DRIVER  = QUAD_DRIVER + Labels.RIGHT;
        String BACK_LEFT_QUAD_DRIVER   = QUAD_DRIVER + Labels.LEFT + Labels.BACK;
        String BACK_RIGHT_QUAD_DRIVER  = QUAD_DRIVER + Labels.RIGHT + Labels.BACK;
    }

    /**
     * Label order keeps names apart: BACK_LEFT_RADAR is "radarbackleft" but LEFT_BACK_RADAR is
     * "radarleftback". Front names carry no front label, so FRONT_LEFT_RADAR is just "radarleft".
     */
    interface Radars {
        String FRONT_LEFT_RADAR         = RADAR + Labels.LEFT;
        String FRONT_RIGHT_RADAR        = RADAR + Labels.RIGHT;
        String FRONT_MIDDLE_RADAR       = RADAR + Labels.MIDDLE;

        String BACK_LEFT_RADAR          = RADAR + Labels.BACK + Labels.LEFT;
        String BACK_RIGHT_RADAR         = RADAR + Labels.BACK + Labels.RIGHT;

        String LEFT_FRONT_RADAR = RADAR + Labels.LEFT + Labels.FRONT;
        String LEFT_MIDDLE_RADAR = RADAR + Labels.LEFT + Labels.MIDDLE;
        String LEFT_BACK_RADAR = RADAR + Labels.LEFT + Labels.BACK;

        String RIGHT_FRONT_RADAR = RADAR + Labels.RIGHT + Labels.FRONT;
        String RIGHT_MIDDLE_RADAR = RADAR + Labels.RIGHT + Labels.MIDDLE;
        String RIGHT_BACK_RADAR = RADAR + Labels.RIGHT + Labels.BACK;

        /**
         * Holds all 11 radar names. The field is final but the array is not, so a write to an
         * element changes it for every user.
         */
        String[] ALL_RADARS = new String[]{
                FRONT_LEFT_RADAR,
                FRONT_MIDDLE_RADAR,
                FRONT_RIGHT_RADAR,
                BACK_LEFT_RADAR,
                BACK_RIGHT_RADAR,
                LEFT_FRONT_RADAR,
                LEFT_MIDDLE_RADAR,
                LEFT_BACK_RADAR,
                RIGHT_FRONT_RADAR,
                RIGHT_MIDDLE_RADAR,
                RIGHT_BACK_RADAR
        };

        /**
         * Puts middle last, whereas ALL_RADARS lists the front middle radar second.
         */
        String[] RADARS_FRONT = new String[]{
                FRONT_LEFT_RADAR,
                FRONT_RIGHT_RADAR,
                FRONT_MIDDLE_RADAR
        };

        String[] RADARS_BACK = new String[]{
                BACK_LEFT_RADAR,
                BACK_RIGHT_RADAR
        };
    }

    String GSM = "gsm";
    String MAGNETENCODER = "encmagdual" ;
    /**
     * Holds "compass", the same value as COMPASS.
     */
    String COMPASS3D = "compass";
}
