/*
 * Maps a v3 misc settings block to SignalSettings: the channel, true when flag 0x8000 is clear,
 * and true when 0x80000 is set.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings

import it.valsavik.ambrogiolibrary.robots.SignalSettings

fun Settings.SettingsMiscV3.asSignalSettings(): SignalSettings =
    SignalSettings(
        channelArg.toInt(),
        (flagsArg and 0x8000) == 0,
        (flagsArg and 0x80000) != 0
    )
