/*
 * Fetches syslog records from the robot through a Client and hands them to a listener once the
 * stream ends. A request (all, report or amicoHistory) stores the listener, clears the collected
 * list and calls read. On a background thread, read queries the backend version, picks a service
 * from it and sends a SyslogServer.Read for a day range and one mode. Records arrive separately
 * through onNewNotification, which the init block subscribed to the Client. Each end-of-stream
 * notification either starts the next queued mode or delivers the list and drops the listener.
 */
package it.valsavik.ambrogiolibrary.robots.controllers

import android.os.SystemClock
import android.util.Log

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4.Backend

import it.valsavik.ambrogiolibrary.SyslogNtfTable
import it.valsavik.ambrogiolibrary.communication.Client

import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

import kotlin.annotation.AnnotationRetention

class SyslogController @JvmOverloads constructor(
    private val mClient: Client,
    startTime: Long = Date().time - ONE_MONTH_SECONDS_MS,
    endTime: Long = Date().time
) : NotificationRepository.NotificationListener {
    companion object{
        const val ONE_WEEK_SECONDS_MS = 24 * 60 * 60 * 1000 * 7L
        private const val ONE_MONTH_SECONDS_MS = 24 * 60 * 60 * 1000 * 30L
        /**
         * This lives in the companion, so one table object is shared by every instance and passed
         * to each subscription.
         */
        val syslogTable= SyslogNtfTable() as NotificationRepository.NotificationTable
    }

    /**
     * It is filled by onNewNotification and cleared at the start of each request, and this same
     * list object is what onCompleted receives.
     */
    val notifications = mutableListOf<ProtocolObj.ProtocolNotification>()
    private var mStartTime: Long=0
    private var mEndTime: Long = 0
    private var mListener: OnSyslogController? = null
    private var count = 0
    private var notManagedCount = 0
    /**
     * This is the queue of modes for the current request, and mModeIndex points at the next one to
     * read. With intArrayOf(4), the index is 1 after the first read, so the next end of stream
     * completes.
     */
    @SysLogMode
    private var mMode:IntArray?= null
    private var mModeIndex=0

    interface OnSyslogController{
        fun onCompleted(records: List<ProtocolObj.ProtocolNotification>)
        fun onError(message: String)
    }
    init {
        mClient.addSubscription(this, syslogTable)
        count =0
        notManagedCount =0
        // The end time is set first because setStartTime falls back to mEndTime minus 30 days when
        // startTime is zero or negative.
        setEndTime(endTime)
        setStartTime(startTime)
    }
    private fun setStartTime(startTime:Long) {
        mStartTime = if (startTime <= 0) mEndTime - ONE_MONTH_SECONDS_MS else startTime
    }

    private fun setEndTime(endTime: Long) {
        mEndTime = if(endTime<=0) Date().time else endTime
    }
    fun setDateRange(startTime:Long, endTime:Long) {
        setEndTime(endTime)
        setStartTime(startTime)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun getBackendVersion(): Int {
        // The client is switched to the backend service before the version query. Any reply that
        // is not a Backend.GetVersion becomes an IllegalArgumentException, which read catches and
        // reports through onError.
        mClient.setService(0x80.toByte())
        val backendVer = mClient.command(Backend.GetVersion(), 5)
        return if(backendVer is Backend.GetVersion)
            backendVer.versionRep.toInt()
        else
            throw IllegalArgumentException("Backend Version - No Reply")
    }

    private fun read(@SysLogMode mode: Int){

        Thread{
            // The caller's timeout is saved so the finally block can restore it after the 2.0
            // timeout used for the read command.
            val orgTimeout = mClient.timeout
            try {
                val version = getBackendVersion()
                SystemClock.sleep(2000)
                mClient.timeout = 2.0
                // Backends reporting version 3 or higher take the read on a different service than
                // older ones.
                if (version>=3){
                    mClient.setService(0x81.toByte())
                } else{
                    mClient.setService(0x70.toByte())
                }

                val resp = mClient.command(SyslogServer.Read(0.toShort(),normalizeDate(mStartTime),normalizeDate(mEndTime), mode.toByte()),5)
                // Only the command acknowledgement is checked here; the records themselves come
                // later through onNewNotification.
                if(resp is SyslogServer.Read && resp.okRep==0xFF.toByte()){
                    Log.d("SysController"," Start Reading ${Date().time}\nMode $mode\nIndex$mModeIndex")
                }else{
                    mListener?.onError("Failed to read mode: $mode")
                }
            } catch (e : InstantiationException) {
                e.printStackTrace()
                mListener?.onError(e.localizedMessage)
            } catch (e : IllegalAccessException) {
                e.printStackTrace()
                mListener?.onError(e.localizedMessage)
            } catch (e : IllegalArgumentException) {
                e.printStackTrace()
                mListener?.onError(e.localizedMessage)
            } finally {

                mClient.timeout=orgTimeout
            }
        }.start()
    }

    /**
     * Normalizza la data in giorni a partire da 01/01/2000
     * @param datetime long time data da normalizzare in millisecondi
     * @return short numero di giorni a far data dal 01/01/2000
     */
    private fun normalizeDate(datetime: Long): Short {
        // The reference instant is local midnight on 1 January 2000 in the default time zone
        // (month 0 is January).
        var time = datetime - GregorianCalendar(2000, 0, 1, 0, 0, 0).timeInMillis
        val tz = TimeZone.getDefault()
        if (tz.inDaylightTime(Date(time))) {
            time -= tz.dstSavings.toLong()
        }
        // Days are whole and truncated toward zero: 86_400_000 ms after the reference gives 1,
        // while 86_399_999 gives 0. toShort keeps only the low 16 bits, so counts above 32767
        // wrap.
        return (time / 1000 / 86400).toInt().toShort()
    }

    fun all(listener: OnSyslogController){
        mListener=listener
        mMode = intArrayOf(0)
        notifications.clear()
        mModeIndex = 0
        // The post-increment reads mode 0 and leaves the index at 1, past the end of this
        // one-element queue.
        read(mMode!![mModeIndex++])
    }
    fun report(listener: OnSyslogController?){
        mListener=listener
        notifications.clear()
        mMode = intArrayOf(4)
        mModeIndex = 0
        read(mMode!![mModeIndex++])
    }
    /**
     * Unlike all and report, this leaves mMode and mModeIndex untouched, so end-of-stream handling
     * uses whatever an earlier request left there. On a fresh instance mMode is null, so the first
     * end of stream completes.
     */
    fun amicoHistory(listener: OnSyslogController?){
        mListener=listener
        notifications.clear()
        read(3)
    }



    override fun onNewNotification(notification: ProtocolObj.ProtocolNotification?) {
        if(notification==null){
            notManagedCount++
            println("Notification not Managed")
        }else{
            count++
            if(notification.code.toInt()!= 7 && notification.code.toInt()!= 8)
                notifications.add(notification)
            if(notification.code.toInt()==7){
                (notification as SyslogServer.EndOfStream).apply {
                    println("RecordsCount ${notifications.size}\n${records_countArg} at Date().time")
                }
                // When more modes are queued, the next read starts and the records gathered so far
                // are kept.
                if(mMode!=null && mModeIndex<mMode!!.size) {
                    read(mMode!![mModeIndex++])
                }else{
                    mListener?.let {
                        println("SYSLOG: $count, $notManagedCount, ${notManagedCount+count}")
                        it.onCompleted(notifications)
                        // Clearing the listener means a later end of stream with no queued mode
                        // finishes silently instead of reporting again.
                        mListener=null
                    }
                }
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class SysLogMode

}
