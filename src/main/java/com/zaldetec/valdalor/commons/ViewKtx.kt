/*
 * Extension helpers for views, fragments and contexts: they set visibility, show short toasts from
 * a string or a resource id, and run a one-shot vibration. The Fragment versions pass the work on
 * to their context.
 */
package com.zaldetec.valdalor.commons

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun Fragment.toast(messag: String) {
    // context!! throws if the fragment is not attached to a context.
    Toast.makeText(context!!, messag, Toast.LENGTH_SHORT).show()
}

fun Activity.toast(messag: String) {
    Toast.makeText(this, messag, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(res: Int) {
    Toast.makeText(context!!, res, Toast.LENGTH_SHORT).show()
}

fun Activity.toast(res: Int) {
    Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
}


fun Context.vibrate(duration: Long) {
    // From API 26 a VibrationEffect at default amplitude is used; older releases use the
    // duration-only vibrate call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val vibrationEffect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(vibrationEffect)
    } else {
            val v = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            v.vibrate(duration)
    }
}

fun Fragment.vibrate(duration: Long) {
    // Like the Fragment toasts, this throws when the fragment has no context.
    context!!.vibrate(duration)
}
