/*
 * Shows one robot's details from a RobotDetailViewModel that it shares with the host activity.
 * From onResume it observes the robot, memo and installation LiveData, and it drops the robot and
 * installation observers again in onPause. Each robot that arrives goes through
 * finalizeInitialization, which wires the alert cards, binds the garage and customer cards,
 * reports the robot's name to a weakly held listener and sets up the winter-service buttons.
 * Tapping the customer or garden card opens an editor activity for the robot id. Dates picked in
 * the memo card come back through onSetServiceDate and onSetRechargeDate.
 */
package it.valsavik.ambrogiolibrarytest.robot

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.toast
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ServiceDateActivity
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel
import it.valsavik.ambrogiolibrarytest.customer.CustomerDetailActivity
import it.valsavik.ambrogiolibrarytest.databinding.RobotDetailLayoutBinding
import it.valsavik.ambrogiolibrarytest.installation.InstallationDetailActivity
import it.valsavik.ambrogiolibrarytest.maps.MapFragment
import it.valsavik.ambrogiolibrarytest.rimessaggio.MowerWarrantyFragment
import it.valsavik.ambrogiolibrarytest.rimessaggio.WarrantyActivity
import java.lang.ref.WeakReference

class RobotDetailFragment : BindingViewmodelFragment<RobotDetailViewModel, RobotDetailLayoutBinding>(),
    DbTaskListener, BrMemoUiViewModel.OnServiceDatePresenter {

    interface OnRobotDetailListener {
        fun onRobotDetail(customerName: String, robotSerial: String?)
    }

    /**
     * Held weakly, so this field does not keep the listener reachable, and updateDetail skips the
     * callback once the listener has been collected; onDestroy clears it.
     */
    private var mDetailListener: WeakReference<OnRobotDetailListener>? = null
    override fun getLayoutResId() = R.layout.robot_detail_layout

    override fun initViewModel() {
        // Scoped to the activity rather than the fragment, so the same view model instance is
        // shared with the host and outlives re-creation of this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(RobotDetailViewModel::class.java)
    }
    override fun init() {
    }

    /**
     * The robot and installation observers are registered in onResume, so they are removed here to
     * keep a later resume from adding a second copy of each.
     */
    override fun onPause() {
        super.onPause()
        viewModel.robot.removeObservers(this)
        viewModel.installation.removeObservers(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super call inflates the layout and creates the binding, so the click listeners can
        // only be attached after it returns.
        val view =  super.onCreateView(inflater, container, savedInstanceState)

        binding.customer.root.setOnClickListener { onEditCustomer() }
        binding.garden.root?.setOnClickListener { onEditInstallation() }
        return view
    }

    /**
     * The fix button opens device detection; the close buttons only hide their cards, which come
     * back when addGarageInfo or updateDetail sets them visible again.
     */
    private fun setupAdvancedFunctions(robot: BrGarageViewModel) {

        binding.serialAlert.fixBtn.setOnClickListener {
            startActivity(Intent(context, DetectActivity::class.java))
        }
        binding.serialAlert.close.setOnClickListener {
            binding.serialAlert.root.visibility = View.GONE
        }

        binding.motherboardAlert.close.setOnClickListener {
            binding.motherboardAlert.root.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the winter card for builds without the feature; finalizeInitialization may also
        // hide it for a single robot.
        if (!resources.getBoolean(R.bool.has_winter_service))
            binding.winterService.root.hide()
    }

    private fun addGarageInfo(robot: BrGarageViewModel) {
        robot.hasAmico = resources.getBoolean(R.bool.has_amico_support)
        binding.info.robot = robot
        binding.customer.customer = robot
        // A null serial or one shorter than 16 characters counts as wrong, so a 15-character
        // serial shows the alert; nothing here hides it again for a valid serial.
        if(robot.serial == null || robot.serial!!.length < 16){
            binding.serialAlert.root.visibility = View.VISIBLE
        }


    }

    private fun showSerialAlert() {
        // Any open dialog is dismissed first so only this alert is on screen; both buttons just
        // close it.
        dismissDialog()
        showAlert(R.string.attention, R.string.wrong_serial_message,
            android.R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }, android.R.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
    }

    private fun addGardenInfo(garden: BRGardenViewModel) {
        binding.garden.garden = garden
        // The card's map marks the garden, when it has a valid location
        if (garden.hasValidLocation) {
            (childFragmentManager.findFragmentById(R.id.map) as MapFragment?)?.setLocation(garden.location)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView();
        // The map fragment is removed only while it is still resumed; otherwise it is left to the
        // fragment manager.
        val fragment = fragmentManager!!.findFragmentById(R.id.map);
        if (fragment != null && fragment.isResumed) {
            fragmentManager!!.beginTransaction().remove(fragment).commit()
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.robot.observe(this, Observer { robot->
            val brGarageViewModel  = robot
            binding.robot = brGarageViewModel

            if(brGarageViewModel != null) {
                // Admin users get soft reset, hard reset and the reset password enabled directly,
                // while other users have advanced activation loaded through the view model.
                if(viewModel.isAdminUser){
                    brGarageViewModel.setSoftResetEnabled(true)
                    brGarageViewModel.setHardResetEnabled(true)
                    brGarageViewModel.hasResetPassword = true
                }else{
                    viewModel.loadAdvancedActivation(brGarageViewModel)
                    finalizeInitialization(brGarageViewModel)
                }
            }
            // Every non-null robot emitted is finalized here, whatever the admin branch above did.
            brGarageViewModel?.let { finalizeInitialization(it) }
        })

        // The fragment is set as the memo's presenter before the memo is bound, so date choices in
        // the memo card reach onSetServiceDate and onSetRechargeDate.
        viewModel.robotMemo.observe(this, Observer { memoModel ->
            memoModel?.let { memo -> memo.presenter = this }
            binding.memo.memo = memoModel
        })

        viewModel.installation.observe(this, Observer { installation ->
            addGardenInfo(installation)
        })
    }

    /**
     * The order matters for the alerts: addGarageInfo may show the serial alert, and updateDetail
     * then sets the motherboard alert and notifies the listener. In the winter branch, a robot
     * with the service but an empty serial only gets a toast, so its buttons keep no listener;
     * otherwise serial is non-empty, so the !! in the dialog call holds.
     */
    private fun finalizeInitialization(brGarageViewModel: BrGarageViewModel){

        //initialize advanced functions
        setupAdvancedFunctions(brGarageViewModel)
        // initialize garage information
        addGarageInfo(brGarageViewModel)
        // initialize detail class
        updateDetail(brGarageViewModel)

        // Handle winter warranty button
        if(!brGarageViewModel.hasWinterService){
            binding.winterService.root.hide()
        }else{
            if(brGarageViewModel.serial.isNullOrEmpty()){
                toast(getString(R.string.wrong_serial_message))
            }else {
                binding.winterService.newWinterService.setOnClickListener {
                    WarrantyActivity.startActivity(this, brGarageViewModel.btAddress, brGarageViewModel.boardSerial, brGarageViewModel.serial)
                }
                binding.winterService.showWinterServices.setOnClickListener {
                    MowerWarrantyFragment.newInstance(brGarageViewModel.serial!!)
                        .show(childFragmentManager, "MowerWarrantyFragment")
                }
            }
        }
    }

    //region Customer Properties


    fun onEditCustomer() {
        Log.d("DETAIL: ", "cUSTOMER")
        // Opens the customer editor for the current robot id, started for result with
        // CUSTOMER_CODE.
        val intent = Intent(context, CustomerDetailActivity::class.java)
        intent.putExtra("_ROBOTID_", viewModel.robotId)
        startActivityForResult(intent, CUSTOMER_CODE)

    }

    fun onEditInstallation() {
        Log.d("DETAIL: ", "INSTALLATION")
        // Opens the installation editor for the same robot id; note that the extra key is spelled
        // differently from the customer one.
        val intent = Intent(context, InstallationDetailActivity::class.java)
        intent.putExtra("_RobotId_", viewModel.robotId)
        startActivityForResult(intent, INSTALLATION_CODE)
    }
    //endregion

    //region Callback from database task

    override fun onDataSuccess(recordId: String, robotId: String, programId: Byte, serial: String) {
        updateData(true, 0)
    }

    override fun onDataError(robotId: String) {
        // A failed database task only tells the user, with a long toast.
        Toast.makeText(context, R.string.connection_error, Toast.LENGTH_LONG).show()
    }

    //endregion

    private fun updateData(toUpdate: Boolean, loaderId: Int) {
    }

    fun setOnDetailListener(onDetailListener: OnRobotDetailListener) {
        mDetailListener = WeakReference(onDetailListener)
    }

    private fun updateDetail(robot: BrGarageViewModel) {
        // The motherboard alert is shown exactly when the robot reports no motherboard.
        binding.motherboardAlert.root.visibility = if(robot.hasMotherboard) View.GONE else View.VISIBLE
        if (mDetailListener != null) {
            if (mDetailListener!!.get() != null) {
                // The name falls back from name to getModel to getModeltype and finally to an
                // empty string; for example, a null name with model "X" reports "X".
                mDetailListener!!.get()?.onRobotDetail(robot.run { robot.name ?: robot.getModel() ?: robot.getModeltype() } ?: "", robot.serial)
            }
        }
    }

    override fun onSetServiceDate(year: Int, month: Int, day: Int) {
        Log.d("DETAIL", "ServiceDate -> $year/$month/$day")
        val value = viewModel.robot.value
        // A service date is sent on only with an attached activity and a robot that has a
        // motherboard; otherwise the user sees the limited-functionality message.
        if (activity!= null && value != null && value.hasMotherboard) {
            ServiceDateActivity.onActivityForResult(
                activity!!, value.boardSerial, value.btAddress, year, month, day
            )
        } else {
            showMessage(R.string.functionality_limited)
        }
    }

    override fun onSetRechargeDate(year: Int, month: Int, day: Int) {
        val value = viewModel.robot.value
        if (value != null && value.hasMotherboard) {
            // Values are not zero-padded or adjusted, so year 12, month 3 and day 5 are saved as
            // "12-3-5".
            val rechargeDate = String.format("%d-%d-%d", year, month, day)
            viewModel.saveRechargeDate(rechargeDate)
        } else {
            showMessage(R.string.functionality_limited)
        }
    }

    /********LIFECYCLE METHODS */
    override fun onDestroy() {
        // Drops the listener reference before the fragment is destroyed.
        mDetailListener=null
        super.onDestroy()
    }

    companion object {

        /**
         * Request codes used when starting the customer and installation editors for result.
         */
        val CUSTOMER_CODE = 100
        val INSTALLATION_CODE = 101
        val SERVICEDATA_CODE = 102

        /**
         * The listener is only held weakly, so the caller must keep its own reference; a fragment
         * that the system re-creates through the empty constructor has no listener until
         * setOnDetailListener is called again.
         */
        fun newInstance(listener: OnRobotDetailListener): RobotDetailFragment {
            val fragment = RobotDetailFragment()
            fragment.setOnDetailListener(listener)
            return fragment
        }
    }
}
