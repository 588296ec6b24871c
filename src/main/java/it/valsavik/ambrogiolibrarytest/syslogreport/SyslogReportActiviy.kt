/*
 * Hosts the syslog report navigation graph and sets its toolbar title from the current
 * destination. onCreate sets the layout and adds a NavHostFragment for the graph on first launch
 * only. It then wires the toolbar and passes the mower serial and record id from the intent to the
 * viewmodel. The nav host and controller are lazy lookups, so nothing may touch them before the
 * transaction commits. The first access to the controller also registers the title listener.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogDocLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyslogReportActiviy : AppCompatActivity() {

    private lateinit var binding: SyslogDocLayoutBinding

    private val viewmodel: SyslogReportViewmodel by viewModel()

    /**
     * Only eventsFragment gets the events title; every other destination gets the report title.
     */
    private val mDestinationListener = NavController.OnDestinationChangedListener { _, d, _ ->
        if (d.id != R.id.eventsFragment) {
            binding.toolbar.title = getString(R.string.syslog_report)
        } else {
            binding.toolbar.title = getString(R.string.syslog_events)
        }
    }

    private val mNavHost: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    /**
     * Both listed destinations count as top level, so the toolbar shows no up arrow on them.
     */
    private val appBarConfiguration: AppBarConfiguration by lazy {
        AppBarConfiguration.Builder(setOf(R.id.downloadFragment, R.id.homeFragment))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    private val mNavController: NavController by lazy {
        mNavHost.navController.also {
            it.addOnDestinationChangedListener(mDestinationListener)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SyslogDocLayoutBinding>(
            this,
            R.layout.syslog_doc_layout
        )

        val navGraph = R.navigation.syslog_report_graph
        val nav_host_fragment = NavHostFragment.create(navGraph)

        // This is skipped on recreation because the fragment manager restores the existing host.
        // commitNow makes the host findable by the lazy lookup before setupToolbar runs.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .run {
                replace(R.id.nav_host, nav_host_fragment)
                setPrimaryNavigationFragment(nav_host_fragment)
                commitNow()
            }

        setupToolbar()

        // Either extra may be null and is passed on unchanged.
        val _mowerSerial = intent.getStringExtra(MOWER_SERIAL)
        val _recordId = intent.getStringExtra(RECORD_ID)

        viewmodel.load(_mowerSerial, _recordId)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(mNavController, appBarConfiguration)
    }


    companion object {
        const val MOWER_SERIAL = "_mower_serial_"
        const val RECORD_ID = "_record_id_"
    }
}
