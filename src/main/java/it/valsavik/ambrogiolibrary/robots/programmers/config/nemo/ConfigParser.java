/*
 * Decodes a little-endian stream of Nemo configuration records into record objects. parseRecord
 * reads a short id, lets the getRecord(short) factory build the matching NemoRecords instance and
 * has it consume its own header and payload. It then files the record: battery logs go into a
 * list, everything else into a map keyed by id. Parsing stops at the end of the buffer or after a
 * NO_RECORD (-1) entry. Both collections persist across calls, so a second blob merges into the
 * first, with later records replacing earlier ones of the same id.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.nemo;

import android.util.Log;

import it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.IRecords.BaseRecord;
import it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.NemoRecords.*;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.IRecords.*;

public class ConfigParser {
    /**
     * Holds the latest record for each id, because a repeated id overwrites the earlier entry.
     */
    HashMap<Integer, IRecords.BaseRecord> records = new HashMap<>();
    /**
     * Battery logs are kept in arrival order, since many entries share id 24.
     */
    List<NemoRecords.BatteryLog> batteryLogList = new ArrayList<>();

    /**
     * read a record stored in records
     * @param recordId id of the record to fetch
     * @return reference to the base record
     */
    public IRecords.BaseRecord getRecord(int recordId) {
        // Scans the stored ids one by one and returns null when no record with recordId has been
        // parsed.
        for(int i : records.keySet()) {
            if(i == recordId)
                return records.get(i);
        }
        return null;
    }

    public void parseRecord(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data);
        // Ids, lengths and every multi-byte field that the records read depend on this order; for
        // example, bytes 02 00 give id 2 (LANGUAGE).
        b.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) b).rewind();

        for(;;) {
            // Throws BufferUnderflowException if fewer than two bytes remain.
            short id = b.getShort();
            // Because id is a short, this resolves to the factory getRecord(short) rather than the
            // map lookup getRecord(int), so rec is never null here.
            IRecords.BaseRecord rec = getRecord(id);

            Log.d("NEMO", "ID " + id);

            if(rec != null) {
                // Leaves the buffer at the next id; a Language record, for instance, takes 2 id +
                // 2 header + 2 payload = 6 bytes.
                rec.decode(b);
                // The terminating NoRecord is not a battery log, so it is also stored in the map
                // under key -1.
                if(!isBatteryLogRecord(rec))
                    records.put((int) id, rec);
                else
                    batteryLogList.add((NemoRecords.BatteryLog) rec);
            }

            // stop at the end of the buffer or at the terminating record
            if(!b.hasRemaining() || isLast(rec))
                break;
        }
    }

    private boolean isBatteryLogRecord(IRecords.BaseRecord record) {
        if(record.recordId == BATTERY_LOG)
            return true;
        else
            return false;
    }

    /**
     * NO_RECORD is -1, which the id bytes FF FF produce.
     */
    private boolean isLast(IRecords.BaseRecord rec) {
        return rec.recordId == NO_RECORD;
    }

    /**
     * Returns the live map rather than a copy, so any change the caller makes shows in the parser.
     */
    public HashMap<Integer, BaseRecord> getRecords() {
        return records;
    }

    /**
     * This list is live as well and keeps growing with each parseRecord call.
     */
    public List<NemoRecords.BatteryLog> getBatteryLogs() {
        return batteryLogList;
    }

    /**
     * Maps every id to a fresh record; unrecognised ids become UnknownRecord, so their bytes can
     * still be skipped using the header length.
     */
    BaseRecord getRecord(short id) {
        switch(id) {
            case PROGRAMID:
                return new ProgramId();
            case POOL_FLOOR_PERCENTAGE:
                return new PoolFloorPercentage();
            case LANGUAGE:
                return new Language();
            case RECHARGE_POSITION:
                return new RechargePosition();
            case FLOOR_SPEED_MPM:
                return new FloorSpeed();
            case DATE_FORMAT:
                return new DateFormat();
            case TIME_FORMAT:
                return new TimeFormat();
            case WORK_WEEK:
                return new WorkWeek();
            case WORK_SCHEDULE_1_START:
                return new WorkSchedule1Start();
            case WORK_SCHEDULE_1_STOP:
                return new WorkSchedule1Stop();
            case WORK_SCHEDULE_2_START:
                return new WorkSchedule2Start();
            case WORK_SCHEDULE_2_STOP:
                return new WorkSchedule2Stop();
            case REAR_TURBINE_DIAGNOSTIC:
                return new RearTurbineDiagnostic();
            case FRONT_TURBINE_DIAGNOSTIC:
                return new FrontTurbineDiagnostic();
            case LEFT_WHEEL_DIAGNOSTIC:
                return new LeftWheelDiagnostic();
            case RIGHT_WHEEL_DIAGNOSTIC:
                return new RightWheelDiagnostic();
            case ELECTRONICS_DIAGNOSTIC:
                return new ElectonicsDiagnostic();
            case ERASE_ERRORS_TIME:
                return new EraseErrorTime();
            case STATISTIC:
                return new Statistic();
            case TEST_ROBOT:
                return new TestRobot();
            case BACK_TO_RECHARGE:
                return new BackToRecharge();
            case RX_SENSITIVITY:
                return new RxSensitivity();
            case SERIAL_NUMBER:
                return new SerialNumber();
            case TEST_ROBOT_TIME:
                return new TestRobotTime();
            case BATTERY_LOG:
                return new BatteryLog();
            case BATTERY_PERCENTAGE:
                return new BatteryPercentage();
            case WALL_MAX_DISTANCE:
                return new WallMaxDistance();
            case BACK_AFTER_STEP:
                return new BackAfterStep();
            case MAX_SLOPE_DEGREES:
                return new MaxSlopeDegrees();
            case BACK_TO_RECHARGE_NEW:
                return new BackToRechargeNew();
            case COMM_BOX_PRESENCE:
                return new CommBoxPresence();
            case NO_RECORD:
                return new NoRecord();
           // defaults to unknown
           default:
                return new UnknownRecord(id);
        }
    }

}
