/*
 * Catalogues each kind of robot hardware component as an enum constant carrying three fixed
 * values: a lowercase type key, an Android string resource id for its display label, and a
 * drawable resource id for its icon. The constructor stores them once and the three getters return
 * them unchanged, so other code reads labels and icons through the constant rather than through
 * tables of its own.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.R;

public enum HwEnum {

    //MotherBoard
    MOTHERBOARD_AM50("am50", R.string.motherboard, R.drawable.no_image_gray2),
    /**
     * The six motherboard constants share one label resource and differ only in their type key, so
     * the key is what tells the board families apart.
     */
    MOTHERBOARD_AM50FM4("am50fm4", R.string.motherboard, R.drawable.no_image_gray2),
    MOTHERBOARD_AM4000("am4000", R.string.motherboard, R.drawable.no_image_gray2),
    MOTHERBOARD_AM3000("am3000", R.string.motherboard, R.drawable.no_image_gray2),
    MOTHERBOARD_AM2000("am2000", R.string.motherboard, R.drawable.no_image_gray2),
    MOTHERBOARD_NAUTILUS("nautilus", R.string.motherboard, R.drawable.no_image_gray2),

    /**
     * The key of ACCEL is "arm", which does not follow the constant name, so lookups by key must
     * use the string as written.
     */
    ACCEL("arm", R.string.accellerometer, R.drawable.no_image_gray2),
    ALARM("alarm", R.string.alarm, R.drawable.no_image_gray2),
    SONAR("sonar", R.string.sonar, R.drawable.no_image_gray2),
    /**
     * AMAUX, DIS3000 and DIS4000 all carry the key "display", and COMPASS and COMPASS3D both carry
     * "compass", so a key alone cannot tell these constants apart.
     */
    AMAUX("display", R.string.display, R.drawable.no_image_gray2),
    DIS3000("display", R.string.display, R.drawable.no_image_gray2),
    DIS4000("display", R.string.display, R.drawable.no_image_gray2),
    COMPASS("compass", R.string.compass, R.drawable.no_image_gray2),
    COMPASS3D("compass", R.string.compass, R.drawable.no_image_gray2),
    BRUSHLESS("brushless", R.string.brushless, R.drawable.no_image_gray2),
    SIGNALRX("receiver", R.string.receiver, R.drawable.no_image_gray2),
    RX3000("rx3000", R.string.receiver, R.drawable.no_image_gray2),
    RX2011("rx2011", R.string.receiver, R.drawable.no_image_gray2),
    RX4000("rx4000", R.string.receiver, R.drawable.no_image_gray2),
    LEFTRXC1CAN("rxc1canleft",  R.string.receiverleft, R.drawable.no_image_gray2),
    RIGHTRXC1CAN("rxc1canright",  R.string.receiverright, R.drawable.no_image_gray2),
    GSM("gsm", R.string.gsm, R.drawable.no_image_gray2),
    STOPBUTTON("stopbutton", R.string.stop_button, R.drawable.no_image_gray2),
    BEACON("beacon", R.string.beacon, R.drawable.no_image_gray2),
    MOTOR("motor", R.string.motor, R.drawable.no_image_gray2),
    ENCMAGDUAL("encmagdual", R.string.magnetencoder, R.drawable.no_image_gray2),
    LEFTWHEELMOTOR("motorleft", R.string.motorleft, R.drawable.no_image_gray2),
    RIGHTWHEELMOTOR("motorright", R.string.motorright, R.drawable.no_image_gray2),
    BLADEMOTOR("motorblade", R.string.motorblade, R.drawable.no_image_gray2),
    LEFTWHEELDRIVER("brushlessleft", R.string.brushelessleft, R.drawable.no_image_gray2),
    RIGHTWHEELDRIVER("brushlessright", R.string.brushelessright, R.drawable.no_image_gray2),
    BLADEDRIVER("brushlessblade", R.string.brushelessblade, R.drawable.no_image_gray2),
    LEFTBLADEDRIVER("brushlessleftblade", R.string.brushelessblade_left, R.drawable.no_image_gray2),
    RIGHTBLADEDRIVER("brushlessrightblade", R.string.brushelessblade_right, R.drawable.no_image_gray2),
    CENTERBLADEDRIVER("brushlesscenterblade", R.string.brushelessblade_center, R.drawable.no_image_gray2),
    CONNECT("connect", R.string.connect, R.drawable.no_image_gray2),
    CONFIG_UPDATER("config",R.string.configuration_update, R.drawable.no_image_gray2),
    /**
     * These two keys contain a space, unlike every other key in the list.
     */
    TURBINEFRONTDRIVER("brushlessturbine front", R.string.turbinefront, R.drawable.no_image_gray2),
    TURBINEBACKDRIVER("brushlessturbine back", R.string.turbineback, R.drawable.no_image_gray2),
    COMMBOX("commbox",R.string.communication_box, R.drawable.no_image_gray2),
    INDUCTIVE("inductive",R.string.inductive_charge, R.drawable.no_image_gray2),
    QUADDRIVER_LEFT_FRONT("quaddriverleft",R.string.quaddriver_left_front, R.drawable.no_image_gray2),
    QUADDRIVER_LEFT_BACK("quaddriverleftback",R.string.quaddriver_left_back, R.drawable.no_image_gray2),
    QUADDRIVER_RIGHT_FRONT("quaddriverright",R.string.quaddriver_right_front, R.drawable.no_image_gray2),
    QUADDRIVER_RIGHT_BACK("quaddriverrightback",R.string.quaddriver_right_back, R.drawable.no_image_gray2),
    RADAR_LEFT_FRONT("radarleft",R.string.radar_left_front, R.drawable.no_image_gray2),
    RADAR_LEFT_BACK("radarbackleft",R.string.radar_left_back, R.drawable.no_image_gray2),
    RADAR_RIGHT_FRONT("radarright",R.string.radar_right_front, R.drawable.no_image_gray2),
    RADAR_RIGHT_BACK("radarbackright",R.string.radar_right_back, R.drawable.no_image_gray2),
    RADAR_MIDDLE_FRONT("radarmiddle",R.string.radar_front_middle, R.drawable.no_image_gray2);

    /**
     * Set only by the constructor; there are no setters, so each constant keeps the values written
     * in its declaration.
     */
    private String mHwType;
    private int mStringResId;
    private int mIconResId;

    HwEnum(String hwType, int stringResId, int iconResId) {
        mHwType = hwType;
        mStringResId = stringResId;
        mIconResId = iconResId;
    }

    /**
     * Every constant is declared with the same drawable, no_image_gray2, so this returns one value
     * for all of them.
     */
    public int getIconResId() {
        return mIconResId;
    }

    public int getStringResId() {
        return mStringResId;
    }

    /**
     * Returns the raw key, which is not unique across constants; see the display and compass
     * entries.
     */
    public String getHwType() {
        return mHwType;
    }

}
