/*
 * Turns a decoded parameter struct and a robot configuration into an ordered list of service-menu
 * item definitions. Each item is built from the struct and one of its fields or settings values,
 * then labelled with string resources through the private chained setters at the end of the file.
 * The configuration's capability flags decide which items are appended and in what order. The
 * GPS-wire switch also clears the unsafe-GPS-wire switch when it turns off, so those two items
 * share state.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.*
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.AirMarkerItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.AmicoItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.BladeHeightItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.BladeItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.BleMarkerItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.BlockItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.BumpItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.CcvBaseReturnItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.ChannelItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.ChargeRetryItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.ChargeRetryItemOnSchedule
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.ChargeRetryNeverItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.ChargeRetryOptions
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.CompassItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.CorridorItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.CurrentBumpItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.CurveOnBounceItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.DirectionChangeItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.DockForwardItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.GyroItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.LiftItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.LockKeyboardItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.LoopItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.MotionSensorItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.NoborderItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.RapidReturnItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.SlowBorderItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.SmartCoverageItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.SoundItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.SpeedItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.SpiralItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.SpiralThresholdItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.StopItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.UnsafeGpsWireItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.Vtc5BatteryItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.WireShiftItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.WireTurnItem
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5.WorkautoItem
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

/**
 * Returns null rather than an empty list when no configuration is given. Otherwise every item is
 * created eagerly first, and the flag checks below only choose which ones are added. The list
 * order is the order in which items are appended.
 */
