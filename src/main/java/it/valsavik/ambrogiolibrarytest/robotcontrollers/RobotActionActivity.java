/*
 * Hosts robot actions chosen by an integer mode passed as an intent extra. Static launch helpers
 * put the mode and any serial, address, autocheck flag or service date into the intent. They then
 * start this activity for a result, using a request code inherited from the superclass. onCreate
 * reads the mode into mMode, and onSaveInstanceState keeps it across recreation. onResume adds
 * ResetMotherboardMainFragment only for the two reset modes; no other mode gets a fragment from
 * this class.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import it.valsavik.ambrogiolibrarytest.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * L'activity è usata per i seguenti scopi:
 *  - REPORT_AUTOCHECK
 *  - UPDATE
 *  - RESET_BOARD / RESET_BOARD_LIGHT
 *  - SERRVICE_DATE
 *
 * L'activity usa un intent al quale sono associati degli intent extra per definire lo scopo dell'activity.
 */

public class RobotActionActivity extends BaseRobotActivity {

    /**
     * Source-retained IntDef, so only lint checks these values. They start at 1, so 0, the default
     * used by getIntExtra in onCreate, is never a valid mode.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ActionType.REPORT_AUTOCHECK,
                ActionType.SERRVICE_DATE,
                ActionType.RESET_BOARD,
                ActionType.UPDATE,
                ActionType.RESET_BOARD_LIGHT})
    @interface ActionType {
        int REPORT_AUTOCHECK = 1;
        int SERRVICE_DATE = 2;
        int RESET_BOARD = 3;
        int UPDATE = 4;
        int RESET_BOARD_LIGHT = 5;
    }



    /**
     * Extra keys shared by the launch helpers and the readers below. The board serial key
     * "_BoardSerial_" is written as a literal in each helper and must match the one read in
     * addReseMotherboardMainFragment.
     */
    private static final String BtAddressArg = "_BtAddress_";
    private static final String ActionModeArg = "_ActionMode_";
    private static final String AutocheckArg = "_Autocheck_";
    private static final String ServiceDateDayArg = "_Day_";
    private static final String ServiceDateMonthArg = "_Month_";
    private static final String ServiceDateYearArg = "_Year_";

    /**
     * Decides in onResume whether the reset fragment is added; set in onCreate and saved in
     * onSaveInstanceState.
     */
    protected @ActionType int mMode;


    /**
     * The autocheck flag is both sent as an extra and used to pick the request code: true starts
     * with AUTOCHECK_RC and false with REPORT_RC, so the caller can tell the two apart in its
     * result callback.
     */
    public static void onStartReportActivityForResult(AppCompatActivity activity,String robotSerial, String address, boolean autocheck) {
        Intent intent = new Intent(activity, RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.REPORT_AUTOCHECK);
        intent.putExtra("_BoardSerial_",robotSerial);
        intent.putExtra(BtAddressArg,address);
        intent.putExtra(AutocheckArg,autocheck);
        activity.startActivityForResult(intent,autocheck? AUTOCHECK_RC : REPORT_RC);
    }

    /**
     * Same extras as the activity overload, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void onStartReportActivityForResult(Fragment fragment,String robotSerial, String address, boolean autocheck) {
        Intent intent = new Intent(fragment.getContext(), RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.REPORT_AUTOCHECK);
        intent.putExtra("_BoardSerial_",robotSerial);
        intent.putExtra(BtAddressArg,address);
        intent.putExtra(AutocheckArg,autocheck);
        fragment.startActivityForResult(intent,autocheck? AUTOCHECK_RC : REPORT_RC);
    }

    /**
     * Discovery variant: no serial or address extras are set, only the mode and the autocheck
     * flag.
     */
    public static void onStartReportAndDiscoveryActivityForResult(AppCompatActivity activity, boolean autocheck) {
        Intent intent = new Intent(activity, RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.REPORT_AUTOCHECK);
        intent.putExtra(AutocheckArg,autocheck);
        activity.startActivityForResult(intent,autocheck ? AUTOCHECK_RC : REPORT_RC);
    }

