/*
 * Reads and writes robot records for a garage screen in a local SQLite database, mostly on a
 * background executor. Lookups select from garage_view through SQLiteQueryBuilder and hand one
 * Robot_DAO, a list, or date pairs to a LoaderCallbacks. Most writes open a transaction, insert a
 * fresh UUID record-id row first, then add rows tagged with that id (Bluetooth, garage,
 * components, config, logs), and report the id or the robot id back. The constructor's helper and
 * executor are the shared state, though several methods call AmbrogioDbHelper.getInstance()
 * instead. Callbacks invoked inside the lambdas run on the executor's thread, not the caller's.
 */
package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The robot lookups and loadList all read garage_view with
 * AmbrogioSqlContract.GarageView.PROJECTIONS. The save methods build their rows with
 * AmbrogioDbManager and differ mainly in the action string stamped on the view model and in which
 * rows they add.
 */
public class GarageDao implements CRUD<Robot_DAO> {
    /**
     * Used by loadList, the date and memo loaders and most writes; read, the serial lookups and
     * saveRechargeDate go through AmbrogioDbHelper.getInstance() instead.
     */
    AmbrogioDbHelper dbHelper;
    /**
     * Runs every asynchronous lambda and runnable here, so callbacks fire on whatever thread this
     * executor supplies.
     */
    Executor ioExecutor;

    public GarageDao(AmbrogioDbHelper dbHelper, Executor ioExecutor) {
        this.dbHelper = dbHelper;
        this.ioExecutor = ioExecutor;
    }

    @Override
    public void create(CRUD.LoaderCallbacks callback, Robot_DAO model){

    }
    @Override
    public void read(CRUD.LoaderCallbacks callback, String id){
        // Rows whose robot_action is reset_motherboard are excluded, so a robot in that state
        // reads as not found.
        ioExecutor.execute(() -> {
            AmbrogioDbHelper helper = AmbrogioDbHelper.getInstance();
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("garage_view");
            Cursor c = qb.query(
                    helper.getReadableDatabase(),
                    AmbrogioSqlContract.GarageView.PROJECTIONS,
                    "robot_id = ? AND  robot_action != 'reset_motherboard'",
                    new String[]{id},
                    null, null, null);

            fetchResults(callback, c);

        });
    }
    /**
     * Takes only the first row even if several match. A null cursor, an empty cursor, or a null
     * result from createFromCursor all end in onError(null), so callers cannot tell these cases
     * apart.
     */
    private void fetchResults(CRUD.LoaderCallbacks callback, Cursor c) {
        Robot_DAO robot = null;

        if(c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                robot = Robot_DAO.createFromCursor(c, 0);
            }
            // The cursor is closed before any callback runs, so listeners only ever receive the
            // built Robot_DAO.
            c.close();
        }

