/*
 * Callback pair signalling success or failure of a factory serial update.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces

interface OnFactorySerialListener {
    fun onFactorySerialUpdated()
    fun onFactorySerialError()
}
