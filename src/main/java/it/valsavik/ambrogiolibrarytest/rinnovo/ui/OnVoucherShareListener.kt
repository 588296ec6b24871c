/*
 * Callback that receives the code of a voucher to share.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

interface OnVoucherShareListener {
    fun onShareVoucher(code: String)
}
