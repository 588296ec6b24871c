/*
 * Holds the garage's robot list, the current robot and its date lists as LiveData, and passes
 * storage work to GarageDao. Each loader hands the DAO an anonymous CRUD.LoaderCallbacks and posts
 * the result, and loading the list goes on to load service and recharge dates for the listed
 * robots. The current robot is kept in mRobot and mirrored to the selected LiveData. The create,
 * update, board, date and reset calls all act on mRobot, so a robot must be selected or created
 * first; the calls that unwrap it with !! throw when none is.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo

import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.dao.GarageDao
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel
import java.util.Locale
import java.util.UUID

class GarageRepository(private val garageDao: GarageDao) {

    /**
     * Starts with a posted null so observers receive an explicit "no selection" value.
     */
    private val mSelectedRobot = MutableLiveData<BrGarageViewModel?>().apply { postValue(null) }
    /**
     * Synchronous copy of the selection: posted values arrive later, so robot, validSelection and
     * every DAO write read this field instead.
     */
    private var mRobot: BrGarageViewModel? = null

    private val mMemo = MutableLiveData<BrMemoUiViewModel?>().apply { postValue(null) }

    val memo: LiveData<BrMemoUiViewModel?> get() = mMemo

    private val mRobotList: MutableLiveData<List<BrGarageViewModel>?> =
        MutableLiveData<List<BrGarageViewModel>?>().apply { postValue(emptyList()) }

    private val mRechargeDateList =
        MutableLiveData<List<Pair<String, String>>?>().apply { postValue(emptyList()) }

    private val mServiceDateList =
        MutableLiveData<List<Pair<String, String>>?>().apply { postValue(emptyList()) }

    val robotList: LiveData<List<BrGarageViewModel>?> get() = mRobotList
    val serviceDateList: LiveData<List<Pair<String, String>>?> get() = mServiceDateList
    val rechargeDateList: LiveData<List<Pair<String, String>>?> get() = mRechargeDateList


    /**
     * The filter arguments go straight to the DAO. On success the robots are converted and their
     * UUIDs collected, then the date lists are loaded.
     */
    fun loadRobotList(
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ) {

        garageDao.loadList(object : CRUD.LoaderCallbacks<List<Robot_DAO>?, Any?> {
            override fun onSuccess(data: List<Robot_DAO>?) {
                // quoted, comma separated robot UUIDs used to load the related dates
                val builder = StringBuilder()
                // The list fills itself in its init block, so converting the robots and building
                // the UUID string happen in one pass before the list is posted.
                mRobotList.postValue(object : ArrayList<BrGarageViewModel>() {
                    init {

                        data?.also {

                            var i = 0
                            for (robot in it) {
                                // A null conversion result throws here inside the callback.
                                add(BrGarageViewModel.copyFrom(robot)!!)
                                builder.append("'")
                                    .append(robot.robotUUID)
                                    .apply { i++ }
                                    .append("'")
                                // i counts robots already written, so the separator goes only
                                // between items: for three robots i reaches 1, 2, 3 and ", "
                                // follows the first two, giving 'a', 'b', 'c'.
                                if (i < it.size)
                                    builder.append(", ")
                            }
                        }
                    }
                })

                // With null or empty data this is an empty, non-null string, so both date loads
                // still run.
                loadRobotsMemo(builder.toString())
            }

            override fun onError(error: Any?) {
                // Null rather than an empty list lets observers tell a failed load from an empty
                // garage.
                mRobotList.postValue(null)
            }
        }, selection, selectionArgs, sortOrder)
    }

    fun loadRobotMemo(robotId: String?) {
        garageDao.loadMemo(object : CRUD.LoaderCallbacks<Any, Any> {
            override fun onSuccess(data: Any) {
                // Any result that is not a BrMemoUiViewModel throws ClassCastException.
                mMemo.postValue(data as BrMemoUiViewModel)
            }

            override fun onError(error: Any) {
                mMemo.postValue(null)
            }
        }, robotId)
    }

    /**
     * Expects the quoted, comma separated list built by loadRobotList. Null skips both loads and
     * leaves the previous date lists in place. The two loads are independent, and errors post an
     * empty list, so observers always get a list.
     */
    fun loadRobotsMemo(uuids: String?) {

        if (uuids != null) {

            garageDao.loadServiceDates(object : CRUD.LoaderCallbacks<List<Pair<String, String>>?, Any?> {
                override fun onSuccess(data: List<Pair<String, String>>?) {
                    mServiceDateList.postValue(data ?: emptyList())
                }

                override fun onError(error: Any?) {
                    mServiceDateList.postValue(emptyList())
                }
            }, uuids);

            garageDao.loadRechargeDates(object : CRUD.LoaderCallbacks<List<Pair<String, String>>?, Any?> {
                override fun onSuccess(data: List<Pair<String, String>>?) {
                    mRechargeDateList.postValue(data ?: emptyList())
                }

                override fun onError(error: Any?) {
                    mRechargeDateList.postValue(emptyList())
                }
            }, uuids);
        }
    }


    /**
     * mRobot changes at once, while observers of selected see the new robot only after the post is
     * delivered.
     */
    fun setSelectedRobot(selectedRobot: BrGarageViewModel) {
        mRobot = selectedRobot
        mSelectedRobot.postValue(mRobot)
    }

    fun selectByRobotId(robotId: String) {
        garageDao.read(object : CRUD.LoaderCallbacks<Robot_DAO?, Any?> {
            override fun onSuccess(data: Robot_DAO?) {
                postRobot(BrGarageViewModel.copyFrom(data))
            }

            override fun onError(error: Any?) {
                postRobot(null)
            }
        }, robotId)
    }

    /**
     * Synchronous query on the calling thread. Returns the first matching garage_view row that is
     * not marked reset_motherboard, or null when nothing matches or any exception is raised.
     */
    fun getRobotByBtAddress(btAddress: String): Robot_DAO? {
        var res: Robot_DAO? = null
        val db = AmbrogioDbHelper.getInstance()
        try {
            val builder = SQLiteQueryBuilder()
            builder.tables = "garage_view"
            val c: Cursor? = builder.query(
                db.readableDatabase,
                AmbrogioSqlContract.GarageView.PROJECTIONS,
                "bluetooth_address = ? AND  robot_action != 'reset_motherboard'",
                arrayOf(btAddress),
                null,
                null,
                null
            )
            c?.use {
                // When several rows share the address, only the first is read.
                if (it.count > 0) {
                    it.moveToFirst()
                    res = Robot_DAO.createFromCursor(it, 0)
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        // The cursor is closed once it has been read.
        return res
    }

    fun clearSelection() {
        mRobot = null
        mSelectedRobot.postValue(null)
        mRobotList.postValue(emptyList())
    }

    val robot: BrGarageViewModel?
        get() = mRobot

    /**
     * Checks mRobot, which is set at once, rather than the posted selected value.
     */
    fun validSelection(): Boolean = mRobot != null

    val selected: LiveData<BrGarageViewModel?>
        get() = mSelectedRobot

    /**
     * Synchronous lookup. Null or empty input returns false and leaves the selection alone.
     * Otherwise the selection is replaced even when no robot matches, in which case it gets
     * whatever copyFrom makes of null, and the result says whether a row was found.
     */
    fun selectByBoardSerial(boardSerial: String?): Boolean {

        if (boardSerial.isNullOrEmpty())
            return false

        val r = garageDao.getByBoardSerial(boardSerial)
        mRobot = BrGarageViewModel.copyFrom(r)
        Log.d(
            GarageRepository::class.java.canonicalName,
            "Robot -> $r $boardSerial"
        )
        postRobot(mRobot)
        return (r != null)
    }

    /**
     * Same lookup through the DAO callback; an error clears the selection.
     */
    fun selectByBoardSerialAsync(boardSerial: String) {

        garageDao.getByBoardSerial(object : CRUD.LoaderCallbacks<Robot_DAO?, Any?> {
            override fun onSuccess(data: Robot_DAO?) {
                postRobot(BrGarageViewModel.copyFrom(data))
            }

            override fun onError(error: Any?) {
                postRobot(null)
            }
        }, boardSerial)
    }

    fun selectBySerial(mSerial: String?) {

        // An empty serial clears the selection without querying.
        if (mSerial.isNullOrEmpty()) {
            postRobot(null)
        } else {

            garageDao.getBySerial(object : CRUD.LoaderCallbacks<Robot_DAO?, Any?> {
                override fun onSuccess(data: Robot_DAO?) {
                    postRobot(BrGarageViewModel.copyFrom(data))
                }

                override fun onError(error: Any?) {
                    postRobot(null)
                }
            }, mSerial)
        }
    }

    /**
     * Single place that updates both the synchronous field and the observed selection.
     */
    private fun postRobot(robot: BrGarageViewModel?) {
        mRobot = robot
        mSelectedRobot.postValue(mRobot)
    }

    /**
     * Counts garage_view rows not marked reset_motherboard. Example: programDef 0 and boardType
     * "AM4000/V4" give the filter "robot_action != 'reset_motherboard' AND board_type LIKE ?" with
     * the argument "AM4000". Unlike getRobotByBtAddress, query exceptions propagate to the caller.
     */
    fun getRobotByBoardTypeCount(boardType: String?, programDef: Int): Int {
        val db = AmbrogioDbHelper.getInstance()
        var where: String = " robot_action != 'reset_motherboard'"
        val params: ArrayList<String> = ArrayList()
        // The program filter is added only for a non-zero id that is not in ProgramID.UTILITY_IDS.
        // toByte keeps only the low 8 bits for that check.
        if ((programDef != 0) && !ProgramID.contain(ProgramID.UTILITY_IDS, programDef.toByte())) {
            // filter on program
            where += " AND program_id =? "
            params.add(java.lang.String.valueOf(programDef))
        }
        if (boardType != null) {
            // AM4000/V4 boards are looked up as AM4000
            var type: String = boardType
            if (boardType == "AM4000/V4") {
                type = "AM4000"
            }
            where += " AND board_type LIKE ? "
            params.add(type)
        }
        var robots = 0
        val builder = SQLiteQueryBuilder()
        builder.tables = "garage_view"
        val c: Cursor? = builder.query(
            db.readableDatabase,
            AmbrogioSqlContract.GarageView.PROJECTIONS,
            where,
            params.toTypedArray<String>(),
            null,
            null,
            null
        )
        // A null cursor counts as zero robots; the cursor is closed after counting.
        c?.use { robots = it.count }
        return robots
    }

    /**
     * Builds an unsaved robot with a random UUID, selects it, then reloads the whole list
     * unfiltered. saveNewRobot later persists this mRobot.
     */
    fun createNewRobot(btAddr: String, programId: Int, mSerial: String?) {

        //NEW ROBOT
        mRobot = BrGarageViewModel().apply {
            robotId = UUID.randomUUID().toString()
            btAddress = btAddr
            this.programId = programId
        }

        // A serial is set only when one is given.
        mSerial?.also { mRobot!!.serial = it }

        postRobot(mRobot)
        loadRobotList(null, null, null)
    }

    /**
     * Edits the selected object in place. The async flag picks postValue, which works from any
     * thread, over setValue, which LiveData allows only on the main thread. With no selection,
     * null is published.
     */
    fun updateSerial(mSerial: String?, async: Boolean) {
        mRobot?.apply { serial = mSerial }
        if (async)
            mSelectedRobot.postValue(mRobot)
        else
            mSelectedRobot.value = mRobot
    }

    /**
     * Each id is resolved against the currently loaded robotList, so an id missing from it reaches
     * delete as null. The first exception stops the remaining deletes and reports onError(null);
     * onSuccess(null) is sent only when every delete returned.
     */
    fun deleteRobots(loaderCallbacks: CRUD.LoaderCallbacks<*, *>, vararg robot_id: String) {
        var backed = false
        try {
            for (r in robot_id) {
                garageDao.delete(findRobot(r))
            }
            backed = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (backed) {
            (loaderCallbacks as CRUD.LoaderCallbacks<Any?, Any?>).onSuccess(null)
        } else {
            (loaderCallbacks as CRUD.LoaderCallbacks<Any?, Any?>).onError(null)
        }
    }

    /**
     * Linear search returning the first loaded robot with that id, or null when the list is unset
     * or has no match.
     */
    private fun findRobot(rId: String): Robot_DAO? {
        var selected: Robot_DAO? = null
        val robots = robotList.value
        if (robots != null) {
            for (i in robots.indices) {
                if (robots.get(i).robotId == rId) {
                    selected = robots.get(i)
                    break
                }
            }
        }
        return selected
    }

    /**
     * Persists the current mRobot together with the device info; the outcome goes to callback.
     */
    fun saveNewRobot(mInfo: BaseRobot<*, *>?, callback: CRUD.LoaderCallbacks<*, *>?) {

        garageDao.create(callback, mRobot, mInfo)
    }

    fun updateRobotData(device: BaseRobot<*, *>?, customer: String?, callback: CRUD.LoaderCallbacks<*, *>?) {
        garageDao.update(callback, mRobot, device, customer)
    }

    fun changeRobotBoard(device: BaseRobot<*, *>, btAdress: String, callback: CRUD.LoaderCallbacks<*, *>) {
        garageDao.changeBoard(callback, device, mRobot, btAdress)
    }

    fun saveServiceDateData(
        device: BaseRobot<*, *>,
        year: Int,
        month: Int,
        day: Int,
        loaderCallbacks: CRUD.LoaderCallbacks<*, *>
    ) {
        garageDao.serviceDateChanged(
            loaderCallbacks, device, mRobot, year, month, day
        )
    }

    fun robotUpdateCompleted(
        loaderCallback: CRUD.LoaderCallbacks<*, *>,
        mCurrent: BaseRobot<*, *>?, hwSerial: String
    ) {
        // The hardware serial is upper-cased with the default locale before it is stored.
        garageDao.updateHw(loaderCallback, mCurrent, mRobot, hwSerial.uppercase(Locale.getDefault()))
    }

    fun saveCustomerData(
        loaderCallback: CRUD.LoaderCallbacks<*, *>,
        robot: BrGarageViewModel,
        oldFactorySerial: String
    ) {
        garageDao.saveCustomerData(loaderCallback, robot, oldFactorySerial)
    }

    fun saveRechargeDate(
        loaderCallback: CRUD.LoaderCallbacks<*, *>,
        nextRecharge: String?
    ) {
        // Throws when no robot is selected.
        garageDao.saveRechargeDate(loaderCallback, mRobot!!, nextRecharge)
    }

    fun robotResetPassword(
        loaderCallbacks: CRUD.LoaderCallbacks<*, *>,
        device: BaseRobot<*, *>,
        customer: String
    ) {
        // Throws when no robot is selected.
        garageDao.saveResetPassword(loaderCallbacks, mRobot!!, device, customer)
    }

    fun robotResetCompleted(
        loaderCallback: CRUD.LoaderCallbacks<*, *>,
        mCurrent: BaseRobot<*, *>?
    ) {
        // Throws when no robot is selected.
        garageDao.resetMotherboard(loaderCallback, mRobot!!)
    }

}
