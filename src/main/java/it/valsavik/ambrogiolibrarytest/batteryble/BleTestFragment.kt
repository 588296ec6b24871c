/*
 * Drives a battery test screen by turning each UI state from a view model into changes to a
 * data-bound layout. The layout is inflated in onCreateView and given the view model.
 * onViewCreated looks up a child QR code fragment, hides it with its reader off, and then observes
 * the view model's status, sending each state to one handler. Each handler sets the title,
 * message, animation, image, action button and battery panel. Only the scan state shows the QR
 * fragment and turns its reader on; the connecting and error states hide it again. qrCodeFragment
 * is assigned before the observer is registered, which the handlers need.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.lifecycle.EventObserver
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.BleBatterryTestLayoutBinding

class BleTestFragment : Fragment() {

    //region Properties

    private lateinit var viewBinding: BleBatterryTestLayoutBinding
    /**
     * Scoped to this fragment through ViewModelProvider, so the instance outlives view re-creation
     * and is shared by the binding and the observer.
     */
    private val viewModel: BleTestBatteryViewModel by lazy {
        ViewModelProvider(this).get(BleTestBatteryViewModel::class.java)
    }
    private lateinit var qrCodeFragment: QrCodeFragment

    //endregion

    companion object {
        /**
         * canonicalName is nullable in Java, but this named top-level class always has one, so the
         * !! cannot throw here.
         */
        val TAG: String = BleTestFragment::class.java.canonicalName!!
    }

    //region Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = BleBatterryTestLayoutBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets LiveData expressions in the layout update only while
        // this view exists.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the layout has no fragment with this id or if it is of another type.
        qrCodeFragment = childFragmentManager.findFragmentById(R.id.qrCodeFragment) as QrCodeFragment
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(qrCodeFragment)
        // The reader is turned off at once, while the hide only takes effect after the commit
        // below runs.
        qrCodeFragment.disableQrCodeReader()
        transaction.commit()


        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.status.observe(viewLifecycleOwner, EventObserver {
            updateUi(it)
        })
    }
    //endregion

    //region Ui sections
    private fun updateUi(uiStatus: BleTestUiStatus) {
        when (uiStatus) {
            is BleTestUiStatus.Idle -> this.idle(uiStatus)
            is BleTestUiStatus.ScanQrCode -> this.showScanQrCode(uiStatus)
            is BleTestUiStatus.Connecting -> this.connecting(uiStatus)
            is BleTestUiStatus.Detecting -> this.detectInProgress(uiStatus)
            is BleTestUiStatus.DetectCompleted -> this.detectCompleted(uiStatus)
            is BleTestUiStatus.Error -> this.showError(uiStatus)
        }
    }

    private fun showError(uiStatus: BleTestUiStatus.Error) {
        viewBinding.title.text=getString(R.string.error)
        viewBinding.message.text = getString(uiStatus.messageResId)
        viewBinding.animation.setAnimation(R.raw.error)
        // Under ValueAnimator rules a count of 1 means one repeat, so the error animation plays
        // twice.
        viewBinding.animation.repeatCount = 1
        viewBinding.animation.playAnimation()
        viewBinding.animation.show()
        viewBinding.actionBtn.show()

        val transaction = childFragmentManager.beginTransaction()
        qrCodeFragment.disableQrCodeReader()
        transaction.hide(qrCodeFragment)
        transaction.commit()
    }

    private fun detectCompleted(uiStatus: BleTestUiStatus.DetectCompleted) {
        viewBinding.title.text=getString(R.string.completed)
        viewBinding.message.text =getString(uiStatus.messageResId)
        viewBinding.image.hide()
        viewBinding.animation.hide()
        // Paused as well as hidden, so the animation does not keep running off-screen.
        viewBinding.animation.pauseAnimation()
        viewBinding.actionBtn.hide()

        viewBinding.batteryInfo.root.show()
    }

    private fun detectInProgress(uiStatus: BleTestUiStatus) {
        viewBinding.title.text=getString(R.string.please_wait)
        viewBinding.message.text =getString(uiStatus.messageResId)
        viewBinding.image.hide()
        // No animation resource is set here, so it plays whatever was last loaded, such as the
        // looping connection animation from connecting.
        viewBinding.animation.show()
        viewBinding.animation.playAnimation()
        viewBinding.actionBtn.hide()

        viewBinding.batteryInfo.root.hide()

    }

    private fun connecting(uiStatus: BleTestUiStatus) {
        viewBinding.title.text=getString(R.string.please_wait)
        viewBinding.message.text =getString(uiStatus.messageResId)
        viewBinding.image.hide()
        viewBinding.animation.setAnimation(R.raw.bt_connection)
        viewBinding.animation.show()
        viewBinding.animation.repeatCount = ValueAnimator.INFINITE
        viewBinding.animation.playAnimation()
        viewBinding.actionBtn.hide()

        val transaction = childFragmentManager.beginTransaction()
        // Scanning stops once a connection starts, and the QR view is queued to hide in the same
        // transaction.
        qrCodeFragment.disableQrCodeReader()
        transaction.hide(qrCodeFragment)
        transaction.commit()
    }

    private fun showScanQrCode(status: BleTestUiStatus) {

        viewBinding.message.text = getString(status.messageResId)
        viewBinding.animation.hide()
        viewBinding.image.hide()
        // A literal string, unlike the other titles, which come from resources.
        viewBinding.title.text="Scan Qr Code"
        viewBinding.actionBtn.hide()

        val transaction = childFragmentManager.beginTransaction()
        transaction.show(qrCodeFragment)
        qrCodeFragment.enableQrCodeReader()
        transaction.commit()
    }

    /**
     * The QR fragment is left as it is here; it stays hidden only if an earlier step hid it.
     */
    private fun idle(status: BleTestUiStatus) {
        viewBinding.message.text = getString(status.messageResId)
        viewBinding.animation.hide()
        viewBinding.image.show()
        viewBinding.title.text="Scan Qr Code"
        viewBinding.actionBtn.show()
        viewBinding.actionBtn.text="Scan Qr Code"
    }
    //endregion

}
