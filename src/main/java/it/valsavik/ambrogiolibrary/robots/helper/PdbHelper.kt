/*
 * Routes robot settings operations to the Pdb2Impl to Pdb5Impl helper that matches the protocol
 * version the robot reports. Every public call first runs getVersion, which sends a GetVersion
 * command over mClient, and then picks a helper by the returned number. A version with no branch
 * gives null, false or no action. Methods that take their own client still read the version
 * through mClient, so a null mClient makes them return null or false whatever client is passed.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb5.Pdb

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.SignalSettings

class PdbHelper(
    private val mClient: Client?
) {

    /**
     * PDB_VERSION goes with every command Pdb5Impl sends. SUCCESS is the resultRep value that the
     * helpers count as a successful write.
     */
    companion object {
        const val PDB_VERSION = 5

        const val SUCCESS: Byte = 1
    }

    /**
     * The version is not cached, so each dispatcher call sends a fresh GetVersion before its real
     * command. The result is -1 when mClient is null, the reply is missing or not GetVersion, or
     * versionRep is null; -1 matches no dispatcher branch.
     */
    fun getVersion(): Int {
        mClient?.command(Pdb.GetVersion(), PDB_VERSION)?.let {
            if (it is Pdb.GetVersion) {
                it.versionRep?.toInt()?.let {
                    return it
                }
            }
        }
        return -1
    }

    /**
     * Only versions 4 and 5 have a service date helper; any other version returns null without
     * sending a second command.
     */
    fun getServiceDate(): Int? {
        return when (getVersion()) {
            4 -> {
                Pdb4Impl.getServiceDate(mClient)
            }
            5 -> {
                Pdb5Impl.getServiceDate(mClient)
            }
            else -> null
        }
    }

    fun setServiceDate(serviceDate: Int): Boolean {
        return when (getVersion()) {
            4 -> {
                Pdb4Impl.setServiceDate(mClient, serviceDate)
            }
            5 -> {
                Pdb5Impl.setServiceDate(mClient, serviceDate)
            }
            else -> false
        }
    }

    /**
     * The helper's Boolean result is discarded, and an unmatched version does nothing, so callers
     * cannot tell whether the channel was written.
     */
    fun setSignalChannel(channel: Int) {
        when (getVersion()) {
            2 -> Pdb2Impl.setSignalChannel(mClient, channel)
            3 -> Pdb3Impl.setSignalChannel(mClient, channel)
            4 -> Pdb4Impl.setSignalChannel(mClient, channel)
            5 -> Pdb5Impl.setSignalChannel(mClient, channel)
        }
    }

    fun changePassword(newPassword: String): Boolean {
        return when (getVersion()) {
            2 -> Pdb2Impl.changePassword(mClient, newPassword)
            3 -> Pdb3Impl.changePassword(mClient, newPassword)
            4 -> Pdb4Impl.changePassword(mClient, newPassword)
            5 -> Pdb5Impl.changePassword(mClient, newPassword)
            else -> false
        }
    }

    /**
     * Only version 5 has a station gap helper.
     */
    fun setStationGap(distance: Int): Boolean {
        return when (getVersion()) {
            5 -> {
                Pdb5Impl.setStationGap(mClient, distance)
            }
            else -> {
                false
            }
        }
    }

    /**
     * The version is read through mClient but the settings through client, so the helper chosen
     * depends on the robot behind mClient.
     */
    fun getSignalSettings(client: Client): SignalSettings? {
        return when (getVersion()) {
            2 -> Pdb2Impl.getSignalSettings(client)
            3 -> Pdb3Impl.getSignalSettings(client)
            4 -> Pdb4Impl.getSignalSettings(client)
            5 -> Pdb5Impl.getSignalSettings(client)
            else -> null
        }
    }

    fun setSignalSettings(client: Client, noBorder: Boolean, channel: Int, airMarker: Boolean): Boolean {
        return when (getVersion()) {
            2 -> Pdb2Impl.setSignalSettings(client, noBorder, channel, airMarker)
            3 -> Pdb3Impl.setSignalSettings(client, noBorder, channel, airMarker)
            4 -> Pdb4Impl.setSignalSettings(client, noBorder, channel, airMarker)
            5 -> Pdb5Impl.setSignalSettings(client, noBorder, channel, airMarker)
            else -> false
        }
    }

    /**
     * Version 2 has no serial writer here, so it returns false like any unmatched version.
     */
    fun setFactorySerial(client: Client, serial: String): Boolean {
        return when (getVersion()) {
            3 -> Pdb3Impl.setFactorySerial(client, serial)
            4 -> Pdb4Impl.setFactorySerial(client, serial)
            5 -> Pdb5Impl.setFactorySerial(client, serial)
            else -> false
        }
    }

    /**
     * Only the version 5 helper handles the VTC5 flag; any other version returns false without
     * sending anything.
     */
    fun setVTC5Battery(client: Client, hasVTC5: Boolean): Boolean {
        return when (getVersion()) {
            5 -> Pdb5Impl.setVTC5Battery(client, hasVTC5)
            else -> false
        }
    }

}
