/*
 * Wraps a database cursor of stored robot rows, searches it by board serial or Bluetooth address,
 * and keeps one selected robot record. Save methods build a database task from the live robot's
 * configuration, components and logs, usually together with the selected record, and start it with
 * execute. Results arrive through the given listener. Searches move the shared cursor, so after a
 * call its position is wherever the scan stopped. clear closes the cursor and drops the selection.
 */
package it.valsavik.ambrogiolibrary.robots;

import android.database.Cursor;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.task.ChangeBoardTask;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrary.database.task.MismatchTask;
import it.valsavik.ambrogiolibrary.database.task.NewRobotTask;
import it.valsavik.ambrogiolibrary.database.task.ReportRobot4000Task;
import it.valsavik.ambrogiolibrary.database.task.ReportRobotTask;
import it.valsavik.ambrogiolibrary.database.task.ResetTask;
import it.valsavik.ambrogiolibrary.database.task.RestoreConfigTask;
import it.valsavik.ambrogiolibrary.database.task.ServiceDateTask;
import it.valsavik.ambrogiolibrary.database.task.UpdateHardwareTask;
import it.valsavik.ambrogiolibrary.database.task.UpdateRobotTask;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.util.List;

public class GarageCursorManager {


    Cursor mCursor;
    Robot_DAO mCurrentRobot;

    /**
     * Rejects null up front. After clear the field is null again, and only getRobotCount and
     * getRobotBySerial check for that.
     */
    public GarageCursorManager(Cursor cursor){
        if(cursor == null){
            throw new IllegalArgumentException("Cursor data cannot be null!!");
        }
        mCursor = cursor;
    }

    public boolean findRobot(String serialNumber){
        Robot_DAO robot = getRobotBySerial(serialNumber);
        return robot != null;
    }

    public void registerNewRobot(BaseRobot robot, List<BaseBoard> forms, DbTaskListener listener){
        // mCurrentRobot is passed as it is and is null if no robot has been selected.
        NewRobotTask newTask = new NewRobotTask(listener, robot.getConfigMap(), robot.getComponents(),
                robot.getBatteryLogs(), robot.getErrorLogs(), mCurrentRobot, 0L);
        newTask.execute();
    }

    public void updateRobotData(BaseRobot robot, List<BaseBoard> forms, DbTaskListener listener, String newBtAddress){
        UpdateRobotTask updateRobotTask = new UpdateRobotTask(listener, robot.getConfigMap(), robot.getComponents(),
                robot.getBatteryLogs(), robot.getErrorLogs(), mCurrentRobot, newBtAddress);
        updateRobotTask.execute();
    }

    public int getRobotCount(){
        int count = 0;
        // Returns 0 after clear.
        if(mCursor != null) count = mCursor.getCount();
        return count;
    }

    public Robot_DAO getCurrentRobot(){
        return mCurrentRobot;
    }

    /**
     * Search inside robot list for robot by serial. If robot don't exists return null
     */
    public Robot_DAO getRobotBySerial(String serial){
        Robot_DAO robot = null;
        int count = 0;
        // Scans from the first row; count is the row index passed to createFromCursor. On a match
        // the cursor stays on that row, otherwise it ends after the last row. Returns null once
        // cleared.
        if(mCursor != null){
            mCursor.moveToFirst();
            while(!mCursor.isAfterLast()){
                robot = Robot_DAO.createFromCursor(mCursor, count++);
                String serial1 = robot.getBoardSerial();
                if(checkSerial(serial1, serial)) return robot;
                mCursor.moveToNext();
            }
        }
        return null;
    }

    private boolean checkSerial(String serial1, String serial2) {
        // Case-insensitive, and false if either side is null, so a row without a serial never
        // matches.
        return serial1 != null && serial2 != null && serial1.toLowerCase().contentEquals(serial2.toLowerCase());
    }

    public Robot_DAO getRobotByBtAddress(String btAddress){
        Robot_DAO robot = null;
        int count = 0;
        // No null check here, so calling this after clear throws. Unlike the serial search, the
        // address compare is case-sensitive. btAddress must be non-null whenever a row has an
        // address.
        mCursor.moveToFirst();
        while(!mCursor.isAfterLast()){
            robot = Robot_DAO.createFromCursor(mCursor, count++);
            if(robot != null){
                String oldAddress = robot.getBtAddress();
                if(oldAddress != null){
                    if(btAddress.contentEquals(oldAddress)) return robot;
                }
            }
            mCursor.moveToNext();
        }
        return null;
    }

    public boolean isSelectedRobot(String btAddress, String boardSerial){

        // With nothing selected, any robot counts as the selected one.
        if(mCurrentRobot == null) return true;

        // Order matters: a null serial returns false before the address is validated.
        if(boardSerial == null) return false;

        if(btAddress == null || btAddress.isEmpty()) throw new IllegalArgumentException("BtAddress cannot be null "+btAddress);

        if(mCurrentRobot != null){
            // The address and the serial must both match exactly, case included; the stored values
            // are expected to be non-null.
            if(!mCurrentRobot.getBtAddress().contentEquals(btAddress) ||
                    !mCurrentRobot.getBoardSerial().contentEquals(boardSerial))
                return false;
        }
        return true;
    }

