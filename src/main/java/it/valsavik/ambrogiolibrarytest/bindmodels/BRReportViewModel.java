/*
 * Wraps one report for data binding and for passing between Android components as a Parcelable.
 * The public constructor turns the raw report values into display text once, so the getters return
 * text that is already formatted. The parcel constructor and writeToParcel carry that formatted
 * text, so nothing is reformatted after unparceling. createFromReport is the entry point from a
 * stored report, and setNotes is the only mutator.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Report_DAO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BRReportViewModel extends BaseObservable implements Parcelable {

    private String reportDate;
    private String reportTime;

    private String robotDate;
    private String robotTime;
    private String operatorName;
    private String reportNotes;
    private boolean isLight;
    /**
     * Battery reading in hundredths of a volt, as both battery getters divide it by 100.
     */
    private int robotBattery;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with the battery int
     * between robotTime and operatorName and the flag stored as an int. Changing one side without
     * the other shifts every later value.
     */
    protected BRReportViewModel(Parcel in) {
        reportDate = in.readString();
        reportTime = in.readString();
        robotDate = in.readString();
        robotTime = in.readString();
        robotBattery = in.readInt();
        operatorName = in.readString();
        reportNotes = in.readString();
        isLight = in.readInt() != 0;
    }

    public BRReportViewModel(String timestamp, String robotDate, String robotTime, int robotBattery, String operatorName, String notes, boolean isLight) {
        SimpleDateFormat inpDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat inpTimeFormat = new SimpleDateFormat("HH:mm:ss");
        DateFormat outDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        DateFormat outTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

        // The converted timestamp must hold the date and the time separated by a newline: index 0
        // becomes reportDate and index 1 becomes reportTime.
        String[] dtStr = Commons.convertDateFromISO8601(timestamp).split("\n");

        this.reportDate = dtStr[0];
        this.reportTime = dtStr[1];
        // The robot date is parsed as yyyy-MM-dd and the time as HH:mm:ss, then reformatted in the
        // device locale's short style. If parsing fails, the exception is only printed, and the
        // value that failed stays null along with any after it.
        try {
            this.robotDate = outDateFormat.format(inpDateFormat.parse(robotDate));
            this.robotTime = outTimeFormat.format(inpTimeFormat.parse(robotTime));

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.robotBattery = robotBattery;
        this.operatorName = operatorName;
        this.reportNotes = notes;
        this.isLight = isLight;
    }

    public static BRReportViewModel createFromReport(Report_DAO report) {
        return new BRReportViewModel(report.getTimestamp(), report.getRobot_date(), report.getRobot_time(), report.getRobot_battery(), report.getUsername(), report.getNotes(), report.isLight());
    }

    public static final Creator<BRReportViewModel> CREATOR = new Creator<BRReportViewModel>() {
        @Override
        public BRReportViewModel createFromParcel(Parcel in) {
            return new BRReportViewModel(in);
        }

        @Override
        public BRReportViewModel[] newArray(int size) {
            return new BRReportViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportDate);
        dest.writeString(reportTime);
        dest.writeString(robotDate);
        dest.writeString(robotTime);
        dest.writeInt(robotBattery);
        dest.writeString(operatorName);
        dest.writeString(reportNotes);
        dest.writeInt(isLight ? 1 : 0);
    }

    @Bindable
    public String getReportDate() {
        return reportDate;
    }

    @Bindable
    public String getReportTime() {
        return reportTime;
    }

    @Bindable
    public String getRobotDate() {
        return robotDate;
    }

    @Bindable
    public String getRobotTime() {
        return robotTime;
    }

    @Bindable
    public String getOperatorName() {
        return operatorName;
    }

    @Bindable
    public String getNotes() {
        return reportNotes;
    }

    @Bindable
    public boolean getIsLight() {
        return isLight;
    }

    @Bindable
    public int getBatteryVolt() {
        // Integer conversion truncates the volts: 1234 gives 12.
        return (int) (robotBattery / 100.0f);
    }

    @Bindable
    public String getRobotBattery() {
        // For 1234 this yields "12.34 V", with the decimal separator taken from the default
        // locale.
        return String.format("%.2f V", robotBattery / 100.0f);
    }

    /**
     * Notifies when the stored notes were null, when the new value is null, or when the text
     * differs. With "a" stored, setting "a" again changes nothing, while setting "b" replaces it
     * and notifies.
     */
    public void setNotes(String string) {
        if (reportNotes == null) {
            reportNotes = string;
            notifyPropertyChanged(193);
        } else if (string == null || !reportNotes.contentEquals(string)) {
            reportNotes = string;
            notifyPropertyChanged(193);
        }
    }



}
