/*
 * A bottom sheet that shows the progress and outcome of a renewal order with a looping Lottie
 * animation and a text description. Once the view exists, it wires the close button and then
 * observes the status of the view model it shares with the activity. Processing states start the
 * loading animation at once, while done and error states switch to success or error after a delay.
 * Closing resets the order status before dismissing.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.RenewalInfoLayoutBinding
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InfoBottomSheet : BottomSheetDialogFragment(){
    // View model shared with the hosting activity
    val viewmodel: RenewalViewModel by lazy(LazyThreadSafetyMode.NONE) {getViewModel<RenewalViewModel>(owner = {
        ViewModelOwner.from(this.requireActivity(),requireActivity())
    })}
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : RenewalInfoLayoutBinding



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = RenewalInfoLayoutBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read binding, which onCreateView has already set.
        setupView()
        subscribe()
    }

    fun setupView() {
        with(binding){
            closeBtn.setOnClickListener {
                // Resetting first lets the next order start from a clean status rather than the
                // finished one.
                viewmodel.resetOrderStatus()
                dismiss()
            }
        }
    }

    fun subscribe() {
        viewmodel.status.observe(viewLifecycleOwner,object : Observer<RenewalViewModel.Status>{
            override fun onChanged(status: RenewalViewModel.Status?) {
                // A null status and any unlisted status fall through to else and leave the view as
                // it is.
                when(status){
                    RenewalViewModel.Status.PROCESSING, RenewalViewModel.Status.NEW_ORDER_PROCESSING -> showLoading()
                    RenewalViewModel.Status.DONE, RenewalViewModel.Status.NEW_ORDER_DONE ->{
                        // Result states are shown only after a 2000 ms delay (1000 * 2L) so the
                        // loading animation stays visible briefly; the posted runnable is not
                        // cancelled, so it updates the view only if the fragment is still added.
                        Handler().postDelayed({
                            if (isAdded) showDone()
                        }, 1000 * 2L)
                    }
                    RenewalViewModel.Status.ERROR, RenewalViewModel.Status.NEW_ORDER_ERROR ->{
                        // The error message is read when the runnable runs, not when the status
                        // changes.
                        Handler().postDelayed({
                            if (isAdded) showError()
                        }, 1000 * 2L)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The three show methods loop their animation without end and differ only in the raw resource
     * and the description; loading leaves the description unchanged.
     */
    fun showLoading() {
        with(binding){
            animationView.setAnimation(R.raw.loading)
            animationView.repeatMode = LottieDrawable.RESTART
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        }
    }

    fun showError() {
        with(binding){
            animationView.setAnimation(R.raw.error)
            animationView.repeatMode = LottieDrawable.RESTART
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
            description.text = viewmodel.getErrorMessage()
        }
    }

    fun showDone() {
        with(binding){
            animationView.setAnimation(R.raw.success)
            animationView.repeatMode = LottieDrawable.RESTART
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
            description.text = getString(R.string.order_ok)
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops the infinite loop while the fragment is paused.
        binding.animationView.pauseAnimation()
    }
}
