/*
 * Shared base for DIY reports: it holds the bit values of the validation mask, the beyond-wire
 * threshold and the area count used by subclasses. The constructor runs the Report constructor
 * first and sets the area count afterwards. Both validation methods decode the mask the same way
 * and append the same suffix to the date text. They differ only in how the date is rendered: by
 * field name, or from a DIYDateItem.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.DIY;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;

public abstract class ReportDIY extends Report {

    /**
     * Bit values in the validation mask: 1 marks the safety lift as disabled, and 2 marks that
     * there is no Bluetooth.
     */
    protected final byte CONFIG_VALIDATION_SAFETY_LIFT_DISABLED = 1;
    protected final byte CONFIG_VALIDATION_NO_BLUETOOTH = 2;

    /**
     * Passed by Report2 to wireDistance together with the beyond_wire_distance value.
     */
    protected final int STEP_BEYOND_WIRE_THRESHOLD = 182;

    protected int AREA_COUNT;

    public ReportDIY(String dataFormat, DateFormat dateFormatter, DateFormat timeFormatter, Resources resources, byte apiVersion_mode, Config_DAO DBConfig) {
        super(dataFormat, dateFormatter, timeFormatter, resources, apiVersion_mode, DBConfig);
        // Until this call returns, AREA_COUNT holds the int default 0. Anything run from the
        // superclass constructor would therefore see no areas.
        setAreaCount(apiVersion_mode);
    }

    private void setAreaCount(byte apiVersion_mode) {
        // The API version argument is not read, so every instance gets one area.
        AREA_COUNT = 1;
    }

    @Override
    protected String validationDate(String dateReportFieldName, String maskReportFieldName) {
        byte mask = ((ConfigDefs.ByteItem) config.getConfig().get(maskReportFieldName)).getValue();
        String disabled = "";
        // Worked example: a mask of 3 gives the disabled_device text followed by " L B", a mask of
        // 2 gives it followed by " B", and a mask of 0 leaves the suffix empty.
        if( (mask & (CONFIG_VALIDATION_NO_BLUETOOTH | CONFIG_VALIDATION_SAFETY_LIFT_DISABLED)) != 0 ) {
            disabled = getString(R.string.disabled_device);
            if ((mask & CONFIG_VALIDATION_SAFETY_LIFT_DISABLED) != 0)
                disabled += " L";
            if ((mask & CONFIG_VALIDATION_NO_BLUETOOTH) != 0)
                disabled += " B";
        }
        return validationDate(dateReportFieldName)+disabled;
    }

    protected String validationDIYDate(String dateReportFieldName, String maskReportFieldName) {
        byte mask = ((ConfigDefs.ByteItem) config.getConfig().get(maskReportFieldName)).getValue();
        String disabled = "";
        if( (mask & (CONFIG_VALIDATION_NO_BLUETOOTH | CONFIG_VALIDATION_SAFETY_LIFT_DISABLED)) != 0 ) {
            disabled = getString(R.string.disabled_device);
            if ((mask & CONFIG_VALIDATION_SAFETY_LIFT_DISABLED) != 0)
                disabled += " L";
            if ((mask & CONFIG_VALIDATION_NO_BLUETOOTH) != 0)
                disabled += " B";
        }
        // The date item is cast to DIYDateItem, which selects the validationDate overload taking
        // an item rather than a field name.
        return validationDate((ConfigDefs.DIYDateItem)config.getConfig().get(dateReportFieldName))+disabled;
    }


}
