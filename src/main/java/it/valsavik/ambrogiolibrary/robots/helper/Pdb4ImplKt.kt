/*
 * Builds SignalSettings from the channel byte, a flag that is true when bit 0x8000 is clear, and a
 * flag that is true when bit 0x80000 is set.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings

import it.valsavik.ambrogiolibrary.robots.SignalSettings

internal fun Settings.SettingsMisc.asSignalSettings(): SignalSettings {
    return SignalSettings(
        this.channelArg.toInt(),
        (this.flagsArg and 0x8000) == 0,
        (this.flagsArg and 0x80000) != 0
    )
}
