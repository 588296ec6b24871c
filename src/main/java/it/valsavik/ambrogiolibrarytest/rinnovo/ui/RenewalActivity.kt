/*
 * Hosts the renewal screen. It builds a RenewalViewModel from the application's current user and
 * files directory, and wires the toolbar, bottom navigation and floating button to a
 * RenewalNavigator bound to its fragment manager. On creation it shows the orders list, then asks
 * the view model to fetch data. A NEW_ORDER_PROCESSING status opens the new-order info sheet.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zaldetec.valdalor.renewal.model.Operator
import it.valsavik.ambrogiolibrary.Utils
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.RenewalActivityLayoutBinding
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class RenewalActivity : AppCompatActivity() {

    private lateinit var binding: RenewalActivityLayoutBinding
    /**
     * This block runs lazily on first access, which is in subscribe(). By then user_2 and its
     * userData must be non-null, or the !! throws. The country is the entry at
     * user.userData.country in the result of Utils.getCountriesForLocale.
     */
    val viewModel: RenewalViewModel by viewModel {
        val user = (application as AmbrogioServiceApplication).user_2!!
        val country = Utils.getCountriesForLocale(user.userData!!.countryName)[user.userData!!.country]
        parametersOf(Operator(user.fullName, country, user.accountId), File(application.filesDir.path))
    }
    /**
     * Also lazy; it is first resolved by navigator.showOrders() in onCreate.
     */
    val navigator: RenewalNavigator by inject {
        parametersOf(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned first, because every setup method below reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.renewal_activity_layout)
        setupToolbar()
        setupBottomNavigationView()
        setupFab()
        subscribe()
        navigator.showOrders()
        viewModel.fetchAllData()
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun setupBottomNavigationView() {
        binding.navView.inflateMenu(R.menu.renewal_menu)
        // Returning true for every item, even unmatched ones, marks it selected. The fab is
        // visible only while the orders tab is active.
        binding.navView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.orders -> {
                    binding.fab.show()
                    navigator.showOrders()
                }
                R.id.search -> {
                    navigator.showSearch()
                    binding.fab.hide()
                }
                else -> {
                }
            }
            true
        }
    }

    fun setupFab() {
        binding.fab.setOnClickListener {
            navigator.showNewOrder()
        }
    }

    fun subscribe() {
        viewModel.status.observe(this) {
            when (it) {
                RenewalViewModel.Status.NEW_ORDER_PROCESSING -> navigator.showNewOrderInfo()
                else -> {
                }
            }
        }
    }

}
