/*
 * Feeds a ViewPager with the tabs of a stored report, whose pages are chosen only after the report
 * has been loaded in the background. Building the adapter starts ReportLoader. Its background step
 * fills the shared report and active_profile fields, and its main-thread step calls the subclass's
 * setupFragments, which replaces the fragments array, then tells the pager to refresh. Until that
 * happens the array is empty, so the pager shows no pages. The three subclasses differ only in
 * which tabs they build for each kind of report.
 */
package it.valsavik.ambrogiolibrarytest.report

import android.app.Application
import android.os.AsyncTask
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.report.Converter.ReportManager
import it.valsavik.ambrogiolibrarytest.report.hardware.ReportHardwareFragment
import java.text.DateFormat

/**
 * The FragmentManager is force-unwrapped, so passing null throws while the adapter is being
 * constructed.
 */
abstract class ReportFragmentStateAdapter(fm: FragmentManager?, val programId: Int, val record_id: String?, val serial: String, val application: Application) : FragmentStatePagerAdapter(fm!!) {

    /**
     * Written by the background task and read by setupFragments afterwards. It stays null when the
     * NullPointerException path runs or before loading ends.
     */
    var report: Report? = null
    /**
     * Stays -1 when there is no active profile. It is set only for a Report4000 whose
     * configuration has an "active_profile" item.
     */
    protected var active_profile: Int = -1
    /**
     * Each pair holds a string resource id for the tab title and the fragment for that page. The
     * three overrides below all index this array, so one assignment changes count, pages and
     * titles together.
     */
    protected var fragments = arrayOf<Pair<Int, Fragment>>()

    override fun getItem(position: Int): Fragment {
        return fragments[position].second
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The pair's first value is a resource id, resolved through the application's resources.
        return application.getString(fragments[position].first)
    }

    init {
        // The fields above are initialised before this block runs, so the task never sees them
        // unset. The subclass setupFragments is called only later, from onPostExecute, after the
        // subclass constructor has finished.
        ReportLoader().execute()
    }

    /**
     * Implementations must assign fragments. It runs once, on the main thread, after loading has
     * succeeded or failed.
     */
    abstract fun setupFragments(programId: Int, record_id: String?, serial: String)

