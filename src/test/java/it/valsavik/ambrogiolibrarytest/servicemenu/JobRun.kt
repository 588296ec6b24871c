package it.valsavik.ambrogiolibrarytest.servicemenu

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, and its clock, until [done] holds: the jobs talk to the stand-in mower on
 * real threads (the Bluetooth link) and post their results to the main thread.
 */
internal fun waitUntil(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // done is checked first, so a condition that already holds returns at once. The timeout counts
    // wall-clock time, not looper time.
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
