/*
 * The app's main screen: it hosts a navigation drawer, a floating action menu and a header that
 * shows the user read through a cursor loader. onCreate wires the toolbar, the drawer toggle, the
 * header binding and the log parsers, then hands control to MainActivityNavigator. On each resume,
 * a weekly sync reminder may be shown first, and init runs only once that reminder is skipped or
 * answered with postpone or cancel. init reloads the user, shows or hides the menu depending on
 * whether a fragment tagged "_GARAGE_" is present, and offers release notes. onActivityResult
 * turns results from request codes 2001, 2004 and 2005 into a launch of RobotDetailActivity.
 */
package it.valsavik.ambrogiolibrarytest.appservice

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.BaseColumns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.google.android.material.navigation.NavigationView
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import com.zaldetec.valdalor.commons.trac.BatteryLogXmlParser
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectActivity
import it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount
import it.valsavik.ambrogiolibrarytest.btservice.BtServiceActivity
import it.valsavik.ambrogiolibrarytest.databinding.ActivityMainBinding
import it.valsavik.ambrogiolibrarytest.databinding.NavHeaderMainBinding
import it.valsavik.ambrogiolibrarytest.fabmenu.FabMenu
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import java.util.Calendar
import java.util.GregorianCalendar

open class MainActivity : BindingActivity<ActivityMainBinding>(),
    NavigationView.OnNavigationItemSelectedListener, LoaderManager.LoaderCallbacks<Cursor>,
    MainActivityNavigator.NavDrawerActivity {

    /**
     * Set in onCreate; the loader callbacks write into it, so the loader must only start after
     * onCreate has bound the header, which holds because init runs from onResume or from dialog
     * buttons.
     */
    lateinit var mNavHeader: NavHeaderMainBinding
    private val navigator by lazy { MainActivityNavigator(this) }
    /**
     * Main floating command menu
     */
    internal val fabMenu: FabMenu by lazy {
        // Built on first access, for example from hideFab or showFab in init. The click lambdas
        // refer to fabMenu again, but they only run after construction has finished.
        val fabMenuLl = binding.appMain.fabMenuLl
        FabMenu(fabMenuLl.fab, listOf(
            Pair(fabMenuLl.addBtservice, fabMenuLl.addBtserviceLabel),
            Pair(fabMenuLl.addRobot, fabMenuLl.addRobotLabel)
        )).also { fm ->

            fm.setOnClickListener(fabMenuLl.addBtservice, View.OnClickListener {
                startActivity(BtServiceActivity.ListIntent(this))
                fabMenu.closeMenu()
            })

            fm.setOnClickListener(fabMenuLl.addRobot, View.OnClickListener {
                DetectActivity.onActivityResult(this, null)
                fabMenu.closeMenu()
            })
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.appMain.toolbar)

        // Only the main fab button is made visible here. Whether the whole menu is shown is
        // decided later in init.
        this.setupFabMenu()

        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appMain.toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Aligns the drawer indicator with the drawer's current open or closed state.
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)

        val v = layoutInflater.inflate(R.layout.nav_header_main, binding.navView, false)
        // The non-null assertion fails if nav_header_main is not a data binding layout.
        mNavHeader = DataBindingUtil.bind<NavHeaderMainBinding>(v)!!
        binding.navView.addHeaderView(v)

        ErrorLogXmlParser.instance.setup(this)
        BatteryLogXmlParser.instance.setup(this)

        navigator.navigateToGarage()
    }

    private fun setupFabMenu() {
        binding.appMain.fabMenuLl.fab.show()
    }

    override fun onResume() {
        super.onResume()
        // When the reminder dialog is shown, init is deferred to its postpone or cancel buttons.
        // Choosing OK opens the sync screen without calling init.
        if (!this.checkLastWeek())
            init()
    }

    private fun checkLastWeek(): Boolean {
        PresfManager.initialize(this)
        val lastSyncDatetime = PresfManager.getInstance().lastSyncDatetime
        val postponeSyncDate = PresfManager.getInstance().postponeSyncDate

        // Calendar.HOUR is the hour within AM or PM, so at 15:30:20 this yields 12:00:00 of the
        // same day, and milliseconds are not cleared.
        val c = GregorianCalendar()
        c.set(Calendar.HOUR, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)

        // one week in milliseconds
        if (c.timeInMillis - lastSyncDatetime > 604800000L && !postponeSyncDate) {
            AlertDialog.Builder(this)
                .setTitle(R.string.attention)
                .setMessage(R.string.sync_time_elapsed)
                .setNeutralButton(R.string.postpone) { d, _ ->
                    d.dismiss()
                    // Saving true makes the condition above false on later resumes, so the
                    // reminder stops appearing.
                    PresfManager.getInstance().savePostponeSyncDatetime(true)
                    init()
                }
                .setPositiveButton(android.R.string.ok) { d, i ->
                    d.dismiss()
                    navigator.goToSyncActivity()
                }
                .setNegativeButton(android.R.string.cancel) { d, i ->
                    d.dismiss()
                    init()
                }
                .create()
                .also { it.show() }

            // Returning true tells onResume not to call init now.
            return true
        }
        return false
    }

    private fun init() {
        // Restarting with id 0 drops the previous cursor and queries again on every call, so the
        // header follows the newest registration data.
        LoaderManager.getInstance(this).restartLoader(0, null, this)
        // The fab menu is shown only while a fragment tagged "_GARAGE_" is attached.
        if (supportFragmentManager.findFragmentByTag("_GARAGE_") != null)
            showFab()
        else
            hideFab()
        if (PresfManager.getInstance().newReleaseNotesAvailable)
            showReleaseNotesDialog()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only a closed drawer lets the activity handle it
        // normally.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        val id = item.itemId
        // The navigator picks the destination for the selected menu id, and the drawer is then
        // closed whatever was chosen.
        navigator.menuNavigation(id);

        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both reset request codes show the same success text, and only when the result is
        // RESULT_OK.
        if (requestCode == RESET_PASSWD_RC) {
            if (resultCode == Activity.RESULT_OK)
                Toast.makeText(this, R.string.reset_password_success, Toast.LENGTH_LONG).show()

        } else if (requestCode == RESET_MOTHERBOARD_RC) {
            if (resultCode == Activity.RESULT_OK)
                Toast.makeText(this, R.string.reset_password_success, Toast.LENGTH_LONG).show()

        } else if (requestCode == 2001 || requestCode == 2004 || requestCode == 2005) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val robotId = data.getStringExtra("_RobotId_")
                val serial = data.getStringExtra("_Serial_")
                val boardSerial = data.getStringExtra("_BoardSerial_")
                // A missing program id becomes 0.
                val programId = data.getIntExtra("_ProgramId_", 0)
                val btAddress = data.getStringExtra("_BtAddress_")

                // Without a robot id nothing is opened. The other extras are forwarded even when
                // they are null.
                if (robotId != null) {
                    val intent = Intent(this, RobotDetailActivity::class.java)
                    intent.putExtra("_RobotId_", robotId)
                    intent.putExtra("_ProgramId_", programId)
                    intent.putExtra("_Serial_", serial)
                    intent.putExtra("_BoardSerial_", boardSerial)
                    intent.putExtra("_BtAddress_", btAddress)
                    startActivity(intent)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Rows are sorted by _ID in descending order, so the most recent registration comes first
        // in the cursor handed to BRUserAccount.buildFromCursor.
        return CursorLoader(
            this, AmbrogioDbProvider.getContentUri(this, "user_registration"),
            AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS, null, null, BaseColumns._ID + " DESC "
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        // The same account object feeds both the header binding and the application, so both show
        // the same user.
        val u = BRUserAccount.buildFromCursor(this@MainActivity, data, null)
        mNavHeader.user = u
        (application as AmbrogioServiceApplication).setUser(u)

    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Only the header is cleared; the user stored in the application is left as it was.
        mNavHeader.user = null
    }

    private fun showReleaseNotesDialog() {
        // The flag is checked again here, so this method does nothing if it was cleared since init
        // checked it.
        if (PresfManager.getInstance().newReleaseNotesAvailable) {
            AlertDialog.Builder(this)
                .setTitle(R.string.new_release_sw)
                .setMessage(R.string.new_software_available)
                .setPositiveButton(android.R.string.ok) { d, _ ->
                    d.dismiss()
                    // The flag is cleared only through OK. If the dialog is dismissed another way,
                    // the notes are offered again on the next init.
                    PresfManager.getInstance().newReleaseNotesAvailable = false
                }
                .show()

        }
    }

    override fun hideFab() {
        binding.appMain.fabMenuLl.menu.hide()
        // Closing also collapses any expanded sub-buttons, so the menu never reappears in an open
        // state.
        fabMenu.closeMenu()
    }

    override fun showFab() {
        binding.appMain.fabMenuLl.menu.show()
        fabMenu.closeMenu()
    }

    companion object {

        /**
         * Request codes that onActivityResult matches to show the password reset confirmation.
         */
        private const val RESET_PASSWD_RC = 902
        private const val RESET_MOTHERBOARD_RC = 903
        private const val DETECT_RC = 901
    }
}