    private inner class ReportLoader : AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg voids: Void): Void? {
            val df = DateFormat.getDateInstance(DateFormat.SHORT)
            val tf = DateFormat.getTimeInstance(DateFormat.SHORT)
            try {
                // The database row for record_id is fetched here, still on the background thread,
                // and decoded using short date and time formats.
                report = ReportManager.getReport(programId, record_id, df, tf,
                        application.resources, AmbrogioQueryHelper.getReport(AmbrogioDbHelper.getInstance(), record_id))

                if (report is Report.Report4000) {
                    // Read the active profile index from the report configuration
                    val config = report!!.config.config
                    // The nullable cast makes a missing key give null, not an exception.
                    val active_profile_item = config["active_profile"] as ConfigDefs.ConfigItem?
                    active_profile = -1
                    if (active_profile_item != null) {
                        // The item is formatted as a decimal string with -1 as fallback, then
                        // parsed. For example, "1" gives 1, which later selects the profile2
                        // title.
                        val p = active_profile_item.toHuman("%d", -1)
                        if (p != null)
                            active_profile = Integer.parseInt(p)
                    }
                }
            } catch (npe: NullPointerException) {
                // After this failure report is null, so setupFragments falls through to the L60 or
                // overview-only branch.
                npe.printStackTrace()
                report = null
            }

            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // Runs on the main thread, so fragments is replaced there and the pager is notified
            // only after the new array is in place.
            setupFragments(programId, record_id, serial)
            this@ReportFragmentStateAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Variant without a hardware tab.
     */
    class ReportLightFragmentAdapter(fm: FragmentManager?, programId: Int, record_id: String?, serial: String, application: Application) : ReportFragmentStateAdapter(fm, programId, record_id, serial, application) {
        override fun setupFragments(programId: Int, record_id: String?, serial: String) {
            // Titles for profile indices 0 to 2, looked up with active_profile.
            val profiles_titles_ids = intArrayOf(R.string.profile1, R.string.profile2, R.string.profile3)
            val report = this.report
            val fragments_report: Array<Pair<Int, Fragment>>
            // The type checks run in order, and the first matching branch decides the tabs.
            if (report is Report.ReducedMenuReport) {
                fragments_report = arrayOf(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.events_title to Report4000LogsHistory.newInstance(record_id)
                )
            } else if (report is Report.Report4000) {
                // listOfNotNull drops the profile tab when active_profile is outside 0..2. With 1,
                // a profile2 tab appears after configuration, giving five tabs; with -1 there are
                // four.
                fragments_report = listOfNotNull<Pair<Int, Fragment>>(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        if (active_profile in profiles_titles_ids.indices) profiles_titles_ids[active_profile] to ReportFragment.newInstanceConfig(report, active_profile) else null,
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.events_title to Report4000LogsHistory.newInstance(record_id)
                ).toTypedArray()
            } else if (report != null) {
                // Any other loaded report also gets an errors tab, and its events use
                // ReportLogsHistory instead of Report4000LogsHistory.
                fragments_report = arrayOf(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.errors to ReportFragment.newInstanceErrors(report),
                        R.string.events_title to ReportLogsHistory.newInstance(record_id)
                )
            } else if (ProgramID.L60_ids.contains(programId.toByte())) {
                // Reached only when loading left report null. The program id is narrowed to a byte
                // before the lookup, and the null report is still handed to the config and stats
                // fragments.
                fragments_report = arrayOf(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.events_title to ReportLogsHistory.newInstance(record_id)
                )
            } else {
                // Every other program with no report gets a single overview tab.
                fragments_report = arrayOf(R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false))
            }
            // Assigned once, after every branch has built its array, so the pager never sees a
            // partly built list.
            fragments = fragments_report
        }
    }

    /**
     * Same branches as the light variant, but each branch with a loaded report adds a hardware tab
     * right after overview.
     */
    class ReportFragmentAdapter(fm: FragmentManager?, programId: Int, record_id: String?, serial: String, application: Application) : ReportFragmentStateAdapter(fm, programId, record_id, serial, application) {
        override fun setupFragments(programId: Int, record_id: String?, serial: String) {
            val profiles_titles_ids = intArrayOf(R.string.profile1, R.string.profile2, R.string.profile3)
            val report = this.report
            val fragments_report: Array<Pair<Int, Fragment>>
            if (report is Report.ReducedMenuReport) {
                fragments_report = arrayOf(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.hardware to ReportHardwareFragment.newInstance(record_id, programId),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.events_title to Report4000LogsHistory.newInstance(record_id)
                )
            } else if (report is Report.Report4000) {
                // As in the light variant, the profile tab is present only for an active_profile
                // of 0, 1 or 2, here placed after configuration.
                fragments_report = listOfNotNull<Pair<Int, Fragment>>(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.hardware to ReportHardwareFragment.newInstance(record_id, programId),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        if (active_profile in profiles_titles_ids.indices) profiles_titles_ids[active_profile] to ReportFragment.newInstanceConfig(report, active_profile) else null,
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.events_title to Report4000LogsHistory.newInstance(record_id)
                ).toTypedArray()
            } else if (report != null) {
                fragments_report = arrayOf(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.hardware to ReportHardwareFragment.newInstance(record_id, programId),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.errors to ReportFragment.newInstanceErrors(report),
                        R.string.events_title to ReportLogsHistory.newInstance(record_id)
                )
            } else if (ProgramID.L60_ids.contains(programId.toByte())) {
                // With no report there is no hardware tab here, but unlike the light variant an
                // errors tab is included.
                fragments_report = arrayOf(
                        R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false),
                        R.string.configuration to ReportFragment.newInstanceConfig(report),
                        R.string.working_stats to ReportFragment.newInstanceStats(report),
                        R.string.errors to ReportFragment.newInstanceErrors(report),
                        R.string.events_title to ReportLogsHistory.newInstance(record_id)
                )
            } else {
                // Programs outside the L60 ids with no report get only the overview tab.
                fragments_report = arrayOf(R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, false))
            }
            fragments = fragments_report
        }
    }

    /**
     * Builds the same three tabs whatever kind of report was loaded, and the overview is created
     * with its flag set to true.
     */
    class AutocheckFragmentAdapter(fm: FragmentManager?, programId: Int, record_id: String?, serial: String, application: Application) : ReportFragmentStateAdapter(fm, programId, record_id, serial, application) {

        override fun setupFragments(programId: Int, record_id: String?, serial: String) {
            // report may still be null here after a failed load, and it is passed to
            // newInstanceAutocheck as it is.
            fragments = arrayOf(R.string.overview to ReportOverviewFragment.newInstance(record_id, programId, serial, true),
                    R.string.hardware to ReportHardwareFragment.newInstance(record_id, programId),
                    R.string.tests to ReportFragment.newInstanceAutocheck(report)
            )
        }
    }
}
