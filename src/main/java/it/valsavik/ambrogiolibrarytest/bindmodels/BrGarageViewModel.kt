/*
 * A data-binding model for one robot in a garage list: it extends Robot_DAO with flags that choose
 * which entries of a popup menu are visible, and with handlers that open the matching activity for
 * the robot's Bluetooth address, board serial or program id. The copyFrom factories copy a stored
 * robot and then start a background thread that loads the main firmware for its program id; when
 * it ends, isLoaded is set and notifyChange refreshes the bindable firmware getters. The setters
 * of hasAmico, hasAutocheck and hasResetPassword filter the requested value by program id, so
 * programId must be set before them. showRobotMenu is the entry point for the user: it builds the
 * menu from these flags and routes each click to a handler.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import it.valsavik.ambrogiolibrary.database.Firmware_DAO
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.amico.AmicoSyslogDownloaderActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.AutocheckActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ReportActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ResetActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ResetPasswordActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.SetGoalActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.SetMotorTypeActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.UpdateActivity2
import it.valsavik.ambrogiolibrarytest.databinding.SyslogConfigurationReportLayoutBinding
import it.valsavik.ambrogiolibrarytest.sdcardutil.ui.SdCardActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.ServiceMenuActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.test.DIYTestActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.TestAm4000Activity
import it.valsavik.ambrogiolibrarytest.syslog.SyslogActivity
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class BrGarageViewModel : Robot_DAO, Parcelable {

    /**
     * Stays false until the firmware lookup finishes on its background thread, or until a caller
     * sets it through setLoaded.
     */
    var isLoaded: ObservableBoolean = ObservableBoolean(false)
    /**
     * setSelected(ObservableBoolean) swaps this instance, while setSelected(Boolean) only changes
     * the value of the current one.
     */
    private var selected: ObservableBoolean = ObservableBoolean(false)

    var hasAmico: Boolean = false
        get() = field
        set(hasAmico) {
            // The program id is read once, at assignment, so a later change of programId does not
            // recompute the stored flag.
            var enabled = false

            // A requested true is kept only for ROBOT4000 or AM50F4 program ids; for any other
            // program the field becomes false.
            if (hasAmico && (ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS).contains(programId.toByte())) enabled = true
            field = enabled
        }
    var hasAutocheck: Boolean = false
        get() = field
        set(hasAutocheck) {
            var enabled = false

            // A requested true is kept unless the program id is listed in AUTOCHECK_NOT_SUPPORTED.
            if (hasAutocheck && !ProgramID.contain(ProgramID.AUTOCHECK_NOT_SUPPORTED, programId.toByte())) enabled = true
            field = enabled
        }
    /**
     * Unlike its neighbours it has no filtering setter, so setHardResetEnabled stores the value as
     * given; hasSoftReset works the same way.
     */
    var hasHardReset: Boolean = false
    var hasResetPassword: Boolean = false
        get() = field
        set(hasResetPassword) {
            var enabled = false

            // Reset password is kept on for five program families; for every other program id the
            // field becomes false.
            if (hasResetPassword && (ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS
                            + ProgramID.L30_ids + ProgramID.L75_ids + ProgramID.L200_ids).contains(programId.toByte())) enabled = true

            field = enabled
        }
    var hasSoftReset: Boolean = false
    constructor() : super() {}
    constructor(parcel: Parcel) : super(parcel) {}

    var presenter: Fragment? = null
    /**
     * Null when the model was built without a presenter fragment.
     */
    private val context: Context?
        get() = if (presenter != null) presenter!!.context else null
    constructor(fragment: Fragment) : super() {presenter = fragment}

    constructor(btName: String?, btAddress: String?, btLabel: String?, service: Boolean) : super(btName, btAddress, btLabel, service)

    /**
     * Each bindable firmware getter returns null, or 0 for numbers, until MowerRunnable has loaded
     * the firmware.
     */
    @Bindable
    fun getImage(): String? {
        return firmware?.image
    }

    @Bindable
    fun getModeltype(): String? {
        return firmware?.modelType
    }

    @Bindable
    fun getModel(): String? {
        return firmware?.model
    }

    @Bindable
    fun getFirmwareDescription(): String? {
        return firmware?.description
    }

    @Bindable
    fun getVersion(): Int {
        return firmware?.revision ?: 0
    }

    @Bindable
    fun getUpdated(): Boolean {
        // True while no firmware is loaded; otherwise it compares the robot revision with the
        // firmware revision, so revision 12 against firmware revision 13 gives false.
        return firmware == null || revision == firmware!!.revision
    }

    @Bindable
    fun getFirmwarePriority(): Int {
        return firmware?.priority ?: 0
    }

    @Bindable
    fun getHasResetMotherboard(): Boolean {
        return ProgramID.contain(ProgramID.ROBOT4000_IDS, programId.toByte())
    }

    fun getHasSyslog(): Boolean {
        return (ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS).contains(programId.toByte())
    }

    fun getHasMotorSetup(): Boolean {
        return (ProgramID.ROBOT4000_IDS + ProgramID.ROBOT_L15_ids).contains(programId.toByte())
    }

    val hasGpsReturn: Boolean
        get() = (ProgramID.ROBOT4000_IDS + ProgramID.CONNECT_MOWER).contains(programId.toByte()) || ProgramID.OPTIONAL_CONNECT_MOWER.contains(programId.toByte()) && !ProgramID.AM50F4_IDS.contains(programId.toByte())

    val hasWinterService: Boolean
        get() = (ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS).contains(programId.toByte())

    val hasSdCardDownload: Boolean
        get() = ProgramID.contain(ProgramID.ROBOT4000_IDS, programId.toByte())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the Robot_DAO fields are written, so a model rebuilt through CREATOR has default
        // flags, no firmware and no presenter.
        super.writeToParcel(dest, flags)
    }

    private var firmware: Firmware_DAO? = null

    private fun findFirmwareInfo() {
        // A program id of 0 skips the lookup, leaving firmware null and isLoaded false; each call
        // starts a new thread.
        if (programId != 0) Thread(MowerRunnable()).start()
    }

    /** Loads the main firmware of the robot's program in background and notifies the bindings */
    private inner class MowerRunnable : Runnable {
        override fun run() {
            // Runs off the calling thread; notifyChange afterwards invalidates every bindable
            // property, so the firmware getters are read again.
            firmware = ProfileQueryHelper.getMainFirmware(ProfileDbHelper.getInstance(), programId)
            isLoaded.set(true)
            notifyChange()
        }
    }

    fun setLoaded(loaded: Boolean) {
        isLoaded.set(loaded)
        notifyChange()
    }

    fun update(view: View) {
        // Has no hasMotherboard check of its own; from the menu the click listener has already
        // checked it.
        UpdateActivity2.onActivityResult(view.context, getBtAddress(), getBoardSerial())
    }

    fun service(view: View) {
        val ctx = view.context
        val intent = Intent(view.context, ServiceMenuActivity::class.java)
        intent.putExtra("_BtAddress_", getBtAddress())
        intent.putExtra("_ProgramId_", programId)
        ctx.startActivity(intent)
    }

    private fun functionNotSupported(ctx: Context) {
        Toast.makeText(ctx, R.string.functionality_limited, Toast.LENGTH_SHORT).show()
    }

    /**
     * Refuses with a toast when there is no motherboard, then picks the test screen by program
     * family.
     */
    fun test(view: View) {
        val ctx = view.context
        if (!hasMotherboard) {
            functionNotSupported(ctx)
            return
        }
        val target: Class<out Any?>
        // ROBOT4000 and AM50F4 robots get TestAm4000Activity; every other program, DIY included,
        // gets DIYTestActivity.
        target = if ((ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS).contains(programId.toByte()))
            TestAm4000Activity::class.java
        else
            DIYTestActivity::class.java
        val intent = Intent(view.context, target)
        intent.putExtra("_BtAddress_", getBtAddress())
        intent.putExtra("_ProgramId_", programId)
        ctx.startActivity(intent)
    }

    fun resetPassword(view: View) {
        val ctx = view.context
        if (!hasMotherboard) {
            functionNotSupported(ctx)
            return
        }
        val intent = Intent(view.context, ResetPasswordActivity::class.java)
        intent.putExtra("_BtAddress_", getBtAddress())
        intent.putExtra("_BoardSerial_", getBoardSerial())
        ctx.startActivity(intent)
    }

    /**
     * hard chooses between the hard and soft reset paths; view must not be null, because of the
     * !!.
     */
    private fun resetMotherboard(view: View?, hard: Boolean) {
        val ctx = view!!.context
        if (!hasMotherboard) {
            functionNotSupported(ctx)
            return
        }
        ResetActivity.onActivityResult(ctx, getBtAddress(), getBoardSerial(), hard)
    }

    private fun downloadSyslog(view: View?) {
        val ctx = view!!.context
        if (!hasMotherboard) {
            functionNotSupported(ctx)
            return
        }
        SyslogActivity.onActivityResult(ctx, getBtAddress(), programId)
    }

    private fun setMotorType(view: View?) {
        val ctx = view!!.context
        if (!hasMotherboard) {
            functionNotSupported(ctx)
            return
        }
        SetMotorTypeActivity.startActivity(ctx, getBtAddress())
    }

    private fun findAmico(view: View?) {
        val ctx = view!!.context
        if (!hasMotherboard) {
            functionNotSupported(ctx)
            return
        }
        AmicoSyslogDownloaderActivity.startActivity(ctx, getBtAddress())
    }

    private fun gps_return(view: View?) {
        // Checks only the context, not hasMotherboard, and relies on the check in the menu
        // listener; sd_card_download below does the same.
        val ctx = view!!.context
        if (ctx != null) SetGoalActivity.Companion.startActivity(ctx, getBtAddress(), programId)
    }

    private fun sd_card_download(view: View?) {
        val ctx = view!!.context
        SdCardActivity.startActivity(ctx, getBtAddress())
    }

    fun getSelected(): ObservableBoolean {
        return selected
    }

    fun setSelected(selected: ObservableBoolean) {
        this.selected = selected
    }

    fun setSelected(selected: Boolean) {
        this.selected.set(selected)
    }

    /** Tells whether the service menu and the device test entries are shown for this robot
     * @param v view giving the context used to read the remote tests flag
     */
    fun getHasServicemenu(v: View): Boolean {
        // DIY program ids always qualify; ROBOT4000 and AM50F4 ids qualify only when the
        // has_robot4000_remote_tests resource is true, since && binds tighter than ||.
        return (ProgramID.contain(ProgramID.DIY_ids, programId.toByte())
                || (ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS).contains(programId.toByte())
                && if (v.context != null) v.context.resources.getBoolean(R.bool.has_robot4000_remote_tests) else false)
    }

    fun showRobotMenu(v: View) {
        val context = v.context
        val menu = PopupMenu(context, v)
        menu.menuInflater.inflate(R.menu.robot_menu, menu.menu)
        val hasMenu = getHasServicemenu(v)
        // Service menu, device test and reset password are only ever made visible here, never
        // hidden, so otherwise they keep the visibility set in the menu resource.
        if (hasMenu) {
            menu.menu.findItem(R.id.service_menu).isVisible = true
            menu.menu.findItem(R.id.test_device).isVisible = true
        }
        if (hasResetPassword) menu.menu.findItem(R.id.reset_password).isVisible = true
        menu.menu.findItem(R.id.amico).isVisible = hasAmico
        menu.menu.findItem(R.id.autocheck).isVisible = hasAutocheck
        menu.menu.findItem(R.id.soft_reset).isVisible = hasSoftReset
        menu.menu.findItem(R.id.hard_reset).isVisible = hasHardReset
        menu.menu.findItem(R.id.syslog).isVisible = getHasSyslog()
        menu.menu.findItem(R.id.motor_type).isVisible = getHasMotorSetup()
        // GPS return and SD card download need both the program-id flag and a resource switch to
        // be shown.
        menu.menu.findItem(R.id.gps_return).isVisible = hasGpsReturn && context.resources.getBoolean(R.bool.has_gps_return)
        menu.menu.findItem(R.id.sd_card).isVisible = hasSdCardDownload && context.resources.getBoolean(R.bool.has_sd_download)
        menu.setOnMenuItemClickListener { item: MenuItem ->
            if (!hasMotherboard) {
                functionNotSupported(v.context)
                return@setOnMenuItemClickListener true
            }
            when (item.itemId) {
                R.id.update -> update(v)
                R.id.service_menu -> service(v)
                R.id.test_device -> test(v)
                R.id.autocheck -> autocheck(v)
                R.id.reset_password -> resetPassword(v)
                R.id.report -> report(v)
                R.id.soft_reset -> resetMotherboard(v, false)
                R.id.hard_reset -> resetMotherboard(v, true)
                R.id.syslog -> downloadSyslog(v)
                R.id.motor_type -> setMotorType(v)
                R.id.amico -> findAmico(v)
                R.id.gps_return -> gps_return(v)
                R.id.sd_card -> sd_card_download(v)
            }
            // Returning true marks the click as handled, also for ids that match no branch.
            true
        }
        menu.show()
    }

    fun report(view: View) {
        // Robots with syslog let the user pick a date range first; the others go straight to the
        // report with today as both bounds and the syslog flag cleared.
        if (getHasSyslog()) {
            val ctx = view.context
            showDateSelectionDialog(ctx)
        } else {
            val ctx = view.context
            ReportActivity.onActivityResult(ctx, getBtAddress(), getBoardSerial(), Date(), Date(), false)
        }
    }

    fun autocheck(view: View) {
        // Tests the program id directly instead of reading hasAutocheck, so a robot whose flag was
        // never set still reaches the activity if its program supports it.
        if (!ProgramID.contain(ProgramID.AUTOCHECK_NOT_SUPPORTED, programId.toByte())) {
            AutocheckActivity.onActivityResult(view.context, getBtAddress(), getBoardSerial())
        } else {
            val ctx = view.context
            showAutocheckNotSupported(ctx)
        }
    }

    /** @param enabled This boolean value fix in the model class whether the SoftReset is enabled or not
     */
    fun setSoftResetEnabled(enabled: Boolean) {
        // A plain assignment, with no program-id filter.
        hasSoftReset = enabled
    }

    /** @param enabled This boolean value fix in the model class whether the HardReset is enabled or not
     */
    fun setHardResetEnabled(enabled: Boolean) {
        hasHardReset = enabled
    }

    fun setResetPassword(enabled: Boolean) {
        // Goes through the hasResetPassword setter, so true is kept only for the supported program
        // families.
        hasResetPassword = enabled
    }

    private fun showDateSelectionDialog(ctx: Context) {
        // One calendar is shared by both pickers, so each picker opens on the last date chosen in
        // either, and both bounds start at the current moment.
        val cal = GregorianCalendar()
        var from = Date()
        var to = Date()
        var noSyslog = false
        val df = DateFormat.getDateInstance(DateFormat.SHORT)
        val binding = SyslogConfigurationReportLayoutBinding.inflate(LayoutInflater.from(ctx), null, false)
        val dateListenerFrom = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            cal[year, month] = dayOfMonth
            from = cal.time
            binding.dateFrom.text = df.format(from)
        }
        val dateListenerTo = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            cal[year, month] = dayOfMonth
            to = cal.time
            binding.dateTo.text = df.format(to)
        }
        binding.dateFrom.text = df.format(from)
        binding.dateFrom.setOnClickListener {
            DatePickerDialog(ctx, dateListenerFrom, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]).show() }
        binding.dateTo.text = df.format(to)
        binding.dateTo.setOnClickListener {
            DatePickerDialog(ctx, dateListenerTo, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]).show() }
        // from, to and noSyslog are local vars captured by the listeners, so the download button
        // reads whatever the user chose last.
        binding.cb.setOnCheckedChangeListener { buttonView, isChecked ->  noSyslog = isChecked }
        // The box starts unchecked, so by default the report includes the syslog.
        binding.cb.isChecked = noSyslog
        val dialog = AlertDialog.Builder(ctx, android.R.style.Theme_DeviceDefault_Light_Dialog).setView(binding.getRoot()).show()
        binding.downButton.setOnClickListener { view: View? ->
            dialog.dismiss()
            // The box means no syslog, hence the negation; the two dates are passed in the order
            // chosen, without any check that from comes before to.
            ReportActivity.onActivityResult(ctx, getBtAddress(), getBoardSerial(), from, to, !noSyslog)
        }
    }

    private fun showAutocheckNotSupported(context: Context) {
        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.attention)
            .setMessage(R.string.autocheck_not_supported)
            .setPositiveButton(android.R.string.ok) { d, which -> d.dismiss() }
        builder.show()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrGarageViewModel> = object : Parcelable.Creator<BrGarageViewModel> {
            override fun createFromParcel(parcelIn: Parcel): BrGarageViewModel {
                return BrGarageViewModel(parcelIn)
            }

            override fun newArray(size: Int): Array<BrGarageViewModel?> {
                return arrayOfNulls<BrGarageViewModel>(size)
            }
        }

        fun create(fragment: Fragment): BrGarageViewModel {
            return BrGarageViewModel(fragment)
        }

        /**
         * Unlike the overload below, this copy also sets the presenter fragment but does not copy
         * btLabel or btAction.
         */
        fun copyFrom(fragment: Fragment, robot: Robot_DAO): BrGarageViewModel {
            val model = BrGarageViewModel(fragment)
            model.position = robot.position
            // programId is copied before findFirmwareInfo runs at the end, since the lookup and
            // the program filters depend on it.
            model.programId = robot.programId
            model.revision = robot.revision
            model.setRecordtId(robot.recordId)
            model.robotId = robot.robotId
            model.btAddress = robot.btAddress
            model.btName = robot.btName
            model.boardSerial = robot.boardSerial
            model.serial = robot.serial
            model.notes = robot.notes
            model.action = robot.action
            model.name = robot.name
            model.phone = robot.phone
            model.address = robot.address
            model.city = robot.city
            model.country = robot.country
            model.email = robot.email
            model.boardType = robot.boardType
            // Starts the firmware lookup as the last step, once every field has been copied.
            model.findFirmwareInfo()
            return model
        }

        /** Copies the robot into a new model class, returns null for a null robot */
        fun copyFrom(robot: Robot_DAO?): BrGarageViewModel? {
            // A null robot gives a null model, and no firmware thread is started.
            if (robot == null) return null
            val model = BrGarageViewModel()
            model.position = robot.position
            model.programId = robot.programId
            model.revision = robot.revision
            model.setRecordtId(robot.recordId)
            model.robotId = robot.robotId
            model.btAddress = robot.btAddress
            model.btName = robot.btName
            model.btLabel = robot.btLabel
            model.btAction = robot.btAction
            model.boardSerial = robot.boardSerial
            model.serial = robot.serial
            model.notes = robot.notes
            model.action = robot.action
            model.name = robot.name
            model.phone = robot.phone
            model.address = robot.address
            model.city = robot.city
            model.country = robot.country
            model.email = robot.email
            model.boardType = robot.boardType
            model.findFirmwareInfo()
            return model
        }
    }
}
