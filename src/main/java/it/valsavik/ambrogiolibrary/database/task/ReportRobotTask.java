/*
 * Writes one robot report to the local SQLite database off the main thread and tells a listener
 * the outcome. doInBackground draws a fresh UUID and turns the robot's clock bytes into a date and
 * time. Under that UUID, in a single transaction, it inserts the record id, report, garage,
 * bluetooth, component, config, battery-log and error-log rows. onPostExecute then hands the
 * listener the UUID and robot identity, or reports the failure by robot id. The two nested
 * subclasses only stamp an action string on the robot before running the shared write.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

/**
 * The constructor fills the fields once; doInBackground reads them on the worker thread and the
 * callbacks read them on the main thread.
 */
public class ReportRobotTask extends AsyncTask<Void, Void, Boolean> {
    String mUUID;
    /**
     * Held weakly so a pending task does not keep the listener alive; once it has been collected,
     * success and error do nothing.
     */
    WeakReference<DbTaskListener> mListener;
    Component_DAO mComponents;
    Config_DAO mConfigMap;
    List<LogDefs.BatteryLogItem> mBatteryLogs;
    List<LogDefs.ErrorLogItem> mErrorLogs;
    /**
     * Raw clock bytes from the robot, ordered day, month, year and second, minute, hour, each byte
     * holding two decimal digits as read by setupDateAndTime.
     */
    byte[] mRobotDate, mRobotTime;
    int mRobotBattery;
    Robot_DAO mCurrentRobot;
    String mNotes, mOperator;
    String mReportType;

