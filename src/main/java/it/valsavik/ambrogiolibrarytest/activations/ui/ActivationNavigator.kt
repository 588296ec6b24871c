/*
 * Swaps activation fragments into the container contentId in response to bottom navigation
 * selections and direct calls. Each handled menu id routes to a helper that leaves an existing
 * fragment found by its tag in place, or else replaces the container with a new one. The local and
 * insert screens also get the click listener wired in. Every helper does nothing when
 * fragmentManager is null.
 */
package it.valsavik.ambrogiolibrarytest.activations.ui

import android.view.MenuItem

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.activations.IToolbar
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.IActivityNavigator

open class ActivationNavigator(private val listener: ActivationRecyclerAdapter.OnActivationClick,
                               private val toolbarListener: IToolbar,
                               private val fragmentManager: FragmentManager?, private val contentId: Int):
    IActivityNavigator, BottomNavigationView.OnNavigationItemSelectedListener{
    override fun menuNavigation(menuItem: Int) {
        // Menu ids other than these three are ignored.
        when (menuItem) {
            R.id.my_activations -> {
                addLocalActivationFragment()
            }
            R.id.refused -> {
                addRefusedActivationFragment()
            }
            R.id.pending -> {
                addPendingActivationFragment()
            }
        }
    }

    private fun addLocalActivationFragment() {

        if (fragmentManager != null) {
            val fragTag = LocalActivationFragment::class.java.canonicalName
            var fragment =
                fragmentManager.findFragmentByTag(fragTag) as LocalActivationFragment?
            if (fragment == null) {
                fragment = LocalActivationFragment()
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(contentId,
                    fragment,
                    fragTag)
                transaction.commit()
            }
            // Toolbar and click listeners are set on every call, including when the fragment was
            // found by tag, so a fragment restored by the FragmentManager gets them again.
            fragment.toolbarListener = toolbarListener
            fragment.setListener(listener)
        }
    }

    protected fun addPendingActivationFragment() {
        val tag = RemoteActivationFragment.PendingActivations.TAG
        if (fragmentManager != null) {
            // An existing pending fragment is left untouched, so its toolbar listener comes only
            // from newInstance when the fragment is first created.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(contentId, RemoteActivationFragment.PendingActivations.newInstance(toolbarListener)
                    , tag)
                transaction.commit()
            }
        }
    }

    private fun addRefusedActivationFragment() {
        if (fragmentManager != null) {
            val tag = RemoteActivationFragment.RejectedActivations.TAG
            if (fragmentManager.findFragmentByTag(tag) == null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(contentId, RemoteActivationFragment.RejectedActivations.newInstance(toolbarListener)
                    , tag)
                transaction.commit()
            }
        }
    }

    /**
     * Open so a subclass can choose another start screen; the base class starts on the local
     * activations.
     */
    open fun navigateToHome() {
        addLocalActivationFragment()
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        menuNavigation(menuItem.itemId)
        // Returns true even for ids menuNavigation ignores, so the bottom navigation still marks
        // that item as selected.
        return true
    }

    fun navigateToInsertRequest() {
        if (fragmentManager != null) {
            val tag = ActivationInsertFragment::class.java.canonicalName
            var fragment =
                fragmentManager.findFragmentByTag(tag) as ActivationInsertFragment?
            if (fragment == null) {
                fragment = ActivationInsertFragment()
                // Added with show(fragmentManager, tag) instead of a replace into contentId, so
                // the current content fragment stays in place.
                fragment.show(fragmentManager, tag)
            }
            fragment.setListener(listener)
        }
    }


    /**
     * Variant whose home screen is the pending list; unlike the base class it takes a non-null
     * FragmentManager.
     */
    class AdminNavigator(listener: ActivationRecyclerAdapter.OnActivationClick, toobarListener: IToolbar, fragmentManager: FragmentManager, contentId: Int):
        ActivationNavigator(listener, toobarListener, fragmentManager, contentId){

        override fun navigateToHome() {
            addPendingActivationFragment()
        }
    }

}
