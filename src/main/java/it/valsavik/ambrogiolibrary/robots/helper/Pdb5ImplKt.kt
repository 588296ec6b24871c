package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings

import it.valsavik.ambrogiolibrary.robots.SignalSettings

/**
 * This reads the same two bits that updateSignalFlags writes: airMarker is true when 0x8000 is
 * clear, and noBorder is true when 0x80000 is set.
 */
internal fun Settings.SettingsMisc.asSignalSettings(): SignalSettings {
    return SignalSettings(
        channel = channelArg.toInt(),
        airMarker = (flagsArg and 0x8000) == 0,
        noBorder = (flagsArg and 0x80000) != 0
    )
}
