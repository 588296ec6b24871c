/*
 * Shows a waiting screen with a message text and an optional action button, created through the
 * companion factories. The message set on a new instance is shown in onViewCreated and kept across
 * recreation through the saved-instance bundle. The button and progress flags are stored in fields
 * and applied only once the view and its binding exist.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.valsavik.ambrogiolibrarytest.databinding.PleaseWaitLayoutBinding

class PleaseWaitFragment : Fragment() {

    companion object {
        const val TAG = "_PleaseWaitFragment_"
        private const val STATE_MESSAGE = "message_text"

        fun newInstance(message: String): PleaseWaitFragment {
            val fragment = PleaseWaitFragment()
            fragment.message_text = message
            return fragment
        }

        fun newProgressInstance(message: String): PleaseWaitFragment {
            val fragment = PleaseWaitFragment()
            fragment.message_text = message
            fragment.showProgress = true
            return fragment
        }
    }

    private lateinit var binding: PleaseWaitLayoutBinding
    /**
     * Must be set by a factory or restored from the bundle before onViewCreated reads it;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var message_text: String
    var showButton = false;
    var showProgress = false;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PleaseWaitLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the bundle only when no message was set on this instance, so a factory-set
        // message wins over saved state.
        if (!this::message_text.isInitialized) {
            savedInstanceState?.getString(STATE_MESSAGE)?.let { message_text = it }
        }
        binding.message.text = message_text
        // Passes an empty but non-null action, so the button gets a no-op listener and an empty
        // label; anything set before this point is overwritten, so a real label and action must be
        // set after the view is created.
        setupButton("", showButton){}
        setupProgress(showProgress)
    }

    /**
     * Reads binding, so it may only be called after onCreateView has run; a null action installs a
     * listener that does nothing.
     */
    fun setupButton(label: String, showButton:Boolean, actionClick: ((View) -> Unit)?) {
        this.showButton = showButton;
        binding.actionBtn.visibility = if (showButton) View.VISIBLE else View.GONE;
        binding.actionBtn.text = label
        if (actionClick == null) {
            binding.actionBtn.setOnClickListener {}
        } else {
            binding.actionBtn.setOnClickListener { actionClick(it) }
        }
    }

    fun setupProgress(showProgress: Boolean) {
        this.showProgress = showProgress;
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the message is saved; showButton and showProgress start again from false after
        // recreation.
        if (this::message_text.isInitialized) outState.putString(STATE_MESSAGE, message_text)
    }

    /**
     * Changes only the displayed text; message_text, and with it the saved state, keeps the
     * earlier message.
     */
    fun updateMessage(new_message: String){
        binding.message.text =new_message
    }
}
