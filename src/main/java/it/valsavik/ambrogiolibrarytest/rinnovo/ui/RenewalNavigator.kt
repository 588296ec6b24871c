/*
 * Navigation actions the renewal screen requests, implemented by RenewalNavigatorImpl.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

interface RenewalNavigator {

    fun showNewOrder()
    fun showNewOrderInfo()
    fun showOrders()
    fun showSearch()

}
