/*
 * Turns a list of robot syslog notifications into one of three outputs: database rows written
 * through each record's insertStm, BaseSyslog entries added to a caller's list, or a Syslog report
 * of events with sub events and statistics. Each parser walks the notifications in order and keeps
 * the latest area Start and Measures as context for what follows. getTimeOffset turns robot
 * timestamps into seconds, measured against the datetime and timestamp fields from the latest
 * Datetime notification. Every parse resets those fields, so calls on one instance share that
 * state and must not run at once. The companion functions read stored records back through a
 * cursor.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.valdalor.syslogreport.model.Syslog.BaseStats
import com.valdalor.syslogreport.model.Syslog.Event
import com.valdalor.syslogreport.model.Syslog.GenericMotorStats
import com.valdalor.syslogreport.model.Syslog.GsmStats
import com.valdalor.syslogreport.model.Syslog.MotorInfo
import com.valdalor.syslogreport.model.Syslog.MotorsStopFlags
import com.valdalor.syslogreport.model.Syslog.SignalStats
import com.valdalor.syslogreport.model.Syslog.Stats
import com.valdalor.syslogreport.model.Syslog.Syslog as Syslog_2
import com.valdalor.syslogreport.model.Syslog.Measure as EventMeasure
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer
import java.nio.ByteBuffer
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * Both constructor values are optional. parseAndInsert needs them and returns at once without
 * them, while parseAddToList and parseAsEvent never touch the database.
 */
