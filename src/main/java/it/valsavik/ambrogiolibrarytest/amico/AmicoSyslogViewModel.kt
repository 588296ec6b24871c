/*
 * Extends SyslogViewModel to download the last seven days of tag records and turn them into a list
 * of Tag objects published through mFriends. dowloadSyslog starts the download with listener as
 * its callback. On completion the listener disconnects the client, parses the records and posts
 * status 255. On error it disconnects and posts -1. Parsing walks the records in order and uses
 * each Datetime record as the base time for the BleTag records that follow it.
 */
package it.valsavik.ambrogiolibrarytest.amico

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import java.util.Date
import java.util.concurrent.ExecutorService

class AmicoSyslogViewModel(application: Application,
                                garageRepository: GarageRepository,
                                profileRepository: ProfileRepository,
                                executor: ExecutorService,
                                firmwareManager: FirmwareManager) :
    SyslogViewModel(application, garageRepository, profileRepository, executor, firmwareManager) {
    /**
     * init sets this to an empty list so observers get a non-null value before any download. Each
     * parse replaces the whole list.
     */
    val mFriends = MutableLiveData<List<Tag>>()

    init {
        mFriends.value = listOf()
    }
    /**
     * Order matters here. A BleTag that comes before any Datetime is skipped, because time is
     * still 0. If records is null, an empty list is posted.
     */
    fun parseAmicoRecords(records: List<ProtocolObj.ProtocolNotification>?) {
        val friends = mutableListOf<Tag>()
        getApplication<Application>().resources
        records?.let {
            var time : Int = 0
            for(record in it) {
                when(record) {
                    is Syslog.Datetime -> {
                        time = record.datetimeArg
                    }
                    is Syslog.BleTag -> {
                        if(time != 0) {
                            val btAddress = record.btAddressArg.toBtAddr()
                            val latitude = record.latitudeArg
                            val longitude = record.longitudeArg
                            // Dividing each raw integer by 6,000,000 gives the value passed to
                            // LatLng; for example, 270000000 becomes 45.0.
                            val latlng = LatLng(latitude.toDouble() / 6E6, longitude.toDouble() / 6E6)
                            // Adds the tag offset to the base time using integer division by 1000.
                            // For example, time 1000 and timestampArg 5500 give 1005.
                            val ts : Long = time.toLong() + record.timestampArg.toLong() / 1000
                            val battery = record.batteryLevelAvg.toInt()
                            val rssi = record.rssiArg.toInt()
                            //trovare il giusto drawable
                            val bmp = R.drawable.turtle
                            //better to make a private method outside....
                            val newFriend = Tag(btAddress, "", ts, bmp, battery, rssi, latlng)
                            //if the list contains this friend
                            val old = friends.indexOfLast {
                                it.btAddress == btAddress
                            }
                            // A repeated address overwrites its earlier entry in place. Each
                            // address therefore appears once, keeps its first position and holds
                            // the latest record's data.
                            if(old == -1) {
                                friends.add(newFriend)
                            } else {
                                friends[old] = newFriend
                            }
                        }
                    }
                }
            }
        }

        //i have to post the value back to the list
        //doube check it
        mFriends.postValue(friends)
    }

    val listener: SyslogController.OnSyslogController = object : SyslogController.OnSyslogController {
        override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
            // Both callbacks disconnect the client first, so the connection is released whether
            // the download succeeds or fails.
            disconnectClient()
            parseAmicoRecords(records)

            postStatus(255)
        }

        override fun onError(message: String) {
            disconnectClient()
            postStatus(-1)
        }

    }

    fun aWeekAgo(): Long {
        // Subtracts seven days, 1000*60*60*24*7 = 604,800,000 ms, from the current epoch time in
        // milliseconds.
        return Date().time - 1000L*60*60*24*7
    }

    fun today() = Date().time

    override fun dowloadSyslog() {
        // Asks mMower for tag data from a week ago up to now. The results arrive through listener.
        mMower.downloadAmicoData(listener, aWeekAgo(), today())
    }

    companion object {
        class Factory(val application: Application,
                      val garageRepository: GarageRepository,
                      val profileRepository: ProfileRepository,
                      val executorService: ExecutorService,
                      val firmwareManager: FirmwareManager): ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any requested class that an AmicoSyslogViewModel can be assigned to gets a new
                // instance. Any other class throws IllegalArgumentException.
                if(modelClass.isAssignableFrom(AmicoSyslogViewModel::class.java)) {
                    return AmicoSyslogViewModel(application,
                        garageRepository,
                        profileRepository,
                        executorService,
                        firmwareManager) as T
                }
                else throw IllegalArgumentException("unknown factory class for ${AmicoSyslogViewModel::class.java}")
            }
        }
    }
}