fun PdbStruct.Pdb.menuDefinition(robotCfg: RobotConfig?): List<MenuDefinitions.MenuItemDef<*>>? {
    // Callers must treat null as "no menu" and an empty list as a separate case; this function
    // itself never returns an empty list once a configuration exists.
    if (robotCfg == null) return null
    val menu = mutableListOf<MenuDefinitions.MenuItemDef<*>>()
    // Boolean switches use idType 1 and two value labels, listed on-label first. Each switch
    // receives the struct as well as its current field value.
    val gyro = GyroItem(this, this.gyro).withIdType(1).withTitle(R.string.gyro)
        .withValues(R.string.on, R.string.off)
    val compass = CompassItem(this, this.compass).withIdType(1)
        .withTitle(R.string.compass).withValues(R.string.on, R.string.off)
    val lift = LiftItem(this, this.safetylift).withIdType(1)
        .withTitle(R.string.safety_lift).withValues(R.string.on, R.string.off)
    val rapidReturn = RapidReturnItem(this, this.rapidreturn).withIdType(1)
        .withTitle(R.string.rapid_return).withValues(R.string.on, R.string.off)
    val stop = StopItem(this, this.stop).withIdType(1)
        .withTitle(R.string.stop_button).withValues(R.string.on, R.string.off)
    val slowBorder = SlowBorderItem(this, this.slowborder).withIdType(1)
        .withTitle(R.string.slow_border).withValues(R.string.on, R.string.off)
    val bumper = BumpItem(this, this.bump).withIdType(1).withTitle(R.string.bump_sensors)
        .withValues(R.string.on, R.string.off)
    val block = BlockItem(this, this.block).withIdType(1).withTitle(R.string.block)
        .withValues(R.string.on, R.string.off)
    val sounds = SoundItem(this, this.sound).withIdType(1).withTitle(R.string.sound)
        .withValues(R.string.on, R.string.off)
    val amico = AmicoItem(this, this.amico).withIdType(1).withTitle(R.string.amico)
        .withValues(R.string.on, R.string.off)
    val blade = BladeItem(this, this.blade).withIdType(1).withTitle(R.string.blade)
        .withValues(R.string.on, R.string.off)
    val wireturn = WireTurnItem(this, this.wireturn).withIdType(1)
        .withTitle(R.string.wire_turn)
        .withValues(R.string.on, R.string.off)
    val directionChange = DirectionChangeItem(this, this.directionchange).withIdType(1)
        .withTitle(R.string.direction_change)
        .withValues(R.string.on, R.string.off)
    val spiral = SpiralItem(this, this.spiral).withIdType(1)
        .withTitle(R.string.spiral)
        .withValues(R.string.on, R.string.off)
    val airMarker = AirMarkerItem(this, this.airmarker).withIdType(1)
        .withTitle(R.string.air_marker)
        .withValues(R.string.on, R.string.off)
    val corridor = CorridorItem(this, this.corridor).withIdType(1)
        .withTitle(R.string.corridor)
        .withValues(R.string.on, R.string.off)
    val loopticket = LoopItem(this, this.loopdetect).withIdType(1)
        .withTitle(R.string.loop_detect)
        .withValues(R.string.on, R.string.off)
    // Numeric settings are read from the nested misc settings and converted with toInt before
    // being passed to the item. These items use idType 4 and get no value labels. Only the speed
    // item also receives the robot configuration.
    val speed = SpeedItem(this, robotCfg, this.settingsArg.miscArg.desired_speedArg.toInt())
        .withIdType(4)
        .withTitle(R.string.desired_speed)
    val spiralThreshold =
        SpiralThresholdItem(this, this.settingsArg.miscArg.spiral_thresholdArg.toInt())
            .withIdType(4).withTitle(R.string.spiral_threshold)
    val maxFollowwire =
        MaxFollowwire(this, this.settingsArg.miscArg.meters_after_markerArg.toInt())
            .withIdType(4).withTitle(R.string.max_followire)
    val wireShift = WireShiftItem(this, this.settingsArg.miscArg.wire_shiftArg.toInt())
        .withIdType(4).withTitle(R.string.docking_shift)
    val bleMarker =
        BleMarkerItem(this, this.settingsArg.miscArg.ble_marker_adjustArg.toInt())
            .withIdType(4).withTitle(R.string.air_marker)
    val motionSensor = MotionSensorItem(this, this.motionSensor).withIdType(1)
        .withTitle(R.string.motion_sensor)
        .withValues(R.string.on, R.string.off)
    val bumpCurrent = CurrentBumpItem(this, this.currentBump).withIdType(1)
        .withTitle(R.string.bump_current)
        .withValues(R.string.on, R.string.off)
    // Spinner-type items use idType 7 and take their choices from a string array resource through
    // withEntries. That setter only accepts spinner item definitions.
    val channel = ChannelItem(this, this.settingsArg.miscArg.channelArg.toInt())
        .withIdType(7)
        .withTitle(R.string.signal_channel)
        .withEntries(R.array.channels_txc1_array)
    val noBorder = NoborderItem(this, this.noborder).withIdType(1)
        .withTitle(R.string.no_border)
        .withValues(R.string.on, R.string.off)
    val followwireOnStrait = FollowwireOnStrait(this, this.followwireOnStrait).withIdType(1)
        .withTitle(R.string.followwire_on_strait)
        .withValues(R.string.on, R.string.off)
    // This item is created before gpsWire because the GPS-wire callback below refers to it. Its
    // value labels are given off-label first.
    val unsafeGpsWireItem = UnsafeGpsWireItem(this, this.unsafeGpsWire).withIdType(1)
        .withTitle(R.string.border_mapped)
        .withValues(R.string.off, R.string.on)
    // Unlike the other switches, this item is an anonymous subclass, so the toggle behaviour is
    // defined here instead of in a named item class.
    val gpsWire = object : MenuDefinitions.BooleanItemDefs(this.gpsWire) {
        override fun callback() {
            // The value is flipped before the branch, so the branch acts on the new state: true
            // calls enableGpsWire, false calls disableGpsWire.
            value = !value
            if (!value) {
                // Inside the anonymous object, plain this is the menu item, so the qualified
                // receiver is needed to reach the struct.
                this@menuDefinition.disableGpsWire() //disable gps wire
                // Toggling only when checked means turning GPS wire off always leaves the unsafe
                // option unchecked and never switches it on.
                if (unsafeGpsWireItem.checked) unsafeGpsWireItem.toggle() //disable unsafe mode
            } else this@menuDefinition.enableGpsWire()
        }
    }.withIdType(1).withTitle(R.string.gps_wire).withValues(R.string.disabled, R.string.enabled)

    // Always built, but only added in the else branch of the three-blades check. It reads the same
    // bladehighrpm field as the HiRpm radio option there.
    val bladeHiSpeed = BladeHiSpeedItem(this, this.bladehighrpm).withIdType(1).withTitle(R.string.blade_hirpm).withValues(R.string.on, R.string.off)
    val bladeHeight = BladeHeightItem(this, this.bladeHeight).withIdType(1).withTitle(R.string.blade_height).withValues(R.string.on, R.string.off)

    // The reduced menu has exactly five entries. The full menu has 22, or 19 when isZR is set,
    // plus one more when blade height is supported. The optional extras further down are appended
    // after either branch. Example: a reduced-menu robot that has a display and no other flags
    // gets stop, lift, blade, directionChange, bumper, chargeRetry and bladeHiSpeed, which is 7
    // items.
    if (robotCfg.hasReduceMenu) {
        menu.add(stop)
        menu.add(lift)
        menu.add(blade)
        menu.add(directionChange)
        menu.add(bumper)
    } else {
        menu.add(gyro)
        menu.add(lift)
        menu.add(compass)
        menu.add(stop)
        // ZR robots skip rapid return, corridor and wire turn.
        if (!robotCfg.isZR) {
            menu.add(rapidReturn)
            menu.add(corridor)
            menu.add(wireturn)
        }
        menu.add(slowBorder)
        menu.add(blade)
        // The blade-height switch, when shown, sits directly after the blade switch.
        if (robotCfg.hasBladeHeight)
            menu.add(bladeHeight)
        menu.add(bumper)
        menu.add(bumpCurrent)
        menu.add(block)
        menu.add(sounds)
        menu.add(directionChange)
        menu.add(loopticket)
        menu.add(airMarker)
        menu.add(speed)
        menu.add(spiralThreshold)
        menu.add(spiral)
        menu.add(maxFollowwire)
        menu.add(wireShift)
        menu.add(bleMarker)
    }
    // From here on, items are appended after the base menu, whichever branch built it.
    if (robotCfg.hasMotionSensor)
        menu.add(motionSensor)
    if (robotCfg.hasAmico)
        menu.add(amico)
    if (robotCfg.hasFrontBackCoils) {
        val dockForward = DockForwardItem(this, this.dockForward).withIdType(1)
            .withTitle(R.string.dock_forward)
            .withValues(R.string.on, R.string.off)
        menu.add(dockForward)
    }
    if (robotCfg.hasCurveOnBounce) {
        val curveOnBounce = CurveOnBounceItem(this, this.curveOnBounce).withIdType(1)
            .withTitle(R.string.curve_on_bounce)
            .withValues(R.string.on, R.string.off)
        menu.add(curveOnBounce)
    }
    if (robotCfg.hasCcvReturn) {
        val ccvBaseReturn =
            CcvBaseReturnItem(this, this.ccvBaseReturn).withIdType(1)
                .withTitle(R.string.anticlockwise_base_return)
                .withValues(R.string.on, R.string.off)
        menu.add(ccvBaseReturn)
    }
    if (robotCfg.hasRecallOnWire) {
        val recallOnWire = RecallOnWireItem(this, this.recallOnWire).withIdType(1)
            .withTitle(R.string.recall_on_wire)
            .withValues(R.string.on, R.string.off)
        menu.add(recallOnWire)
    }
    // Exactly one charge-retry entry is added. It is either this three-option choice group with
    // idType 8 or the plain on/off switch in the else branch. The radio options use their own
    // title string resource as their idType.
    if (robotCfg.hasRetryChargeOnSchedule) {
        val radioAlways = RetryChargeAlways(this, this.chargeRetryActivated).
            withIdType(R.string.always).withTitle(R.string.always)

        val radioScheduled = ChargeRetryItemOnSchedule(this, this.chargeRetryOnScheduleOnly).
            withIdType(R.string.charge_retry_on_schedule).withTitle(R.string.charge_retry_on_schedule)

        val radioNever = ChargeRetryNeverItem(this, this.chargeRetryDeatctivated).
            withIdType(R.string.disable_retry_charge).withTitle(R.string.disable_retry_charge)

        // The order of this list is the order the choice item receives, and it matches the order
        // of the constructor arguments.
        val choiceItemsRetryCharge = listOf(radioAlways, radioScheduled, radioNever)
        val chooseChargeRetryOption = ChargeRetryOptions(
            radioAlways,
            radioScheduled,
            radioNever,
            choiceItemsRetryCharge
        ).withIdType(8).withTitle(R.string.charge_retry_options)
        menu.add(chooseChargeRetryOption)
    } else {
        // Robots without scheduled retry support get a single on/off switch bound to the
        // chargeretry field.
        val chargeRetry = ChargeRetryItem(this, this.chargeretry).withIdType(1)
            .withTitle(R.string.charge_retry)
            .withValues(R.string.on, R.string.off)
        menu.add(chargeRetry)
    }
    if (robotCfg.hasLockKeyboard) {
        val lockKeyboard = LockKeyboardItem(this, this.lockKeyboard).withIdType(1)
            .withTitle(R.string.lock_keyboard)
            .withValues(R.string.on, R.string.off)
        menu.add(lockKeyboard)
    }
    // The channel and no-border items appear only with a receiver. The follow-wire-on-straight
    // switch is additionally hidden on ZR robots.
    if (robotCfg.hasReceiver) {
        menu.add(channel)
        menu.add(noBorder)
        if (!robotCfg.isZR) {
            menu.add(followwireOnStrait)
        }
    }
    // Both GPS items are added together, so the unsafe switch is only listed when the GPS-wire
    // switch that can clear it is also listed.
    if (robotCfg.hasGpsWire) {
        menu.add(gpsWire)
        menu.add(unsafeGpsWireItem)
    }
    if (robotCfg.hasRadar) {
        val radarSwitch = RadarSwitch(this, this.enableRadar).withIdType(1)
            .withTitle(R.string.grass_sen)
            .withValues(R.string.on, R.string.off)
        menu.add(radarSwitch)
    }
    // The auto work-mode switch is listed only when the robot has neither a display nor a connect
    // capability.
    if (!robotCfg.hasDisplay && !robotCfg.hasConnect) {
        val menuAutoWorkMode = WorkautoItem(this, this.workauto).withIdType(1)
            .withTitle(R.string.workmode_auto)
            .withValues(R.string.on, R.string.off)
        menu.add(menuAutoWorkMode)
    }
    // Both conditions must hold. The obstacle map is added before the smart coverage switch.
    if (robotCfg.hasSmartCoverage && robotCfg.hasConnect) {
        val obstacleMap = ObstacleMap(this, this.obstaclemap).withIdType(1)
            .withTitle(R.string.obstacle_map)
            .withValues(R.string.on, R.string.off)

        val smartCoverageSwitch = SmartCoverageItem(this, this.smartcoverage).withIdType(1)
            .withTitle(R.string.smart_coverage)
            .withValues(R.string.on, R.string.off)

        menu.add(obstacleMap)
        menu.add(smartCoverageSwitch)
    }
    // Three-blade robots get a three-way blade choice and a blade-offset switch. All other robots
    // get only the single high-RPM switch built earlier.
    if (robotCfg.hasThreeBlades) {
        val radioHigh = HiRpm(this, this.bladehighrpm).withIdType(R.string.blade_high_speed)
            .withTitle(R.string.blade_high_speed)
        val radioHiAlways = ForceHiSpeed(this, this.forceHighRpm).withIdType(R.string.always_hi)
            .withTitle(R.string.always_hi)
        val radioAlwaysLow =
            DisableBladeOptions(this, this.bladeOptionsDeactivated).withIdType(R.string.always_low)
                .withTitle(R.string.always_low)
        // The options are listed from always-low, through high, to always-high. This list and the
        // three named options are passed together to BladeOptions.
        val choiceItemsBlade = listOf(radioAlwaysLow, radioHigh, radioHiAlways)
        // Holds the three options; choosing among them is left to SingleChoiceItemDefs (as in PdbV4Impl).
        class BladeOptions(private val disableBladeOptions: DisableBladeOptions, private val hiRpm: HiRpm, private val forceHiSpeed: ForceHiSpeed, items: List<MenuDefinitions.ChoiceItemDef<Boolean>>): MenuDefinitions.SingleChoiceItemDefs(items)
        // idType 8 marks this as a single-choice group, the same as the charge-retry options.
        val bladeOptions = BladeOptions(
            radioAlwaysLow,
            radioHigh,
            radioHiAlways,
            choiceItemsBlade
        ).withIdType(8).withTitle(R.string.blade_options)
        menu.add(bladeOptions)

        // The blade offset switch is added only on the three-blade path, after the options group.
        val bladeOffset = BladeOffsetOption(this, this.bladeOffset).withIdType(1)
            .withTitle(R.string.blade_offset)
            .withValues(R.string.on, R.string.off)
        menu.add(bladeOffset)
    } else
        menu.add(bladeHiSpeed)

    // battery type selector, only for robots supporting VTC5 batteries
    if (robotCfg.hasVTC5BatterySupport) {
        // The boolean field is mapped to a spinner index: true selects entry 1 and false selects
        // entry 0 of battery_type_array.
        val vtc5BattType = Vtc5BatteryItem(this, if (this.vtc5Battery) 1 else 0)
            .withIdType(7).withTitle(R.string.battery_type).withEntries(R.array.battery_type_array)
        menu.add(vtc5BattType)
    }

    // The returned list is the same mutable list that was built above, typed as a read-only List.
    return menu
}

// Builder-style setters of the menu items, returning the item itself.
private fun <T : MenuDefinitions.MenuItemDef<*>> T.withIdType(idType: Int): T = apply { this.idType = idType }

/**
 * Like withIdType, this uses apply, so it returns the same receiver with its concrete type T. That
 * lets chained calls keep subtype members, such as checked and toggle on the unsafe GPS item.
 */
private fun <T : MenuDefinitions.MenuItemDef<*>> T.withTitle(titleResId: Int): T = apply { this.titleResId = titleResId }

/**
 * The vararg arrives as an IntArray and is stored as given, so the order of the labels is kept
 * exactly as passed.
 */
private fun <T : MenuDefinitions.MenuItemDef<*>> T.withValues(vararg valuesResId: Int): T = apply { this.valuesResId = valuesResId }

/**
 * Restricted to spinner item definitions, so entries can only be set on the idType 7 items.
 */
private fun <T : MenuDefinitions.SpinnerItemDefs> T.withEntries(entriesResId: Int): T = apply { this.entriesResId = entriesResId }
