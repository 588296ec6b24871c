/*
 * Abstract report base for the L30 robot family. The constructor takes the area count from the
 * program id, and subclasses read it through AREA_COUNT. The motor type is built from three config
 * bytes packed into one 3-bit code and looked up against a fixed table. The validation date has
 * the disabled-device flags from the validation byte added to the end.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;

public abstract class ReportL30 extends Report
{
	/**
	 * Bit flags within the validation config byte that validationDate tests; either one set marks
	 * the device as disabled.
	 */
	protected final byte CONFIG_VALIDATION_SAFETY_LIFT_DISABLED = (1 << 0);
	protected final byte CONFIG_VALIDATION_NO_BLUETOOTH         = (1 << 1);
	protected final int  STEP_BEYOND_WIRE_THRESHOLD = 182;

	public ReportL30(String toolVersion, DateFormat timeFormat, DateFormat dateFormat, Resources resources, byte programId, Config_DAO config)
	{
		super(toolVersion, timeFormat, dateFormat, resources, programId, config);

		// Runs during construction, so AREA_COUNT is already set once the super call returns in
		// any subclass constructor.
		setAreaCount(programId);
	}

	protected int AREA_COUNT;
	// Known one- and two-area program ids; any other program id has three areas
	private void setAreaCount(final byte programId)
	{
		switch (programId)
		{
			default  : AREA_COUNT = 3; break;
			case ProgramID.AMBROGIO_L30_BASIC: AREA_COUNT = 1; break;
			case ProgramID.AMBROGIO_L30_BASIC_V3: AREA_COUNT = 1; break;
			case ProgramID.AMBROGIO_L30_BASIC_V2: AREA_COUNT = 1; break;
			case ProgramID.DIY_M7_V1: AREA_COUNT = 2; break;
			case ProgramID.AMBROGIO_L30_DELUXE: AREA_COUNT = 2; break;
			case ProgramID.AMBROGIO_L30_DELUXE_V3: AREA_COUNT = 2; break;
			case ProgramID.AMBROGIO_L30_DELUXE_V2: AREA_COUNT = 2; break;
		}
	}

	static private final String FISE_PM35LN_155 = "FISE-PM35LN/155";
	static private final String FISE_PM35LN_102 = "FISE-PM35LN/102";
	static private final String FISE154_MOTOR_TYPE = "FISE/154";
	static private final String FISE102_MOTOR_TYPE = "FISE/102";
	static private final String TTN_PM42_150_MOTOR_TYPE = "TTN-PM42/150";
	/**
	 * Code 0 and any code not listed (3, 5, 6, 7) both fall to the first return, which picks
	 * FISE/154 for advanced L30 program ids and FISE/102 for all others.
	 */
	private String getMotorType(final byte config)
	{
		switch (config)
		{
			default:
			case 0 : return ProgramID.contain(ProgramID.L30advancedIds, mProgramId) ? FISE154_MOTOR_TYPE : FISE102_MOTOR_TYPE;
			case 1 : return FISE_PM35LN_155;
			case 2 : return FISE_PM35LN_102;
			case 4 : return TTN_PM42_150_MOTOR_TYPE;
		}
	}
	protected String getMotorType(final String key_mot0, final String key_mot1, final String key_mot2)
	{
		try
		{
			final Byte mot0 = ((ConfigDefs.ConfigItem<Byte>)config.getConfig().get(key_mot0)).getValue();
			final Byte mot1 = ((ConfigDefs.ConfigItem<Byte>)config.getConfig().get(key_mot1)).getValue();
			final Byte mot2 = ((ConfigDefs.ConfigItem<Byte>)config.getConfig().get(key_mot2)).getValue();

			// mot0 becomes bit 2, mot1 bit 1 and mot2 bit 0; for example mot0=1, mot1=0, mot2=0
			// gives code 4 and TTN-PM42/150, and 0,1,0 gives 2 and FISE-PM35LN/102.
			return getMotorType((byte) ((mot0 << 2) & 0xff | (mot1 << 1) & 0xff | mot2));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Reached only when a lookup, cast or unboxing above throws, so a failed read shows an
		// empty motor type.
		return "";
	}

	@Override
	protected String validationDate(final String key_prog, final String key_valid)
	{
		String validationDate = "";
		final Byte value = ((ConfigDefs.ByteItem)config.getConfig().get(key_valid)).getValue();

		String valid = "";
		// For example, a value of 0x03 gives the disabled_device text followed by " L B", and 0x01
		// gives it followed by " L" alone; when neither flag is set, valid stays empty.
		if ((value & (CONFIG_VALIDATION_SAFETY_LIFT_DISABLED | CONFIG_VALIDATION_NO_BLUETOOTH)) != 0)
		{
			valid = getString(R.string.disabled_device);

			if ((value & CONFIG_VALIDATION_SAFETY_LIFT_DISABLED) != 0)
				valid += " L";
			if ((value & CONFIG_VALIDATION_NO_BLUETOOTH) != 0)
				valid += " B";
		}

		// Delegates to the single-key overload for the date text and appends any disabled-device
		// suffix.
		validationDate = validationDate(key_prog) + valid;

		return validationDate;
	}
}
