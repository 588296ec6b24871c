/*
 * Gathers the string and integer constants that name event types, actions and action results,
 * together with source-only annotations that let lint check a String or int argument against a
 * fixed set of them. Extending BaseColumns adds the standard _ID and _COUNT column names. Because
 * the annotations have SOURCE retention, they add nothing at runtime.
 */
package it.valsavik.ambrogiolibrary.database;

import android.provider.BaseColumns;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("PackageVisibleField")
public interface AmbrogioDbInterface extends BaseColumns {

    String BTSERVICE = "service";
    String ERROR = "error";

    /**
     * Each integer index from 0 to 16 is used exactly once, with TEST_DEVICE_idx taking 0 and
     * declared at the end of the interface.
     */
    int SCHEDULED_SERVICE_idx = 4;

    int WINTER_SERVICE_idx = 3;

    int GENERIC_MEMO_idx = 2;

    int DEVICE_REPLACEMENT_idx = 1;

    int RECHARGE_DATE_idx = 5;

    String UNKNOWN = "unknown";
    int UNKNOWN_idx = 6;

    int REPORT_LIGHT_idx = 7;

    int REPORT_idx = 8;

    int AUTOCHECK_idx = 9;

    int UPDATE_idx = 10;

    int SERVICE_DATE_idx = 11;

    int RESET_PASSWORD_idx = 12;

    int RESET_MOTHERBOARD_idx = 13;

    int RESTORE_CONFIG_idx = 14;

    int ACTION_SET_RIGHT_MOTORTYPE_idx = 15;

    int ACTION_SET_LEFT_MOTORTYPE_idx = 16;

    String ACTION_TEST_DEVICE = "test_device";
    String ACTION_REPORT = "report";

    String ACTION_AUTOCHECK = "autocheck";
    String ACTION_SCHEDULED_SERVICE = "scheduled_service";
    String ACTION_WINTER_SERVICE = "winter_service";
    String ACTION_GENERIC_MEMO = "generic_memo";
    String ACTION_DEVICE_REPLACEMENT = "device_replacement";
    String ACTION_CHANGE_MODEL = "change_model";
    String ACTION_CHANGE_MOTHERBOARD = "change_motherboard";
    String ACTION_UPDATE_USER_DATA = "update_user_data";
    String ACTION_UPDATE_DATA = "update_data";
    /**
     * This value and PROGRAM_DEVICE contain a space rather than an underscore, so any comparison
     * has to use the exact string.
     */
    String ACTION_CHANGE_CONFIG = "change configuration";
    String ACTION_UPDATE_HW = "update_hw";
    String ACTION_SERVICE_DATE = "service_date";
    String ACTION_RESET_PASSWORD = "reset_password";
    String ACTION_RESET_MOTHERBOARD = "reset_motherboard";
    String ACTION_SET_RIGHT_MOTORTYPE = "set_right_motortype";
    String ACTION_SET_LEFT_MOTORTYPE = "set_left_motortype";
    String PROGRAM_DEVICE = "program device";
    String ACTION_ASSIGNED = "assigned";
    String ACTION_RECHARGE_DATE = "recharge_date";
    String ACTION_UPDATE = "update";
    String UPDATED = "updated";
    String ACTION_DELETED = "deleted";
    String ACTION_CREATED = "created";
    String ACTION_MISMATCH = "mismatch";


    String UPTODATE = "up_to_date";

    /**
     * With SOURCE retention these sets only guide lint; at runtime any String is accepted in an
     * annotated place.
     */
    @StringDef({BTSERVICE, ERROR, ACTION_UPDATE, ACTION_SCHEDULED_SERVICE, ACTION_WINTER_SERVICE, ACTION_GENERIC_MEMO, ACTION_DEVICE_REPLACEMENT, ACTION_RECHARGE_DATE, UNKNOWN, ACTION_REPORT, ACTION_AUTOCHECK})
    @Retention(RetentionPolicy.SOURCE)
    @interface EventType{}

    /**
     * Several values here also appear in EventType or ComponentActionType, so a single constant
     * can belong to more than one set.
     */
    @StringDef({ACTION_AUTOCHECK, ACTION_SCHEDULED_SERVICE, ACTION_WINTER_SERVICE, ACTION_GENERIC_MEMO,
            ACTION_DEVICE_REPLACEMENT, ACTION_RECHARGE_DATE, PROGRAM_DEVICE, ACTION_CHANGE_MODEL, ACTION_CHANGE_MOTHERBOARD,
            ACTION_UPDATE_DATA, ACTION_UPDATE_USER_DATA, ACTION_CHANGE_CONFIG, ACTION_TEST_DEVICE, ACTION_SET_RIGHT_MOTORTYPE, ACTION_SET_LEFT_MOTORTYPE, ACTION_SERVICE_DATE})
    @Retention(RetentionPolicy.SOURCE)
    @interface GargeActions{}

    @StringDef({ACTION_UPDATE, ACTION_DELETED, ACTION_CREATED, ACTION_ASSIGNED, ACTION_RESET_PASSWORD, ACTION_SET_RIGHT_MOTORTYPE, ACTION_SET_LEFT_MOTORTYPE, ACTION_RESET_MOTHERBOARD, ACTION_REPORT})
    @Retention(RetentionPolicy.SOURCE)
    @interface ComponentActionType{}

    @StringDef({UPDATED, UPTODATE, ACTION_MISMATCH})
    @Retention(RetentionPolicy.SOURCE)
    @interface ComponentActionResult{}

    /**
     * Covers indices 0 to 11 only; RESET_PASSWORD_idx through ACTION_SET_LEFT_MOTORTYPE_idx (12 to
     * 16) fall outside this set.
     */
    @IntDef({TEST_DEVICE_idx, DEVICE_REPLACEMENT_idx, GENERIC_MEMO_idx, WINTER_SERVICE_idx, SCHEDULED_SERVICE_idx, RECHARGE_DATE_idx, UNKNOWN_idx, REPORT_LIGHT_idx, REPORT_idx, AUTOCHECK_idx, UPDATE_idx, SERVICE_DATE_idx})
    @Retention(RetentionPolicy.SOURCE)
    @interface EventIndex{}

    /**
     * Holds index 0, the lowest one, and is listed in EventIndex above even though it is declared
     * after that annotation.
     */
    int TEST_DEVICE_idx = 0;
}
