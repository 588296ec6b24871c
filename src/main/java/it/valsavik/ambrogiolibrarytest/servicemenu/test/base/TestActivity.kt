/*
 * Base screen for a service-menu robot test, driven by a TestAndroidViewModel. onCreate reads the
 * Bluetooth address and program id from the launching intent on first start, or from saved state
 * after recreation. It then wires the toolbar to the navigation graph, registers observers, and
 * finally connects. From then on the screen only reacts to the view model's three LiveData
 * streams: status becomes dialogs or a progress indicator, mode goes to showTest, and connection
 * state becomes messages or retry dialogs. The address and program id are written to saved state
 * so a recreated activity reconnects to the same device.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel
import it.valsavik.ambrogiolibrarytest.databinding.TestActivityBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.ServiceStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class TestActivity : BaseActivity(), TestInterface.Presenter {


    companion object {
        /**
         * Runs once, when the companion object is first initialised, so vector drawables from
         * resources are enabled before any instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Used both as intent extra names and as saved-state keys, so a launcher must put the
         * address under BtAddressKey or start() fails.
         */
        const val BtAddressKey: String = "_BtAddress_"
        private const val ModeKey: String = "_ModeKey_"
        const val ProgramIdKey: String = "_ProgramId_"

    }

    protected lateinit var mNavController: NavController
    private lateinit var appBarConfigurator: AppBarConfiguration
    /**
     * Stays 0 when the intent carries no program id extra.
     */
    protected var mProgramId: Int = 0
    /**
     * Null until onCreate fills it; start() dereferences it with !!, so a missing address throws
     * NullPointerException there.
     */
    private var mBtAddress: String? = null

    /**
     * Obtained lazily through Koin on first access, which happens in setupViewModel.
     */
    protected val viewmodel: TestAndroidViewModel by viewModel()

    private lateinit var binding: TestActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.test_activity)

        // A null bundle means a fresh launch, so values come from the intent; otherwise they come
        // from what onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            mBtAddress = intent.getStringExtra(BtAddressKey)
            mProgramId = intent.getIntExtra(ProgramIdKey, 0)
        } else {
            mBtAddress = savedInstanceState.getString(
                BtAddressKey
            )
            // getInt returns 0 if the key was never written, matching the intent default.
            mProgramId = savedInstanceState.getInt(ProgramIdKey)
        }

        // The order matters: setupViewModel assigns programId and registers the observers before
        // start() calls connectWith.
        setupNavigationComponents()
        setupViewModel()
        start()
    }

    private fun setupNavigationComponents() {
        // Setup navigation components
        mNavController = findNavController(R.id.nav_host_fragment)

        // Destinations in this set are treated as roots, so the toolbar shows no Up arrow on them.
        val topLevelDestinationIds = setOf(
            R.id.backendMowerTestListFragment,
            R.id.diyTestListFragment
        )
        appBarConfigurator =
            AppBarConfiguration.Builder(topLevelDestinationIds)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    onBackPressed()
                    true
                }.build()

        val toolbar =
            findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupWithNavController(mNavController, appBarConfigurator)
    }

    override fun onSupportNavigateUp(): Boolean {
        mNavController = findNavController(R.id.nav_host_fragment)
        // Navigation gets the first chance; only if navigateUp returns false does the default
        // activity behaviour run.
        return mNavController.navigateUp(appBarConfigurator) || super.onSupportNavigateUp()

    }

    /**
     * Only the two-argument overload, called when the activity is created with a persistable mode,
     * receives this; a plain recreation goes through the one-argument override, so the address and
     * program id are written in both overloads and read back in onCreate.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Writes the same keys that onCreate reads back.
        outState.putString(BtAddressKey, mBtAddress)
        outState.putInt(ProgramIdKey, mProgramId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BtAddressKey, mBtAddress)
        outState.putInt(ProgramIdKey, mProgramId)
    }

    fun start() {
        // Connects to the address resolved in onCreate; this throws if no address was supplied.
        viewmodel.connectWith(mBtAddress!!)
    }

    private fun setupViewModel() {
        viewmodel.programId = mProgramId

        // Each observer is bound to this activity's lifecycle, so callbacks arrive only while it
        // is active and stop when it is destroyed.
        viewmodel.status.observe(
            this,
            Observer<ServiceStatus> { s -> this.updateUi(s) })
        viewmodel.mode.observe(
            this,
            Observer<TestInterface.TestMode> { mode -> showTest(mode) })
        viewmodel.connectionStatus.observe(
            this,
            Observer<Int> { s -> updateConnectionUi(s) })
    }

    private fun updateUi(status: ServiceStatus) {
        Log.d(TestActivity::class.java.canonicalName, "UiStatus -> $status")
        when (status) {
            ServiceStatus.BUSY -> showProgress()
            // NOT_READY offers two choices: OK dismisses the dialog and asks the view model to
            // check readiness again, while Cancel closes the screen.
            ServiceStatus.NOT_READY -> showAlert(R.string.attention,
                R.string.remote_test_not_started,
                android.R.string.ok,
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    viewmodel.checkReady()
                },
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                } , false )
            // After an interruption, OK resumes polling and Cancel only dismisses the dialog,
            // leaving the activity open.
            ServiceStatus.TEST_INTERRUPTED ->
                showAlert(
                        getString(R.string.attention),
                        (getString(R.string.an_error_occur) + ". " + getString(R.string.restart_test)),
                        getString(android.R.string.ok),
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            viewmodel.startPolling()
                        },
                        getString(android.R.string.cancel),
                        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        } , false)
            // A single-button dialog: the 0 and null arguments leave out the second button, and
            // the only action closes the screen.
            ServiceStatus.NOT_SUPPORTED -> showAlert(
                R.string.attention,
                R.string.remote_test_not_supported,
                android.R.string.cancel,
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                } , 0, null, false )

            // NOT_STARTED and TO_UPDATE below both offer only Close, which finishes the activity.
            ServiceStatus.NOT_STARTED -> showAlert(
                R.string.attention,
                R.string.remote_test_not_started,
                R.string.close,
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    this.finish() } , 0, null, false )

            ServiceStatus.TO_UPDATE-> showAlert(
                R.string.attention,
                R.string.robot_update_needed_failure,
                R.string.close,
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    this.finish() } , 0, null, false )

            // These statuses clear any dialog on screen; every other status falls to the empty
            // else branch and leaves the UI unchanged.
            ServiceStatus.STOPPED, ServiceStatus.RUN -> dismissDialog()


            else -> {
            }
        }
    }

    fun updateConnectionUi(status: Int) {
        Log.d(TestActivity::class.java.canonicalName, "ConnStatus -> $status")
        // status is matched against the Int constants in BaseClientViewModel.ConnectionStatus; any
        // value not listed is ignored.
        when (status) {
            // The message is built by joining two strings with no separator. Yes retries the
            // connection and Cancel finishes the activity.
            BaseClientViewModel.ConnectionStatus.CONNECTION_ERROR -> showAlert(
                getString(R.string.connection_error),
                getString(R.string.cannot_comunicate_with_device) + getString(R.string.try_again),
                getString(android.R.string.yes),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    viewmodel.retryConnection()
                },
                getString(android.R.string.cancel),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                } , false )
            BaseClientViewModel.ConnectionStatus.DISCONNECTED -> showMessage(R.string.device_disconnected)
            BaseClientViewModel.ConnectionStatus.CONNECTING -> showProgress()
            BaseClientViewModel.ConnectionStatus.CONNECTED -> showMessage(R.string.connected)
            BaseClientViewModel.ConnectionStatus.DISCONNECTED_ERROR -> {
                // Polling is stopped before the dialog appears. Retry then reconnects through
                // retryConnection, and Close finishes the activity.
                viewmodel.stopPolling()
                showAlert(
                    R.string.attention,
                    R.string.device_disconnected,
                    R.string.retry,
                    DialogInterface.OnClickListener { di, _ ->
                        di.dismiss()
                        viewmodel.retryConnection()
                    },
                    R.string.close,
                    DialogInterface.OnClickListener { di, _ ->
                        di.dismiss()
                        finish()
                    } , false )

            }
        }
    }

    private fun showProgress() {
        // Gives the BaseActivity overload a fixed please-wait message.
        showProgress(R.string.please_wait, true)
    }
}
