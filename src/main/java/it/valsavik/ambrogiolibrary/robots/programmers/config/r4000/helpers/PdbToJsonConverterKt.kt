/*
 * Maps the app's device and robot configuration models to the Syslog report model and back. Both
 * asSyslogDevices overloads copy canId, serial, revision and hwRevision for each device, keeping
 * the order, for lists and arrays alike. asRobotCfg copies ten configuration fields by name.
 * toRobotCfg rebuilds a RobotConfig from those same ten fields. Syslog.RobotCfg does not carry the
 * first constructor argument or the twelve trailing booleans, so toRobotCfg fills them with fixed
 * values and a round trip does not restore them.
 */
@file:JvmName("PdbToJsonConverterKt")

package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers

import com.valdalor.syslogreport.model.Syslog

import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

fun List<DeviceInfo>.asSyslogDevices(): List<Syslog.DeviceInfo> =
        this.map { device ->
            Syslog.DeviceInfo(device.canId, device.serial, device.revision, device.hwRevision)
        }

fun Array<DeviceInfo>.asSyslogDevices(): List<Syslog.DeviceInfo> =
        this.map { device ->
            Syslog.DeviceInfo(device.canId, device.serial, device.revision, device.hwRevision)
        }

fun RobotConfig.asRobotCfg(): Syslog.RobotCfg =
        Syslog.RobotCfg(
                configFlags = this.configFlags,
                sensorsMask = this.sensorsMask,
                areaDimension = this.areaDimension,
                nAreas = this.nAreas,
                grassSensorMax = this.grassSensorMax,
                grassSensorMin = this.grassSensorMin,
                grassSensorStep = this.grassSensorStep,
                cycleLimit = this.cycleLimit,
                desiredSpeedMin = this.desiredSpeedMin,
                desiredSpeedMax = this.desiredSpeedMax
        )

/**
 * Arguments are positional, and desiredSpeedMax comes before desiredSpeedMin here while asRobotCfg
 * passes them by name, so reordering the RobotConfig constructor would swap values without a
 * compile error.
 */
fun Syslog.RobotCfg.toRobotCfg(): RobotConfig =
            RobotConfig("",
                    this.configFlags,
                    this.sensorsMask,
                    this.areaDimension,
                    this.nAreas,
                    this.grassSensorMax,
                    this.grassSensorMin,
                    this.grassSensorStep,
                    this.cycleLimit,
                    this.desiredSpeedMax,
                    this.desiredSpeedMin,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
            )
