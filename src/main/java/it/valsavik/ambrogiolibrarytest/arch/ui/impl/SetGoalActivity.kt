package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import it.valsavik.ambrogiolibrary.ktx.PositionStatus
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.SetGoalOnExitViewModel
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.SetGoalViewModelFactory
import it.valsavik.ambrogiolibrarytest.databinding.GpsReturnDialogBinding
import it.valsavik.ambrogiolibrarytest.databinding.GpsReturnLayoutBinding

/**
 * GPS return: shows whether the robot has a goal position, sets the goal at the robot's place
 * (with the automatic goal and GPS return options) and resets the GPS map.
 */
class SetGoalActivity : BaseActivity() {

    companion object {
        /**
         * Keys shared by the intent extras and the saved state.
         */
        private const val BtAddressKey = "_BtAddress_"
        private const val ProgramIdKey = "_ProgramId_"

        /** Opens the screen for a robot (robot menu "gps_return"). */
        fun startActivity(context: Context, btAddress: String?, programId: Int) {
            val intent = Intent(context, SetGoalActivity::class.java)
            intent.putExtra(BtAddressKey, btAddress)
            intent.putExtra(ProgramIdKey, programId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: GpsReturnLayoutBinding
    private lateinit var viewModel: SetGoalOnExitViewModel
    private var mBtAddress: String? = null
    private var mProgramId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.gps_return_layout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.menu_gps_return)

        // Saved state comes before the extras. Missing values leave the address null and the
        // program 0.
        val state = savedInstanceState ?: intent.extras
        mBtAddress = state?.getString(BtAddressKey)
        mProgramId = state?.getInt(ProgramIdKey, 0) ?: 0

        val app = application as AmbrogioServiceApplication
        // The view model survives recreation, so the connection and its LiveData states carry
        // over.
        viewModel = ViewModelProvider(this, SetGoalViewModelFactory(app)).get(SetGoalOnExitViewModel::class.java)

        // The commands need a known position state (enabled in showPosition).
        enableCommands(false)
        binding.setGoal.setOnClickListener { askGoalOptions() }
        binding.resetMap.setOnClickListener { askResetMap() }

        viewModel.connectionStatus.observe(this, Observer { status -> updateConnectionUi(status) })
        viewModel.positionStatus.observe(this, Observer { status -> showPosition(status) })
        viewModel.commandStatus.observe(this, Observer { status -> updateCommandUi(status) })

        // Connects only on first creation. After a recreation the retained view model still holds
        // the connection.
        if (savedInstanceState == null)
            viewModel.connectWith(mBtAddress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BtAddressKey, mBtAddress)
        outState.putInt(ProgramIdKey, mProgramId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun enableCommands(enabled: Boolean) {
        binding.setGoal.isEnabled = enabled
        binding.resetMap.isEnabled = enabled
    }

    /**
     * UNKNOWN keeps the commands off. NOT_SUPPORTED closes the screen. The three known states show
     * their text and enable both commands.
     */
    private fun showPosition(status: PositionStatus) {
        when (status) {
            PositionStatus.UNKNOWN -> enableCommands(false)
            PositionStatus.NOT_SUPPORTED -> showAlert(R.string.attention, R.string.gps_return_not_supported, R.string.close,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }, 0, null, false)
            // The commands are enabled even without an initialized map.
            PositionStatus.MAP_NOT_INITIALIZES -> {
                binding.positionStatus.setText(R.string.map_not_initialized)
                enableCommands(true)
            }
            PositionStatus.POSITION_NOT_SETTLED -> {
                binding.positionStatus.setText(R.string.position_not_settled)
                enableCommands(true)
            }
            PositionStatus.POSITION_SETTLED -> {
                binding.positionStatus.setText(R.string.position_settled)
                enableCommands(true)
            }
        }
    }

    /** Asks the two options, preset from the robot's configuration, then sets the goal. */
    private fun askGoalOptions() {
        // No parent: the dialog takes the view through setView.
        val dialogBinding = GpsReturnDialogBinding.inflate(LayoutInflater.from(this), null, false)
        dialogBinding.goalAuto.isChecked = viewModel.getGoalAuto()
        dialogBinding.gpsReturn.isChecked = viewModel.getGpsReturn()
        AlertDialog.Builder(this)
            .setTitle(R.string.menu_gps_return)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The checkboxes are read when OK is pressed, so the operator's changes to the
                // preset values are what get sent.
                viewModel.setGoalPosition(dialogBinding.goalAuto.isChecked, dialogBinding.gpsReturn.isChecked)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun askResetMap() {
        showAlert(R.string.attention, R.string.reset_gps_map_alert, android.R.string.ok,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // The reset talks to the robot on the calling thread.
                Thread { viewModel.resetGpsMap() }.start()
            }, android.R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, false)
    }

    private fun updateCommandUi(status: SetGoalOnExitViewModel.CommandStatus) {
        when (status) {
            // The progress shown here is dismissed on SUCCESS.
            SetGoalOnExitViewModel.CommandStatus.PROCESSING -> showProgress(R.string.please_wait)
            SetGoalOnExitViewModel.CommandStatus.SUCCESS -> {
                dismissDialog()
                showMessage(R.string.done)
            }
            SetGoalOnExitViewModel.CommandStatus.ERROR -> showAlert(R.string.error, R.string.gps_return_error, R.string.close,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, 0, null, true)
            else -> {
            }
        }
    }

    /**
     * status is one of the Int constants of BaseClientViewModel.ConnectionStatus; other values are
     * ignored.
     */
    private fun updateConnectionUi(status: Int) {
        when (status) {
            BaseClientViewModel.ConnectionStatus.CONNECTING -> showProgress(R.string.connection_in_progress)
            BaseClientViewModel.ConnectionStatus.CONNECTED -> {
                dismissDialog()
                showMessage(R.string.connected)
            }
            BaseClientViewModel.ConnectionStatus.CONNECTION_ERROR -> showAlert(
                getString(R.string.connection_error),
                getString(R.string.cannot_comunicate_with_device) + getString(R.string.try_again),
                getString(android.R.string.yes),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Stays on the screen and tries again; cancel closes it.
                    viewModel.retryConnection()
                },
                getString(android.R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }, false)
            BaseClientViewModel.ConnectionStatus.DISCONNECTED_ERROR -> {
                // The commands come back only when positionStatus next reports a known state.
                enableCommands(false)
                showMessage(R.string.device_disconnected)
            }
        }
    }
}
