/*
 * Builds display text for robot log records, choosing the lookup by the record's type. Battery
 * entries get a title plus a formatted value, error entries a title or description, and status and
 * other entries a string resource. Error descriptions, causes and solutions are looked up in the
 * device language and are looked up again in English when that lookup yields null.
 */
package it.valsavik.ambrogiolibrary.commonutilities;

import android.content.Context;

import com.zaldetec.valdalor.commons.trac.BatteryLogXmlParser;
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog;
import it.valsavik.ambrogiolibrary.database.model.BatteryLog_DAO;

import java.util.Locale;

public class LogUtils {
    private final static String DEFAULT_LANG = "en";
    /**
     * Battery log codes whose values are not voltages and get their own format in encodeValue.
     */
    private final static int DEGREE = 25;
    private final static int LWHEEL_INFO = 29;
    private final static int RWHEEL_INFO = 30;

    Context context;
    final String lang;

    public LogUtils(Context context){
        this.context = context;
        // The language is captured once here, so this instance does not see a later locale change.
        lang = Locale.getDefault().getLanguage().toLowerCase();
    }

    public String getRecordTitle(AmbrogioLog log) {
        if (log.getType() == 1)
            return ErrorLogXmlParser.Companion.findTitle(log.getCode(), Locale.getDefault().getLanguage().toLowerCase());
        else if (log.getType() == 0) {
            // Type 0 records must be BatteryLog_DAO instances, or the cast fails.
            BatteryLog_DAO bl = (BatteryLog_DAO) log;
            int code = log.getCode();
            return BatteryLogXmlParser.Companion.findTitle(code, lang) + " (" + encodeValue(code, bl.getValue()) + ")";
        }
        else if (log.getType() == 3) {
            String description = ErrorLogXmlParser.Companion.getInstance().findError(log.getCode(), lang).getDescription();
            if (description == null)
                return ErrorLogXmlParser.Companion.getInstance().findError(log.getCode(), DEFAULT_LANG).getDescription();
            return description;
        }
        else if (log.getType() == 2) {
            // Status titles come from a resource array indexed directly by the code, so code 0
            // maps to the first entry.
            String[] status = context.getResources().getStringArray(R.array.report_robot_status);
            if (log.getCode() == 9998)
                return context.getString(R.string.rain);
            else if (log.getCode() == 9999)
                return context.getString(R.string.not_rain);
            else {
                /* Codes outside the status array get a placeholder title */
                try {
                    return status[log.getCode()];
                } catch (Exception e) {
                    return String.format("Unknown [%d]", log.getCode());
                }
            }
        }
        else if (log.getType() == 4) {
            if (log.getCode() == 9997)
                return context.getString(R.string.position_error);
            else if (log.getCode() == 9996)
                return context.getString(R.string.compass_error);
            else if (log.getCode() == 9995)
                return context.getString(R.string.lift_error);
            else
                return String.format("Unknown [%d]", log.getCode());
        }
        // Any other type yields an empty string, not null.
        return "";
    }

    /**
     * The degree code shows the raw value with a degree sign. The wheel codes pack current in
     * tenths of an ampere above the low byte and temperature in the low byte, so 2585 (0x0A19)
     * gives "1.0A - 25°". Other codes are hundredths of a volt, so 1250 gives "12.50 V".
     */
    private String encodeValue(int code, int value) {
        if (code == DEGREE)
            return String.format("%d°", value);
        if (code == LWHEEL_INFO || code == RWHEEL_INFO) {
            int current = value >>> 8;
            int temperature = value & 0xFF;
            return String.format("%.1fA - %d°", current/10f, temperature);
        }
        return String.format("%5.2f V", value/100f);
    }

    /**
     * When the localized solution is null, the lookup is repeated in English, and a null English
     * result is returned as is.
     */
    public String getErrorSolving(AmbrogioLog log) {
        String r = ErrorLogXmlParser.Companion.getInstance().findError(log.getCode(), lang).getSolving();
        if (r == null)
            return ErrorLogXmlParser.Companion.getInstance().findError(log.getCode(), DEFAULT_LANG).getSolving();
        return r;
    }

    public String getErrorCause(AmbrogioLog log) {
        String r = ErrorLogXmlParser.Companion.getInstance().findError(log.getCode(), lang).getCause();
        if (r == null)
            return ErrorLogXmlParser.Companion.getInstance().findError(log.getCode(), DEFAULT_LANG).getCause();
        return r;
    }

    /**
     * Reads the battery log description in the captured language only, with no English fallback.
     */
    public String getDescription(AmbrogioLog log) {
        return BatteryLogXmlParser.Companion.getBatteryLog(log.getCode(), lang).getDescription();
    }
}
