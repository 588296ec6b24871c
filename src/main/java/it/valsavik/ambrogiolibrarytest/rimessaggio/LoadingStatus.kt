/*
 * Four load states: not started, in progress, failed and succeeded.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

enum class LoadingStatus(){
    IDLE, LOADING, FAIL, SUCCESS
}