    /**
     * Package-private, so code outside this package builds the task through ReportTask or
     * AutockeckTask.
     */
    ReportRobotTask(DbTaskListener listener, Config_DAO confData, Component_DAO componentData,
                    List<LogDefs.BatteryLogItem> batteryLogs,
                    List<LogDefs.ErrorLogItem> errorLogs,
                    byte[] rtcDate, byte[] rtcTime, int batteryVoltage,
                    Robot_DAO currentRobot, String operator, String notes) {
        mConfigMap = confData;
        mComponents = componentData;
        mBatteryLogs = batteryLogs;
        mErrorLogs = errorLogs;
        mRobotDate = rtcDate;
        mRobotTime = rtcTime;
        mRobotBattery = batteryVoltage;
        mCurrentRobot = currentRobot;
        mOperator = operator;
        mNotes = notes;
        mListener = new WeakReference<>(listener);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The UUID is new on each run, keys every row written below, and is what success hands
        // back to the listener.
        mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        boolean error = false;

        Date datetime;
        // A malformed clock aborts before the transaction opens, so nothing is written and the
        // listener gets onDataError.
        try {
            datetime = setupDateAndTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        // Splitting the formatted text on its single space gives the yyyy-MM-dd part as
        // dateAndTime[0] and the HH:mm:ss part as dateAndTime[1]; the formatter uses the device's
        // default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String iso = formatter.format(datetime);
        String[] dateAndTime = iso.split(" ");

        // The lookup runs outside the transaction; a null result means no stored service for this
        // address, and the robot's own name and address are written instead.
        Bluetooth_DAO btRec = AmbrogioQueryHelper.findBtService(db, mCurrentRobot.getBtAddress());

        try {
            // All inserts share one transaction: any exception skips setTransactionSuccessful, so
            // endTransaction in the finally block rolls every row back and the method returns
            // false.
            db.beginTransaction();

            // robot id record
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(this.mUUID));

            // service record
            AmbrogioDbManager.insert(db,
                    AmbrogioDbManager.buildReport(mUUID, mOperator,
                            dateAndTime[0], dateAndTime[1], mRobotBattery, mNotes, mReportType));

            // garage record
            AmbrogioDbManager.insert(db,
                    AmbrogioDbManager.buildGarageRecord(mUUID, mCurrentRobot));

            // bluetooth record, reusing the stored service when one is found
            if (btRec != null) {
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID, btRec));
            } else {
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID,
                                mCurrentRobot.getBtName(), mCurrentRobot.getBtAddress()));
            }

            // components records
            List<Commons.NameValuePair<String, ContentValues>> componentsAction =
                    AmbrogioDbManager.buildComponentsRecords(mUUID, mComponents);

            // Each pair built for the components is inserted in list order, inside the same
            // transaction.
            for (Commons.NameValuePair<String, ContentValues> sqlAction :
                    componentsAction) {
                AmbrogioDbManager.insert(db, sqlAction);
            }

            AmbrogioDbManager.insertConfigData(db, mUUID, mConfigMap);

            AmbrogioDbManager.insertBatteryLogData(db, mUUID, mBatteryLogs);

            AmbrogioDbManager.insertErrorLogData(db, mUUID, mErrorLogs);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            error = true;
        } finally {
            db.endTransaction();
        }

        return !error;
    }

    @Override
    protected void onPostExecute(Boolean out) {
        // Runs on the main thread with doInBackground's result.
        if (out) {
            success();
        } else {
            error();
        }
    }

    /**
     * The program id is narrowed to a byte for the callback, so only its low eight bits reach the
     * listener.
     */
    private void success() {
        if (mListener.get() != null) {
            mListener.get().onDataSuccess(mUUID, mCurrentRobot.getRobotId(),
                    (byte) mCurrentRobot.getProgramId(), mCurrentRobot.getSerial());
        }
    }

    private void error() {
        if (mListener.get() != null) {
            mListener.get().onDataError(mCurrentRobot.getRobotId());
        }
    }

    /**
     * Uses the current time if either array is null; otherwise it reads each byte as two hex
     * digits and parses that text as decimal, so 0x25 gives 25. A byte such as 0x1A throws
     * NumberFormatException, and an array shorter than three bytes throws
     * ArrayIndexOutOfBoundsException. doInBackground catches both.
     */
    private Date setupDateAndTime() {
        Calendar cal = GregorianCalendar.getInstance();
        if (mRobotDate == null || mRobotTime == null) {
            return new Date();
        } else {
            // An empty array leaves those calendar fields at the current time's values, since cal
            // starts from now.
            if (mRobotDate != null && mRobotDate.length > 0) {
                int day = Integer.valueOf(String.format("%02X", mRobotDate[0]));
                int month = Integer.valueOf(String.format("%02X", mRobotDate[1]));
                // Only two year digits are stored, so a byte of 0x24 gives 2000 + 24.
                int year = 2000 + Integer.valueOf(String.format("%02X", mRobotDate[2]));
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month - 1/*java Calendar month offset*/);
                cal.set(Calendar.DAY_OF_MONTH, day);
            }
            if (mRobotTime != null && mRobotTime.length > 0) {
                int sec = Integer.valueOf(String.format("%02X", mRobotTime[0]));
                int min = Integer.valueOf(String.format("%02X", mRobotTime[1]));
                int hour = Integer.valueOf(String.format("%02X", mRobotTime[2]));
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, min);
                cal.set(Calendar.SECOND, sec);
            }
            return cal.getTime();
        }
    }

    /**
     * Sets the robot's action to "report" before the shared write runs, so the robot carries it by
     * the time its records are built.
     */
    public static class ReportTask extends ReportRobotTask {
        public ReportTask(DbTaskListener listener,
                          Config_DAO confData, Component_DAO componentData,
                          List<LogDefs.BatteryLogItem> batteryLogs, List<LogDefs.ErrorLogItem> errorLogs,
                          byte[] rtcDate, byte[] rtcTime, int batteryVoltage,
                          Robot_DAO robot, String operator, String notes) {
            super(listener, confData, componentData, batteryLogs, errorLogs,
                    rtcDate, rtcTime, batteryVoltage, robot, operator, notes);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            mCurrentRobot.setAction("report");
            return super.doInBackground(params);
        }
    }

    /**
     * Same as ReportTask but stamps "autocheck" as the action before delegating to the shared
     * write.
     */
    public static class AutockeckTask extends ReportRobotTask {
        public AutockeckTask(DbTaskListener listener,
                          Config_DAO confData, Component_DAO componentData,
                          List<LogDefs.BatteryLogItem> batteryLogs, List<LogDefs.ErrorLogItem> errorLogs,
                          byte[] rtcDate, byte[] rtcTime, int batteryVoltage,
                          Robot_DAO robot, String operator, String notes) {
            super(listener, confData, componentData, batteryLogs, errorLogs,
                    rtcDate, rtcTime, batteryVoltage, robot, operator, notes);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            mCurrentRobot.setAction("autocheck");
            return super.doInBackground(params);
        }
    }
}
