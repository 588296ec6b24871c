/*
 * Lets the user register a robot: the layout is bound to the currently selected garage entry, a
 * terms model and this fragment as barcode listener, and a save menu item triggers validation.
 * Saving checks, in order, that the terms are accepted, the serial is valid and the name is filled
 * in. Only when all three pass does it call the listener with mRechargeDate. Tapping the scan
 * control launches BarcodeReaderActivity, and a successful scan is written back through
 * garageRepository.updateSerial. The listener is held weakly, so if nothing else references it, it
 * can be collected and saving then reports to no one.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.textfield.TextInputEditText
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.GoogleServiceUtils
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener
import it.valsavik.ambrogiolibrarytest.databinding.RobotRegistrationBinding
import it.valsavik.ambrogiolibrarytest.fragment.BarcodeReaderActivity
import org.koin.android.ext.android.getKoin
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class RobotRegistrationFragment : Fragment(), OnBarcodeListener {

    private var binding: RobotRegistrationBinding? = null

    /**
     * Not assigned anywhere in this class, so it stays 0 unless set from outside, and is passed
     * unchanged to onRegistrationCompleted.
     */
    var mRechargeDate: Long = 0L

    /**
     * Starts empty, so a save before setListener passes validation but notifies nobody.
     */
    var mListener: WeakReference<OnRobotRegistration> = WeakReference(null)

    interface OnRobotRegistration {
        fun onRegistrationCompleted(rechargeDate: Long)
    }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the host activity rather than this fragment, so the same DetectViewModel
        // instance is shared with anything else using that activity's provider; it is created on
        // first use.
        ViewModelProvider(requireActivity()).get(DetectViewModel::class.java)
    }

    private fun hasCustomerSupport(): Boolean {
        return resources.getBoolean(R.bool.has_customer_support)
    }

    /**
     * Resolved from the Koin root scope when the fragment is constructed, before any view exists.
     */
    private val garageRepository: GarageRepository = getKoin().scopeRegistry.rootScope.get()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.robot_registration, container, false)

        binding = DataBindingUtil.bind<RobotRegistrationBinding>(view)?.also {
            it.barcodeListener = this
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each new
        // selection is bound, forced into condensed mode and bound immediately rather than on the
        // next frame.
        garageRepository.selected.observe(viewLifecycleOwner, Observer {
            binding?.garage = it
            binding?.garage?.condensed = true
            binding?.executePendingBindings()
        })

        if (!garageRepository.validSelection()) {
            // When the repository has no valid selection, the view model is asked to create a new
            // robot.
            viewModel.createNewRobot()
        }

        val notAcceptedModel = BRAppTermsUiViewModel(context, true)

        // Without customer support, all three terms are set as agreed and the terms section is
        // hidden, so the user is never asked to tick them.
        if (!hasCustomerSupport()) {
            notAcceptedModel.let {
                it.setAppTermsAgree(true)
                it.setPrivacyTermsAgree(true)
                it.setPersonalTermsAgree(true)
            }
            val termsView = view.findViewById<View>(R.id.terms_and_condition)
            termsView.visibility = View.GONE
        }

        binding?.terms = notAcceptedModel

        setupToolbar()
        setupShowMore()

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // The && short-circuits, so at most one problem is reported per tap: failing terms
                // skips the serial dialog and the name error. The item is consumed (true) whether
                // or not validation passes.
                if (isTermAccepted() && isValidSerial() && isValidName())
                    mListener.get()?.onRegistrationCompleted(mRechargeDate)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        // Without this call, onCreateOptionsMenu is not invoked and the save item never appears.
        setHasOptionsMenu(true)
    }

    fun setListener(listener: OnRobotRegistration) {
        mListener = WeakReference(listener)
    }

    private fun isTermAccepted(): Boolean {

        // A missing binding or terms model counts as not accepted; the alert is shown only in the
        // false case.
        val isAccepted = binding?.terms?.termsAccepted ?: false
        isAccepted
                .takeIf { !it }
                ?.let {
                    AlertDialog.Builder(requireContext())
                            .setTitle(android.R.string.dialog_alert_title)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setMessage(R.string.accept_term_request_to_registrer_robot)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                }
        return isAccepted
    }

    private fun isValidName(): Boolean {
        return view?.let {
            try {
                // A null view, or a missing field raising from !!, ends in false. Empty or null
                // text marks the field with the required error.
                it.findViewById<TextInputEditText>(R.id.customer_name)!!
                        .let { input ->
                            if (input.text?.toString()?.isEmpty() != false) {
                                input.setError(getString(R.string.required))
                                return@let false
                            }
                            return@let true
                        }

            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } ?: false

    }

    private fun isValidSerial(): Boolean {
        val serial = binding?.garage?.serial ?: ""
        // a robot with a built-in serial needs no scanned one
        val isOk = serial.length == SERIAL_LEN || binding?.garage?.hasBuiltInSerial?.get() ?: false
        isOk.takeIf { !it }?.let {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.wrong_serial)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(String.format(getString(R.string.insert_serial), serial.length))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
        return isOk
    }


    private fun setupShowMore() {
        // Toggles the garage between condensed and expanded display.
        binding?.showMore?.setOnClickListener { binding?.garage?.toggleCondensedMode() }
    }

    companion object {

        @JvmStatic
        fun newInstance(): RobotRegistrationFragment {
            Bundle()
            return RobotRegistrationFragment()
        }

        /**
         * Request code used to recognise the scanner's result in onActivityResult.
         */
        private const val RC_BARCODE_CAPTURE = 9001
        private const val SERIAL_LEN = 16
    }

    override fun onReadSerialBarcode() {
        // When Play Services are unavailable, nothing happens and no message is shown.
        if (GoogleServiceUtils.isGooglePlayServicesAvailable(activity)) {
            val intent = Intent(activity, BarcodeReaderActivity::class.java)
            intent.putExtra("AutoFocus", true);
            intent.putExtra("UseFlash", false);
            startActivityForResult(intent, RC_BARCODE_CAPTURE);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS && data != null) {
                val barcode = data.getParcelableExtra<Barcode>("Barcode")!!;
                Log.d("DETECT: ", barcode.displayValue);
                // The scanned display value replaces the serial, with false as the second
                // argument.
                garageRepository.updateSerial(barcode.displayValue, false);
            }
        } else {
            // Results for other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
