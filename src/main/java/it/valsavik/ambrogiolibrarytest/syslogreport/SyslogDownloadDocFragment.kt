package it.valsavik.ambrogiolibrarytest.syslogreport

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.valdalor.syslogreport.model.SyslogDoc
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportDownloadLayoutBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SyslogDownloadDocFragment : Fragment(R.layout.syslog_report_download_layout) {

    private lateinit var binding: SyslogReportDownloadLayoutBinding

    /**
     * The view model is shared with the activity, so a document set before this screen opens
     * already counts as downloaded.
     */
    private val viewmodel by sharedViewModel<SyslogReportViewmodel>()
    /**
     * This stays true until the shared view model publishes a non-null document. A null value
     * never sets it back.
     */
    private var mDowloading = true

    // While downloading, loop the first part of the animation; once done, let it finish and go home
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val progressInt = ((animation.animatedValue as Float) * 100).toInt()
        // Restarting at 0 whenever progress passes 68% keeps the animation looping on its first
        // part for as long as the download runs, so the tail of the animation is never reached
        // while downloading.
        if (mDowloading && progressInt > 68) {
            binding.animationView.setProgress(0.0f)
        }
        // Once a document arrives, the loop is no longer reset, and navigation happens when
        // progress passes 98%. The update listener can fire more than once above that threshold,
        // so it is removed before navigating, and navigation happens once.
        if (!mDowloading && progressInt > 98) {
            binding.animationView.removeAllUpdateListeners()
            findNavController().navigate(
                R.id.action_downloadFragment_to_homeFragment
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SyslogReportDownloadLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.animationView.addAnimatorUpdateListener(animatorUpdateListener)
        binding.animationView.repeatMode = LottieDrawable.RESTART
        // With RESTART and a repeat count of 4 the animation plays at most five times in total, so
        // the reset above does not give an unbounded wait.
        binding.animationView.repeatCount = 4
        binding.animationView.playAnimation()

        viewmodel.currentDoc.observe(viewLifecycleOwner, object : Observer<SyslogDoc?> {
            override fun onChanged(newDoc: SyslogDoc?) {
                if (newDoc != null) {
                    mDowloading = false
                }
            }
        })
    }
}
