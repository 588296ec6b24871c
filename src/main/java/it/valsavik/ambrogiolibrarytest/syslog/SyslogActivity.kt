/*
 * Hosts a syslog screen for one device, identified by a Bluetooth address and a program id. The
 * two values come from the launch intent, or from saved state after recreation, and are passed to
 * a Koin-injected view model. The activity builds its navigation host from a graph and ties the
 * toolbar to its controller, so the toolbar title follows the current destination. A status
 * observer sends the parameters when the view model reports Welcome. It calls abortAndDisconnect
 * on any failure status, and again when the activity is destroyed.
 */
package it.valsavik.ambrogiolibrarytest.syslog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogDocLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SyslogActivity : AppCompatActivity() {
    private lateinit var binding: SyslogDocLayoutBinding
    private lateinit var mBtAddress: String
    private var mProgramId: Int = 0

    /**
     * Koin reads mBtAddress and mProgramId on first access, at the observe call in onCreate.
     * Touching the view model before they are assigned would throw on the uninitialized lateinit
     * field.
     */
    private val viewmodel by viewModel<SyslogViewModel>{ parametersOf(mBtAddress,mProgramId) }

    private val mDestinationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            when (destination.getId()) {
                // Only eventsFragment gets the events title; every other destination shows the
                // report title.
                R.id.eventsFragment -> binding.toolbar.title = getString(R.string.syslog_events)
                else -> binding.toolbar.title = getString(R.string.syslog_report)
            }
        }
    private val mNavHost: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }
    /**
     * downloadFragment and homeFragment count as top-level, so the toolbar shows no Up arrow
     * there. Up from elsewhere never falls back beyond the graph, because the fallback listener
     * returns false.
     */
    private val appBarConfiguration by lazy {
        with(AppBarConfiguration.Builder(
            setOf(
                R.id.downloadFragment,
                R.id.homeFragment
            )
        )) {
            setOpenableLayout(null)
            setFallbackOnNavigateUpListener { false }
            build()
        }
    }
    /**
     * The destination listener is attached on first access, in setupToolbar. This relies on the
     * nav host having already been committed.
     */
    private val mNavController: NavController by lazy {
        mNavHost.navController.also {
            it.addOnDestinationChangedListener(mDestinationListener)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are saved so onCreate can restore them without the intent.
        outState.putString(BtAddress, mBtAddress)
        outState.putInt(ProgramId, mProgramId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.syslog_doc_layout)
        if (savedInstanceState != null) {
            mBtAddress = savedInstanceState.getString(BtAddress, "")
            mProgramId = savedInstanceState.getInt(ProgramId, 0)
        } else {
            mBtAddress = intent.getStringExtra(BtAddress)?:""
            mProgramId = intent.getIntExtra(ProgramId,0)
        }

        // commitNow runs synchronously, so findFragmentById in mNavHost finds this fragment during
        // setupToolbar. Making it primary lets it handle system back.
        val navHostFragment = NavHostFragment.create(R.navigation.local_syslog_report_graph)
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.nav_host, navHostFragment)
            setPrimaryNavigationFragment(navHostFragment)
            commitNow()
        }
        setupToolbar()
        // Welcome pushes the parameters to the view model. The listed failure statuses end the
        // session, and all other statuses are ignored.
        viewmodel.status.observe(this, Observer {
            when(it) {
                is SyslogViewModel.Status.Welcome ->{
                    viewmodel.setParameters(mProgramId, mBtAddress)
                }
                is SyslogViewModel.Status.MowerConfigNotSupported,
                is SyslogViewModel.Status.MowerUpdateNeeded,
                is SyslogViewModel.Status.NoReply,
                is SyslogViewModel.Status.Error,
                is SyslogViewModel.Status.MowerNotSupported ->{
                    viewmodel.abortAndDisconnect()
                }
                else -> {}
            }
        })
    }

    override fun onDestroy() {
        // The connection is torn down before the superclass finishes destruction.
        viewmodel.abortAndDisconnect()
        super.onDestroy()
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(mNavController, appBarConfiguration)
    }

    companion object {
        private const val BtAddress = "_BT_ADDRESS_"
        private const val ProgramId = "_PROGRAM_ID_"
        @JvmStatic
        fun onActivityResult(context: Context, btAddress: String, programId: Int) {
            with(Intent(context, SyslogActivity::class.java)){
                putExtra(BtAddress, btAddress)
                putExtra(ProgramId, programId)
                context.startActivity(this)
            }
        }
    }
}
