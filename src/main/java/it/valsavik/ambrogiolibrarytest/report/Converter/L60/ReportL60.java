/*
 * Builds the L60 report from config keys, using the base class formatters for each item. Only four
 * groups have content: settings, working statistics, robot errors and motor errors. Each one is an
 * icon, a title and an ordered list of single-line items. All other group getters, and the
 * autocheck list, return null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L60;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Each non-null group is a ConfigGroup of SingleReportItems. Every item uses the one_report_item
 * layout and the transparent placeholder icon, and shows a label string next to a formatted config
 * value.
 */
public class ReportL60 extends Report
{
	public ReportL60(String toolVersion, DateFormat timeFormat, DateFormat dateFormat, Resources resources, byte programId, Config_DAO config)
	{
		super(toolVersion, timeFormat, dateFormat, resources, programId, config);
	}

	@Override
	protected ReportDefs.ConfigGroup getLangOptions()
	{
		// The L60 report has no language group.
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getSetupOptions()
	{
		// Double-brace initialisation makes an anonymous ArrayList subclass. Its instance block
		// adds the items, so the report lists them in the order written.
		return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>(){
			{
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.security_lock, disabledEnabled("enable_security_lock"), R.drawable.transparent_placeholder));
				// The autosetup key stores a disable flag, the opposite of enable_security_lock,
				// so it is read with the other of the two helpers.
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup, enabledDisabled("disable_autosetup"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.grass_sensibility, configIntText("grass_sensibility", "%d"), R.drawable.transparent_placeholder));
				// Tests A, B and C each read one bit of the same validation_mask. For example, a
				// mask of 0x05 gives bit 0x01 and bit 0x04 set for A and C, and bit 0x02 clear for
				// B.
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.test_a, testPassed("validation_mask", 0x01), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.test_b, testPassed("validation_mask", 0x02), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.test_c, testPassed("validation_mask", 0x04), R.drawable.transparent_placeholder));
			}
		});
	}

	@Override
	protected ReportDefs.ConfigGroup getPhoneOptions()
	{
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getSignalOptions()
	{
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getWorkingStats()
	{
		// Durations are capped at one day (1440 minutes / 86400 seconds)
		return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>(){
			{
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 86400L), R.drawable.transparent_placeholder));
				// Unlike the other counters, the charge count passes a null format instead of
				// "#%d".
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
				// Counters use "#%d", so a count of 12 is shown as "#12".
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.workdone, configIntText("stat_workdone_count", "#%d"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.completed, configIntText("stat_completed_count", "#%d"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.low_battery, configIntText("stat_lowbattery_count", "#%d"), R.drawable.transparent_placeholder));
			}
		});
	}

	@Override
	protected ReportDefs.ConfigGroup getSecurityOptions()
	{
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getGenericErrors()
	{
		return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>(){
			{
				// Robot stop counters for lifted, tilted and trapped events. They are read with
				// the unsigned formatter, whereas the workdone-style counters use configIntText.
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lifted, configUIntText("stat_stop_lifted_count", "#%d"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.tilted, configUIntText("stat_stop_tilted_count", "#%d"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.trapped, configUIntText("stat_stop_trapped_count", "#%d"), R.drawable.transparent_placeholder));
			}
		});
	}

	@Override
	protected ReportDefs.ConfigGroup getMotorsError()
	{
		return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>(){
			{
				// One stop counter for each motor: red, black and blade.
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.red_motor, configUIntText("stat_stop_red_motor_error_count", "#%d"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.black_motor, configUIntText("stat_stop_black_motor_error_count", "#%d"), R.drawable.transparent_placeholder));
				add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_motor, configUIntText("stat_stop_blade_motor_error_count", "#%d"), R.drawable.transparent_placeholder));
			}
		});
	}

	@Override
	protected ReportDefs.ConfigGroup getMotorStats()
	{
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getService()
	{
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getSecondaryArea()
	{
		return null;
	}

	@Override
	protected ReportDefs.ConfigGroup getSchedule()
	{
		return null;
	}

	@Override
	public List<ReportDefs.ConfigGroup> getAutocheck()
	{
		return null;
	}
}
