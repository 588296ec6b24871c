/*
 * Builds the service-menu entries for a robot's parameter block (the receiver `Pdb`), and uses the
 * robot's configuration flags to choose which settings appear and in what order. Each toggle or
 * numeric item starts from a value read from the receiver, either through a config getter or from
 * a raw `settingsArg.miscArg` field. Each item is then tagged with an `idType`, a title resource
 * and either a value-label pair or an entries array. The always-available items are built up front
 * and then added either as a short reduced menu or as the full menu. Feature-dependent items
 * follow, and most of those are built only inside the branch that adds them. The GPS wire item
 * keeps a reference to the border-mapped item so that switching the wire off can also clear that
 * option, so the border-mapped item must exist first.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getAirmarker
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getAmico
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getBladeHeight
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getBladeOptionsDeactivated
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getBlade
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getBladehighrpm
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getBlock
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getBump
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getCcvBaseReturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getChargeRetryActivated
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getChargeRetryDeatctivated
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getChargeRetryOnScheduleOnly
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getChargeretry
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getCompass
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getCorridor
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getCurveOnBounce
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getCurrentBump
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getDirectionchange
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getDockForward
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getFollowwireOnStrait
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getForceHighRpm
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getGyro
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getLockKeyboard
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getLoopdetect
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getMotionSensor
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getNoborder
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getObstaclemap
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getRapidreturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getSafetylift
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getSlowborder
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getSmartcoverage
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getSound
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getSpiral
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getStop
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getUnsafeGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getVtc5Battery
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getWireturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getWorkauto
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

/**
 * Returns null only when `robotCfg` is null. Otherwise the list is never empty, because every path
 * adds either a charge-retry toggle or choice group and either a blade-speed toggle or the
 * blade-options group.
 */
