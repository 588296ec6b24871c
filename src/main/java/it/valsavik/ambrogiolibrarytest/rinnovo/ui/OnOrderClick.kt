/*
 * Callback for a tap on a customer order and its list position.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import com.zaldetec.valdalor.renewal.model.CustomerOrder

interface OnOrderClick {
    fun onOrderClicked(position: Int, order: CustomerOrder)
}
