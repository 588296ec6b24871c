package com.zaldetec.valdalor.commons.ui_utils

/**
 * Listener for snap position changes from invoked [SnapHelper].
 *
 */
interface OnSnapPositionChangeListener {
    /**
     * Receives the adapter position of the snapped view.
     */
    fun onSnapPositionChange(position: Int)
}
