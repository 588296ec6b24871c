/*
 * Holds a time window in seconds and prints it as HH:MM - HH:MM.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020

data class Cycle(var start: Int, var stop: Int) {
    override fun toString(): String {
        // Leftover seconds are dropped, so a start of 30630 prints as 08:30.
        val startH = start / 3600
        val startM = (start % 3600) / 60
        val stopH = stop / 3600
        val stopM = (stop % 3600) / 60

        return "%02d:%02d - %02d:%02d".format(startH, startM, stopH, stopM)
    }
}
