/*
 * Waits a given number of milliseconds on a background thread, then starts mDest from the source
 * activity and finishes the source. The source is held only weakly. If it has already been
 * collected, nothing is launched and only a debug log is written.
 */
package it.valsavik.ambrogiolibrarytest.appresources

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import java.lang.ref.WeakReference

class ActivitySleepTask(
    private val mMilliseconds: Long,
    src: Activity,
    internal var mDest: Class<*>
) : AsyncTask<Any, Any, Any>() {
    internal var mSrc: WeakReference<Activity> = WeakReference(src)

    override fun doInBackground(vararg objects: Any): Any? {
        try {
            // An interrupt cuts the wait short. The exception is only printed, so the launch still
            // happens, just earlier.
            Thread.sleep(mMilliseconds)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    // The result is always null, since doInBackground returns nothing
    override fun onPostExecute(o: Any?) {
        super.onPostExecute(o)
        val actTime = mSrc.get()
        if (actTime != null) {
            val mainIntent = Intent(actTime, mDest)
            actTime.startActivity(mainIntent)
            actTime.finish()
        } else {
            Log.d("SLEEPTASK", " null ")
        }
    }

}
