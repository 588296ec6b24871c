/*
 * Finds groups of garage rows that share a factory serial and lets the user link the chosen robots
 * of one group as aliases of each other. The serial list is read once at construction. findAlias
 * and next walk that list one serial at a time, filling mAlias on a private background thread and
 * reporting through the listener. insertAlias trims the list to the selected robots, expands it
 * through existing links and writes every pairwise link inside one transaction. saveState and
 * restore carry the serial list, the position and the check-box state across a Bundle, so a
 * rebuilt screen resumes on the same serial.
 */
package it.valsavik.ambrogiolibrarytest.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class AliasManager {

    /**
     * Every callback is made from a task posted to the private handler, so it runs on that
     * background thread and not on the caller's thread.
     */
    public interface OnAliasFinderListener
    {
        void onNoAliasFound();

        void onNewAliasFound(ArrayList<AliasModel> aliasList);

        void onNewAliasInserted();
    }

    private String[] mRobotFactorySerials;
    private int mCurrentSerialIndex = -1;
    private OnAliasFinderListener mListener = null;

    private ArrayList<AliasModel> mAlias = new ArrayList<>();

    private HandlerThread mHandlerThread;
    private Handler mHandler;

    private SQLiteDatabase mDb;

    /**
     * Selection flags saved by saveState or read back by restore, applied by position to the next
     * list findAlias builds. next clears them so they never carry over to another serial.
     */
    private boolean[] mSelection;


    public AliasManager()
    {
        mDb = (AmbrogioDbHelper.getInstance()).getReadableDatabase();
        mRobotFactorySerials = getAvailableSerial();
        mCurrentSerialIndex = mRobotFactorySerials != null ? 0 : -1;
        mAlias = new ArrayList<>();

        // A dedicated looper thread runs all queries and writes, so findAlias and insertAlias
        // tasks execute one at a time in the order they were posted.
        mHandlerThread = new HandlerThread(AliasManager.class.getSimpleName());
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        mSelection = null;
    }

    public AliasManager(OnAliasFinderListener listener){
        this();
        mListener = listener;
    }

    /**
     * Drops pending tasks before quitting the looper. Afterwards mHandler is null, so findAlias
     * and insertAlias must not be called again on this instance.
     */
    public void destroy(){
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacks(null);
            mHandler = null;
        }

        if(mHandlerThread != null){
            mHandlerThread.quit();
            mHandlerThread = null;
        }
    }

    public void findAlias()
    {
        mHandler.post(() -> {
            // The list is rebuilt from scratch on each run, so repeated calls do not append
            // duplicates.
            mAlias.clear();

            AliasModel myAlias;

            // Once the index passes the last serial, for example index 3 with 3 serials, the
            // listener hears onNoAliasFound instead of receiving a list.
            if (mCurrentSerialIndex < mRobotFactorySerials.length)
            {
                String[] robotIds = getRobotsByFactorySerial(mRobotFactorySerials[mCurrentSerialIndex]);

                // A serial with no rows, or a failed query, produces no callback at all.
                if (robotIds != null && robotIds.length > 0) {
                    int selectionIdx = 0;
                    for (String id : robotIds) {
                        Robot_DAO robot = getRobot(id);
                        if (robot != null) {
                            BrGarageViewModel vmData = BrGarageViewModel.Companion.copyFrom(robot);
                            myAlias = new AliasModel(vmData);

                            // Selections match robots by position. With mSelection {true, false},
                            // the first and second robots found get those flags, and any later
                            // robot keeps its default.
                            if(mSelection != null && selectionIdx < mSelection.length){
                                myAlias.setSelected(mSelection[selectionIdx]);
                                selectionIdx++;
                            }

                            mAlias.add(myAlias);
                        }
                    }

                    // The listener receives the live mAlias list, which later runs of findAlias
                    // clear and refill.
                    if(mListener != null){
                        mListener.onNewAliasFound(mAlias);
                    }
                }
            }
            else{
                if(mListener != null){
                    mListener.onNoAliasFound();
                }
            }
        });
    }

    private Robot_DAO getRobot(String robotId){

        Robot_DAO robot = null;

        Cursor cursor = null;
        try
        {
            // Only the first matching row becomes a Robot_DAO. A failed query is printed and
            // yields null, and findAlias skips that id.
            cursor = mDb.rawQuery(" SELECT * FROM garage_view WHERE robot_id = ?", new String[]{robotId});
            if (cursor != null && cursor.getCount() > 0){
                cursor.moveToFirst();
                robot = Robot_DAO.createFromCursor(cursor, 0);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null){
                cursor.close();
            }
        }

        return robot;
    }

    /**
     * Moves to the next serial and discards the selection state, so flags from the previous group
     * are not applied to the new one.
     */
    public void next(){
        mCurrentSerialIndex++;
        mAlias.clear();

        mSelection = null;

        findAlias();
    }

    /**
     * Return the factory serial list of eligible rows.
     */
    private String[] getAvailableSerial() {

        ArrayList<String> serials = new ArrayList<>();

        Cursor cursor = null;
        try
        {
            // Counts garage_view rows for each non-empty serial. Only serials with more than one
            // row are kept: a serial with 3 rows is kept, while one with a single row is dropped.
            cursor = mDb.rawQuery(" SELECT G.serial, COUNT(G.serial) AS alias_count " +
                    " FROM garage_view G " +
                    " WHERE G.serial IS NOT NULL AND G.serial IS NOT ''" +
                    " GROUP BY G.serial", null);

            int count = cursor.getCount();
            String serial = "";
            int aliasCount = 0;

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++)
            {
                aliasCount = cursor.getInt(1);
                serial = cursor.getString(0);

                if (aliasCount > 1) {
                    serials.add(serial);
                }
                cursor.moveToNext();
            }
        }
        finally
        {
            if (cursor != null){
                cursor.close();
            }
        }

        // Returns an empty array, not null, when no serial qualifies.
        return serials.toArray(new String[0]);
    }

    private String[] getRobotsByFactorySerial(String serial)
    {
        Cursor cursor = null;

        ArrayList<String> robotIds = null;

        try
        {
            // Ordered by timestamp, so index 0 of the resulting list is the row with the earliest
            // timestamp, and that is the robot insertAlias always keeps.
            cursor = mDb.rawQuery("SELECT robot_id FROM garage_view WHERE serial=? ORDER BY timestamp", new String[]{serial});
            if (cursor != null)
            {
                int robot_count = cursor.getCount();
                cursor.moveToFirst();

                robotIds = new ArrayList<>();
                for (int i = 0; i < cursor.getCount(); i++)
                {
                    robotIds.add(cursor.getString(0));
                    cursor.moveToNext();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        // null signals a failed query, while an empty array means the serial had no rows.
        return robotIds != null ? robotIds.toArray(new String[0]) : null;
    }

    /**
     * The first robot of the list is always kept. Every other unselected robot is removed,
     * walking the list backwards by index so that removals do not disturb the iteration.
     */
    void insertAlias(){
        mHandler.post( () -> {
            String autoAliasFactorySerial = mRobotFactorySerials[mCurrentSerialIndex];

            for(int i = mAlias.size() - 1; i >= 1; i--){
                if(!mAlias.get(i).getSelected()){
                    mAlias.remove(i);
                }
            }

            // With fewer than two robots left there is nothing to link, so the listener is told
            // the step is done and nothing is written.
            if(mAlias.size() < 2){
                if(mListener != null){
                    mListener.onNewAliasInserted();
                }

                return;
            }

            String[] robots = new String[mAlias.size()];
            int index = 0;
            for(AliasModel alias : mAlias){
                robots[index] = alias.getRobot().getRobotId();
                index++;
            }

            try
            {
                // Expansion and inserts share one transaction. Any exception skips
                // setTransactionSuccessful, so endTransaction rolls back every inserted link and
                // the listener is not called.
                mDb.beginTransaction();
                ArrayList<String> allAliases = buildCompleteRobotList(robots);
                insertNewAlias(allAliases);

                mDb.setTransactionSuccessful();

                if(mListener != null){
                    mListener.onNewAliasInserted();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                mDb.endTransaction();
            }
        });
    }

    /**
     * Builds the placeholder list for an IN clause: a length of 3 gives "?, ?, ?". A length of 0
     * or less still yields a single "?".
     */
    private String formatArgs(int length)
    {
        String formattedArgs = "?";
        for (int i = 0; i < length - 1; i++)
        {
            formattedArgs += ", ?";
        }
        return formattedArgs;
    }

    /**
     * Expands the chosen robots to every robot already linked to any of them, through
     * left_robot_id. The chosen robots are always part of the result.
     */
    private ArrayList<String> buildCompleteRobotList(String[] autoAlias) {

        ArrayList<String> allAlias = new ArrayList<>(Arrays.asList(autoAlias));
        Cursor cursor = null;
        try
        {
            cursor = mDb.rawQuery(
                    "SELECT DISTINCT alias_table.right_robot_id" +
                            " FROM alias_table " +
                            " WHERE alias_table.left_robot_id IN (" + formatArgs(autoAlias.length) + ")"
                    , autoAlias
            );

            if (cursor != null)
            {
                if (cursor.getCount() > 0)
                {
                    int count = cursor.getCount();
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++)
                    {
                        String rightId = cursor.getString(0);
                        // The contains check keeps the list free of duplicates when a linked robot
                        // is also chosen, or is linked to several of the chosen robots.
                        if (!allAlias.contains(rightId))
                        {
                            allAlias.add(rightId);
                        }
                        cursor.moveToNext();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return allAlias;
    }

    // Links every robot of the list to every other robot of the list.
    private void insertNewAlias(ArrayList<String> allAlias) {

        String sbuffer = formatArgs(allAlias.size());
        // The placeholder list appears twice in the query, so the ids are bound twice: ids [A, B]
        // give args [A, B, A, B].
        String[] args = new String[allAlias.size() * 2];
        for (int i = 0; i < allAlias.size(); i++)
        {
            args[i] = allAlias.get(i);
            args[i + allAlias.size()] = allAlias.get(i);
        }

        // The self-join yields every ordered pair of distinct ids from the set, so three robots
        // produce six rows and both directions of each link are inserted. Ids absent from the
        // garage table drop out.
        String sql = "SELECT distinct Q1.robot_id as left, Q2.robot_id as right " +
                " FROM garage as Q1 " +
                " JOIN garage  Q2 ON Q1.robot_id != Q2.robot_id " +
                " WHERE Q1.robot_id IN ("+sbuffer+")" +
                " AND Q2.robot_id IN ("+sbuffer+")";

        Cursor cursor = mDb.rawQuery(sql, args);
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            ContentValues values = new ContentValues();
            for (int i = 0; i < cursor.getCount(); i++)
            {
                values.put("left_robot_id", cursor.getString(0));
                values.put("right_robot_id", cursor.getString(1));
                // One ContentValues is reused for every row, and both columns are overwritten
                // before each insert.
                mDb.insert("alias_table", null, values);
                cursor.moveToNext();
            }
        }
    }

    void saveState(Bundle outState)
    {
        outState.putStringArray(Constants.FactorySerialArrayKey, mRobotFactorySerials);
        outState.putInt(Constants.SerialIndexKey, mCurrentSerialIndex);


        // The flags are also kept in mSelection, so a findAlias run on this same instance
        // reapplies them.
        mSelection = new boolean[mAlias.size()];
        int idx = 0;

        for(AliasModel model : mAlias){
            mSelection[idx] = model.getSelected();
            idx++;
        }

        outState.putBooleanArray(Constants.AliasListKey, mSelection);
    }

    void restore(Bundle savedInstanceState){
        mRobotFactorySerials = savedInstanceState.getStringArray(Constants.FactorySerialArrayKey);
        // A missing index key restores -1. A Bundle without a serial array leaves
        // mRobotFactorySerials null, which getCount reports as 0.
        mCurrentSerialIndex = savedInstanceState.getInt(Constants.SerialIndexKey, -1);
        mSelection = savedInstanceState.getBooleanArray(Constants.AliasListKey);
    }

    void attachListener(OnAliasFinderListener listener){
        mListener = listener;
    }

    public int getCount(){
        return mRobotFactorySerials == null ? 0 : mRobotFactorySerials.length;
    }

    /**
     * One-based position for display: index 0 reports 1.
     */
    int getIndex(){
        return mCurrentSerialIndex + 1;
    }

    /**
     * True when the current serial is the final one, for example index 2 with 3 serials.
     */
    public boolean last(){
        return mCurrentSerialIndex == (mRobotFactorySerials.length - 1);
    }

    /**
     * Bundle keys for saveState and restore. Inside AliasManager this nested class shadows the
     * package-level Constants class.
     */
    private final class Constants{
        static final String FactorySerialArrayKey = "_FactorySerialArrayKey_";
        static final String SerialIndexKey = "_SerialIndexKey_";
        static final String AliasListKey = "_AliasListKey_";
    }
}
