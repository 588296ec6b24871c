/*
 * Saves a diagnostic report for a robot on a background thread. doInBackground turns the robot's
 * BCD date and time bytes into date and time strings and looks up the Bluetooth service. It then
 * writes the record id, report, garage, Bluetooth, component, config and syslog rows in one
 * transaction, so a failure leaves none of them. The nested AutockeckTask and ReportTask only
 * stamp an action on the shared robot object before running that same write. onPostExecute reports
 * success with the new record id, robot id, program id and serial, or error with the robot id, to
 * a weakly held listener.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

public class ReportRobot4000Task extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;

    private String mUUID;
    private String mReportType;

    /**
     * Protected so the nested subclasses can set its action before the shared write builds rows
     * from it.
     */
    protected Robot_DAO mCurrentRobot;

    private String mOperator;
    private String mNotes;

    private int mRobotBattery;
    private Config_DAO mConfigMap;
    private Component_DAO mComponents;

    /**
     * Three bytes each: the date holds day, month and two-digit year, and the time holds seconds,
     * minutes and hours. If either is null, the report uses the current time.
     */
    private byte[] mRobotDate, mRobotTime;

    private List<ProtocolObj.ProtocolNotification> mSyslogRecords;

    public ReportRobot4000Task(DbTaskListener listener, Config_DAO configMap,
                               Component_DAO components,
                               List<ProtocolObj.ProtocolNotification> syslogRecords,
                               byte[] robotDate,
                               byte[] robotTime,
                               int battery, Robot_DAO robot,
                               String operator,
                               String notes) {
        mConfigMap = configMap;
        mComponents = components;
        mSyslogRecords = syslogRecords;

        mRobotDate = robotDate;
        mRobotTime = robotTime;

        mRobotBattery = battery;
        mCurrentRobot = robot;

        mOperator = operator;
        mNotes = notes;

        mListener = new WeakReference<DbTaskListener>(listener);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean ret = false;

        mUUID = UUID.randomUUID().toString();

        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String parsed;
        try {
            // A malformed BCD byte makes setupDateAndTime throw NumberFormatException, a
            // RuntimeException, so the task ends as an error before any transaction is opened.
            parsed = format.format(setupDateAndTime());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        // The pattern contains exactly one space, so index 0 is the yyyy-MM-dd part and index 1
        // the HH:mm:ss part, which are passed separately to buildReport.
        String[] date_time = parsed.split(" ");

        Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(db, mCurrentRobot.getBtAddress());

        try {
            db.beginTransaction();

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildReport(mUUID, mOperator, date_time[0], date_time[1], mRobotBattery, mNotes, mReportType));

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mCurrentRobot));

            // As in robot creation, an already stored Bluetooth service is reused; otherwise a
            // record is built from the robot's name and address.
            if ( btService != null) {
                AmbrogioDbManager.insert(db, (AmbrogioDbManager.buildAddBluetoothRecord(mUUID, btService)));
            } else {
                AmbrogioDbManager.insert(db, (AmbrogioDbManager.buildAddBluetoothRecord(mUUID, mCurrentRobot.getBtName(), mCurrentRobot.getBtAddress())));
            }

            List<Commons.NameValuePair<String, ContentValues>> values = AmbrogioDbManager.buildComponentsRecords(mUUID, mComponents);

            for (Commons.NameValuePair<String, ContentValues> components : values) {
                AmbrogioDbManager.insert(db, components);
            }

            AmbrogioDbManager.insertConfigData(db, mUUID, mConfigMap);

            // The parser is given the open database and the record id, so its syslog inserts join
            // the same transaction and roll back with the rest on failure.
            SyslogNotificationParser snp = new SyslogNotificationParser(db, mUUID);
            snp.parseAndInsert(mSyslogRecords);

            db.setTransactionSuccessful();
            ret = true;
        } catch (Exception e) {
            // Any exception skips setTransactionSuccessful, so endTransaction discards every row
            // written above and the listener gets onDataError.
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return ret;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean result) {

        if (result) {
            success();
        } else {
            error();
        }

    }


    public static class AutockeckTask extends ReportRobot4000Task {

        public AutockeckTask(
                DbTaskListener listener, Config_DAO configMap,
                Component_DAO components,
                List<ProtocolObj.ProtocolNotification> syslogRecords,
                byte[] robotDate, byte[] robotTime,
                int battery, Robot_DAO robot,
                String operator, String notes) {
            super(listener, configMap, components, syslogRecords, robotDate, robotTime, battery, robot, operator, notes);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on the background thread just before the shared write and tags the caller's
            // robot object as an autocheck.
            mCurrentRobot.setAction("autocheck");
            return super.doInBackground(params);
        }
    }

    public static class ReportTask extends ReportRobot4000Task {

        public ReportTask(
                DbTaskListener listener, Config_DAO configMap,
                Component_DAO components,
                List<ProtocolObj.ProtocolNotification> syslogRecords,
                byte[] robotDate, byte[] robotTime,
                int battery, Robot_DAO robot,
                String operator, String notes) {
            super(listener, configMap, components, syslogRecords, robotDate, robotTime, battery, robot, operator, notes);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Same as the autocheck variant, but tags the robot as a report.
            mCurrentRobot.setAction("report");
            return super.doInBackground(params);
        }
    }

    private void success() {
        if ( mListener.get() != null) {
            mListener.get().onDataSuccess(mUUID, mCurrentRobot.getRobotId(), (byte)mCurrentRobot.getProgramId(), mCurrentRobot.getSerial());
        }
    }

    private void error() {
        if ( mListener.get() != null) {
            mListener.get().onDataError(mCurrentRobot.getRobotId());
        }
    }

    // Date and time bytes are BCD encoded: each byte's hex digits are the decimal value
    private Date setupDateAndTime() {
        // Starts from the current moment, so any field not set below, such as milliseconds, keeps
        // its current value.
        Calendar calendar = GregorianCalendar.getInstance();

        if ( mRobotDate == null || mRobotTime == null) {
            // Without both arrays there is nothing to decode, and the report is stamped with the
            // current time.
            return new Date();
        }

        if ( mRobotDate != null && mRobotDate.length > 0) {
            String day = String.format("%02X", mRobotDate[0]);
            String month = String.format("%02X", mRobotDate[1]);
            String year = String.format("%02X", mRobotDate[2]);

            // Parsed as decimal, so a byte such as 0x25 gives 25. A byte with a hex digit above 9
            // makes valueOf throw, which doInBackground catches and reports as an error.
            int d = Integer.valueOf(day);
            int m = Integer.valueOf(month);
            int y = Integer.valueOf(year);

            // The two-digit year is offset into the 2000s. Calendar months are zero-based, so a
            // month byte of 0x12 decodes to 12 and is stored as 11.
            calendar.set(Calendar.YEAR, y + 2000);
            calendar.set(Calendar.MONTH, m - 1);
            calendar.set(Calendar.DAY_OF_MONTH, d);

        }

        if ( mRobotTime != null && mRobotTime.length > 0) {
            String seconds = String.format("%02X", mRobotTime[0]);
            String minutes = String.format("%02X", mRobotTime[1]);
            String hours = String.format("%02X", mRobotTime[2]);

            int s = Integer.valueOf(seconds);
            int m = Integer.valueOf(minutes);
            int h = Integer.valueOf(hours);

            // HOUR_OF_DAY takes the 24-hour value directly, so an hours byte of 0x18 decodes to
            // 18, which is six in the evening.
            calendar.set(Calendar.HOUR_OF_DAY, h);
            calendar.set(Calendar.MINUTE, m);
            calendar.set(Calendar.SECOND, s);
        }

        return calendar.getTime();
    }

}