class SyslogNotificationParser(private val db: SQLiteDatabase? = null,
                               private val recordId: String? = null) {

    /**
     * Default-locale medium date and time formats, used only to log each Datetime notification in
     * parseAndInsert.
     */
    private val mDf = DateFormat.getDateInstance(DateFormat.MEDIUM)
    private val mTf = DateFormat.getTimeInstance(DateFormat.MEDIUM)

    /**
     * datetime holds the seconds value of the latest Datetime notification, and timestamp holds
     * the robot clock reading that came with it, in milliseconds. getTimeOffset measures every
     * later timestamp against this pair, so both are reset at the start of each parse.
     */
    private var datetime = 0L
    private var timestamp = 0L

    companion object {

        private const val TAG = "NtfParser"

        /**
         * State codes that every parser skips outright. They never produce a record, a list entry
         * or an event, and in parseAsEvent they never close the open event.
         */
        @JvmStatic
        private val INVALID_SYSLOG_STATEs = arrayOf(10, 11, 15, 16)

        /**
         * Failure codes treated as first-level. parseAndInsert stores only these, parseAddToList
         * lists only these, and parseAsEvent opens a new error event for them. The list is
         * unsorted and checked with a linear scan, so its order has no effect.
         */
        @JvmStatic
        private val FIRST_LEVEL_FAILURE = arrayOf(
                5, 6, 8, 9, 20, 21, 22, 23, 24, 25, 26, 27, 104, 107, 108,
                109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 28, 29, 30, 31, 32, 33, 34, 105, 35,
                36, 37, 38, 39, 40, 41, 106, 43, 44, 51, 64, 82, 260, 1000, 1010, 1012, 1014, 1015, 1016, 1024, 1022, 1023,
                1025, 1030, 1031, 1032, 1033, 4000, 4001, 4002, 4003, 5000, 5001, 5002, 5003, 5005, 5004, 5008, 5006, 5007,
                1049)


        /**
         * Reads every row of the cursor, first to last, into a State. A null or empty cursor gives
         * an empty list. The cursor is not closed here and is left after its last row, so the
         * caller still owns it.
         */
        fun getBatteryLogsRecords(c: Cursor?): List<State> {
            val list = ArrayList<State>()
            if (c != null) {
                if (c.count > 0) {
                    c.moveToFirst()
                    while (!c.isAfterLast) {
                        val state = State.fromCursor(c)
                        list.add(state)
                        c.moveToNext()
                    }
                }
            }
            return list
        }


        /**
         * Each map entry names a table and the reader for its rows. With the single entry mapped
         * to 37, every matching row is read through Failure.fromCursor. The record id is bound as
         * a query argument, while the table name comes from the map.
         */
        fun getErrorLogsRecords(db: SQLiteDatabase, recordId: String): List<BaseSyslog> {
            val tables = HashMap<String, Int>()
            tables["am4000_error_combined"] = 37

            val list = ArrayList<BaseSyslog>()
            for (key in tables.keys) {
                val c = db.rawQuery("Select * from $key where record_id=?", arrayOf(recordId))
                if (c != null && c.count > 0) {

                    c.moveToFirst()

                    val logId = tables[key]
                    // The logId check sits in the loop condition, so a table without a mapped
                    // reader is not iterated at all.
                    while ( !c.isAfterLast && logId != null ) {
                        when (logId) {
                            33 -> {
                                val halt = Halt.fromCursor(c)
                                list.add(halt)
                            }
                            37 -> {
                                val failure = Failure.fromCursor(c)
                                list.add(failure as SyslogGenericError)
                            }
                            40 -> {
                                val charge = FailedCharge.fromCursor(c)
                                list.add(charge)
                            }
                            50 -> {
                                val wheelError = WheelError.fromCursor(c)
                                list.add(wheelError)
                            }
                            54 -> {
                                val tracefile = Tracefile.fromCursor(c)
                                list.add(tracefile)
                            }
                            64 -> {
                                val mapFileErr = MapFileError.fromCursor(c)
                                list.add(mapFileErr)
                            }
                            71 -> {
                                val posErr = PositionError.fromCursor(c)
                                list.add(posErr)
                            }
                            72 -> {
                                val repeatedFailure = RepeatedFailure.fromCursor(c)
                                list.add(repeatedFailure)
                            }
                            75 -> {
                                val compErr = CompassError.fromCursor(c)
                                list.add(compErr)
                            }
                            77 -> {
                                val bladeErr = BladeError.fromCursor(c)
                                list.add(bladeErr)
                            }
                            80 -> {
                                val highGrassErr = BladeGrassError.fromCursor(c)
                                list.add(highGrassErr)
                            }
                        }
                        c.moveToNext()
                    }
                    c.close()
                }
            }
            return list
        }


    }


    /**
     * Parse the data received from robot, and insert the syslog records into the database
     *
     * @param notifications As List<ProtocolNotification> data received from robot
     */
    fun parseAndInsert(notifications: List<ProtocolObj.ProtocolNotification>) {

        // Without a database and a record id there is nowhere to insert, so nothing is parsed.
        if (db == null || recordId == null) {
            return
        }
        val stateIndex = 0
        val haltIndex = 0
        val failureIndex = 0
        val chargeFailIndex = 0
        val wheelErrIndex = 0
        val tracefileIndex = 0
        val mapfileErrIndex = 0
        val posErrIndex = 0
        val compErrIndex = 0
        val repeatedFailure = 0
        val bladeErrorIndex = 0
        val highGrassErrorIndex = 0

        datetime = 0
        timestamp = 0

        // lastArea is the latest area Start and gives the area index of later states, and measure
        // is the latest Measures, copied into each State. s holds a home-approach State (code 5)
        // that waits for the next Start to supply its time and area before it is inserted.
        var lastArea: Start? = null
        var measure: Measure? = null
        var s: State? = null

        // Each record kind numbers its own entries from 0 within this call and increments after
        // use. The first State inserted gets 0 and the second gets 1, whatever other records come
        // between.
        var stIdx = stateIndex
        var hIdx = haltIndex
        var fIdx = failureIndex
        var cIdx = chargeFailIndex
        var wIdx = wheelErrIndex
        var tIdx = tracefileIndex
        var mIdx = mapfileErrIndex
        var pIdx = posErrIndex
        var cpIdx = compErrIndex
        var rIdx = repeatedFailure
        var blIdx = bladeErrorIndex
        var hgIdx = highGrassErrorIndex

        // last handled state code; repeated consecutive states are skipped
        var lastLoop = -1

        for (ntf in notifications) {
            // Any notification other than a State (code 38) resets lastLoop, so only back-to-back
            // duplicates are skipped. States 3, 3 insert one row, while 3, Measures, 3 insert two.
            if (ntf.code.toInt() != 38) {
                lastLoop = -1
            }
            when {
                ntf.code.toInt() == 34 -> {
                    val dtTtime = ntf as Syslog.Datetime
                    // toInt() keeps only the low 32 bits of the value before it is widened back to
                    // Long.
                    datetime = dtTtime.datetimeArg.toInt().toLong()
                    timestamp = dtTtime.timestampArg

                    // normalizeDate takes milliseconds since 2000, so the seconds value is scaled
                    // by 1000, for this log line only.
                    Log.d(TAG, "New Date" +
                            mDf.format(normalizeDate(datetime * 1000)) + " - " + mTf.format(normalizeDate(datetime * 1000))
                    )
                    continue
                }

                ntf.code.toInt() == 35 -> {
                    val mTime = ntf as Syslog.Measures
                    val bat = mTime.batteryArg
                    val lt = mTime.left_motor_temperatureArg
                    val rt = mTime.right_motor_temperatureArg
                    val bt = mTime.blade_motor_temperatureArg
                    val ltd = mTime.left_driver_temperatureArg
                    val rtd = mTime.right_driver_temperatureArg
                    val btd = mTime.blade_driver_temperatureArg

                    // The latest Measures replaces the previous one and is attached to every later
                    // State, Shutdown and Rain row until the next Measures arrives.
                    measure = Measure(bat.toInt(), lt.toInt(), rt.toInt(), bt.toInt(), ltd.toInt(), rtd.toInt(), btd.toInt())
                    continue
                }

                ntf.code.toInt() == 36 -> {

                    val areaIdx = if (lastArea != null) lastArea.getAreaIndex() else -1

                    val shutdown = ntf as Syslog.Shutdown
                    // This local timestamp shadows the field only inside the branch; getTimeOffset
                    // still reads the field.
                    val timestamp = getTimeOffset(shutdown.timestampArg)

                    // A Shutdown is stored as a State with code 0 in the current area, or in area
                    // -1 when no Start has been seen yet.
                    State(stIdx++, timestamp.toInt(), 0, areaIdx, measure).insertStm(db, recordId)
                }

                ntf.code.toInt() == 38 -> {

                    val areaIdx = if (lastArea != null) lastArea.getAreaIndex() else -1

                    val state = ntf as Syslog.State
                    val stateCode = state.state_codeArg

                    //Avoid Waiting for areas
                    if (stateCode.toInt() in INVALID_SYSLOG_STATEs || stateCode.toInt() == lastLoop) {
                        // A skipped state leaves lastLoop unchanged, so states 3, 10, 3 insert
                        // only the first 3. The 10 is a State notification, so it does not reset
                        // lastLoop, and it is skipped before it can replace it.
                        continue
                    }

                    /*
                    * HANDLE HOME APPROACH VIA STATE NOTIFICATION.
                    * UPDATE STATE OBJECT, NO INSERT.
                    * NEXT WILL BE INSERTED ON AREA START
                    * */
                    if ( stateCode.toInt() == 5 ) {
                        // A home-approach state is held in s with area -1 instead of being
                        // inserted, and the next Start inserts it. A second code 5 before any
                        // Start replaces the held one, and a held state with no later Start is
                        // never inserted.
                        val timestamp = getTimeOffset(state.timestampArg)
                        s = State(stIdx++, timestamp.toInt(), stateCode.toInt(), -1, measure)
                    } else if ( stateCode.toInt() == 8 ) {
                        // Code 8 is inserted at once with area -1, whatever the last Start was.
                        // Its local s leaves the held home-approach state untouched.
                        val timestamp = getTimeOffset(state.timestampArg)
                        val s = State(stIdx++, timestamp.toInt(), stateCode.toInt(), -1, measure)
                        s.insertStm(db, recordId)
                    } else {
                        val timestamp = getTimeOffset(state.timestampArg)
                        // Every other state code is inserted with the current area index.
                        val ss = State(stIdx++, timestamp.toInt(), stateCode.toInt(), areaIdx, measure)
                        ss.insertStm(db, recordId)
                    }
                    // lastLoop is set only after a state is handled, so the skip above compares
                    // against the last state that was not skipped.
                    lastLoop = stateCode.toInt()
                }

                ntf.code.toInt() == 41 -> {

                    val areaIdx = if (lastArea != null) lastArea.getAreaIndex() else -1

                    val rain = ntf as Syslog.Rain
                    val timestamp = getTimeOffset(rain.timestampArg)

                    val code = when (rain.detectArg.toInt()) {
                        // Detect 0 maps to 9998 and any other value to 9999, as in
                        // parseAddToList and parseAsEvent.
                        0 -> 9998
                        else -> 9999
                    }

                    // Rain is stored as a State that carries the mapped code and the current area.
                    val s = State(stIdx++, timestamp.toInt(), code, areaIdx, measure)
                    s.insertStm(db, recordId)
                }

                ntf.code.toInt() == 39 -> {
                    val start = ntf as Syslog.Start

                    val timestamp = getTimeOffset(start.timestampArg)
                    // The Start is kept only as context for later notifications; its progress is
                    // always 0 and it is not inserted.
                    val a = Start(0, timestamp.toInt(), start.area_indexArg.toInt())
                    lastArea = a

                    // The held home-approach state takes the Start's time instead of its own,
                    // along with the Start's area. It is then inserted and cleared.
                    if (s != null) {

                        s.datetime = getTimeOffset(start.timestampArg).toInt()
                        s.setAreaIndex( start.area_indexArg.toInt() )
                        s.insertStm(db, recordId)

                        s = null
                    }
                }

                ntf.code.toInt() == 33 -> {
                    val halt = ntf as Syslog.Halt
                    val ts = getTimeOffset(halt.timestampArg)
                    Halt(hIdx++, ts.toInt(), halt.messageArg.array().toString(Charsets.UTF_8))
                }

                ntf.code.toInt() == 37 -> {
                    val failure = ntf as Syslog.Failure
                    val errCode = failure.error_codeArg
                    // Only first-level failures are inserted. For example, code 5 is stored and
                    // code 1003 is skipped.
                    if (!(errCode.toInt() in FIRST_LEVEL_FAILURE)) {
                        continue
                    } else {
                        val ts = getTimeOffset(failure.timestampArg)
                        Failure(fIdx++, ts.toInt(), errCode.toInt()).insertStm(db, recordId)
                    }
                }

                ntf.code.toInt() == 40 -> {
                    val charge = ntf as Syslog.FailedCharge
                    val ts = getTimeOffset(charge.timestampArg)
                    // A failed charge carries only its time.
                    val c = FailedCharge(cIdx++, ts.toInt())
                    c.insertStm(db, recordId)
                }
                ntf.code.toInt() == 50 -> {
                    val wheelError = ntf as Syslog.WheelError
                    val ts = getTimeOffset(wheelError.timestampArg)
                    WheelError(wIdx++, ts.toInt(),
                            wheelError.lstop_flagsArg.toInt(),
                            wheelError.rstop_flagsArg.toInt(),
                            wheelError.stop_counterArg.toInt())
                }

                (ntf.code.toInt() == 54) -> {
                    val tTime = ntf as Syslog.Tracefile
                    val code = getTimeOffset(tTime.timestampArg)
                    Tracefile(tIdx++, code.toInt(),
                            tTime.filenameArg.array().toString(Charsets.UTF_8))
                }

                (ntf.code.toInt() == 64) -> {
                    val mTime = ntf as Syslog.MapFileError
                    val code = getTimeOffset(mTime.timestampArg)
                    MapFileError(mIdx++, code.toInt(),
                            mTime.filenameArg.array().toString(Charsets.UTF_8),
                            mTime.error_codeArg.toInt())
                }

                (ntf.code.toInt() == 71) -> {
                    val pTime = ntf as Syslog.PositionError
                    val code = getTimeOffset(pTime.timestampArg)
                    PositionError(pIdx++, code.toInt())
                }

                (ntf.code.toInt() == 75) -> {
                    val cTime = ntf as Syslog.CompassError
                    val code = getTimeOffset(cTime.timestampArg)
                    CompassError(cpIdx++, code.toInt())
                }

                (ntf.code.toInt() == 72) -> {
                    val rTime = ntf as Syslog.RepeatedFailure
                    val code = getTimeOffset(rTime.timestampArg)
                    RepeatedFailure(rIdx++,
                            code.toInt(), rTime.error_codeArg.toInt(),
                            rTime.countArg.toInt())
                }

                (ntf.code.toInt() == 77) -> {
                    val lTime = ntf as Syslog.BladeError
                    val code = getTimeOffset(lTime.timestampArg)
                    BladeError(blIdx++,code.toInt(),lTime.indexArg.toInt(),lTime.stop_flagsArg.toInt(),lTime.stop_counterArg.toInt())
                }
                (ntf.code.toInt() == 80) -> {
                    val lTime = ntf as Syslog.HighGrassError
                    val code = getTimeOffset(lTime.timestampArg)
                    BladeGrassError(hgIdx++,code.toInt(),lTime.indexArg.toInt(),lTime.stop_counterArg.toInt())
                }
            }
        }
    }

    /**
     * Parse the data received from robot, and add BaseSyslog objects to list
     *
     * @param notifications As List<ProtocolNotification> data received from robot
     */
    fun parseAddToList( dest: MutableList<BaseSyslog>, notifications: List<ProtocolObj.ProtocolNotification>) {

        // The counters mirror parseAndInsert, with separate ones for lift, position, compass and
        // tilt warnings, commands, blade and high-grass records. Warnings of different kinds draw
        // from separate counters, so a PositionError and a Tilt can both get progress 0. No
        // duplicate-state check is made here, so repeated states are each added.
        val stateIndex = 0
        val haltIndex = 0
        val failureIndex = 0
        val chargeFailIndex = 0
        val wheelErrIndex = 0
        val mapfileErrIndex = 0
        val posErrIndex = 0
        val compErrIndex = 0
        val liftErrIndex = 0
        val repeatedFailure = 0
        val warnIdx = 0
        val cmdIdx = 0
        val chargeCmdIdx = 0
        val bldIdx = 0
        val grassIdx = 0
        var stIdx = stateIndex
        var hIdx = haltIndex
        var fIdx = failureIndex
        var cIdx = chargeFailIndex
        var wIdx = wheelErrIndex
        var mIdx = mapfileErrIndex
        var pIdx = posErrIndex
        var cpIdx = compErrIndex
        var rIdx = repeatedFailure
        var liftIdx = liftErrIndex
        var warnId = warnIdx
        var cmd = cmdIdx
        var chargeCmd = chargeCmdIdx
        var bld = bldIdx
        var grass = grassIdx

        // Offsets before the first Datetime count from zero, so getTimeOffset(7000) gives 7.
        datetime = 0
        timestamp = 0

        var lastArea: Start? = null
        var measure: Measure? = null
        var s: State? = null
        // f is the last first-level Failure, kept so that a following Tracefile can name its
        // files. logFile is the name built from the latest StartOfFile.
        var f: Failure? = null
        var logFile: String? = null

        // Any exception ends parsing. Entries already added stay in dest, and the exception is
        // printed rather than passed on.
        try {
            for (ntf in notifications) {
                when (ntf) {
                    is SyslogServer.StartOfFile -> {
                        logFile = getFilenameFromString(ntf.file_dateArg, ntf.file_indexArg)
                    }
                    is Syslog.Datetime -> {
                        datetime = ntf.datetimeArg.toInt().toLong()
                        timestamp = ntf.timestampArg
                    }
                    is Syslog.Measures -> {
                        val bat = ntf.batteryArg
                        val lt = ntf.left_motor_temperatureArg
                        val rt = ntf.right_motor_temperatureArg
                        val bt = ntf.blade_motor_temperatureArg
                        val ldr = ntf.left_driver_temperatureArg
                        val rd = ntf.right_driver_temperatureArg
                        val bd = ntf.blade_driver_temperatureArg

                        measure = Measure(bat.toInt(), lt.toInt(), rt.toInt(), bt.toInt(), ldr.toInt(), rd.toInt(), bd.toInt())
                    }
                    is Syslog.Shutdown -> {
                        // A Shutdown is added as a State with code 0.
                        val areaIdx = if (lastArea != null) lastArea!!.getAreaIndex() else -1
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                        dest.add(State(stIdx++, timestamp, 0, areaIdx, measure))
                    }
                    is Syslog.State -> {
                        val stateCode = ntf.state_codeArg

                        //Avoid Waiting for areas
                        if (stateCode.toInt() in INVALID_SYSLOG_STATEs) {
                            continue
                        }
                        val areaIdx = if (lastArea != null) lastArea.getAreaIndex() else -1

                        /*
                        * HANDLE HOME APPROACH VIA STATE NOTIFICATION.
                        * UPDATE STATE OBJECT, NO INSERT.
                        * NEXT WILL BE INSERTED ON AREA START
                        * */
                        if (stateCode.toInt() == 5) {
                            // Code 5 is held in s, not added. The next Start adds it, so it lands
                            // in dest after anything added in between.
                            val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                            s = State(stIdx++, timestamp, stateCode.toInt(), -1, measure)
                            continue
                        }
                        // Code 8 is added at once with area -1.
                        if (stateCode.toInt() == 8) {
                            val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                            dest.add(State(stIdx++, timestamp, stateCode.toInt(), -1, measure))
                            continue
                        }
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                        dest.add(State(stIdx++, timestamp, stateCode.toInt(), areaIdx, measure))
                    }
                    is Syslog.Rain -> {
                        val areaIdx = if (lastArea != null) lastArea!!.getAreaIndex() else -1
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                        val code = when (ntf.detectArg.toInt()) {
                            0 -> 9998
                            else -> 9999
                        }
                        dest.add(State(stIdx++, timestamp, code, areaIdx, measure))
                    }
                    is Syslog.Start -> {
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                        // Every Start replaces lastArea. When a home-approach state is held, that
                        // state takes this Start's time and area and is added here.
                        lastArea = Start(0, timestamp, ntf.area_indexArg.toInt())

                        if (s != null) {
                            s!!.datetime = getTimeOffset(ntf.timestampArg).toInt()
                            s!!.setAreaIndex(ntf.area_indexArg.toInt())

                            dest.add(s!!)
                            s = null
                        }
                    }
                    is Syslog.Halt -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        Halt(hIdx++, ts, ntf.messageArg.array().toString(Charsets.UTF_8))
                    }
                    is Syslog.Failure -> {
                        val ts: Int
                        // A failure that is not first-level clears f, so a Tracefile that follows
                        // it is not attached to an earlier Failure.
                        if (ntf.error_codeArg.toInt() in FIRST_LEVEL_FAILURE) {
                            ts = getTimeOffset(ntf.timestampArg).toInt()
                            // A first-level Failure is added at once and also kept in f. A
                            // following Tracefile then sets its file names.
                            f = Failure(fIdx++, ts, ntf.error_codeArg.toInt())
                            dest.add(f)
                        } else {
                            f = null
                        }
                    }
                    is Syslog.FailedCharge -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        val c = FailedCharge(cIdx++, ts)
                        dest.add(c)
                    }
                    is Syslog.WheelError -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        WheelError(wIdx++, ts,
                                ntf.lstop_flagsArg.toInt(),
                                ntf.rstop_flagsArg.toInt(),
                                ntf.stop_counterArg.toInt())
                    }
                    is Syslog.Tracefile -> {
                        // The Failure is already in dest, so setting its names here updates that
                        // entry. f is cleared afterwards, so only the first Tracefile after a
                        // Failure is used. The name decodes the whole backing array of the buffer.
                        if (f != null) {
                            f!!.setTraceFilename(ntf.filenameArg.array().toString(Charsets.UTF_8))
                            f!!.setLogFilename(logFile)
                            f = null
                        }
                    }
                    is Syslog.MapFileError -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        MapFileError(mIdx++, ts,
                                ntf.filenameArg.array().toString(Charsets.UTF_8),
                                ntf.error_codeArg.toInt())
                    }
                    is Syslog.PositionError -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        // PositionError, CompassError, Lift and Tilt become Warnings with the
                        // fixed codes 9997, 9996, 9995 and 9991, each numbered by its own counter.
                        dest.add(Warning(pIdx++, ts, 9997))
                    }
                    is Syslog.RepeatedFailure -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        RepeatedFailure(
                                rIdx++,
                                ts,
                                ntf.error_codeArg.toInt(),
                                ntf.countArg.toInt())
                    }
                    is Syslog.CompassError -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        dest.add(Warning(cpIdx++, ts, 9996))
                    }
                    is Syslog.Lift -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        dest.add(Warning(liftIdx++, ts, 9995))
                    }
                    is Syslog.BladeError -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        // Blade errors are added with their blade index, stop flags and stop
                        // counter.
                        dest.add(
                                BladeError(
                                        bld++,
                                        ts,
                                        ntf.indexArg.toInt(),
                                        ntf.stop_flagsArg.toInt(),
                                        ntf.stop_counterArg.toInt()
                                )
                        )
                    }
                    is Syslog.HighGrassError -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        BladeGrassError(
                                grass++,
                                ts,
                                ntf.indexArg.toInt(),
                                ntf.stop_counterArg.toInt()
                        )
                    }
                    is Syslog.WorkUntil -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        // WorkUntil and ChargeUntil become Commands with codes 122 and 123, each
                        // numbered by its own counter.
                        dest.add(Command(cmd++, ts, 122))
                    }
                    is Syslog.ChargeUntil -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        dest.add(Command(chargeCmd++, ts, 123))
                    }
                    is Syslog.Tilt -> {
                        val ts = getTimeOffset(ntf.timestampArg).toInt()
                        dest.add(Warning(warnId++, ts, 9991))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parse the data received from robot into a report of events, sub events and statistics
     *
     * @param notifications As List<ProtocolNotification> data received from robot
     */
    fun parseAsEvent(notifications: List<ProtocolObj.ProtocolNotification>): Syslog_2 {
        // Each call starts a new report, and timestamps before the first Datetime count from zero.
        datetime = 0
        timestamp = 0

        // syslog collects the closed events and the report-wide stats. stats, statMeasure, the
        // sample counters and motorsInfos belong to the open event in lastEvent, and closeEvent
        // resets them.
        val syslog = Syslog_2()
        var lastArea: Start? = null
        var lastEvent: Event? = null
        var statMeasure: EventMeasure? = null
        var stats: Stats = Stats()
        // Counts of the samples summed into each per-event average; closeEvent divides by them.
        var lastRecordedGsm = 0
        var lastRecordedCurrent = 0
        var lastRecordedGps = 0
        var lastRecordedSignal = 0
        val motorsInfos: ArrayList<MotorInfo> = ArrayList<MotorInfo>()

        // Counts the blade motor stops in the event stats and in the report stats
        val addBladeStops: (Syslog.BladeError) -> Unit =
                { ntf -> BladeErrorHandler(Ref.ObjectRef<Stats>().apply { element = stats }, syslog)(ntf) }

        // Counts the wheel motor stops in the event stats and in the report stats
        val addWheelStops: (Syslog.WheelError) -> Unit =
                { ntf -> WheelErrorHandler(Ref.ObjectRef<Stats>().apply { element = stats }, syslog)(ntf) }

        val currentAreaIndex: () -> Int = { lastArea?.getAreaIndex() ?: -1 }

        // Used as the sub event state when no explicit index is given.
        val warningId: (ProtocolObj.ProtocolNotification) -> Int = NotificationCodeMapper

        // Adds a sub event to the current event
        fun addSubEvent(ntf: ProtocolObj.ProtocolNotification, ts: Long, index: Int? = null) {
            // With no open event the sub event is dropped. Its time goes through getTimeOffset
            // like every event time.
            lastEvent?.subEvents?.add(
                    Event(
                            ntf_code = ntf.code.toInt(),
                            state = index ?: warningId(ntf),
                            timestamp = getTimeOffset(ts).toInt()
                    )
            )
        }

        // Adds a stopping sub event to the current event
        fun addStopEvent(ntf: ProtocolObj.ProtocolNotification, ts: Long, index: Int? = null,
                         filename: String? = null, stops: MotorsStopFlags? = null) {
            // Works like addSubEvent, but marks the entry as an error and can carry a message and
            // motor stop flags.
            lastEvent?.subEvents?.add(
                    Event(
                            ntf_code = ntf.code.toInt(),
                            state = index ?: warningId(ntf),
                            timestamp = getTimeOffset(ts).toInt(),
                            error = true,
                            message = filename,
                            motorsStopFlags = stops
                    )
            )
        }

        // Closes the current event: averages its stats and adds it to the report
        fun closeEvent() {
            // With no open event nothing is reset, so samples and measures gathered before the
            // first event are carried into it.
            val event = lastEvent ?: return
            // Sums become averages only when samples exist. Three GSM samples with dbm -60, -70
            // and -80 sum to -210 and average to -70. Integer division truncates toward zero, so a
            // sum of -211 would also give -70.
            if (lastRecordedGsm > 0) {
                stats.gsmStats?.let {
                    it.connection.avg = it.connection.avg / lastRecordedGsm
                    it.dbm.avg = it.dbm.avg / lastRecordedGsm
                }
            }
            if (lastRecordedGps > 0) {
                stats.gpsStats?.let {
                    it.avg = it.avg / lastRecordedGps
                }
            }
            if (lastRecordedCurrent > 0) {
                stats.left_wheel?.let { it.currentAvg = it.currentAvg / lastRecordedCurrent }
                stats.right_wheel?.let { it.currentAvg = it.currentAvg / lastRecordedCurrent }
                stats.middle_blade?.let { it.currentAvg = it.currentAvg / lastRecordedCurrent }
            }
            if (lastRecordedSignal > 0) {
                stats.signal?.let {
                    it.left_coil.max_avg = it.left_coil.max_avg / lastRecordedSignal
                    it.right_coil.max_avg = it.right_coil.max_avg / lastRecordedSignal
                }
            }
            // The event keeps these objects, so each is replaced below rather than cleared.
            // motorsInfos is copied because the same list is cleared and reused.
            event.stats = stats
            event.measure = statMeasure
            event.motorsInfo = ArrayList(motorsInfos)
            syslog.events.add(event)

            lastEvent = null
            statMeasure = null
            stats = Stats()
            motorsInfos.clear()
            lastRecordedGsm = 0
            lastRecordedCurrent = 0
            lastRecordedGps = 0
            lastRecordedSignal = 0
        }


        try {
            for (ntf in notifications) {

                if ( ntf is Syslog.Datetime ) {
                    datetime = ntf.datetimeArg.toInt().toLong()
                    timestamp = ntf.timestampArg
                }

                else if ( ntf is Syslog.Measures ) {
                    // The battery comes only from the first Measures in an event; later ones only
                    // raise the maximum temperatures.
                    if (statMeasure == null) {
                        statMeasure = EventMeasure().apply {
                            battery = ntf.batteryArg.toInt()
                        }
                    }

                    statMeasure?.let {
                        it.max_left_motor_temperature = maxOf(it.max_left_motor_temperature, ntf.left_motor_temperatureArg.toInt())
                        it.max_right_motor_temperature = maxOf(it.max_right_motor_temperature, ntf.right_motor_temperatureArg.toInt())
                        it.max_blade_motor_temperature = maxOf(it.max_blade_motor_temperature, ntf.blade_motor_temperatureArg.toInt())
                        it.max_left_driver_temperature = maxOf(it.max_left_driver_temperature, ntf.left_driver_temperatureArg.toInt())
                        it.max_right_driver_temperature = maxOf(it.max_right_driver_temperature, ntf.right_driver_temperatureArg.toInt())
                        it.max_blade_driver_temperature = maxOf(it.max_blade_driver_temperature, ntf.blade_driver_temperatureArg.toInt())
                    }
                }

                else if ( ntf is Syslog.Shutdown ) {
                    // A Shutdown closes the open event and opens one with state 0. closeEvent has
                    // just cleared statMeasure, so the event gets whatever Measures arrive before
                    // it is closed.
                    closeEvent()
                    val state = ntf.code.toInt()
                    val areaIdx = currentAreaIndex()
                    val timestamp = getTimeOffset(ntf.timestampArg).toInt()

                    lastEvent = Event(ntf_code = state, state = 0, areaIndex = areaIdx, timestamp = timestamp)
                }

                else if ( ntf is Syslog.State) {
                    val stateCode = ntf.state_codeArg

                    //Simply jump ex ID_WAITING Notification
                    if (stateCode.toInt() in INVALID_SYSLOG_STATEs) {
                        continue
                    }

                    /*
                    * Check if returning to the same state
                    * */
                    if (lastEvent != null && stateCode.toInt() == lastEvent!!.state) {
                        // Repeating the open event's state keeps the event and only moves its
                        // timestamp. State 3 at 100 s followed by state 3 at 160 s gives one event
                        // stamped 160.
                        lastEvent?.timestamp = getTimeOffset(ntf.timestampArg).toInt()
                        continue
                    }

                    closeEvent()

                    if (stateCode.toInt() == 8) {
                        val state = ntf.code.toInt()
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()

                        // The home state opens an event with areaIndex set to 256 rather than an
                        // area index.
                        lastEvent = Event(ntf_code = state, state = ntf.state_codeArg.toInt(), timestamp = timestamp,
                                areaIndex = 256, measure = statMeasure)
                        continue
                    }

                    // Code 6 also counts toward the report-wide no_signal_count, which starts from
                    // 0 when unset.
                    if (stateCode.toInt() == 6) {
                        syslog.stats.generic_errors.no_signal_count =
                                (syslog.stats.generic_errors.no_signal_count ?: 0) + 1
                    }

                    val state = ntf.code.toInt()
                    val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                    val index = ntf.state_codeArg
                    val areaIdx = currentAreaIndex()

                    // The new event starts in the current area, and a later Start can still change
                    // it.
                    lastEvent = Event(ntf_code = state, state = index.toInt(), areaIndex = areaIdx,
                            timestamp = timestamp, measure = statMeasure)
                }

                else if ( ntf is Syslog.Rain ) {
                    closeEvent()

                    val state = ntf.code.toInt()
                    val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                    // Any nonzero detect value gives 9999, and zero gives 9998.
                    val index = if (ntf.detectArg.toInt() != 0) 9999 else 9998
                    val areaIdx = currentAreaIndex()

                    lastEvent = Event(ntf_code = state, state = index, areaIndex = areaIdx,
                            timestamp = timestamp, measure = statMeasure)
                }

                // Not added to view
                else if ( ntf is Syslog.Start ) {
                    val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                    // The open event takes the new area index, so an event opened before its area
                    // Start still ends up with that area.
                    lastArea = Start(0, timestamp, ntf.area_indexArg.toInt())

                    lastEvent?.areaIndex = lastArea!!.getAreaIndex()
                }

                // Halt not Stop
                else if ( ntf is Syslog.Halt ) {
                    // The halt message, with its NUL padding removed, becomes the message of a
                    // stop sub event.
                    val filename = ntf.messageArg.asText()
                    addStopEvent(ntf, ntf.timestampArg, filename = filename)
                }

                else if ( ntf is Syslog.Failure ) {
                    /* CAN ERROR NOTES
                    * 1003 CAN0 errors
                    * 1004 CAN1 errors
                    * */
                    println("Syslog.Failure -> " + ntf.error_codeArg.toInt())
                    // A first-level failure closes the open event and counts toward the report
                    // total. It then opens an error event whose state is the failure code and
                    // whose area index is left unset.
                    if (ntf.error_codeArg.toInt() in FIRST_LEVEL_FAILURE) {
                        closeEvent()
                        syslog.stats.generic_errors.total_error_count++

                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                        lastEvent = Event(ntf_code = ntf.code.toInt(), state = ntf.error_codeArg.toInt(),
                                timestamp = timestamp, error = true)
                    }

                    else if ( ntf.error_codeArg.toInt() == 1004 ) {
                        // CAN failures 1004 and 1003 only count, in both the event and the report
                        // stats, and add no sub event.
                        syslog.stats.temp_error.can_errors.can1_count++
                        stats.temp_error.can_errors.can1_count++
                    }
                    else if ( ntf.error_codeArg.toInt() == 1003 ) {
                        syslog.stats.temp_error.can_errors.can0_count++
                        stats.temp_error.can_errors.can0_count++
                    }

                    else {
                        // Any other failure counts toward the report total and is added as a stop
                        // sub event. NotificationCodeMapper maps a Failure to its own error code,
                        // so that code becomes the sub event state.
                        syslog.stats.generic_errors.total_error_count++

                        addStopEvent(ntf, ntf.timestampArg)
                    }
                }

                else if ( ntf is Syslog.FailedCharge ) {
                    // A failed charge counts in the report stats only. It then closes the open
                    // event and opens one whose state is 0x2708 (9992) from
                    // NotificationCodeMapper.
                    syslog.stats.temp_error.failed_charge_count++
                    closeEvent()

                    val timestamp = getTimeOffset(ntf.timestampArg).toInt()
                    lastEvent = Event(ntf_code = ntf.code.toInt(), state = warningId(ntf), timestamp = timestamp)
                }

                else if ( ntf is Syslog.WheelError ) {
                    // The left and right stop flags go on the sub event and are counted by
                    // WheelErrorHandler.
                    addStopEvent(ntf, ntf.timestampArg,
                            stops = MotorsStopFlags(ntf.lstop_flagsArg, ntf.rstop_flagsArg))
                    addWheelStops(ntf)
                }

                else if ( ntf is Syslog.PositionError ) {
                    addStopEvent(ntf, ntf.timestampArg)
                }

                else if ( ntf is Syslog.BatteryState ) {
                    // Battery states 9 and 11 each count in both stats and add a stop sub event
                    // with a fixed state; other states are ignored.
                    if ( ntf.stateArg?.toInt() == 9 ) {
                        stats.temp_error.battery_hot_count++
                        syslog.stats.temp_error.battery_hot_count++

                        addStopEvent(ntf, ntf.timestampArg, 9988)
                    }
                    if ( ntf.stateArg?.toInt() == 11 ) {
                        stats.temp_error.battery_overvoltage_count++
                        syslog.stats.temp_error.battery_overvoltage_count++

                        addStopEvent(ntf, ntf.timestampArg, 9966)
                    }
                }

                else if ( ntf is Syslog.Lift ) {
                    addStopEvent(ntf, ntf.timestampArg)

                    stats.temp_error.lift_count++
                    syslog.stats.temp_error.lift_count++
                }
                else if ( ntf is Syslog.BladeError ) {
                    // the blade index selects which stop flag is reported
                    val flags = when (ntf.indexArg?.toInt()) {
                        // The indices match BladeErrorHandler: 1, 2 and any other value each put
                        // the flags in a different slot.
                        1 -> MotorsStopFlags(null, null, null, null, ntf.stop_flagsArg)
                        2 -> MotorsStopFlags(null, null, ntf.stop_flagsArg, null, null)
                        else -> MotorsStopFlags(null, null, null, ntf.stop_flagsArg, null)
                    }
                    addStopEvent(ntf, ntf.timestampArg, stops = flags)
                    addBladeStops(ntf)
                }

                else if ( ntf is Syslog.HighGrassError ) {
                    // High grass only counts and adds no sub event.
                    stats.temp_error.high_grass_count++
                    syslog.stats.temp_error.high_grass_count++
                }

                else if ( ntf is Syslog.Tilt ) {
                    addStopEvent(ntf, ntf.timestampArg)

                    stats.temp_error.tilt_count++
                    syslog.stats.temp_error.tilt_count++
                }

                else if  ( ntf is Syslog.RotationSlip) {
                    addStopEvent(ntf, ntf.timestampArg)
                }

                else if  ( ntf is Syslog.BlockedOnWire ) {
                    addStopEvent(ntf, ntf.timestampArg)

                    stats.temp_error.blocked_on_wire_count++
                    syslog.stats.temp_error.blocked_on_wire_count++
                }

                else if  ( ntf is Syslog.PushOnCharge) {
                    // Push on charge counts in both stats, while loop, rapid return, bump and
                    // current bump below count only in the event stats.
                    addSubEvent(ntf, ntf.timestampArg)

                    stats.generic_errors.push_on_charge_count++
                    syslog.stats.generic_errors.push_on_charge_count++
                }

                else if  ( ntf is Syslog.Loop) {
                    addSubEvent(ntf, ntf.timestampArg)

                    stats.generic_errors.loop_count++
                }

                else if  ( ntf is Syslog.Navigator ) {
                    val state = ntf.stateArg.toInt()
                    // Only navigator states 6 and 8 add a sub event, and only state 6 counts as a
                    // wire slip.
                    if (state == 6) {
                        addSubEvent(ntf, ntf.timestampArg, 9977)
                        stats.generic_errors.wire_slip_count++
                    } else if (state == 8) {
                        addSubEvent(ntf, ntf.timestampArg, 9981)
                    }
                }

                else if  ( ntf is Syslog.RapidReturn) {
                    addSubEvent(ntf, ntf.timestampArg)

                    stats.generic_errors.smart_arrow_count++
                }

                else if  ( ntf is Syslog.Bump) {
                    addSubEvent(ntf, ntf.timestampArg)

                    stats.generic_errors.bump_count++
                }

                else if  ( ntf is Syslog.CurrentBump) {
                    addSubEvent(ntf, ntf.timestampArg)

                    stats.generic_errors.smart_bump_count++
                }

                else if ( ntf is Syslog.CompassError ) {
                    addSubEvent(ntf, ntf.timestampArg)
                }

                else if  ( ntf is Syslog.AirMarker) {
                    addSubEvent(ntf, ntf.timestampArg, 9967)
                }

                else if  ( ntf is Syslog.Signal) {
                    // Each coil keeps its lowest and highest readings and a sum of the max
                    // readings; closeEvent divides that sum by lastRecordedSignal.
                    if (stats.signal == null) {
                        stats.signal = SignalStats()
                    }
                    val signal = stats.signal!!
                    signal.left_coil.min = minOf(signal.left_coil.min, ntf.lrssi_minArg.toInt())
                    signal.left_coil.max = maxOf(signal.left_coil.max, ntf.lrssi_maxArg.toInt())
                    signal.left_coil.max_avg += ntf.lrssi_maxArg.toInt()

                    signal.right_coil.min = minOf(signal.right_coil.min, ntf.rrssi_minArg.toInt())
                    signal.right_coil.max = maxOf(signal.right_coil.max, ntf.rrssi_maxArg.toInt())
                    signal.right_coil.max_avg += ntf.rrssi_maxArg.toInt()

                    lastRecordedSignal++
                }

                else if ( ntf is Syslog.WireMarker ) {
                    addSubEvent(ntf, ntf.timestampArg)
                }

                else if ( ntf is Syslog.BleTag ) {
                    addSubEvent(ntf, ntf.timestampArg)

                    stats.generic_errors.amico_device_count++
                    syslog.stats.generic_errors.amico_device_count++
                }

                else if  ( ntf is Syslog.UnBlock) {
                    addSubEvent(ntf, ntf.timestampArg)
                }

                else if  ( ntf is Syslog.StopPressed) {
                    addSubEvent(ntf, ntf.timestampArg)
                }

                else if  ( ntf is Syslog.Path) {
                    addSubEvent(ntf, ntf.timestampArg)
                }

                else if  ( ntf is Syslog.PathAbort) {
                    addSubEvent(ntf, ntf.timestampArg)
                }

                else if ( ntf is Syslog.GsmCarrier) {
                    if (stats.gsmStats == null) {

                        // The first sample sets min, max and the sum. Later samples widen min and
                        // max and add to the sum, which closeEvent averages.
                        stats.gsmStats = GsmStats(
                                dbm = BaseStats(
                                        min = ntf.dbmArg.toInt(),
                                        max = ntf.dbmArg.toInt(),
                                        avg = ntf.dbmArg.toInt()
                                ),
                                connection = BaseStats(
                                        min = ntf.carrierArg.toInt(),
                                        max = ntf.carrierArg.toInt(),
                                        avg = ntf.carrierArg.toInt()
                                )
                        )
                    }

                    else {
                        stats.gsmStats?.let {
                            it.connection.min = minOf(it.connection.min, ntf.carrierArg.toInt())
                            it.connection.max = maxOf(it.connection.max, ntf.carrierArg.toInt())
                            it.connection.avg += ntf.carrierArg.toInt()

                            it.dbm.max = maxOf(it.dbm.max, ntf.dbmArg.toInt())
                            it.dbm.min = minOf(it.dbm.min, ntf.dbmArg.toInt())
                            it.dbm.avg += ntf.dbmArg.toInt()
                        }
                    }

                    lastRecordedGsm++
                }

                else if ( ntf is Syslog.Currents) {
                    // One Currents notification adds a sample to all three motors, so one counter
                    // serves all three averages.
                    if (stats.left_wheel == null)
                        stats.left_wheel = GenericMotorStats()

                    if (stats.right_wheel == null)
                        stats.right_wheel = GenericMotorStats()

                    if (stats.middle_blade == null)
                        stats.middle_blade = GenericMotorStats()

                    stats.left_wheel!!.let {
                        it.currentAvg += ntf.left_motor_avgArg.toInt()
                    }

                    stats.right_wheel!!.let {
                        it.currentAvg += ntf.right_motor_avgArg.toInt()
                    }

                    stats.middle_blade!!.let {
                        it.currentAvg += ntf.blade_motor_avgArg.toInt()
                    }

                    lastRecordedCurrent++
                }

                else if ( ntf is Syslog.GpsFix) {
                    // The fix count is tracked like a GSM value: min, max and a sum that is
                    // averaged at close.
                    val fixCount = ntf.fixCount.toInt()

                    if (stats.gpsStats == null) {
                        stats.gpsStats = BaseStats(
                                min = fixCount,
                                max = fixCount,
                                avg = fixCount
                        )
                    }
                    else {
                        stats.gpsStats?.let {
                            it.avg += fixCount
                            it.min = minOf(it.min, fixCount)
                            it.max = maxOf(it.max, fixCount)
                        }
                    }
                    lastRecordedGps++
                }

                else if ( ntf is Syslog.MotorCode) {
                    println("MOTOR - CODE: " + ntf.codeArg.toInt())

                    val indx = ntf.indexArg.toInt()
                    // MotorCode and MotorSerial for the same motor index fill one shared
                    // MotorInfo, and whichever arrives first creates it.
                    var motor = motorsInfos.find { it.index == indx }

                    motor?.let {
                        it.motor_code = ntf.codeArg.toInt()
                    } ?: run {
                        motor = MotorInfo(
                                index = indx,
                                motor_code = ntf.codeArg.toInt()
                        )

                        motorsInfos.add(motor!!)
                    }
                }

                else if ( ntf is Syslog.MotorSerial) {
                    println("MOTOR - SERIAL: " + ntf.serialArg)

                    val indx = ntf.indexArg.toInt()
                    val serial: Long = ntf.serialArg
                    var motor = motorsInfos.find { it.index == indx }

                    motor?.let {
                        it.motor_serial = serial
                    } ?: run {
                        motor = MotorInfo(
                                index = indx,
                                motor_serial = serial
                        )

                        motorsInfos.add(motor!!)
                    }
                }

                else if ( ntf is Syslog.AreaCompleted) {
                    // Only completion code 2 closes the open event, then opens one with state
                    // 9963.
                    if (ntf.complete_codeArg.toInt() == 2) {
                        closeEvent()
                        val state = ntf.code.toInt()
                        val areaIdx = currentAreaIndex()
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()

                        lastEvent = Event(ntf_code = state, state = 9963, areaIndex = areaIdx, timestamp = timestamp)
                    }
                }

                else if ( ntf is Syslog.WorkFinished) {
                    // Finish codes 1 and 2 open events with states 9961 and 9962; other finish
                    // codes are ignored.
                    if (ntf.finishCodeArg.toInt() == 1) {
                        closeEvent()
                        val state = ntf.code.toInt()
                        val areaIdx = currentAreaIndex()
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()

                        lastEvent = Event(ntf_code = state, state = 9961, areaIndex = areaIdx, timestamp = timestamp)
                    }
                    if ( ntf.finishCodeArg.toInt() == 2 ) {
                        closeEvent()
                        val state = ntf.code.toInt()
                        val areaIdx = currentAreaIndex()
                        val timestamp = getTimeOffset(ntf.timestampArg).toInt()

                        lastEvent = Event(ntf_code = state, state = 9962, areaIndex = areaIdx, timestamp = timestamp)
                    }
                }

                else if ( ntf is Syslog.Keyboard) {
                    // Keys 0 and 1 add sub events; other keys are ignored.
                    if (ntf.keyArg?.toInt() == 0) {
                        addSubEvent(ntf, ntf.timestampArg, 9954)
                    } else if (ntf.keyArg?.toInt() == 1) {
                        addSubEvent(ntf, ntf.timestampArg, 9953)
                    }
                }

                else if ( ntf is Syslog.BackendCommand) {
                    val index = when (ntf.commandArg?.toInt()) {
                        87 -> 9960   // 'W'
                        83 -> 9955   // 'S'
                        127 -> 9959  // '\u007F'
                        115 -> 9958  // 's'
                        114 -> 9957  // 'r'
                        75 -> 9956   // 'K'
                        else -> null
                    }
                    // Commands not listed above add nothing.
                    if (index != null) {
                        addSubEvent(ntf, ntf.timestampArg, index)
                    }
                }

                else if ( ntf is Syslog.RtcRestarted) {
                    // These counters are nullable and start from 0 when unset.
                    stats.generic_errors.rtc_restart_count =
                            (stats.generic_errors.rtc_restart_count ?: 0) + 1
                    syslog.stats.generic_errors.rtc_restart_count =
                            (syslog.stats.generic_errors.rtc_restart_count ?: 0) + 1
                }

                else if ( ntf is Syslog.RtcStopped) {
                    stats.generic_errors.rtc_stopped_count =
                            (stats.generic_errors.rtc_stopped_count ?: 0) + 1
                    syslog.stats.generic_errors.rtc_stopped_count =
                            (syslog.stats.generic_errors.rtc_stopped_count ?: 0) + 1
                }

                else if ( ntf is Syslog.Chasm) {
                    // Chasm and NoGrass each add a sub event and count in both stats.
                    addSubEvent(ntf, ntf.timestampArg, 9968)

                    stats.generic_errors.chams_count = (stats.generic_errors.chams_count ?: 0) + 1
                    syslog.stats.generic_errors.chams_count = (syslog.stats.generic_errors.chams_count ?: 0) + 1
                }

                else if ( ntf is Syslog.NoGrass) {
                    addSubEvent(ntf, ntf.timestampArg, 9969)

                    stats.generic_errors.no_grass_count = (stats.generic_errors.no_grass_count ?: 0) + 1
                    syslog.stats.generic_errors.no_grass_count = (syslog.stats.generic_errors.no_grass_count ?: 0) + 1
                }

                else if ( ntf is Syslog.WorkUntil) {
                    addSubEvent(ntf, ntf.timestampArg, 9964)
                }

                else if ( ntf is Syslog.ChargeUntil) {
                    addSubEvent(ntf, ntf.timestampArg, 9965)
                }

                else if ( ntf is Syslog.BatteryCurrent) {
                    // The battery current is kept only when a Measures has already created
                    // statMeasure for this event; otherwise it is dropped.
                    statMeasure?.battery_current = ntf.current_avgArg.toInt()
                }
            }

            // close the last open event
            closeEvent()

        } catch (e: Exception) {
            // After an exception the final closeEvent is skipped, so the report holds only the
            // events closed so far.
            e.printStackTrace()
        }

        return syslog
    }

    /**
     * Builds a log file name from a day count since 1 January 2000 and a file number: a two-digit
     * year since 2000, a three-digit day of year and a three-digit number. Date 0 with number 7
     * gives 00001007.LOG. Date 366 lands on 1 January 2001, because 2000 has 366 days.
     */
    private fun getFilenameFromString(date: Short, progressive: Short) : String {
        val calendar = GregorianCalendar(2000, 0, 1, 0, 0, 0)
        val offset = calendar.time.time
        val timestamp = offset + date.toLong() * 86400 * 1000L
        calendar.time = Date(timestamp)

        val fileName = String.format("%02d%03d%03d.LOG", calendar.get(Calendar.YEAR) - 2000, calendar.get(Calendar.DAY_OF_YEAR), progressive)

        Log.d("PARSER", "START FILE -> "  + fileName + " " + (calendar.get(Calendar.YEAR)) + " - " + (calendar.get(Calendar.DAY_OF_YEAR)))

        return fileName
    }

    private fun getTimeOffset(tm: Long): Long {

        // The difference is turned into whole seconds, truncated toward zero. With datetime 1000
        // and timestamp 50000, a reading of 53500 gives 1003, and a reading of 48500 gives 999.
        val t = (tm - timestamp) / 1000
        return datetime + t
    }

    /**
     * Return the date in  milliseconds
     *
     * @param date milliseconds since 01/01/2000
     * @return
     */
    private fun normalizeDate(date: Long): Long {
        // The 2000-01-01 midnight reference is taken in the default time zone. When the result
        // falls in daylight time, the zone's DST savings are taken off, so with 3,600,000 ms of
        // savings a summer result comes out 3,600,000 ms earlier.
        val off =  GregorianCalendar( 2000, 0, 1, 0, 0,0).timeInMillis
        val time = date + off

        val zone = TimeZone.getDefault()

        val d = Date(time)
        if (zone.inDaylightTime(d)) {
            return time - zone.dstSavings
        }
        return time
    }

    /**
     * Reads the rows of each mapped table for recordId, turning them into States only for the
     * table mapped to 38. The cursor is closed after a non-empty read.
     */
    fun getBatteryLogsRecords(db: SQLiteDatabase, recordId: String) {
        val mTables = HashMap<String, Int>()
        mTables["syslog_state"] = 38

        val list = ArrayList<State>()
        for (key in mTables.keys) {
            val c = db.rawQuery("Select * from " + key + " where recordId=?", arrayOf(recordId))
            if (c != null && c.count > 0) {
                c.moveToFirst()
                val logId = mTables[key]
                while (!c.isAfterLast) {

                    if ( logId != null && logId == 38) {
                        val state = State.fromCursor(c)
                        list.add(state)
                    }
                    c.moveToNext()
                }
                c.close()
            }
        }
    }
}

// Reads the whole buffer as UTF-8 text and strips NUL padding from both ends.
internal fun ByteBuffer.asText(): String {
    val bytesArray = ByteArray(this.limit())
    // rewind moves the position to 0, so the copy starts at the first byte even if the buffer was
    // read before; afterwards the position is at the limit. The bytes 'A', 'B', 0, 0 give "AB".
    rewind()
    this.get(bytesArray)
    return bytesArray.toString(Charsets.UTF_8).trim('\u0000')
}

// True when every bit of the mask is set in the flags.
internal fun isFired(code: Int, flags: Byte): Boolean = (code and flags.toInt()).equals(code)
