package it.valsavik.ambrogiolibrarytest.servicemenu

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.BR
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceMenuViewmodel
import it.valsavik.ambrogiolibrarytest.databinding.ChannelHolderLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.ServiceMenuLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.ToggleGroupHolderLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions
import java.util.concurrent.Executors

/**
 * The robot's service menu: reads the configuration from the robot on start, shows one row per
 * setting and writes the changed configuration back with the save button.
 */
class ServiceMenuActivity : BaseActivity() {

    /**
     * Both keys are also used to save the instance state.
     */
    companion object {
        /** The extras the robot menu passes (BrGarageViewModel.service). */
        const val BtAddressKey = "_BtAddress_"
        /**
         * A missing program id reads as 0.
         */
        const val ProgramIdKey = "_ProgramId_"
    }

    private lateinit var binding: ServiceMenuLayoutBinding
    private lateinit var viewModel: ServiceMenuViewmodel
    private var mBtAddress: String? = null
    private var mProgramId = 0
    private val menuAdapter = MenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.service_menu_layout)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(R.string.menu_service_menu)

        // Extras are read on first creation, and the saved copy after recreation, so both survive
        // rotation.
        if (savedInstanceState == null) {
            mBtAddress = intent.getStringExtra(BtAddressKey)
            mProgramId = intent.getIntExtra(ProgramIdKey, 0)
        } else {
            mBtAddress = savedInstanceState.getString(BtAddressKey)
            mProgramId = savedInstanceState.getInt(ProgramIdKey)
        }

        val app = application as AmbrogioServiceApplication
        // The factory is used only when no view model exists yet. After recreation the existing
        // view model and its program id are kept, and this executor goes unused.
        val factory = ServiceMenuViewmodelProvider(app, app.getProfileRepository(), Executors.newSingleThreadExecutor(), mProgramId)
        viewModel = ViewModelProvider(this, factory).get(ServiceMenuViewmodel::class.java)

        binding.menuRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.menuRecycler.adapter = menuAdapter
        // Nothing can be saved before a configuration has been read.
        binding.saveBtn.isEnabled = false
        // The same address is reused, with the view model's write mode deciding what the
        // connection does.
        binding.saveBtn.setOnClickListener { save() }

        // A null menu shows as an empty list.
        viewModel.menu.observe(this, Observer { menu -> menuAdapter.setItems(menu ?: emptyList()) })
        viewModel.liveStatus.observe(this, Observer { status -> updateUi(status) })
        viewModel.connectionStatus.observe(this, Observer { status -> updateConnectionUi(status) })

        // A recreated activity keeps the view model and the menu already read.
        if (savedInstanceState == null)
            viewModel.connectWith(mBtAddress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so a recreated activity still knows the robot and the program.
        outState.putString(BtAddressKey, mBtAddress)
        outState.putInt(ProgramIdKey, mProgramId)
    }

    private fun save() {
        // The view model writes instead of reading on the next connection.
        viewModel.enableWrite(true)
        // Reconnects to the same robot; with write enabled this writes instead of reading.
        viewModel.connectWith(mBtAddress)
    }

    private fun closeAlert(title: Int, message: Int) {
        showAlert(title, message, R.string.close,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }, 0, null, false)
    }

    private fun updateUi(status: Int) {
        when (status) {
            // READ and WRITE share one progress dialog.
            ServiceMenuViewmodel.Status.READ, ServiceMenuViewmodel.Status.WRITE -> showProgress(R.string.please_wait)
            ServiceMenuViewmodel.Status.READ_COMPLETED -> {
                dismissDialog()
                // The only place that enables saving.
                binding.saveBtn.isEnabled = true
            }
            // A failed read closes the screen, since nothing could be shown or saved.
            ServiceMenuViewmodel.Status.READ_ERROR -> closeAlert(R.string.error, R.string.service_menu_read_error)
            ServiceMenuViewmodel.Status.WRITE_ERROR -> {
                // Write mode is switched off at once. Retry turns it back on through save().
                // Cancel leaves the screen open with saving still enabled.
                viewModel.enableWrite(false)
                showAlert(R.string.error, R.string.service_menu_write_error, R.string.retry,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        save()
                    }, android.R.string.cancel,
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, false)
            }
            ServiceMenuViewmodel.Status.SAVED -> {
                // Write mode is switched off before leaving, so no later connection writes again.
                viewModel.enableWrite(false)
                dismissDialog()
                showMessage(R.string.saved_data)
                finish()
            }
            // These states end the screen through closeAlert, whose button finishes the activity.
            ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED -> closeAlert(R.string.attention, R.string.application_update_needed)
            ServiceMenuViewmodel.Status.ROBOT_UPDATE_NEEDED -> closeAlert(R.string.attention, R.string.robot_update_needed_failure)
            ServiceMenuViewmodel.Status.NOT_READY -> closeAlert(R.string.attention, R.string.service_menu_not_ready)
            ServiceMenuViewmodel.Status.NO_REPLY -> closeAlert(R.string.comunication_error, R.string.cannot_comunicate_with_device)
        }
    }

    private fun updateConnectionUi(status: Int) {
        when (status) {
            ServiceMenuViewmodel.ConnectionStatus.CONNECTING -> showProgress(R.string.connection_in_progress)
            ServiceMenuViewmodel.ConnectionStatus.CONNECTED -> showMessage(R.string.connected)
            ServiceMenuViewmodel.ConnectionStatus.CONNECTION_ERROR -> showAlert(
                getString(R.string.connection_error),
                getString(R.string.cannot_comunicate_with_device) + getString(R.string.try_again),
                getString(android.R.string.yes),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Yes retries the same connection; cancel closes the screen.
                    viewModel.retryConnection()
                },
                getString(android.R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }, false)
        }
    }

    /**
     * One row per menu item; the row layout follows the item's type id (MenuDefinitions.MenuTypeIds).
     */
    private class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {

        /**
         * The whole list is replaced on each update.
         */
        private var items: List<MenuDefinitions.MenuItemDef<*>> = emptyList()

        fun setItems(values: List<MenuDefinitions.MenuItemDef<*>>) {
            items = values
            // Every row is redrawn, since the new list is not diffed.
            notifyDataSetChanged()
        }

        /**
         * The type id doubles as the view type, so rows of different types never share a holder.
         */
        override fun getItemViewType(position: Int): Int = items[position].idType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Any type not listed falls back to the single toggle layout.
            val layout = when (viewType) {
                MenuDefinitions.MenuTypeIds.PASSWORD_RESTORE -> R.layout.button_holder_layout
                MenuDefinitions.MenuTypeIds.STEPPER -> R.layout.stepper_holder_layout
                MenuDefinitions.MenuTypeIds.SPEED -> R.layout.speed_holder_layout
                MenuDefinitions.MenuTypeIds.AREA -> R.layout.area_holder_layout
                MenuDefinitions.MenuTypeIds.DIY_SCHEDULE -> R.layout.schedule_diy_layout
                MenuDefinitions.MenuTypeIds.SPINNER -> R.layout.channel_holder_layout
                MenuDefinitions.MenuTypeIds.MULTI_SWITCH -> R.layout.toggle_group_holder_layout
                else -> R.layout.toggle_holder_layout
            }
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        class Holder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: MenuDefinitions.MenuItemDef<*>) {
                // Only the spinner and multi-switch rows need extra setup. The casts assume
                // SPINNER items are SpinnerItemDefs and MULTI_SWITCH items SingleChoiceItemDefs.
                when (binding) {
                    is ChannelHolderLayoutBinding -> bindSpinner(binding, item as MenuDefinitions.SpinnerItemDefs)
                    is ToggleGroupHolderLayoutBinding -> bindChoices(binding, item as MenuDefinitions.SingleChoiceItemDefs)
                }
                if (item.idType == MenuDefinitions.MenuTypeIds.DIY_SCHEDULE)
                    // The schedule layout names its variable schedule and the others item. A name
                    // the layout lacks is ignored and leaves the row unbound.
                    binding.setVariable(BR.schedule, item)
                else
                    binding.setVariable(BR.item, item)
                // Binds at once, so a recycled row never shows the previous item.
                binding.executePendingBindings()
            }

            private fun bindSpinner(binding: ChannelHolderLayoutBinding, item: MenuDefinitions.SpinnerItemDefs) {
                val context = binding.root.context
                // item.entries is a string-array resource, and currentValue is an index into it.
                val entries = context.resources.getStringArray(item.entries)
                // Cleared before the new adapter and selection, so the holder's previous item is
                // not written.
                binding.channel.onItemSelectedListener = null
                binding.channel.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, entries).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
                // The listener is installed after this. A selection the spinner reports during
                // layout equals currentValue and is skipped.
                binding.channel.setSelection(item.currentValue, false)
                binding.channel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if (position != item.currentValue) item.setValue(position)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            private fun bindChoices(binding: ToggleGroupHolderLayoutBinding, item: MenuDefinitions.SingleChoiceItemDefs) {
                // The holder is reused, so the old listener and buttons go before the new choices
                // are added.
                binding.group.setOnCheckedChangeListener(null)
                binding.group.removeAllViews()
                for (choice in item.value) {
                    val radio = RadioButton(binding.root.context)
                    // Unique ids let check() find this button.
                    radio.id = View.generateViewId()
                    radio.setText(choice.titleResId)
                    binding.group.addView(radio)
                    // A choice whose value is true is checked, and if several are, the last one
                    // wins. Null and false stay unchecked.
                    if (choice.value == true) binding.group.check(radio.id)
                    // The callback runs on every click, even on a button that is already checked.
                    radio.setOnClickListener { choice.callback() }
                }
            }
        }
    }
}
