/*
 * Turns one stored robot configuration record into human-readable report text, grouped into
 * ConfigGroup lists for display. The constructor decodes the record through ConfigManager and the
 * codec's fromDb, then reads the distance unit flag. After that, concrete subclasses build each
 * group from the protected helpers. Each helper looks up an item by key in config.getConfig() and
 * renders its value through Android string resources and the stored date formatter.
 * getConfigGroups, getStats and getErrors assemble those groups in a fixed order, and the nested
 * Report4000 and ReducedMenuReport change which groups appear based on program id and config
 * version.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.codec;

import android.content.res.Resources;
import android.util.Log;
import android.util.SparseArray;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.modelli.Robots;
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.DIYDateItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.DateItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base for model-specific reports. Subclasses supply the abstract group getters, and the public
 * list methods call each getter once for the null check and once more to add it, so a getter
 * should return equivalent groups on repeated calls.
 */
public abstract class Report {
    /**
     * Resource ids indexed by the language code passed to getLanguage, so the position of each
     * entry is the code it represents; reordering changes which name a stored code displays.
     */
    static final int[] LANGUAGES = new int[]{R.string.english, R.string.italian, R.string.german, R.string.french, R.string.spanish, R.string.portuguese, R.string.dutch, R.string.danish, R.string.czechoslovak, R.string.finnish, R.string.swedish, R.string.polish, R.string.russian};
    private static final String NULL_ADDRESS = "00:00:00:00:00:00";
    private static final String NULL_PHONE = "0000000000000000";
    /**
     * Single-bit values (1, 2, 4), so several validation conditions can be ORed into one byte and
     * tested independently.
     */
    protected final byte CONFIG_VALIDATION_SAFETY_LIFT_DISABLED = (byte) 1;
    protected final byte CONFIG_VALIDATION_EMERGENCY_DISABLED = (byte) 2;
    protected final byte CONFIG_VALIDATION_NO_BLUETOOTH = (byte) 4;
    protected final String intFormat = "%d";
    /**
     * Passed as the format argument of confiDurationText to select the h:mm layout; any other
     * value, SECONDS included, selects h:mm:ss.
     */
    protected static final long MINUTES = 1440;
    protected static final long SECONDS = 86400;
    /**
     * True when the stored distance_format byte is nonzero; getDistance and getSpeed switch to
     * feet and inches when it is set.
     */
    protected boolean FEET = false;
    /**
     * Same factors that getDistance and getSpeed apply as inline literals.
     */
    protected final double METERS_TO_FEET = 3.28084d;
    protected final double CMMETERS_TO_FEET = 0.0328084d;
    protected final double MILLIMETER_TO_INCH = 0.03937d;
    protected DateFormat mDateFormatter;
    protected boolean hasGsm = false;
    protected boolean isBrushless;
    protected int mConfigVersion;
    /**
     * Decoded configuration for this record; every helper reads items from its getConfig() map by
     * string key.
     */
    protected ConfigCodDecodInterface config;
    protected DateFormat mTimeFormatter;
    protected Resources mRes;
    protected byte mProgramId;
    protected String mRecordId;

    /**
     * Loads the codec for the program and config version, fills it from the DAO's map, then
     * derives FEET. fromDb must run before the distance_format lookup, or the item would not be
     * present yet.
     */
    public Report(String serial, DateFormat dateFormatter, DateFormat timeFormatter, Resources res, byte program, Config_DAO config_dao) {
        boolean z = true;
        this.mProgramId = program;
        this.mRecordId = serial;
        this.mDateFormatter = dateFormatter;
        this.mTimeFormatter = timeFormatter;
        this.mRes = res;
        this.mConfigVersion = config_dao.getConfigVersion();
        // Decides whether getConfigGroups includes phone options in the base layout.
        this.hasGsm = Robots.hasGsmBoard(program);
        this.config = ConfigManager.getConfig(program, config_dao.getConfigVersion(), null);
        this.config.fromDb(config_dao.getConfigMap());
        // A missing distance_format key yields a null item, and unboxing it throws
        // NullPointerException, which falls back to metric.
        try {
            if (((ByteItem) this.config.getConfig().get("distance_format")).getValue().byteValue() == (byte) 0) {
                z = false;
            }
            this.FEET = z;
        } catch (NullPointerException e) {
            this.FEET = false;
        }
    }