    public static void onStartReportAndDiscoveryActivityForResult(Fragment fragment, boolean autocheck) {
        Intent intent = new Intent(fragment.getContext(), RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.REPORT_AUTOCHECK);
        intent.putExtra(AutocheckArg,autocheck);
        fragment.startActivityForResult(intent,autocheck ? AUTOCHECK_RC : REPORT_RC);
    }

    /**
     * Year, month and day travel as three separate int extras, each under its own key.
     */
    public static void onStartServiceDateForResult(AppCompatActivity activity,String robotSerial, String address, int year, int month, int day) {
        Intent intent = new Intent(activity, RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.SERRVICE_DATE);
        intent.putExtra("_BoardSerial_",robotSerial);
        intent.putExtra(BtAddressArg,address);
        intent.putExtra(ServiceDateYearArg,year);
        intent.putExtra(ServiceDateMonthArg,month);
        intent.putExtra(ServiceDateDayArg,day);
        activity.startActivityForResult(intent,SERVICE_DATE_RC);
    }

    /**
     * Same service date extras without serial or address, so no robot is named up front.
     */
    public static void onStartServiceDateDiscoverableActivityForResult(AppCompatActivity activity, int year,int month, int day) {
        Intent intent = new Intent(activity, RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.SERRVICE_DATE);
        intent.putExtra(ServiceDateYearArg,year);
        intent.putExtra(ServiceDateMonthArg,month);
        intent.putExtra(ServiceDateDayArg,day);
        activity.startActivityForResult(intent,SERVICE_DATE_RC);
    }

    public static void onStartServiceDateForResult(Fragment fragment,String robotSerial, String address, int year,int month, int day) {
        Intent intent = new Intent(fragment.getContext(), RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.SERRVICE_DATE);
        intent.putExtra("_BoardSerial_",robotSerial);
        intent.putExtra(BtAddressArg,address);
        intent.putExtra(ServiceDateYearArg,year);
        intent.putExtra(ServiceDateMonthArg,month);
        intent.putExtra(ServiceDateDayArg,day);
        fragment.startActivityForResult(intent,SERVICE_DATE_RC);
    }

    public static void onStartServiceDateDiscoverableActivityForResult(Fragment fragment, int year,int month, int day) {
        Intent intent = new Intent(fragment.getContext(), RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.SERRVICE_DATE);
        intent.putExtra(ServiceDateYearArg,year);
        intent.putExtra(ServiceDateMonthArg,month);
        intent.putExtra(ServiceDateDayArg,day);
        fragment.startActivityForResult(intent,SERVICE_DATE_RC);
    }

    public static void onUpdateActivityForResult(Fragment fragment,String robotSerial, String address) {
        Intent intent = new Intent(fragment.getContext(), RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.UPDATE);
        intent.putExtra("_BoardSerial_",robotSerial);
        intent.putExtra(BtAddressArg,address);
        fragment.startActivityForResult(intent,UPDATE_RC);
    }

    public static void onUpdateDiscoverableActivityForResult(AppCompatActivity activity) {
        Intent intent = new Intent(activity, RobotActionActivity.class);
        intent.putExtra(ActionModeArg,ActionType.UPDATE);
        activity.startActivityForResult(intent,UPDATE_RC);
    }

    /**
     * Always a full reset (RESET_BOARD). The serial extra makes addReseMotherboardMainFragment
     * choose newInstance over the discovery factory.
     */
    public static void onResetMotherboardActivityForResult(Fragment fragment,String robotSerial, String address) {
        Intent intent = new Intent(fragment.getContext(), RobotActionActivity.class);
        intent.putExtra(ActionModeArg, ActionType.RESET_BOARD);
        intent.putExtra("_BoardSerial_",robotSerial);
        intent.putExtra(BtAddressArg,address);
        fragment.startActivityForResult(intent,RESET_MOTHERBOARD_RC);
    }