        if(robot != null) {
            callback.onSuccess(robot);
        } else {
            callback.onError(null);
        }

    }

    /**
     * The writable database is opened on the caller's thread; UpdateRobotRunnable then does the
     * work on the executor and is the one holding the callback.
     */
    @SuppressWarnings("ConstantConditions")
    public void update(CRUD.LoaderCallbacks callback,
                       Robot_DAO model, BaseRobot baseRobot, String fragClass) {

        ioExecutor.execute(new UpdateRobotRunnable(dbHelper.getWritableDatabase(), baseRobot, model, fragClass, callback));

    }

    @Override
    public void update(CRUD.LoaderCallbacks callback, Robot_DAO model){

    }

    /**
     * Runs synchronously on the caller's thread and reports nothing. The record-id row is written
     * before the delete row that uses recordId; if either insert throws, setTransactionSuccessful
     * is skipped, endTransaction rolls both back, and the error is only printed.
     */
    @Override
    public void delete(Robot_DAO model){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String recordId = UUID.randomUUID().toString();

        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildDeleteFromGarage(recordId, model));
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Blocking lookup on the caller's thread. Unlike the callback overload it matches
     * case-insensitively, because COLLATE NOCASE on the bound operand sets the comparison's
     * collation (serial "ab12" finds a stored "AB12"), and it also skips rows whose robot_action
     * is mismatch. Returns null when nothing matches.
     */
    public Robot_DAO getByBoardSerial(String serial) {
        AmbrogioDbHelper helper = AmbrogioDbHelper.getInstance();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("garage_view");
        Robot_DAO r = null;
        Cursor c = qb.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.GarageView.PROJECTIONS,
                "board_serial = ? COLLATE NOCASE AND  robot_action != 'reset_motherboard'" +
                        " AND robot_action != 'mismatch'",
                new String[]{serial},
                null, null, null);
        if(c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                r = Robot_DAO.createFromCursor(c, 0);
            }
            c.close();
        }
        return r;
    }

    /**
     * Exact, case-sensitive match on board_serial, and mismatch rows are not filtered, so this can
     * find a robot for which the blocking overload returns null.
     */
    public void getByBoardSerial(CRUD.LoaderCallbacks<Robot_DAO,Object> callback, String serial) {

        ioExecutor.execute(() -> {
            AmbrogioDbHelper helper = AmbrogioDbHelper.getInstance();
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("garage_view");

            Cursor c = qb.query(
                    helper.getReadableDatabase(),
                    AmbrogioSqlContract.GarageView.PROJECTIONS,
                    "board_serial = ? AND  robot_action != 'reset_motherboard'",
                    new String[]{serial},
                    null, null, null);

            fetchResults(callback, c);

        });
    }
    /**
     * Same flow as the board-serial loader, but matches the serial column.
     */
    public void getBySerial(CRUD.LoaderCallbacks<Robot_DAO,Object> callback, String serial) {

        ioExecutor.execute(() -> {
            AmbrogioDbHelper helper = AmbrogioDbHelper.getInstance();
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("garage_view");

            Cursor c = qb.query(
                    helper.getReadableDatabase(),
                    AmbrogioSqlContract.GarageView.PROJECTIONS,
                    "serial = ? AND  robot_action != 'reset_motherboard'",
                    new String[]{serial},
                    null, null, null);

            fetchResults(callback, c);

        });
    }

    public void getByBtAddress(CRUD.LoaderCallbacks callback, String btAddress) {

    }
    /**
     * selection, selectionArgs and sortBy go straight into the query, so a null selection lists
     * every garage_view row, reset_motherboard rows included, unlike the single-robot lookups.
     */
    public void loadList(CRUD.LoaderCallbacks<List<Robot_DAO>,Object> callbacks, String selection,
                         String[] selectionArgs, String sortBy) {
        ioExecutor.execute(() -> {

            List<Robot_DAO> robots = new ArrayList<>();
            boolean robotTrovato = true;
            Cursor c = null;
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                qb.setTables("garage_view");

                c = qb.query(db, AmbrogioSqlContract.GarageView.PROJECTIONS,
                        selection == null ? null : selection,
                        selectionArgs == null ? null : selectionArgs,
                        null,
                        null,
                        sortBy);
                // An empty result counts as failure: the callback gets onError(null), never
                // onSuccess with an empty list.
                robotTrovato = c != null && c.getCount() > 0;
                if (robotTrovato) {

                    c.moveToFirst();

                    // moveToFirst followed by this do-while reads every row in cursor order,
                    // passing the current position to createFromCursor.
                    do {
                        robots.add(Robot_DAO.createFromCursor(c, c.getPosition()));
                    } while (c.moveToNext());
                }

            } catch (Exception e) {
                e.printStackTrace();
                // An exception thrown mid-iteration discards the partly filled list and reports an
                // error instead.
                robotTrovato = false;
            } finally {
                if (c != null)
                    c.close();
            }

            if (robotTrovato)
                callbacks.onSuccess(robots);
            else
                callbacks.onError(null);

        });
    }
    /**
     * A null serial fails on the executor thread without touching the database; any other serial
     * always reports success, with the two AmbrogioQueryHelper results passed as they come.
     */
    public void loadMemo(CRUD.LoaderCallbacks callbacks, String mSerial) {
        ioExecutor.execute(() -> {

            if(mSerial == null) {
                callbacks.onError(null);
                return;
            }
            String serviceDate = AmbrogioQueryHelper.getServiceDateRecord(dbHelper, mSerial);
            String rechargeDate = AmbrogioQueryHelper.getRechargeDate(dbHelper, mSerial);

            callbacks.onSuccess(new BrMemoUiViewModel(null, mSerial, serviceDate, rechargeDate));

        });

    }
    /**
     * Each row becomes a Pair of its first two columns read as strings, in cursor order; rows
     * (a,b) and (c,d) give [(a,b),(c,d)]. No rows or an exception give onError(null).
     */
    public void loadServiceDates(CRUD.LoaderCallbacks<List<Pair<String, String>>,Object> callbacks,
                                 String serial) {

        ioExecutor.execute(() -> {

            List<Pair<String,String>> dates = new ArrayList<>();
            boolean robotTrovato = true;
            Cursor c = null;
            try {
                c = AmbrogioQueryHelper.getServiceDateRecords(dbHelper, serial);

                robotTrovato = c != null && c.getCount() > 0;

                if (robotTrovato) {
                    c.moveToFirst();

                    do {
                        dates.add(new Pair<>(c.getString(0), c.getString(1)));
                    } while (c.moveToNext());
                }

            } catch (Exception e) {
                e.printStackTrace();
                robotTrovato = false;
            } finally {
                if (c != null)
                    c.close();
            }

            if (robotTrovato)
                callbacks.onSuccess(dates);
            else
                callbacks.onError(null);

        });

    }
    /**
     * Same flow as loadServiceDates, over the cursor from getRechargeDates.
     */
    public void loadRechargeDates(CRUD.LoaderCallbacks<List<Pair<String, String>>,Object> callbacks,
                                  String serial) {

        ioExecutor.execute(() -> {

            List<Pair<String,String>> dates = new ArrayList<>();
            boolean robotTrovato = true;
            Cursor c = null;

            try {
                c = AmbrogioQueryHelper.getRechargeDates(dbHelper, serial);
                robotTrovato = c != null && c.getCount() > 0;

                if (robotTrovato) {
                    c.moveToFirst();

                    do {
                        dates.add(new Pair<>(c.getString(0), c.getString(1)));
                    } while (c.moveToNext());
                }

            } catch (Exception e) {
                e.printStackTrace();
                robotTrovato = false;
            } finally {
                if (c != null)
                    c.close();
            }

            if (robotTrovato)
                callbacks.onSuccess(dates);
            else
                callbacks.onError(null);

        });

    }

    /**
     * Opens the writable database on the caller's thread and hands the insert, together with the
     * callback, to NewRobotRunnable on the executor.
     */
    public void create(CRUD.LoaderCallbacks callback, Robot_DAO model, BaseRobot btRobot) {
        ioExecutor.execute(new NewRobotRunnable(dbHelper.getWritableDatabase(), btRobot, model, 0L, callback));
    }

    public void saveCustomerData(CRUD.LoaderCallbacks callback,
                                 BrGarageViewModel garageViewModel, String garageId) {
        ioExecutor.execute(() -> {
            String recordId = UUID.randomUUID().toString();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The action is set on the caller's view model object before the transaction, so it
            // stays changed even if the write fails.
            garageViewModel.setAction("update_user_data");
            boolean result = false;

            try {
                db.beginTransaction();

                // The garage record is added only when the view model has a serial that is not a
                // substring of garageId; serial S1 with garageId "S1-x" skips it. A null garageId
                // with a non-null serial throws inside the try, so everything rolls back.
                if(garageViewModel.getSerial() != null) {
                    if (!garageId.contains(garageViewModel.getSerial())) {
                        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));
                        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, garageViewModel));
                    }
                }
                // The customer row is written whether or not the garage record was added, within
                // the same transaction.
                AmbrogioDbManager.insert_or_replace(db, AmbrogioDbManager.buildCustomerRow(garageViewModel));

                db.setTransactionSuccessful();
                result =  true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            // Failure is also delivered through onSuccess, with null in place of the robot id, so
            // listeners must test for null rather than wait for onError.
            if(result) {
                callback.onSuccess(garageViewModel.getRobotId());
            } else {
                callback.onSuccess(null);
            }
        });
    }

    public void changeBoard(CRUD.LoaderCallbacks callback,
                              BaseRobot btRobot,
                              BrGarageViewModel garageViewModel,
                              String address) {
        ioExecutor.execute(() -> {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // A null address falls back to the Bluetooth address stored on the view model; the
            // device is resolved before the transaction starts.
            BluetoothDevice device = adapter.getRemoteDevice(address == null ? garageViewModel.getBtAddress() : address);
            String recordId = UUID.randomUUID().toString();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            garageViewModel.setAction("change_motherboard");
            Component_DAO components = btRobot.getComponents();
            // When the components' program id, narrowed to a byte, is in ProgramID.UTILITY_IDS, it
            // is replaced by the view model's program id before the component rows are built.
            if(ProgramID.contain(ProgramID.UTILITY_IDS, (byte) components.getProgramId())) {
                if (garageViewModel != null) {
                    components.setProgramIdTo(garageViewModel.getProgramId());
                }
            }

            // The stored service is looked up by the view model's address, not by the device
            // resolved above, even when an explicit address was passed.
            Bluetooth_DAO service = AmbrogioQueryHelper.findBtService(db, garageViewModel.getBtAddress());
            boolean result = false;
            try {
                db.beginTransaction();

                // The record-id row goes in first; every following row carries the same recordId,
                // and all commit or roll back together.
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));
                if (service != null) {
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, service));
                } else {
                    // Without a stored service, the Bluetooth record is built from the remote
                    // device's name and address.
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, device.getName(), device.getAddress()));
                }

                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, garageViewModel));

                List<Commons.NameValuePair<String, ContentValues>> nameValues =
                        AmbrogioDbManager.buildLightComponentsRecords(recordId, components);

                for (Commons.NameValuePair<String, ContentValues> pair : nameValues) {
                    AmbrogioDbManager.insert(db, pair);
                }

                db.setTransactionSuccessful();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            // Success reports the new recordId, not the robot id.
            if(result) {
                callback.onSuccess(recordId);
            } else {
                callback.onError(null);
            }
        });
    }

    /**
     * Same sequence as changeBoard, but with action update, no program-id substitution, the
     * service looked up by the resolved device's address, and buildUpdateComponentsRecords instead
     * of the light component records.
     */
    public void updateHw(CRUD.LoaderCallbacks callback,
                                                   BaseRobot btRobot,
                                                   BrGarageViewModel garageViewModel,
                                                   String address) {
        ioExecutor.execute(() -> {
            String recordId = UUID.randomUUID().toString();
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = adapter.getRemoteDevice(address == null ? garageViewModel.getBtAddress() : address);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            garageViewModel.setAction("update");

            Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(db, device.getAddress());
            boolean result = false;
            try {
                db.beginTransaction();
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));

                if (btService != null) {
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, btService));
                } else {
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, device.getName(), device.getAddress()));
                }

                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, garageViewModel));

                List<Commons.NameValuePair<String, ContentValues>> nameValues =
                        AmbrogioDbManager.buildUpdateComponentsRecords(recordId, btRobot.getComponents());

                for (Commons.NameValuePair<String, ContentValues> pair : nameValues) {
                    AmbrogioDbManager.insert(db, pair);
                }

                db.setTransactionSuccessful();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            if(result) {
                callback.onSuccess(recordId);
            } else {
                callback.onError(null);
            }
        });
    }

    /**
     * Runs entirely on the caller's thread, so the database work blocks it and the callback fires
     * before this method returns.
     */
    public void serviceDateChanged(CRUD.LoaderCallbacks callback,
                                     BaseRobot baseRobot,
                                     BrGarageViewModel viewModel,
                                     int newYear,
                                     int newMonth,
                                     int newDay) {

        String recordId = UUID.randomUUID().toString();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        viewModel.setAction("service_date");
        // The DateItem's database entries are merged into the robot's live config map before the
        // transaction, so the new date stays in memory even when the write rolls back; putAll
        // overwrites keys already present.
        Config_DAO configMap = baseRobot.getConfigMap();
        configMap.getConfigMap().putAll(new ConfigDefs.DateItem(
                configMap.getConfigVersion(), "service_date", newYear, newMonth, newDay).toDb()
        );

        Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(db, viewModel.getBtAddress());
        boolean result = false;

        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));

            if (btService != null) {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, btService));
            } else {
                // The fallback Bluetooth record takes the name and address from the view model
                // rather than from a resolved device.
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, viewModel.getBtName(), viewModel.getBtAddress()));
            }

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, viewModel));

            List<Commons.NameValuePair<String, ContentValues>> nameValues =
                    AmbrogioDbManager.buildLightComponentsRecords(recordId, baseRobot.getComponents());

            for (Commons.NameValuePair<String, ContentValues> pair : nameValues) {
                AmbrogioDbManager.insert(db, pair);
            }

            // Config, battery-log and error-log rows follow the component rows and share recordId,
            // so the whole snapshot commits as one unit.
            AmbrogioDbManager.insertConfigData(db, recordId, configMap);

            AmbrogioDbManager.insertBatteryLogData(db, recordId, baseRobot.getBatteryLogs());
            AmbrogioDbManager.insertErrorLogData(db, recordId, baseRobot.getErrorLogs());

            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        if(result) {
            callback.onSuccess(recordId);
        } else {
            callback.onError(null);
        }
    }

    /**
     * Uses the singleton helper rather than the injected one. Writes only the record-id row, the
     * garage record, and one attribute row named recharge_date for the view model's robot id,
     * holding the given string as is.
     */
    public void saveRechargeDate(CRUD.LoaderCallbacks callback,
                                                          BrGarageViewModel viewModel,
                                                          String rechargeDate) {
        ioExecutor.execute(() -> {
            String recordId = UUID.randomUUID().toString();
            viewModel.setAction("recharge_date");
            SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
            boolean result = false;

            try {
                db.beginTransaction();
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, viewModel));
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAttributeRow(recordId, viewModel.getRobotId(), "recharge_date", rechargeDate));

                db.setTransactionSuccessful();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            if (result) {
                callback.onSuccess(viewModel.getRobotId());
            } else {
                callback.onError(null);
            }
        });
    }

    public void saveResetPassword(CRUD.LoaderCallbacks callback,
                                   BrGarageViewModel viewModel,
                                   BaseRobot baseRobot,
                                   String address) {
        ioExecutor.execute(() -> {
            String recordId = UUID.randomUUID().toString();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Both the lookup and the fallback Bluetooth record use the address parameter
            // directly; a null address is not replaced by the view model's.
            Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(db, address);
            boolean result = false;

            Component_DAO components = baseRobot.getComponents();
            viewModel.setAction("reset_password");

            // Here the utility-id test reads baseRobot.getProgramId(), while changeBoard tests the
            // components' program id; a match copies the view model's program id into the
            // components.
            if(ProgramID.contain(ProgramID.UTILITY_IDS, (byte) baseRobot.getProgramId())) {
                components.setProgramIdTo(viewModel.getProgramId());
            }

            try {
                db.beginTransaction();
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));

                if (btService != null) {
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, btService));
                } else {
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(recordId, viewModel.getBtName(), address));
                }

                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, viewModel));
                // Config data is written before the component records, all under the same
                // recordId.
                AmbrogioDbManager.insertConfigData(db, recordId, baseRobot.getConfigMap());

                List<Commons.NameValuePair<String, ContentValues>> nameValues =
                        AmbrogioDbManager.buildUpdateComponentsRecords(recordId, components);

                for (Commons.NameValuePair<String, ContentValues> pair : nameValues) {
                    AmbrogioDbManager.insert(db, pair);
                }

                db.setTransactionSuccessful();
                result = true;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            if(result) {
                callback.onSuccess(viewModel.getRobotId());
            } else {
                callback.onError(null);
            }
        });
    }

    /**
     * Stamps action mismatch and writes only the record-id and garage rows, with no Bluetooth,
     * component or config data; success reports the robot id.
     */
    public void resetMotherboard(CRUD.LoaderCallbacks callback,
                                 BrGarageViewModel viewModel) {
        ioExecutor.execute(() -> {
            String recordId = UUID.randomUUID().toString();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            viewModel.setAction("mismatch");
            boolean result = false;

            try {
                db.beginTransaction();
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, viewModel));
                db.setTransactionSuccessful();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            if(result) {
                callback.onSuccess(viewModel.getRobotId());
            } else {
                callback.onError(null);
            }
        });
    }
}