    public void saveReportData(String btAddress, String robotBoardSerial, boolean legacy, final BaseRobot robot, List<BaseBoard> forms, DbTaskListener listener){

        // batteryValue decimal
        int batteryValue = 0;
        // The battery value is read only from an Am2000Board motherboard and truncated to int; any
        // other board reports 0.
        if(robot != null && robot.getMotherboard() != null &&
                robot.getMotherboard() instanceof Am2000Board){

            Am2000Board mb2000 = (Am2000Board) robot.getMotherboard();
            batteryValue = (int) mb2000.getBatteryValue();
        }

        // legacy picks the AutockeckTask variant of each task, otherwise the ReportTask variant.
        // robot must be non-null from here on.
        if (legacy) {
            // Program ids in ROBOT4000_IDS require a Robot4000 instance, whose syslog records take
            // the place of the battery and error logs.
            if(ProgramID.contain(ProgramID.ROBOT4000_IDS,(byte) robot.getProgramId())){
                ReportRobot4000Task resetTask = new ReportRobot4000Task.AutockeckTask(listener,
                        robot.getConfigMap(),
                        robot.getComponents(),
                        ((Robot4000)robot).getSyslogRecords(),
                        robot.getDate(),
                        robot.getTime(),
                        batteryValue,
                        mCurrentRobot,
                        btAddress,
                        robotBoardSerial);
                resetTask.execute();
            }else{
                ReportRobotTask reportTask = new ReportRobotTask.AutockeckTask(listener,
                        robot.getConfigMap(),
                        robot.getComponents(),
                        robot.getBatteryLogs(),
                        robot.getErrorLogs(),
                        robot.getDate(),
                        robot.getTime(),
                        batteryValue,
                        mCurrentRobot,
                        btAddress,
                        robotBoardSerial);
                reportTask.execute();
            }
        } else {
            if(ProgramID.contain(ProgramID.ROBOT4000_IDS,(byte) robot.getProgramId())){
                ReportRobot4000Task resetTask = new ReportRobot4000Task.ReportTask(listener,
                        robot.getConfigMap(),
                        robot.getComponents(),
                        ((Robot4000)robot).getSyslogRecords(),
                        robot.getDate(),
                        robot.getTime(),
                        batteryValue,
                        mCurrentRobot,
                        btAddress,
                        robotBoardSerial);
                resetTask.execute();
            }else{
                ReportRobotTask reportTask = new ReportRobotTask.ReportTask(listener,
                        robot.getConfigMap(),
                        robot.getComponents(),
                        robot.getBatteryLogs(),
                        robot.getErrorLogs(),
                        robot.getDate(),
                        robot.getTime(),
                        batteryValue,
                        mCurrentRobot,
                        btAddress,
                        robotBoardSerial);
                reportTask.execute();
            }
        }
    }

    public void setCurrentRobot(String serial){
        // The selection becomes null when no row matches the serial.
        mCurrentRobot = getRobotBySerial(serial);
    }

    public void setCurrentRobot(Robot_DAO robot){
        mCurrentRobot = robot;
    }

    public void clear(){
        // Call only once: a second clear, or a BtAddress search afterward, runs into a null
        // cursor.
        mCursor.close();
        mCursor = null;
        mCurrentRobot = null;
    }

    public void changeRobotBoardData(Robot_DAO oldRobot, BaseRobot robot, String newBtAddress, DbTaskListener listener){
        // Uses the passed oldRobot rather than the selected record.
        ChangeBoardTask changeBoard = new ChangeBoardTask(listener, robot.getComponents(), oldRobot, newBtAddress);
        changeBoard.execute();
    }

    public void saveServiceDateData(BaseRobot robot, int month, int year, int mileage, DbTaskListener listener) {
        ServiceDateTask service = new ServiceDateTask(listener, robot.getConfigMap(), robot.getComponents(),
                robot.getBatteryLogs(), robot.getErrorLogs(), mCurrentRobot, month, year, mileage);
        service.execute();
    }

    public void robotUpdateCompleted(DbTaskListener listener, BaseRobot robot, String newBtAddress) {
        UpdateHardwareTask ut = new UpdateHardwareTask(listener, robot.getComponents(), mCurrentRobot, newBtAddress);
        ut.execute();
    }

    public void saveConfigurationRestored(DbTaskListener listener, BaseRobot robot, String newBtAddress) {
        RestoreConfigTask rt = new RestoreConfigTask(listener, robot.getComponents(), mCurrentRobot, newBtAddress);
        rt.execute();
    }

    public void saveResetMotherboardEvent(BaseRobot robot, DbTaskListener listener) {
        ResetTask.ResetMotherboardTask taskmb = new ResetTask.ResetMotherboardTask(listener, robot.getComponents(),
                robot.getConfigMap(), mCurrentRobot);
        taskmb.execute();
    }

    public void saveResetPassword(BaseRobot robot, DbTaskListener listener) {
        ResetTask.ResetPasswordTask taskpass = new ResetTask.ResetPasswordTask(listener, robot.getComponents(),
                robot.getConfigMap(), mCurrentRobot);
        taskpass.execute();
    }

    public void mismatchRobotMotherboard(DbTaskListener listener) {
        // Sends only the selected record, with no live robot data.
        MismatchTask mismatchTask = new MismatchTask(listener, mCurrentRobot);
        mismatchTask.execute();
    }


}
