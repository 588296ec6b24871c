/*
 * Exposes the scanner's scan status and found tags as LiveData, and passes find and stop requests
 * straight to that scanner.
 */
package it.valsavik.ambrogiolibrarytest.amico

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class AmicoViewModel(val amicoScanner: AmicoBleScanner) : ViewModel() {
    val findStatus: LiveData<AmicoBleScanner.FriendScanStatus> = amicoScanner.getScanStatus()
    val friends: LiveData<List<Tag>> = amicoScanner.getAvailableFriends()

    fun find() {
        amicoScanner.scan()
    }

    fun stopSearch() {
        amicoScanner.stopScan()
    }
}