fun PdbStruct.Pdb.menuDefinition(robotCfg: RobotConfig?):List<MenuDefinitions.MenuItemDef<*>>?{
    // A missing config gives null rather than an empty list, so callers can tell "no robot config"
    // apart from "no items".
    if(robotCfg == null) return null
    val menu = mutableListOf<MenuDefinitions.MenuItemDef<*>>()
    // Every toggle in this function uses `idType` 1 together with a two-entry `valuesResId` array.
    // Most list the on label first and the off label second; the border-mapped and GPS wire items
    // use the opposite order.
    val gyroItem = GyroItem(this, getGyro()).apply {
        idType = 1
        titleResId = R.string.gyro
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val compassItem = CompassItem(this, getCompass()).apply {
        idType = 1
        titleResId = R.string.compass
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val liftItem = LiftItem(this, getSafetylift()).apply {
        idType = 1
        titleResId = R.string.safety_lift
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val rapidReturnItem = RapidReturnItem(this, getRapidreturn()).apply {
        idType = 1
        titleResId = R.string.rapid_return
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val stopItem = StopItem(this, getStop()).apply {
        idType = 1
        titleResId = R.string.stop_button
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val slowBorderItem = SlowBorderItem(this, getSlowborder()).apply {
        idType = 1
        titleResId = R.string.slow_border
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val bumpItem = BumpItem(this, getBump()).apply {
        idType = 1
        titleResId = R.string.bump_sensors
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val blockItem = BlockItem(this, getBlock()).apply {
        idType = 1
        titleResId = R.string.block
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val soundItem = SoundItem(this, getSound()).apply {
        idType = 1
        titleResId = R.string.sound
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val amicoItem = AmicoItem(this, getAmico()).apply {
        idType = 1
        titleResId = R.string.amico
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val bladeItem = BladeItem(this, getBlade()).apply {
        idType = 1
        titleResId = R.string.blade
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val wireTurnItem = WireTurnItem(this, getWireturn()).apply {
        idType = 1
        titleResId = R.string.wire_turn
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val directionChangeItem = DirectionChangeItem(this, getDirectionchange()).apply {
        idType = 1
        titleResId = R.string.direction_change
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val spiralItem = SpiralItem(this, getSpiral()).apply {
        idType = 1
        titleResId = R.string.spiral
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val airMarkerItem = AirMarkerItem(this, getAirmarker()).apply {
        idType = 1
        titleResId = R.string.air_marker
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val corridorItem = CorridorItem(this, getCorridor()).apply {
        idType = 1
        titleResId = R.string.corridor
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val loopItem = LoopItem(this, getLoopdetect()).apply {
        idType = 1
        titleResId = R.string.loop_detect
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    // `SpeedItem` is the only numeric item that also receives the robot config. The raw field is
    // cut to its low 8 bits and sign-extended by `toByte()`, so for example a stored 200 reaches
    // the item as -56.
    val speedItem = SpeedItem(this, robotCfg, settingsArg.miscArg.desired_speedArg.toByte().toInt()).apply {
        idType = 4
        titleResId = R.string.desired_speed
    }
    // Same byte narrowing as the speed value: a stored value is read back in the range -128..127.
    val spiralThreshold = SpiralThresholdItem(this, settingsArg.miscArg.spiral_thresholdArg.toByte().toInt()).apply{
        idType = 4
        titleResId = R.string.spiral_threshold
    }
    // This field is narrowed to 16 bits instead of 8, so values up to 32767 pass unchanged; for
    // example, 40000 would become -25536.
    val maxFollowwire = MaxFollowwireItem(this, settingsArg.miscArg.meters_after_markerArg.toShort().toInt()).apply {
        idType = 4
        titleResId = R.string.max_followire
    }
    val wireShiftItem = WireShiftItem(this, settingsArg.miscArg.wire_shiftArg.toByte().toInt()).apply {
        idType = 4
        titleResId = R.string.docking_shift
    }
    val bleMarkerItem = BleMarkerItem(this, settingsArg.miscArg.ble_marker_adjustArg.toByte().toInt()).apply {
        idType = 4
        titleResId = R.string.air_marker
    }
    val motionSensorItem = MotionSensorItem(this, getMotionSensor()).apply {
        idType = 1
        titleResId = R.string.motion_sensor
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val currentBumpItem = CurrentBumpItem(this, getCurrentBump()).apply {
        idType = 1
        titleResId = R.string.bump_current
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    // `idType` 7 is paired with an `entriesResId` array instead of two-value labels. The starting
    // value is the raw channel field narrowed to a byte.
    val channelItem = ChannelItem(this, settingsArg.miscArg.channelArg.toByte().toInt()).apply {
        idType = 7
        titleResId = R.string.signal_channel
        entriesResId = R.array.channels_txc1_array
    }
    val noborderItem = NoborderItem(this, getNoborder()).apply {
        idType = 1
        titleResId = R.string.no_border
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val followwireOnStrait = FollowwireOnStraitItem(this, getFollowwireOnStrait()).apply {
        idType = 1
        titleResId = R.string.followwire_on_strait
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    // This item is built before the GPS wire item because that item needs a reference to it. Its
    // labels are ordered off then on, the reverse of most toggles.
    val unsafeGpsWireItem = UnsafeGpsWireItem(this, getUnsafeGpsWire()).apply {
        idType = 1
        titleResId = R.string.border_mapped
        valuesResId = intArrayOf(R.string.off, R.string.on)
    }
    // Declared locally because it needs the border-mapped item as well as the `Pdb`. `callback`
    // first flips `value`, so the check below reads the new state. Turning the wire on only calls
    // `enableGpsWire`. Turning it off calls `disableGpsWire` and then unchecks the border-mapped
    // item.
    class GpsWireItem(private val pdb: PdbStruct.Pdb, private val unsafeGpsWireItem: UnsafeGpsWireItem, initialValue: Boolean): MenuDefinitions.BooleanItemDefs(initialValue) {
        override fun callback() {
            value = !value
            if(!value){
                // Turning the GPS wire off also clears the border-mapped option
                pdb.disableGpsWire()
                // The `checked` guard means `toggle()` is called only when the item is already on.
                // This way the callback can only switch border-mapped off and never switch it on;
                // for example, an unchecked item stays unchecked.
                if(unsafeGpsWireItem.checked)
                    unsafeGpsWireItem.toggle()
            }else
                pdb.enableGpsWire()
        }

    }
    // Uses disabled/enabled labels in place of on/off, in that order.
    val gpsWireItem = GpsWireItem(this, unsafeGpsWireItem, getGpsWire()).apply {
        idType = 1
        titleResId = R.string.gps_wire
        valuesResId = intArrayOf(R.string.disabled, R.string.enabled)
    }
    // Reads the same high-RPM getter as `HiRpmItem` below. Only one of the two is added, depending
    // on `hasThreeBlades`.
    val bladeHiSpeed = BladeHiSpeed(this, getBladehighrpm()).apply {
        idType = 1
        titleResId = R.string.blade_hirpm
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    val bladeHeightItem = BladeHeightItem(this, getBladeHeight()).apply {
        idType = 1
        titleResId = R.string.blade_height
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }
    // The reduced menu shows only stop, lift, blade, direction change and bump, in that order. The
    // full menu shows those five plus the rest, in a different order.
    if (robotCfg.hasReduceMenu) {
        menu.add(stopItem)
        menu.add(liftItem)
        menu.add(bladeItem)
        menu.add(directionChangeItem)
        menu.add(bumpItem)
    } else {
        menu.add(gyroItem)
        menu.add(liftItem)
        menu.add(compassItem)
        menu.add(rapidReturnItem)
        menu.add(stopItem)
        menu.add(corridorItem)
        menu.add(slowBorderItem)
        menu.add(bladeItem)
        // Blade height is offered only in the full menu, and only when the config reports it.
        if (robotCfg.hasBladeHeight)
            menu.add(bladeHeightItem)
        menu.add(bumpItem)
        menu.add(currentBumpItem)
        menu.add(wireTurnItem)
        menu.add(blockItem)
        menu.add(soundItem)
        menu.add(directionChangeItem)
        menu.add(loopItem)
        menu.add(airMarkerItem)
        menu.add(speedItem)
        menu.add(spiralThreshold)
        menu.add(spiralItem)
        menu.add(maxFollowwire)
        menu.add(wireShiftItem)
        menu.add(bleMarkerItem)
    }

    // From here on, the optional items are appended after whichever base menu was chosen, so they
    // appear in both variants.
    if (robotCfg.hasMotionSensor)
        menu.add(motionSensorItem)

    if (robotCfg.hasAmico)
        menu.add(amicoItem)

    // This item is built inside its branch, so `getDockForward()` is only read when the robot has
    // front/back coils.
    if (robotCfg.hasFrontBackCoils) {
        val dockForwardItem = DockForwardItem(this, getDockForward()).apply {
            idType = 1
            titleResId = R.string.dock_forward
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(dockForwardItem)
    }

    if (robotCfg.hasCurveOnBounce) {
        val curveOnBounceItem = CurveOnBounceItem(this, getCurveOnBounce()).apply {
            idType = 1
            titleResId = R.string.curve_on_bounce
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(curveOnBounceItem)
    }

    if (robotCfg.hasCcvReturn) {
        val ccvBaseReturnItem = CcvBaseReturnItem(this, getCcvBaseReturn()).apply {
            idType = 1
            titleResId = R.string.anticlockwise_base_return
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(ccvBaseReturnItem)
    }

    // With schedule support, the single on/off toggle is replaced by a three-way choice. Each
    // choice item uses its own title string resource as its `idType`, while the group itself uses
    // 8.
    if (robotCfg.hasRetryChargeOnSchedule) {
        val retryChargeAlways = RetryChargeAlwaysItem(this, getChargeRetryActivated()).apply {
            idType = R.string.always
            titleResId = R.string.always
        }
        val chargeRetryItemOnSchedule = ChargeRetryItemOnSchedule(this, getChargeRetryOnScheduleOnly()).apply {
            idType = R.string.charge_retry_on_schedule
            titleResId = R.string.charge_retry_on_schedule
        }

        val chargeRetryNeverItem = ChargeRetryNeverItem(this, getChargeRetryDeatctivated()).apply {
            idType = R.string.disable_retry_charge
            titleResId = R.string.disable_retry_charge
        }

        // The three choices are passed both one by one and as a list in the same order: always, on
        // schedule, never. The list order is the order the options are shown.
        val chargeRetryOptions = ChargeRetryOptions(retryChargeAlways, chargeRetryItemOnSchedule, chargeRetryNeverItem, listOf(retryChargeAlways, chargeRetryItemOnSchedule, chargeRetryNeverItem)).apply {
            idType = 8
            titleResId = R.string.charge_retry_options
        }


        menu.add(chargeRetryOptions)
    } else {
        // Without schedule support, charge retry falls back to a plain on/off toggle read from
        // `getChargeretry()`.
        val chargeRetryItem = ChargeRetryItem(this, getChargeretry()).apply {
            idType = 1
            titleResId = R.string.charge_retry
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(chargeRetryItem)
    }

    if (robotCfg.hasLockKeyboard) {
        val lockKeyboardItem = LockKeyboardItem(this, getLockKeyboard()).apply {
            idType = 1
            titleResId = R.string.lock_keyboard
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(lockKeyboardItem)
    }

    // The channel, no-border and follow-wire-on-straight items are built for every robot, but they
    // are only shown when the robot has a receiver.
    if (robotCfg.hasReceiver) {
        menu.add(channelItem)
        menu.add(noborderItem)
        menu.add(followwireOnStrait)
    }
    // The GPS wire and border-mapped items are added together and next to each other, because the
    // wire's callback changes the border-mapped item.
    if (robotCfg.hasGpsWire) {
        menu.add(gpsWireItem)
        menu.add(unsafeGpsWireItem)
    }

    // Automatic work mode is offered only when the robot has neither a display nor connect
    // support.
    if (!robotCfg.hasDisplay && !robotCfg.hasConnect) {
        val workautoItem = WorkautoItem(this, getWorkauto()).apply {
            idType = 1
            titleResId = R.string.workmode_auto
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(workautoItem)
    }

    // Both smart coverage and connect must be present; then the obstacle map and smart coverage
    // are added as a pair.
    if (robotCfg.hasSmartCoverage  && robotCfg.hasConnect) {
        val obstacleMap = ObstacleMapItem(this, getObstaclemap()).apply {
            idType = 1
            titleResId = R.string.obstacle_map
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        val smartCoverage = SmartCoverageItem(this, getSmartcoverage()).apply {
            idType = 1
            titleResId = R.string.smart_coverage
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        menu.add(obstacleMap)
        menu.add(smartCoverage)
    }

    // Three-blade robots get a single-choice group (always low, high RPM, always high) in place of
    // the plain high-RPM toggle added in the else branch.
    if (robotCfg.hasThreeBlades) {
        val hiRpm = HiRpmItem(this, getBladehighrpm()).apply {
            idType = R.string.blade_high_speed
            titleResId = R.string.blade_high_speed
        }
        val forceHiSpeed = ForceHiSpeedItem(this, getForceHighRpm()).apply {
            idType = R.string.always_hi
            titleResId = R.string.always_hi
        }
        val disableBladeOptions = DisableBladeOptionsItem(this, getBladeOptionsDeactivated()).apply {
            idType = R.string.always_low
            titleResId = R.string.always_low
        }
        // Holds the three blade choices as private properties. Its body is empty, so its behaviour
        // comes from `SingleChoiceItemDefs` working on the `items` list.
        class BladeOptions(private val disableBladeOptions: DisableBladeOptionsItem, private val hiRpm: HiRpmItem, private val forceHiSpeed: ForceHiSpeedItem, items: List<MenuDefinitions.ChoiceItemDef<Boolean>>): MenuDefinitions.SingleChoiceItemDefs(items){

        }
        // The list order (always low, high RPM, always high) is the order the choices are shown in
        // the group.
        val bladeOptions = BladeOptions(disableBladeOptions, hiRpm, forceHiSpeed, listOf(disableBladeOptions, hiRpm,forceHiSpeed)).apply {
            idType = 8
            titleResId = R.string.blade_options
        }
        menu.add(bladeOptions)
    } else {
        menu.add(bladeHiSpeed)
    }
    if(robotCfg.hasVTC5BatterySupport){
        // The battery flag becomes an index into the battery-type entries: true gives 1 and false
        // gives 0.
        val vtc5BatteryItem = Vtc5BatteryItem(this, if(getVtc5Battery()) 1 else 0).apply {
            idType = 7
            titleResId = R.string.battery_type
            entriesResId = R.array.battery_type_array
        }
        menu.add(vtc5BatteryItem)
    }
    // The mutable list is returned as a read-only `List`. Each item still holds the receiver, and
    // the GPS wire item also holds the border-mapped item.
    return menu
}
