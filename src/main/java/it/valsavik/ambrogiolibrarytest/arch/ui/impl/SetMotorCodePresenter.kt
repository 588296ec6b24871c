/*
 * Turns the connection and update states of SetMotorTypeActivity into screen changes: toasts, the
 * wheel controls being enabled or disabled, the reconnect button's visibility, and a single
 * PleaseWaitFragment overlay found by the tag "_PleaseWaitFragment_". Each state method either
 * shows or refreshes that overlay through addOrUpdatePleaseWaitFragment, or drops it through
 * removePleaseWaitFragment. Because both look the overlay up by the same tag, repeated state calls
 * reuse one overlay instead of stacking new ones.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.view.View
import com.zaldetec.valdalor.commons.toast
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.Am4000MotorSetupLayoutBinding

class SetMotorCodePresenter(val activity: SetMotorTypeActivity, val binding: Am4000MotorSetupLayoutBinding) {

    fun error() {
        val string = getString(R.string.cannot_comunicate_with_device)
        val string1 = getString(R.string.close)
        // Shows the cannot_comunicate_with_device text with a close button, and the button removes the overlay.
        addOrUpdatePleaseWaitFragment(string).setupButton(string1, true) { removePleaseWaitFragment() }
    }

    fun processing() {
        val string = getString(R.string.update_in_progress)
        // Shows a progress indicator in the overlay while the update runs.
        addOrUpdatePleaseWaitFragment(string).setupProgress(true);
    }

    fun success() {
        removePleaseWaitFragment();
    }

    fun connecting() {
        activity.toast(R.string.connection_in_progress)
        val string = getString(R.string.connection_in_progress)
        addOrUpdatePleaseWaitFragment(string).setupProgress(true)
        // The reconnect button stays hidden while an attempt is under way.
        binding.reconnectBtn.visibility = View.GONE
    }

    fun connected() {
        // The wheels are enabled only here; connectionError and disconnected disable them again
        // and show the reconnect button.
        binding.leftWheel.isEnabled = true
        binding.rightWheel.isEnabled = true
        removePleaseWaitFragment()
        activity.toast(R.string.connected)
        binding.reconnectBtn.visibility = View.GONE
    }

    fun connectionError() {
        binding.leftWheel.isEnabled = false
        binding.rightWheel.isEnabled = false
        removePleaseWaitFragment()
        activity.toast(R.string.cannot_comunicate_with_device)
        binding.reconnectBtn.visibility = View.VISIBLE
    }

    fun disconnected() {
        binding.leftWheel.isEnabled = false
        binding.rightWheel.isEnabled = false
        removePleaseWaitFragment();
        activity.toast(R.string.device_disconnected)
        binding.reconnectBtn.visibility = View.VISIBLE
    }

    fun getString(resId: Int): String {
        return activity.getString(resId)
    }

    fun removePleaseWaitFragment() {
        // Does nothing if no overlay exists. Removal goes through the overlay's own activity and
        // is skipped when the overlay is not attached to one.
        val findFragmentByTag = activity.supportFragmentManager.findFragmentByTag("_PleaseWaitFragment_")
        if (findFragmentByTag != null) {
            val activity = findFragmentByTag.activity
            if (activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                supportFragmentManager.beginTransaction().remove(findFragmentByTag).commit()
            }
        }
    }

    fun addOrUpdatePleaseWaitFragment(message: String): PleaseWaitFragment {
        val property = activity.supportFragmentManager.findFragmentByTag("_PleaseWaitFragment_");
        // A fragment with the tag but of another type is treated as missing, so a new overlay
        // replaces it.
        val pleaseWaitFragment = property as? PleaseWaitFragment

        return if (pleaseWaitFragment == null) {
            val newInstance = PleaseWaitFragment.newInstance(message)
            activity.supportFragmentManager
                    .beginTransaction()
                    .replace(android.R.id.content, newInstance, "_PleaseWaitFragment_")
                    .commit();
            newInstance
        } else {
            // An existing overlay keeps its current state and only the message changes; it is
            // returned so callers can chain setupButton or setupProgress.
            pleaseWaitFragment.updateMessage(message);
            pleaseWaitFragment
        }
    }

}
