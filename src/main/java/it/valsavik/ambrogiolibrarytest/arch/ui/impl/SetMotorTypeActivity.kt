package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrary.robots.MotorType
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.MotorViewModelFactory
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.SetMotorTypeViewModel
import it.valsavik.ambrogiolibrarytest.databinding.Am4000MotorSetupLayoutBinding

/**
 * Shows the type of the left and right wheel motors of the robot and lets the technician set a
 * new one from the wheel motor types.
 */
class SetMotorTypeActivity : AppCompatActivity() {

    companion object {
        /**
         * Key shared by the intent extra and the saved state.
         */
        private const val BtAddressKey = "_BtAddress_"

        /** Opens the screen for the robot with the given Bluetooth address (robot menu "motor_type"). */
        @JvmStatic
        fun startActivity(context: Context, btAddress: String?) {
            val intent = Intent(context, SetMotorTypeActivity::class.java)
            intent.putExtra(BtAddressKey, btAddress)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: Am4000MotorSetupLayoutBinding
    private lateinit var presenter: SetMotorCodePresenter
    private lateinit var viewModel: SetMotorTypeViewModel
    private var mBtAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.am4000_motor_setup_layout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.motor_type)
        presenter = SetMotorCodePresenter(this, binding)

        // Saved state comes before the extra; the address is null when neither has it.
        mBtAddress = savedInstanceState?.getString(BtAddressKey) ?: intent.getStringExtra(BtAddressKey)

        val app = application as AmbrogioServiceApplication
        // The factory, with its new MotorRepository, is used only when no SetMotorTypeViewModel
        // exists yet.
        val factory = MotorViewModelFactory(app, app.getGarageRepository(), MotorRepository(), app.getEventsRepository())
        viewModel = ViewModelProvider(this, factory).get(SetMotorTypeViewModel::class.java)

        // The spinners get their adapters before the motor observers run, so showMotor can select
        // an entry.
        setupWheel(binding.leftWheel, SetMotorTypeViewModel.LEFT_WHEEL)
        setupWheel(binding.rightWheel, SetMotorTypeViewModel.RIGHT_WHEEL)
        binding.reconnectBtn.setOnClickListener { viewModel.retryConnection() }

        viewModel.connectionStatus.observe(this, Observer { status -> updateConnectionUi(status) })
        viewModel.commandStatus.observe(this, Observer { status -> updateCommandUi(status) })
        viewModel.leftMotor.observe(this, Observer { motor -> showMotor(binding.leftWheel, motor) })
        viewModel.rightMotor.observe(this, Observer { motor -> showMotor(binding.rightWheel, motor) })

        // Connects only on first creation; a recreated screen reuses the retained view model's
        // connection.
        if (savedInstanceState == null)
            viewModel.connectWith(mBtAddress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BtAddressKey, mBtAddress)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * motorId is LEFT_WHEEL or RIGHT_WHEEL and chooses which motor LiveData is compared and
     * written.
     */
    private fun setupWheel(spinner: AppCompatSpinner, motorId: Short) {
        val types = viewModel.wheelMotorTypes
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, types.map { it.name }).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // The controls work only while connected (SetMotorCodePresenter enables them).
        spinner.isEnabled = false
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Null until the motor has been read. The spinner's first automatic selection then
                // writes nothing.
                val current = (if (motorId == SetMotorTypeViewModel.LEFT_WHEEL) viewModel.leftMotor else viewModel.rightMotor).value
                val chosen = types[position]
                // Selecting the type the motor already has (also when the read shows it) writes nothing.
                if (current != null && current.motorCode != chosen.motorCode)
                    viewModel.setMotorType(motorId, chosen)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showMotor(spinner: AppCompatSpinner, motor: MotorType?) {
        // The code is printed as four upper-case hex digits, for example 26 as "001A". It shows
        // "-" when no motor is known.
        val text = motor?.let { "${it.name} (${String.format("%04X", it.motorCode)})" } ?: "-"
        if (spinner === binding.leftWheel) binding.leftMotorType.text = text else binding.rightMotorType.text = text
        // -1 when the motor is null or its code is not a wheel type; the spinner then keeps its
        // selection.
        val index = viewModel.wheelMotorTypes.indexOfFirst { it.motorCode == motor?.motorCode }
        // This selection fires onItemSelected, but current now holds the same code, so nothing is
        // written back.
        if (index >= 0 && spinner.selectedItemPosition != index) spinner.setSelection(index, false)
    }

    private fun updateConnectionUi(status: Int) {
        when (status) {
            BaseClientViewModel.ConnectionStatus.CONNECTING -> presenter.connecting()
            BaseClientViewModel.ConnectionStatus.CONNECTED -> presenter.connected()
            BaseClientViewModel.ConnectionStatus.CONNECTION_ERROR -> presenter.connectionError()
            BaseClientViewModel.ConnectionStatus.DISCONNECTED_ERROR -> presenter.disconnected()
        }
    }

    /**
     * Other command states change nothing on screen.
     */
    private fun updateCommandUi(status: SetMotorTypeViewModel.CommandStatus) {
        when (status) {
            SetMotorTypeViewModel.CommandStatus.PROCESSING -> presenter.processing()
            SetMotorTypeViewModel.CommandStatus.SUCCESS -> presenter.success()
            SetMotorTypeViewModel.CommandStatus.ERROR -> presenter.error()
            else -> {
            }
        }
    }
}
