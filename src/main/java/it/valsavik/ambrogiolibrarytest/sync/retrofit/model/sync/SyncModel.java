/*
 * Gson target for a full sync reply: the account and app ids plus one list per entity kind, each
 * bound to its JSON key by @SerializedName. Every list starts empty, through the field
 * initializers or the constructor. Because Gson builds objects through a no-argument constructor
 * when one exists, a key absent from the JSON leaves an empty list rather than null. The getters
 * hand out the stored list itself and the setters replace it, so the model keeps no copies of its
 * own.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyncModel {

    /**
     * Filled from account_uuid, the same key ApiTester sends in its query maps.
     */
    @SerializedName("account_uuid")
    private String accoutId;
    @SerializedName("appid")
    private String appId;

    /**
     * These four lists have no initializer here and are created in the constructor instead. Gson
     * still finds them empty when their keys are missing.
     */
    @SerializedName("evaluation")
    private List<Evaluation> evaluationList;

    @SerializedName("bluetooth")
    private List<Bluetooth> bluetoothList;

    @SerializedName("test_motor_data")
    private List<TestMotorData> testMotorDataList;

    @SerializedName("attributes")
    private List<Attributes> attributesList;
    /**
     * The remaining lists are created empty at declaration. The result is the same as the
     * constructor's, so every list is non-null after construction.
     */
    @SerializedName("configuration")
    private List<Configuration> configurationList = new ArrayList<>();
    @SerializedName("test_battery_data")
    private List<TestBatteryData> testBatteryDataList = new ArrayList<>();
    @SerializedName("garage")
    private List<Garage> garageList = new ArrayList<>();
    @SerializedName("test_motor")
    private List<TestMotor> testMotorList = new ArrayList<>();
    @SerializedName("errorlog")
    private List<ErrorLog> errorLogList = new ArrayList<>();
    @SerializedName("component")
    private List<Component> componentList = new ArrayList<>();
    @SerializedName("test_battery")
    private List<TestBattery> testBatteryList = new ArrayList<>();
    @SerializedName("batterylog")
    private List<BatteryLog> batteryLogList = new ArrayList<>();
    @SerializedName("user_record")
    private List<UserRecord> userRecordList = new ArrayList<>();
    @SerializedName("record")
    private List<Record> recordList = new ArrayList<>();
    @SerializedName("report")
    private List<Report> reportList = new ArrayList<>();
    @SerializedName("test_dealers_data")
    private List<TestDealersData> testDealersDataList = new ArrayList<>();
    @SerializedName("test")
    private List<Test> testList = new ArrayList<>();

    /**
     * Runs before Gson reads any JSON, so any list key present in the reply replaces the empty
     * list set up here.
     */
    public SyncModel(){
        this.attributesList = new ArrayList<>();
        this.bluetoothList = new ArrayList<>();
        this.evaluationList = new ArrayList<>();
        this.testMotorDataList = new ArrayList<>();
    }

    public String getAccoutId() {
        return accoutId;
    }

    public void setAccoutId(String accoutId) {
        this.accoutId = accoutId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model's contents directly.
     */
    public List<Configuration> getConfigurationList() {
        return configurationList;
    }

    /**
     * Stores whatever list is given, including null. Unlike the setters in Test, there is no null
     * guard, so a later getConfigurationList().size() would throw.
     */
    public void setConfigurationList(List<Configuration> configurations) {
        this.configurationList = configurations;
    }

    public List<TestBatteryData> getTestBatteryDataList() {
        return testBatteryDataList;
    }

    public void setTestBatteryDataList(List<TestBatteryData> testBatteryDataList) {
        this.testBatteryDataList = testBatteryDataList;
    }

    public List<Garage> getGarageList() {
        return garageList;
    }

    public void setGarageList(List<Garage> garageList) {
        this.garageList = garageList;
    }

    public List<TestMotor> getTestMotorList() {
        return testMotorList;
    }

    public void setTestMotorList(List<TestMotor> testMotorList) {
        this.testMotorList = testMotorList;
    }

    public List<ErrorLog> getErrorLogList() {
        return errorLogList;
    }

    public void setErrorLogList(List<ErrorLog> errorLogList) {
        this.errorLogList = errorLogList;
    }

    public List<Component> getComponentList() {
        return componentList;
    }

    /**
     * The parameter spelling differs from the field, but the assignment still targets
     * componentList.
     */
    public void setComponentList(List<Component> componendList) {
        this.componentList = componendList;
    }

    public List<TestBattery> getTestBatteryList() {
        return testBatteryList;
    }

    public void setTestBatteryList(List<TestBattery> testBatteryList) {
        this.testBatteryList = testBatteryList;
    }

    public List<BatteryLog> getBatteryLogList() {
        return batteryLogList;
    }

    public void setBatteryLogList(List<BatteryLog> batteryLogList) {
        this.batteryLogList = batteryLogList;
    }

    public List<UserRecord> getUserRecordList() {
        return userRecordList;
    }

    public void setUserRecordList(List<UserRecord> userRecordList) {
        this.userRecordList = userRecordList;
    }

    public List<Record> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<Record> recordList) {
        this.recordList = recordList;
    }

    public List<Report> getReportList() {
        return reportList;
    }

    public void setReportList(List<Report> reportList) {
        this.reportList = reportList;
    }

    public List<TestDealersData> getTestDealersDataList() {
        return testDealersDataList;
    }

    public void setTestDealersDataList(List<TestDealersData> testDealersDataList) {
        this.testDealersDataList = testDealersDataList;
    }

    public List<Test> getTestList() {
        return testList;
    }

    public void setTestList(List<Test> testList) {
        this.testList = testList;
    }

    /**
     * The getters and setters for the four constructor-initialised lists sit here, separate from
     * the others, but they follow the same pattern with no copying or null checks.
     */
    public List<Attributes> getAttributesList() {
        return attributesList;
    }

    public void setAttributesList(List<Attributes> attributesList) {
        this.attributesList = attributesList;
    }

    public List<Bluetooth> getBluetoothList() {
        return bluetoothList;
    }

    public void setBluetoothList(List<Bluetooth> bluetoothList) {
        this.bluetoothList = bluetoothList;
    }

    public List<Evaluation> getEvaluationList() {
        return evaluationList;
    }

    public void setEvaluationList(List<Evaluation> evaluationList) {
        this.evaluationList = evaluationList;
    }

    public List<TestMotorData> getTestMotorDataList() {
        return testMotorDataList;
    }

    public void setTestMotorDataList(List<TestMotorData> testMotorDataList) {
        this.testMotorDataList = testMotorDataList;
    }
}