    public ConfigCodDecodInterface getConfig() {
        return this.config;
    }

    public String getRecordId() {
        return this.mRecordId;
    }

    /**
     * Builds the configuration section with a double-brace initializer; the anonymous ArrayList
     * subclass keeps a reference to this Report. Order is service, schedule, secondary area,
     * phone, language, setup, security, signal, and null groups are skipped.
     */
    public List<ConfigGroup> getConfigGroups() {
        return new ArrayList<ConfigGroup>() {
            {
                if (Report.this.getService() != null) {
                    add(Report.this.getService());
                }
                if (Report.this.getSchedule() != null) {
                    add(Report.this.getSchedule());
                }
                if (Report.this.getSecondaryArea() != null) {
                    add(Report.this.getSecondaryArea());
                }
                // Phone options depend on the GSM flag computed in the constructor, not on a null
                // check of the group.
                if (Report.this.hasGsm) {
                    add(Report.this.getPhoneOptions());
                }
                if (Report.this.getLangOptions() != null) {
                    add(Report.this.getLangOptions());
                }
                if (Report.this.getSetupOptions() != null) {
                    add(Report.this.getSetupOptions());
                }
                if (Report.this.getSecurityOptions() != null) {
                    add(Report.this.getSecurityOptions());
                }
                if (Report.this.getSignalOptions() != null) {
                    add(Report.this.getSignalOptions());
                }
            }
        };
    }

    /**
     * Statistics section: working stats then motor stats, each only when the subclass returns a
     * non-null group.
     */
    public List<ConfigGroup> getStats() {
        return new ArrayList<ConfigGroup>() {
            {
                if (Report.this.getWorkingStats() != null) {
                    add(Report.this.getWorkingStats());
                }
                if (Report.this.getMotorStats() != null) {
                    add(Report.this.getMotorStats());
                }
            }
        };
    }

    /**
     * Errors section: generic errors then motor errors; an empty list results when both getters
     * return null.
     */
    public List<ConfigGroup> getErrors() {
        return new ArrayList<ConfigGroup>() {
            {
                if (Report.this.getGenericErrors() != null) {
                    add(Report.this.getGenericErrors());
                }
                if (Report.this.getMotorsError() != null) {
                    add(Report.this.getMotorsError());
                }
            }
        };
    }

    public abstract List<ConfigGroup> getAutocheck();

    protected abstract ConfigGroup getService();

    protected abstract ConfigGroup getSchedule();

    protected abstract ConfigGroup getSecondaryArea();

    protected abstract ConfigGroup getPhoneOptions();

    protected abstract ConfigGroup getSetupOptions();

    protected abstract ConfigGroup getSignalOptions();

    protected abstract ConfigGroup getLangOptions();

    protected abstract ConfigGroup getSecurityOptions();

    protected abstract ConfigGroup getWorkingStats();

    protected abstract ConfigGroup getMotorStats();

    protected abstract ConfigGroup getGenericErrors();

    protected abstract ConfigGroup getMotorsError();

    /**
     * Renders a date-valued item with mDateFormatter after logging the key at debug level; a key
     * absent from the map gives an empty string rather than null.
     */
    protected String configDateText(String field) {
        Log.d("FIELD", field);
        ConfigItem item = (ConfigItem) this.config.getConfig().get(field);
        if (item != null) {
            return item.toHuman(this.mDateFormatter);
        }
        return "";
    }

