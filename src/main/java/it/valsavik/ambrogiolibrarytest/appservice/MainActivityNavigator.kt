package it.valsavik.ambrogiolibrarytest.appservice

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.activations.ui.ActivationActivity
import it.valsavik.ambrogiolibrarytest.batteryble.BleTestFragment
import it.valsavik.ambrogiolibrarytest.documents.CompanyDocumentsFragment
import it.valsavik.ambrogiolibrarytest.garage.GarageFragment
import it.valsavik.ambrogiolibrarytest.manuals.ManualsActivity
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.RenewalActivity
import it.valsavik.ambrogiolibrarytest.sync.retrofit.SyncActivity

/**
 * Router of the home screen: the garage and the drawer's pages are shown in the content frame
 * (R.id.fragment), the drawer's other targets are activities of their own.
 */
class MainActivityNavigator(private val activity: AppCompatActivity) {

    /** The home activity: the FAB menu belongs to the garage page only. */
    interface NavDrawerActivity {
        fun hideFab()
        fun showFab()
    }

    /**
     * Null when the host does not implement the interface; the FAB calls are then skipped.
     */
    private val drawerActivity: NavDrawerActivity?
        get() = activity as? NavDrawerActivity

    fun navigateToGarage() {
        // Picking the garage again keeps the instance already shown and its state; the FAB is
        // shown either way.
        if (activity.supportFragmentManager.findFragmentByTag(GARAGE_TAG) == null)
            showPage(GarageFragment.newInstance(), GARAGE_TAG)
        drawerActivity?.showFab()
    }

    fun goToSyncActivity() {
        activity.startActivity(Intent(activity, SyncActivity::class.java))
    }

    /** Opens the target of a drawer item. */
    fun menuNavigation(id: Int) {
        // Ids not listed here do nothing.
        when (id) {
            R.id.nav_garage -> navigateToGarage()
            R.id.nav_manuals -> activity.startActivity(Intent(activity, ManualsActivity::class.java))
            R.id.nav_documents -> showDrawerPage(CompanyDocumentsFragment(), DOCUMENTS_TAG)
            R.id.nav_renewal -> activity.startActivity(Intent(activity, RenewalActivity::class.java))
            R.id.nav_activations -> activity.startActivity(Intent(activity, ActivationActivity::class.java))
            R.id.nav_battery_test -> showDrawerPage(BleTestFragment(), BleTestFragment.TAG)
            R.id.nav_sync -> goToSyncActivity()
        }
    }

    /** A drawer page takes the garage's place; the FAB menu is the garage's only. */
    private fun showDrawerPage(fragment: Fragment, tag: String) {
        // Picking the page already shown keeps its instance.
        if (activity.supportFragmentManager.findFragmentByTag(tag) == null)
            showPage(fragment, tag)
        drawerActivity?.hideFab()
    }

    private fun showPage(fragment: Fragment, tag: String) {
        // commitNow puts the page in place before this returns, so a tag lookup right after finds
        // it. There is no back stack, so Back does not bring the previous page back.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, fragment, tag)
            .commitNow()
    }

    companion object {
        /** The tag MainActivity looks for to tell whether the garage is showing. */
        const val GARAGE_TAG = "_GARAGE_"
        private const val DOCUMENTS_TAG = "_DOCUMENTS_"
    }
}