    /**
     * fullReset true maps to RESET_BOARD and false to RESET_BOARD_LIGHT. No serial is set, so the
     * fragment is built with newDiscoveryInstance.
     */
    public static void onResetMotherboardDiscoverableActivityForResult(AppCompatActivity activity, boolean fullReset) {
        Intent intent = new Intent(activity, RobotActionActivity.class);
        intent.putExtra(ActionModeArg, fullReset ? ActionType.RESET_BOARD : ActionType.RESET_BOARD_LIGHT);
        activity.startActivityForResult(intent,RESET_MOTHERBOARD_RC);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ActionModeArg,mMode);
    }

    /**
     * Runs after onCreate, which has already read the mode from the intent the recreated activity
     * still carries. A saved value replaces it only when it matches one of the modes tested here;
     * otherwise mMode keeps the intent's value.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null){
            @ActionType int mode = savedInstanceState.getInt(ActionModeArg);
            if(mode == ActionType.REPORT_AUTOCHECK){
                mMode = ActionType.REPORT_AUTOCHECK;
            }else if(mode == ActionType.SERRVICE_DATE){
                mMode = ActionType.SERRVICE_DATE;
            }else if(mode == ActionType.RESET_BOARD){
                mMode = ActionType.RESET_BOARD;
            }else if(mode == ActionType.UPDATE){
                mMode = ActionType.UPDATE;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which matches no mode and leaves mMode at 0, so nothing is
        // added in onResume.
        int mode = getIntent().getIntExtra(ActionModeArg, 0);
        if(mode == ActionType.REPORT_AUTOCHECK){
            mMode = ActionType.REPORT_AUTOCHECK;
        }else if(mode == ActionType.SERRVICE_DATE){
            mMode = ActionType.SERRVICE_DATE;
        }else if(mode == ActionType.RESET_BOARD){
            mMode = ActionType.RESET_BOARD;
        }else if(mode == ActionType.UPDATE){
            mMode = ActionType.UPDATE;
        }else if(mode == ActionType.RESET_BOARD_LIGHT){
            mMode = ActionType.RESET_BOARD_LIGHT;
        }

    }

    /*
       Il fragment di reset viene aggiunto solamente nei casi @{@link ActionType#RESET_BOARD}
       e @{@link ActionType#RESET_BOARD_LIGHT}.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. The tag lookup in addReseMotherboardMainFragment stops a second
        // fragment from being added, including after recreation, when the fragment manager
        // restores the existing one.
        if(mMode == ActionType.RESET_BOARD) {
            addReseMotherboardMainFragment(true);
        } else if( mMode == ActionType.RESET_BOARD_LIGHT ){
            addReseMotherboardMainFragment(false);
        }
    }

    @Override
    public void onBackPressed() {
        if ( mMode == ActionType.UPDATE){
            super.onBackPressed();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Example: onResetMotherboardDiscoverableActivityForResult(activity, false) sets mode 5, so
     * onResume passes false. With no "_BoardSerial_" extra, the fragment then comes from
     * newDiscoveryInstance(false). With a serial but no address, newInstance receives a null
     * address.
     */
    protected void addReseMotherboardMainFragment(boolean fullReset) {
        String tag = ResetMotherboardMainFragment.class.getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if(fragment == null){
            String serialNumber = getIntent().getStringExtra("_BoardSerial_");
            String btAddress = getIntent().getStringExtra(BtAddressArg);
            fragment = (serialNumber != null) ? ResetMotherboardMainFragment.newInstance(serialNumber, btAddress, fullReset) : ResetMotherboardMainFragment.newDiscoveryInstance(fullReset);
            // The fragment goes into R.id.content under the same canonical-name tag that the
            // lookup above searches for.
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment,tag).commit();
        }
    }
}