    /**
     * Gets the item's text through toHuman with "%d" and parses it back to an int. An optional
     * textFormat is then applied, for example "12" with "%d min" gives "12 min". Any failure,
     * including a missing key or non-numeric text, is logged and returns null.
     */
    protected String configIntText(String field, String textFormat) {
        ConfigItem<Integer> intg = (ConfigItem) this.config.getConfig().get(field);
        try {
            int value = Integer.valueOf(intg.toHuman(intFormat, Integer.valueOf(-1))).intValue();
            if (textFormat != null) {
                return String.format(textFormat, new Object[]{Integer.valueOf(value)});
            }
            return String.valueOf(value);
        } catch (Exception e) {
            Log.e("REPORT: ", "error processing: " + field);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Combines a distance taken from the shift item, rendered as millimetres (unit 2), with the
     * on/off state of field. For example shift 150 in metric mode gives "150.00 mm - (" plus the
     * on text and ")". Any exception returns the literal "0 - (off)".
     */
    protected String wireShift(String field, String shift) {
        try {
            return getDistance(Integer.valueOf(((ConfigItem) this.config.getConfig().get(shift)).toHuman(intFormat, Integer.valueOf(-1))), 2) + " - (" + onOff(field) + ")";
        } catch (Exception e) {
            e.printStackTrace();
            return "0 - (off)";
        }
    }

    /**
     * Like configIntText but keeps only the low 16 bits, so a stored negative is shown as
     * unsigned: "-2" becomes 65534 and "-1" becomes 65535.
     */
    protected String configUIntText(String field, String textFormat) {
        ConfigItem<Integer> intg = (ConfigItem) this.config.getConfig().get(field);
        try {
            int value = Integer.valueOf(intg.toHuman(intFormat, Integer.valueOf(-1))).intValue() & 65535;
            if (textFormat != null) {
                return String.format(textFormat, new Object[]{Integer.valueOf(value)});
            }
            return String.valueOf(value);
        } catch (Exception e) {
            Log.e("REPORT: ", "error processing: " + field);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats a stored count as a duration. With MINUTES the count is minutes shown as h:mm, so
     * 135 gives "2:15". Otherwise it is seconds shown as h:mm:ss, so 3725 gives 1 hour, 2 minutes
     * and 5 seconds, "1:02:05". Zero always returns "00:00". A missing key or unparsable text is
     * not caught and propagates to the caller.
     */
    protected String confiDurationText(String field, long format) {
        int i;
        Long duration = Long.valueOf(((ConfigItem) this.config.getConfig().get(field)).toHuman(intFormat, Integer.valueOf(-1)));
        if (duration.longValue() == 0) {
            return "00:00";
        }
        if (format == MINUTES) {
            i = (int) (duration.longValue() / 60);
            return String.format("%d:%02d", new Object[]{Integer.valueOf(i), Integer.valueOf(((int) duration.longValue()) - (i * 60))});
        }
        i = (int) (duration.longValue() / 3600);
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(i);
        objArr[1] = Integer.valueOf((int) ((duration.longValue() - ((long) (i * 3600))) / 60));
        // Seconds remaining after removing whole hours and whole minutes; for 3725 that is 3725 -
        // (3600 + 120) = 5.
        objArr[2] = Integer.valueOf(((int) duration.longValue()) - ((i * 3600) + (((int) ((duration.longValue() - ((long) (i * 3600))) / 60)) * 60)));
        return String.format("%d:%02d:%02d", objArr);
    }

    protected String getString(int id) {
        return this.mRes.getString(id);
    }

    /**
     * Picks rString when the byte item is 0 and lString for any nonzero value. The named wrappers
     * below rely on this order, so onOff passes off first. A missing key or non-Byte value logs a
     * warning and returns null.
     */
    protected String twoChoiceText(String field, int rString, int lString) {
        try {
            ConfigItem<Byte> intg = (ConfigItem) this.config.getConfig().get(field);
            String other = getString(lString);
            if (intg.getValue().byteValue() == 0) {
                other = getString(rString);
            }
            return other;
        } catch (Exception e) {
            Log.w("CONFIG", "EXCEPTION inquiry " + field);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the byte as an index into ids after taking its absolute value, so -1 selects ids[1].
     * Indexes past the end return null, and that includes -128, whose absolute value as an int is
     * 128.
     */
    protected String getStringByIndex(byte value, int... ids) {
        try {
            return getString(ids[Math.abs(value)]);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Boolean counterpart of the field version: true selects lString, false selects rString.
     */
    protected String twoChoiceText(boolean value, int rString, int lString) {
        if (value) {
            return getString(lString);
        }
        return getString(rString);
    }

    /**
     * Returns choice[value] when the byte lies in 0..choice.length-1; a negative or too-large
     * value, or a missing key, returns null.
     */
    protected String getBumpSensibility(String field, String[] choice) {
        ConfigItem<Byte> intg = (ConfigItem) this.config.getConfig().get(field);
        if (intg != null) {
            byte value = intg.getValue().byteValue();
            for (int i = 0; i < choice.length; i++) {
                if (value == ((byte) i)) {
                    return choice[i];
                }
            }
        }
        return null;
    }

    /**
     * Any index outside LANGUAGES, negative ones included, falls back to the unknown-language
     * string instead of throwing.
     */
    protected String getLanguage(int lang) {
        try {
            return getString(LANGUAGES[lang]);
        } catch (IndexOutOfBoundsException e) {
            return getString(R.string.language_unknown);
        }
    }

    /**
     * 0 is disabled and 1 is enabled; any other value returns null through getStringByIndex.
     */
    protected String rainModeL30(byte value) {
        return getStringByIndex(value, R.string.disabled, R.string.enabled);
    }

    /**
     * 0 is disabled, 1 is pause and 2 is enabled; other values return null.
     */
    protected String rainMode(byte value) {
        return getStringByIndex(value, R.string.disabled, R.string.pause, R.string.enabled);
    }

    protected String rainModeAm4000(byte value) {
        // 0 = disabled, 1 = enabled, higher values are a delay
        int delay = value & 255;
        String text = getString(R.string.disabled);
        if (delay > 0) {
            text = getString(R.string.enabled);
        }
        if (delay > 1) {
            return String.format(getString(R.string.delayed), new Object[]{Integer.valueOf(delay)});
        }
        return text;
    }

    /**
     * unit follows DistanceUnits: 0 is metres, 1 is centimetres and 2 is millimetres. In feet mode
     * each is converted, for example 5 metres gives "16.40 ft". An unknown unit returns an empty
     * string. String.format uses the default locale, so the decimal separator can be a comma.
     */
    protected String getDistance(int value, int unit) {
        String dist = "";
        if (unit == 0) {
            if (this.FEET) {
                dist = String.format("%.2f ft", new Object[]{Double.valueOf(((double) ((float) value)) * 3.28084d)});
            } else {
                dist = String.format("%.2f m", new Object[]{Float.valueOf((float) value)});
            }
        }
        if (unit == 1) {
            if (this.FEET) {
                dist = String.format("%.2f ft", new Object[]{Double.valueOf(((double) ((float) value)) * 0.0328084d)});
            } else {
                dist = String.format("%.2f cm", new Object[]{Float.valueOf((float) value)});
            }
        }
        if (unit == 2) {
            if (this.FEET) {
                dist = String.format("%.2f inch", new Object[]{Double.valueOf(((double) ((float) value)) * 0.03937d)});
            } else {
                dist = String.format("%.2f mm", new Object[]{Float.valueOf((float) value)});
            }
        }
        return dist;
    }

    /**
     * Compares a wire setting with its default value: above it reads max, below it reads min, and
     * equal reads medium.
     */
    protected String wireDistance(int wire, int defaultValue) {
        if (wire > defaultValue) {
            return this.mRes.getString(R.string.max);
        }
        if (wire < defaultValue) {
            return this.mRes.getString(R.string.min);
        }
        return this.mRes.getString(R.string.medium);
    }

    /**
     * The near flag takes priority. Nonzero near reads min whatever mid holds, nonzero mid reads
     * medium, and both zero reads max. Missing keys are not caught.
     */
    protected String wireDistance(String near, String mid) {
        ByteItem nearItem = (ByteItem) this.config.getConfig().get(near);
        ByteItem midItem = (ByteItem) this.config.getConfig().get(mid);
        if (nearItem.getValue().byteValue() != (byte) 0) {
            return this.mRes.getString(R.string.min);
        }
        if (midItem.getValue().byteValue() != (byte) 0) {
            return this.mRes.getString(R.string.medium);
        }
        return this.mRes.getString(R.string.max);
    }

    protected String onOff(String field) {
        return twoChoiceText(field, R.string.off, R.string.on);
    }

    protected String offOn(String field) {
        return twoChoiceText(field, R.string.on, R.string.off);
    }

    protected String yesNo(String field) {
        return twoChoiceText(field, R.string.no, R.string.yes);
    }

    protected String disabledEnabled(String field) {
        return twoChoiceText(field, R.string.disabled, R.string.enabled);
    }

    protected String autoManual(String field) {
        return twoChoiceText(field, R.string.auto, R.string.manual);
    }

    protected String manualAuto(String field) {
        return twoChoiceText(field, R.string.manual, R.string.auto);
    }

    protected String enabledDisabled(String field) {
        return twoChoiceText(field, R.string.enabled, R.string.disabled);
    }

    protected String enabledDisabled(boolean value) {
        if (value) {
            return getString(R.string.enabled);
        }
        return getString(R.string.disabled);
    }

    /**
     * Metric prints the signed byte as whole metres per minute. Feet mode multiplies by the feet
     * factor, so 20 gives "65.62 ft/min".
     */
    protected String getSpeed(String field) {
        Byte value = (Byte) ((ConfigItem) this.config.getConfig().get(field)).getValue();
        if (this.FEET) {
            return String.format("%.2f ft/min", new Object[]{Double.valueOf(((double) value.byteValue()) * 3.28084d)});
        }
        return String.format("%d m/min", new Object[]{value});
    }

    /**
     * Reads the public value fields directly. Mode 0 with frost 0 gives always low, mode 0 with
     * frost nonzero gives always high, and any nonzero mode gives automatic. Any failure, such as
     * a missing key, gives unknown.
     */
    protected String bladeOptions(String mode, String frost) {
        try {
            ConfigItem modeItem = (ConfigItem) this.config.getConfig().get(mode);
            ConfigItem frostItem = (ConfigItem) this.config.getConfig().get(frost);
            if (((Byte) modeItem.value).byteValue() == (byte) 0 && ((Byte) frostItem.value).byteValue() == (byte) 0) {
                return getString(R.string.always_low);
            }
            if (((Byte) modeItem.value).byteValue() == (byte) 0) {
                return getString(R.string.always_hi);
            }
            return getString(R.string.automatic);
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.unknown);
        }
    }

    protected String bladeSpeed(String lowCut) {
        return twoChoiceText(lowCut, R.string.low_rpm_value, R.string.high_rpm_value);
    }

    protected String bladeL30Speed(String lowCut) {
        return twoChoiceText(lowCut, R.string.l30_low_rpm_value, R.string.l30_high_rpm_value);
    }

    /**
     * Adds 65 to the byte and prints it with %c, so 0 gives 'A' and 1 gives 'B'. The channel label
     * is prefixed after the formatted part is upper-cased.
     */
    protected String getChannel(String field) {
        Byte value = (Byte) ((ConfigItem) this.config.getConfig().get(field)).getValue();
        return getString(R.string.channel) + String.format(" %c", new Object[]{Integer.valueOf(value.byteValue() + 65)}).toUpperCase();
    }

    /**
     * Adds 49 and prints with %c, so 0 gives " C1" and 1 gives " C2".
     */
    protected String getRx4000Channel(String field) {
        return String.format(" C%c", new Object[]{Integer.valueOf(((Byte) ((ConfigItem) this.config.getConfig().get(field)).getValue()).byteValue() + 49)}).toUpperCase();
    }

    /**
     * A missing item of either key reads off. Both zero reads on, unit zero with alarm nonzero
     * reads no filter, and a nonzero unit reads off.
     */
    protected String airMarkerText(String unit, String alarm) {
        ConfigItem<Byte> unitItem = (ConfigItem) this.config.getConfig().get(unit);
        ConfigItem<Byte> initialItem = (ConfigItem) this.config.getConfig().get(alarm);
        if (unitItem == null || initialItem == null) {
            return this.mRes.getString(R.string.off);
        }
        if (unitItem.getValue().byteValue() == (byte) 0 && initialItem.getValue().byteValue() == (byte) 0) {
            return this.mRes.getString(R.string.on);
        }
        if (unitItem.getValue().byteValue() == (byte) 0) {
            return this.mRes.getString(R.string.no_filter);
        }
        return this.mRes.getString(R.string.off);
    }

    // Formats the raw value as a signed number with six decimal digits
    protected String convertCoord(Integer rawCoord) {
        // Integer division truncates toward zero before the split, so a raw value of -5 becomes 0
        // and is printed with a plus sign.
        rawCoord = rawCoord.intValue() / 6;
        // The char codes are '-' and '+'; the sign is taken from the divided value, and the digits
        // come from its absolute value.
        int sign = rawCoord.intValue() < 0 ? 45 : 43;
        // Integer part and six-digit fraction of the divided value, for example raw 270000000
        // becomes 45000000, giving "+45.000000".
        int i = Math.abs(rawCoord.intValue()) / 1000000;
        int j = Math.abs(rawCoord.intValue()) % 1000000;
        return String.format(Locale.getDefault(), "%c%d.%06d", new Object[]{Character.valueOf((char) sign), Integer.valueOf(i), Integer.valueOf(j)});
    }

    /**
     * The text comes from toHuman with no format; a value equal to NULL_ADDRESS is reported as not
     * paired, and anything else is returned as text.
     */
    protected String getRemote(String field) {
        String humanRemote = ((ConfigItem) this.config.getConfig().get(field)).toHuman(null, Integer.valueOf(-1));
        if (humanRemote.equals(NULL_ADDRESS)) {
            return getString(R.string.not_paired);
        }
        return humanRemote;
    }

    /**
     * A null date reads not tested, a day of 255 reads now available, and any other date is
     * formatted with mDateFormatter. A missing key is not caught.
     */
    protected String validationDate(String field) {
        DateItem item = (DateItem) this.config.getConfig().get(field);
        if (item.isNull()) {
            return getString(R.string.not_tested);
        }
        if (item.getDay() == 255) {
            return getString(R.string.now_available);
        }
        return item.toHuman(this.mDateFormatter);
    }

    /**
     * Same rules as the key-based overload, applied to an item the caller already holds.
     */
    protected String validationDate(DIYDateItem diyDateItem) {
        if (diyDateItem.isNull()) {
            return getString(R.string.not_tested);
        }
        if (diyDateItem.getDay() == 255) {
            return getString(R.string.now_available);
        }
        return diyDateItem.toHuman(this.mDateFormatter);
    }

    protected String validationDate(String field, String field1) {
        return validationDate(field);
    }

    /**
     * 0 is the standard border and any nonzero byte is the long border.
     */
    protected String borderLenType(String field) {
        Byte value = ((ByteItem) this.config.getConfig().get(field)).getValue();
        if (value.byteValue() == (byte) 0) {
            return getString(R.string.standard);
        }
        return getString(R.string.longborder);
    }

    /**
     * 0 reads automatic and any nonzero byte reads manual.
     */
    protected String chargeType(String field) {
        Byte value = ((ByteItem) this.config.getConfig().get(field)).getValue();
        if (value.byteValue() == (byte) 0) {
            return getString(R.string.automatic);
        }
        return getString(R.string.manual);
    }

    /**
     * Prints the item's value with %c after the battery label, so the stored value must be a type
     * that %c accepts.
     */
    protected String batteryType(String field) {
        return getString(R.string.li_battery) + " " + String.format("%c", new Object[]{((ConfigItem) this.config.getConfig().get(field)).getValue()});
    }

    /**
     * Index 0..3 maps to disabled, min, medium and max; other values return null.
     */
    protected String noiseControl(String field) {
        return getStringByIndex(((ByteItem) this.config.getConfig().get(field)).getValue().byteValue(), R.string.disabled, R.string.min, R.string.medium, R.string.max);
    }

    /**
     * On only when active is 0 and version is 1, and no-stop when active is 1 and version is 1.
     * Every other pair, including any version 0, reads off.
     */
    protected String getSafetyLift(String isActive, String lift) {
        byte active = ((ByteItem) this.config.getConfig().get(isActive)).getValue().byteValue();
        byte version = ((ByteItem) this.config.getConfig().get(lift)).getValue().byteValue();
        if (active == (byte) 0 && version == (byte) 1) {
            return getString(R.string.on);
        }
        if (active == (byte) 1 && version == (byte) 1) {
            return getString(R.string.no_stop);
        }
        return getString(R.string.off);
    }

    /**
     * Mirror of getSafetyLift for version 0. Active 0 reads on and active 1 reads no-stop; any
     * other combination reads off.
     */
    protected String getMotionSensor(String isActive, String lift) {
        byte active = ((ByteItem) this.config.getConfig().get(isActive)).getValue().byteValue();
        byte version = ((ByteItem) this.config.getConfig().get(lift)).getValue().byteValue();
        if (active == (byte) 0 && version == (byte) 0) {
            return getString(R.string.on);
        }
        if (active == (byte) 1 && version == (byte) 0) {
            return getString(R.string.no_stop);
        }
        return getString(R.string.off);
    }

    /**
     * An isActive byte of 0 means on. The spiral value is appended in parentheses, with 0 shown as
     * the default label and, for example, 3 shown as "( 3 )". A nonzero isActive returns only the
     * off text.
     */
    protected String formatSpiral(String isActive, String defaultField) {
        int spiralValue = ((Byte) ((ConfigItem) this.config.getConfig().get(defaultField)).getValue()).intValue();
        String text;
        if (((ByteItem) this.config.getConfig().get(isActive)).getValue().byteValue() == (byte) 0) {
            text = getString(R.string.on);
            if (spiralValue == 0) {
                return text + " ( " + getString(R.string.default_value) + " )";
            }
            return text + " ( " + String.format("%d", new Object[]{Integer.valueOf(spiralValue)}) + " )";
        }
        text = getString(R.string.off);
        return text;
    }

    /**
     * 0 reads v0 and any nonzero byte reads v1.
     */
    protected String safetyLiftVersion(String name) {
        return twoChoiceText(name, R.string.v0, R.string.v1);
    }

    /**
     * A stored number equal to NULL_PHONE is shown as unavailable; otherwise the string is
     * returned unchanged.
     */
    protected String getPhones(String field) {
        String phone = (String) ((ConfigItem) this.config.getConfig().get(field)).getValue();
        String phones = NULL_PHONE;
        if (phone.equals(phones)) {
            return getString(R.string.not_available_phone);
        }
        return phone;
    }

    /**
     * Passed when any bit of mask is set in the 16-bit value; for example mask 4 with value 6
     * passes and mask 1 with value 6 does not.
     */
    protected String testPassed(String field, int mask) {
        if (((((Short) ((ConfigItem) this.config.getConfig().get(field)).getValue()).intValue() & mask) & 65535) != 0) {
            return getString(R.string.passed);
        }
        return getString(R.string.not_passed);
    }

    /**
     * A missing or unreadable item leaves the byte at 0, so failure reports "B"; any nonzero byte
     * reports "C".
     */
    protected String getVt5BatteryType(String field) {
        byte bitWise = (byte) 0;
        try {
            bitWise = ((ByteItem) this.config.getConfig().get(field)).getValue().byteValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitWise == (byte) 0) {
            return "B";
        }
        return "C";
    }

    /**
     * A missing item prints char code 45, which is "-", the same text the catch branch returns.
     */
    protected String getRawBatteryType(String field) {
        try {
            ConfigItem item = (ConfigItem) this.config.getConfig().get(field);
            byte bitWise = (byte) 45;
            if (item != null) {
                bitWise = ((Byte) item.value).byteValue();
            }
            return String.format("%c", new Object[]{Byte.valueOf(bitWise)});
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }

    /**
     * Maps the Short value 0..3 to the fixed labels. Any other value, a missing item or a failed
     * cast falls back to "----". The SparseArray is rebuilt on each call.
     */
    protected String getBatteryType(String field) {
        int value = 0;
        try {
            ConfigItem item = (ConfigItem) this.config.getConfig().get(field);
            if (item != null) {
                value = ((Short) item.value).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SparseArray<String>() {
            {
                put(0, "----");
                put(1, "2.8 V");
                put(2, "5.9 V");
                put(3, "8.7 V");
            }
        }.get(value, "----");
    }

    /**
     * Reduced layout built on Report4000: service, the schedule groups, setup, security and, from
     * config version 4, machine info. Language, phone, signal and secondary-area groups are
     * omitted.
     */
    public abstract static class ReducedMenuReport extends Report4000 {
        static final int FUNCTION_MODE_COUNT = 2;

        public ReducedMenuReport(String serial, DateFormat dateFormatter, DateFormat timeFormatter, Resources res, byte program, Config_DAO config_dao) {
            super(serial, dateFormatter, timeFormatter, res, program, config_dao);
        }

        @Override
        public List<ConfigGroup> getConfigGroups() {
            return new ArrayList<ConfigGroup>() {
                {
                    if (ReducedMenuReport.this.getService() != null) {
                        add(ReducedMenuReport.this.getService());
                    }
                    if (ReducedMenuReport.this.getScheduleL60() != null) {
                        // The schedule arrives as a list, and addAll flattens it into the section.
                        addAll(ReducedMenuReport.this.getScheduleL60());
                    }
                    if (ReducedMenuReport.this.getSetupOptions() != null) {
                        add(ReducedMenuReport.this.getSetupOptions());
                    }
                    if (ReducedMenuReport.this.getSecurityOptions() != null) {
                        add(ReducedMenuReport.this.getSecurityOptions());
                    }
                    if (ReducedMenuReport.this.mConfigVersion >= 4 && ReducedMenuReport.this.getMachineInfo() != null) {
                        add(ReducedMenuReport.this.getMachineInfo());
                    }
                }
            };
        }

        public abstract List<ConfigGroup> getScheduleL60();
    }

    /**
     * Report layout whose phone group depends on connect capability rather than the GSM flag, and
     * which appends machine and base-station groups according to config version.
     */
    public abstract static class Report4000 extends Report {
        /**
         * True when the program id appears in either the connect list or the optional-connect
         * list.
         */
        protected boolean getHasConnect() {
            return ProgramID.contain(ProgramID.CONNECT_MOWER, this.mProgramId) || ProgramID.contain(ProgramID.OPTIONAL_CONNECT_MOWER, this.mProgramId);
        }

        public Report4000(String serial, DateFormat dateFormatter, DateFormat timeFormatter, Resources res, byte program, Config_DAO config_dao) {
            super(serial, dateFormatter, timeFormatter, res, program, config_dao);
        }

        @Override
        public List<ConfigGroup> getConfigGroups() {
            return new ArrayList<ConfigGroup>() {
                {
                    if (Report4000.this.getService() != null) {
                        add(Report4000.this.getService());
                    }
                    if (Report4000.this.getHasConnect()) {
                        add(Report4000.this.getPhoneOptions());
                    }
                    if (Report4000.this.getLangOptions() != null) {
                        add(Report4000.this.getLangOptions());
                    }
                    if (Report4000.this.getSetupOptions() != null) {
                        add(Report4000.this.getSetupOptions());
                    }
                    if (Report4000.this.getSecurityOptions() != null) {
                        add(Report4000.this.getSecurityOptions());
                    }
                    if (Report4000.this.getSignalOptions() != null) {
                        add(Report4000.this.getSignalOptions());
                    }
                    if (Report4000.this.getSecondaryArea() != null) {
                        add(Report4000.this.getSecondaryArea());
                    }
                    if (Report4000.this.mConfigVersion >= 4 && Report4000.this.getMachineInfo() != null) {
                        add(Report4000.this.getMachineInfo());
                    }
                    if (Report4000.this.mConfigVersion > 4) {
                        add(Report4000.this.getBaseStationInfo());
                    }
                }
            };
        }

        protected abstract ConfigGroup getBaseStationInfo();

        protected abstract ConfigGroup getMachineInfo();

        public abstract List<ConfigGroup> getProfile(int profile);
    }

    /**
     * Compile-time-only annotation naming the unit codes that getDistance accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DistanceUnits {
        int CENTIMETERS = 1;
        int METERS = 0;
        int MILLIMETERS = 2;
    }
}
