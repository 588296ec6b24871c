/*
 * Acts as one access point over the local SQLite store used for synchronisation, and sends almost
 * every read and write on to the matching DAO injected through the constructor. Two methods use
 * the database directly. insertRemoteRecord wraps the bulk insert of one downloaded SyncModel in a
 * single transaction, and getRecordFieldCount runs a raw joined count for one record. The DAOs and
 * the helper are final references set once, so an instance holds no other state of its own.
 * Callers usually read records and their per-record children by record id, then store a new sync
 * index through updateSyncIndex.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.model.Hole_DAO;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.SyncPercentageListener;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.Alias;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Attributes;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.BatteryLog;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Bluetooth;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Component;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Configuration;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.ErrorLog;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Evaluation;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Garage;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Record;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Report;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Test;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestBattery;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestBatteryData;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestDealersData;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestMotor;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestMotorData;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.UserRecord;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedCharge;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailure;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogState;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Customer;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Installation;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Mower;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.AliasDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.AttributesDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.BatteryLogDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.BluetoothDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ComponentDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ConfigurationDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.CustomerDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ErrorLogDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.EvaluationDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.GarageDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.HoleDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.InstallationDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.MowerDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.RecordDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ReportDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.SyslogFailureDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.SyslogStateDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestBatteryDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestBatteryDataDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestDealersDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestMotorDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestMotorDataDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.UserRecordDao;

import java.util.List;

public class SyncRepository {
    /**
     * The helper is used only by insertRemoteRecord, to open the transaction, and by
     * getRecordFieldCount, for its raw query. Every other method reaches the database only through
     * a DAO.
     */
    final AmbrogioDbHelper dbHelper;
    final AliasDao aliasDao;
    final AttributesDao attributesDao;
    final BatteryLogDao batteryLogDao;
    final BluetoothDao bluetoothDao;
    final ComponentDao componentDao;
    final ConfigurationDao configurationDao;
    final ErrorLogDao errorLogDao;
    final EvaluationDao evaluationDao;
    final GarageDao garageDao;
    final RecordDao recordDao;
    final ReportDao reportDao;
    final TestBatteryDao testBatteryDao;
    final TestBatteryDataDao testBatteryDataDao;
    final TestDealersDao testDealersDao;
    final TestDao testDao;
    final TestMotorDao testMotorDao;
    final TestMotorDataDao testMotorDataDao;
    final UserRecordDao userRecordDao;
    final SyslogFailureDao syslogFailureDao;
    final SyslogStateDao syslogStateDao;
    final HoleDao holeDao;

    /**
     * These two are private while the other DAOs are package-private. Only getCustomerList,
     * getInstallationList, insertCustomers and insertInstallations use them.
     */
    private final CustomerDao customerDao;
    private final InstallationDao installationDao;
    final MowerDao mowerDao;

    /**
     * Stores each argument as it is, with no null check. A null DAO fails with a
     * NullPointerException only when a method that uses it is called, not here.
     */
    public SyncRepository(AmbrogioDbHelper dbHelper, AliasDao aliasDao, AttributesDao attributesDao, BatteryLogDao batteryLogDao, BluetoothDao bluetoothDao, ComponentDao componentDao, ConfigurationDao configurationDao, ErrorLogDao errorLogDao, EvaluationDao evaluationDao, GarageDao garageDao, RecordDao recordDao, ReportDao reportDao, TestBatteryDao testBatteryDao, TestBatteryDataDao testBatteryDataDao, TestDealersDao testDealersDao, TestDao testDao, TestMotorDao testMotorDao, TestMotorDataDao testMotorDataDao, UserRecordDao userRecordDao, SyslogFailureDao syslogFailureDao, SyslogStateDao syslogStateDao, HoleDao holeDao, CustomerDao customerDao, InstallationDao installationDao, MowerDao mowerDao) {
        this.dbHelper = dbHelper;
        this.aliasDao = aliasDao;
        this.attributesDao = attributesDao;
        this.batteryLogDao = batteryLogDao;
        this.bluetoothDao = bluetoothDao;
        this.componentDao = componentDao;
        this.configurationDao = configurationDao;
        this.errorLogDao = errorLogDao;
        this.evaluationDao = evaluationDao;
        this.garageDao = garageDao;
        this.recordDao = recordDao;
        this.reportDao = reportDao;
        this.testBatteryDao = testBatteryDao;
        this.testBatteryDataDao = testBatteryDataDao;
        this.testDealersDao = testDealersDao;
        this.testDao = testDao;
        this.testMotorDao = testMotorDao;
        this.testMotorDataDao = testMotorDataDao;
        this.userRecordDao = userRecordDao;
        this.syslogFailureDao = syslogFailureDao;
        this.syslogStateDao = syslogStateDao;
        this.holeDao = holeDao;

        this.customerDao = customerDao;
        this.installationDao = installationDao;
        this.mowerDao = mowerDao;
    }


    public List<Alias> getAlias() {
        return aliasDao.getAlias();
    }

    /**
     * The listener is passed straight to the DAO. Any checked exception from the insert reaches
     * the caller, so callers must handle Exception.
     */
    public void insertAlias(SyncPercentageListener progressBar, List<Alias> aliasList) throws Exception {
        aliasDao.insertAlias(progressBar, aliasList);
    }

    public List<Record> getRecords() {
        return recordDao.getRecords();
    }

    /**
     * Returns a list even though the name is singular. The int goes unchanged to the int overload
     * of recordDao.getRecords, and its meaning is set by that DAO.
     */
    public List<Record> getRecord(int index) {
        return recordDao.getRecords(index);
    }

    /**
     * This getter and the ones down to getUserRecords each take the record id as a String and
     * return the children that the matching DAO loads for it. No query logic is added here.
     */
    public List<Configuration> getConfiguration(String idRecord) {
        return configurationDao.getConfigurations(idRecord);
    }

    public List<Garage> getGarage(String idRecord) {
        return garageDao.getGarage(idRecord);
    }

    public List<Attributes> getAttributes(String idRecord) {
        return attributesDao.getAttributes(idRecord);
    }

    public List<BatteryLog> getBatteryLogs(String idRecord) {
        return batteryLogDao.getBatteryLogs(idRecord);
    }

    public List<Bluetooth> getBluetooth(String idRecord) {
        return bluetoothDao.getBluetooths(idRecord);
    }

    public List<Component> getComponents(String idRecord) {
        return componentDao.getComponents(idRecord);
    }

    public List<ErrorLog> getErrorLogs(String idRecord) {
        return errorLogDao.getErrorLogs(idRecord);
    }

    public List<Evaluation> getEvaluations(String idRecord) {
        return evaluationDao.getEvaluations(idRecord);
    }

    public List<Report> getReports(String idRecord) {
        return reportDao.getReports(idRecord);
    }

    public List<Test> getTests(String idRecord) {
        return testDao.getTests(idRecord);
    }

    public List<TestBatteryData> getTestBatteryDatas(String idRecord) {
        return testBatteryDataDao.getTestBatteryDatas(idRecord);
    }

    public List<TestBattery> getTestBatteries(String idRecord) {
        return testBatteryDao.getTestBatteries(idRecord);
    }

    public List<TestMotor> getMotorTests(String idRecord) {
        return testMotorDao.getTestMotors(idRecord);
    }

    public List<TestDealersData> getTestDealers(String idRecord) {
        return testDealersDao.getTestDealers(idRecord);
    }

    public List<TestMotorData> getTestMotorDatas(String idRecord) {
        return testMotorDataDao.getTestMotorDatas(idRecord);
    }

    public List<UserRecord> getUserRecords(String idRecord) {
        return userRecordDao.getUserRecord(idRecord);
    }

    /**
     * Returns whatever boolean recordDao.update reports for the given Record. Nothing is checked
     * or changed before the call.
     */
    public boolean updateSyncIndex(Record record) {
        return recordDao.update(record);
    }

    public List<Hole_DAO> getHoles() {
        return holeDao.getHoles();
    }

    /**
     * The count comes from recordDao and can be compared with getMaxSyncIndex, which also comes
     * from recordDao, when deciding what to request next.
     */
    public int getLocalRecordsCount() {
        return recordDao.getRecordCount();
    }

    public int getMaxSyncIndex() {
        return recordDao.getMaxSyncIndex();
    }

    /**
     * Writes every list of the SyncModel with one DAO call per table, starting with records and
     * then the child tables. The progress listener parameter is accepted here but is not passed to
     * any DAO.
     */
    public void insertRemoteRecord(SyncPercentageListener progressBar, SyncModel syncModel) {
        // Taking the writable database from the same helper lets the transaction cover the DAO
        // writes made on this connection in this thread.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            // Begins the transaction inside the try, so the finally block ends it even when the
            // first insert throws.
            database.beginTransaction();

            //Inserire i record
            recordDao.insertRecords(syncModel.getRecordList());

            // Records go first, followed by garages and then the other child tables that refer to
            // them by record id.
            garageDao.insertGarage(syncModel.getGarageList());

            //Inserisco gli attributi
            attributesDao.insertAttributes(syncModel.getAttributesList());

            //Inserisco il Battery log
            batteryLogDao.insetBatteryLogs(syncModel.getBatteryLogList());

            //Inserisco i BT
            bluetoothDao.insertBluetooths(syncModel.getBluetoothList());

            //Inserisco i componenti
            componentDao.insertComponents(syncModel.getComponentList());

            //Inserisco le configurations
            configurationDao.insertConfigurations(syncModel.getConfigurationList());

            //Inerisco gli error log
            errorLogDao.insertErrorLogs(syncModel.getErrorLogList());

            //inserisco le evalutation
            evaluationDao.insertEvaluations(syncModel.getEvaluationList());

            //Inserisco i report
            reportDao.insertReport(syncModel.getReportList());

            //Inserisco i testBattery
            testBatteryDao.insertTestsBattery(syncModel.getTestBatteryList());

            //Inserisco i testBatteryData
            testBatteryDataDao.insertTestBatteryDatas(syncModel.getTestBatteryDataList());

            //Inserisco i testDealers
            testDealersDao.insertTestsDealers(syncModel.getTestDealersDataList());

            //Inserisco i Test
            testDao.insertTests(syncModel.getTestList());

            //Inserisco i TestMotor
            testMotorDao.insertTestMotors(syncModel.getTestMotorList());

            //Inserisco i TestMotorData
            testMotorDataDao.insertTestMotorDatas(syncModel.getTestMotorDataList());

            //Inserisco i UserRecord
            userRecordDao.insertUserRecords(syncModel.getUserRecordList());

            // Only marked successful after every insert returned. If any call throws, this is
            // skipped, and endTransaction rolls back all rows written since beginTransaction.
            database.setTransactionSuccessful();

        } catch (Exception exception) {
            exception.printStackTrace();
            // The rethrow compiles without a throws clause because the try body throws no checked
            // exceptions. Callers therefore see the original runtime exception after it is
            // printed.
            throw exception;
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise. Because
            // this runs in finally, the transaction is never left open.
            database.endTransaction();
        }
    }

    /**
     * Unlike insertRemoteRecord, this and the other syslog inserts run outside any transaction
     * opened here. A failure part-way leaves whatever rows the DAO had already written.
     */
    public void insertSyslogFailures(List<SyslogFailure> syslogFailures) {
        syslogFailureDao.insertSyslogFailures(syslogFailures);
    }

    public List<SyslogFailure> getSyslogFailures(String idRecord) {
        return syslogFailureDao.getSyslogFailures(idRecord);
    }

    public List<SyslogState> getSyslogStates(String idRecord) {
        return syslogStateDao.getSyslogStates(idRecord);
    }

    public void insertsyslogStates(List<SyslogState> syslogStates) {
        syslogStateDao.insertSyslogStates(syslogStates);
    }

    /**
     * Failed-charge entries are stored and read through syslogFailureDao; there is no separate DAO
     * for them.
     */
    public void insertSyslogFailedCharge(List<SyslogFailedCharge> list) {
        syslogFailureDao.insertSyslogFailedCharge(list);
    }

    public List<SyslogFailedCharge> getSyslogFailedCharge(String idRecord) {
        return syslogFailureDao.getSyslogFailedCharge(idRecord);
    }

    /**
     * Returns the number of rows in the joined result for one record, not a count of columns.
     */
    public int getRecordFieldCount(String recordId) {
        final SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Each LEFT JOIN multiplies the row count by the number of matching child rows, or by 1
        // when there are none. The comma join with user_registration multiplies it by the number
        // of registration rows whose record_id differs from this one. Example: garage has 2 rows
        // and bluetooth has 3 for the record, the other children are empty, and 2 registrations
        // belong to other records, giving 2*3*2 = 12. With no other registrations, or no such
        // record, the result is 0.
        final Cursor cursor = database.rawQuery("Select count(*) from record, user_registration " +
                "LEFT JOIN garage on garage.record_id = record.record_id " +
                "LEFT JOIN bluetooth on bluetooth.record_id = record.record_id " +
                "LEFT JOIN attributes on attributes.record_id = record.record_id " +
                "LEFT JOIN configuration on configuration.record_id = record.record_id " +
                "LEFT JOIN component on component.record_id = record.record_id " +
                "LEFT JOIN report on report.record_id = record.record_id " +
                "LEFT JOIN user_record on user_record.record_id = record.record_id " +
                "LEFT JOIN errorlog on errorlog.record_id = record.record_id " +
                "LEFT JOIN batterylog on batterylog.record_id = record.record_id " +
                "LEFT JOIN test on test.record_id = record.record_id " +
                "LEFT JOIN test_motor on test_motor.record_id = record.record_id " +
                "LEFT JOIN test_motor_data on test_motor_data.record_id = record.record_id " +
                "LEFT JOIN test_battery on test_battery.record_id = record.record_id " +
                "LEFT JOIN test_battery_data on test_battery_data.record_id = record.record_id " +
                "LEFT JOIN test_dealers_data on test_dealers_data.record_id = record.record_id " +
                "LEFT JOIN evaluation on evaluation.record_id = record.record_id " +
                "WHERE record.record_id = ?" +
                "AND record.record_id != user_registration.record_id", new String[]{recordId});
        // Stays 0 when the cursor is null or has no row.
        int fieldsCount = 0;
        // count(*) returns one row. moveToFirst is still needed to place the cursor on that row
        // before getInt(0) reads it.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            fieldsCount = cursor.getInt(0);
        }
        // Closes the cursor on the normal path, so it is not leaked after the value is read.
        if (cursor != null) cursor.close();
        return fieldsCount;
    }

    /**
     * Returns only what customerDao.getCustomersToUpdate selects, not every stored customer.
     */
    public List<Customer> getCustomerList() {
        return customerDao.getCustomersToUpdate();
    }

    /**
     * Like getCustomerList, this returns the installations that the DAO selects for update.
     */
    public List<Installation> getInstallationList() {
        return installationDao.getInstalltionsToUpdate();
    }

    /**
     * Unlike the customer and installation getters, this calls mowerDao.getMowers rather than a
     * method named for update.
     */
    public List<Mower> getMowerList() {
        return mowerDao.getMowers();
    }

    /**
     * The list goes straight to the DAO without a transaction or progress listener, so rows
     * written before a failure stay in place.
     */
    public void insertCustomers(List<Customer> customerList) {
        customerDao.insertCustomers(customerList);
    }

    /**
     * Like insertCustomers, this runs outside any transaction opened by this class.
     */
    public void insertInstallations(List<Installation> installationList) {
        installationDao.insertInstallations(installationList);
    }
}
