/*
 * Switches renewal content through the given FragmentManager. Orders and search replace whatever
 * is in R.id.content, while new order and its info open as bottom sheets. Each method first checks
 * its tag and does nothing if that fragment already exists, so repeated calls don't stack
 * duplicates.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import androidx.fragment.app.FragmentManager
import it.valsavik.ambrogiolibrarytest.R

class RenewalNavigatorImpl(val fm: FragmentManager) : RenewalNavigator {

    override fun showOrders() {
        if (fm.findFragmentByTag("ORDERS") == null) {
            fm.beginTransaction().apply {
                replace(R.id.content, OrdersFragment(), "ORDERS")
                commit()
            }
        }
    }

    override fun showNewOrderInfo() {
        if (fm.findFragmentByTag("INFO") == null)
            InfoBottomSheet().show(fm, "INFO")
    }

    override fun showSearch() {
        if (fm.findFragmentByTag("SEARCH") == null) {
            fm.beginTransaction().apply {
                replace(R.id.content, SearchVoucherBottomFragment(), "SEARCH")
                commit()
            }
        }
    }

    override fun showNewOrder() {
        if (fm.findFragmentByTag("NEW_ORDER") == null)
            NewOrderBottomSheet().show(fm, "NEW_ORDER")
    }

}
