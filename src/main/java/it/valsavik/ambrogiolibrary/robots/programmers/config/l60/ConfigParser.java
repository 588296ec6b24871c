/*
 * Splits a little-endian payload into a sequence of records, each a five-byte header followed by
 * data that the record decodes itself. parseRecord makes a fresh record for each id through the
 * short-argument getRecord factory and lets it consume its data and padding. It then sorts the
 * record: event and error-event records go to two lists, and records whose id getRecordName can
 * name go into a map under that name. Parsing stops at the end of the buffer or after the
 * end-marker record. The lists and map live in the parser and grow over repeated parseRecord
 * calls, and L60Config reads them back by name through the String-argument getRecord.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigParser {
    /**
     * Named records from every parseRecord call, keyed by getRecordName's names; a later record
     * with the same id replaces the earlier one.
     */
    HashMap<String, IRecords.BaseRecord<?>> records = new HashMap<>();
    /**
     * Each event record decoded, in payload order; duplicates are kept and nothing here clears the
     * list.
     */
    List<L60Records.Event> batteryLogList = new ArrayList<>();
    List<L60Records.EventError> errorLogList = new ArrayList<>();

    /**
     * Linear scan with contentEquals over the stored names, returning null when none matches;
     * L60Config treats that null as an absent record.
     */
    IRecords.BaseRecord getRecord(String name) {
        for (String k : records.keySet()) {
            if (k.contentEquals(name)) {
                return records.get(k);
            }
        }
        return null;
    }

    public void parseRecord(byte[] payload) {
        // payload must be non-null, since ByteBuffer.wrap throws NullPointerException otherwise.
        ByteBuffer bb = ByteBuffer.wrap(payload);

        // Ids and multi-byte values are little-endian, so id bytes 0C 00 give 12.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        IRecords.BaseRecord r;
        bb.rewind();

        // The do-while runs at least once, so an empty payload throws BufferUnderflowException at
        // the first header read, as does a payload that ends mid-header or mid-record.
        do {

            short id;
            byte flags;
            // record header: unused short, record id, flags
            bb.getShort();

            id = bb.getShort();
            flags = bb.get();
            // id is a short, so this calls the factory overload, which returns a new record for
            // every id and never null.
            r = getRecord(id);
            // %04X on a Short prints its unsigned 16-bit form, so NO_RECORD (-1) logs as FFFF.
            Log.d("L60", String.format("ID %04X", id));

            if (r != null) {

                // Consumes the record's data and, for even flags, one padding byte, leaving bb at
                // the next header.
                r.decode(bb, flags);

                if (isBatteryLogRecord(r)) {
                    L60Records.Event e = (L60Records.Event) r;
                    batteryLogList.add(e);
                } else if (isErrorLogRecord(r)) {
                    L60Records.EventError e = (L60Records.EventError) r;
                    errorLogList.add(e);
                } else {
                    // Only ids 3 to 20 have names; ProgramId, NoRecord and UnknownRecord get null
                    // and are discarded after decoding.
                    String strName = getRecordName(id);
                    if (strName != null)
                        records.put(strName, r);
                }
            }
        } while (bb.hasRemaining() && !isLast(r));

    }

    private boolean isBatteryLogRecord(IRecords.BaseRecord r) {
        return r.recordId == IRecords.EVENT;
    }

    private boolean isErrorLogRecord(IRecords.BaseRecord r) {
        return r.recordId == IRecords.EVENT_ERROR;
    }

    /**
     * Stops the loop once the end marker has been decoded; r is never null here because the
     * factory always returns a record.
     */
    private boolean isLast(IRecords.BaseRecord r) {
        return r.recordId == IRecords.NO_RECORD;
    }

    /**
     * Returns the field itself, not a copy, so changes made by callers reach the parser's state.
     */
    public HashMap<String, IRecords.BaseRecord<?>> getRecords() {
        return records;
    }

    public List<L60Records.Event> getBatteryLogs() {
        return batteryLogList;
    }

    public List<L60Records.EventError> getErrorLogs() {
        return errorLogList;
    }

    /**
     * Maps an id to a new, empty record of the matching type; any id not listed becomes an
     * UnknownRecord that keeps the id.
     */
    IRecords.BaseRecord<?> getRecord(short recordID) {
        switch (recordID) {
            case IRecords.PROGRAMID:
                return new L60Records.ProgramId();
            case IRecords.EVENT:
                return new L60Records.Event();
            case IRecords.EVENT_ERROR:
                return new L60Records.EventError();
            case IRecords.STAT_TOTAL_WORKED_MINUTES:
                return new L60Records.StatTotalWorkedMinutes();
            case IRecords.STAT_LAST_WORKED_SECONDS:
                return new L60Records.StatLastWorkedSeconds();
            case IRecords.STAT_LAST_COMPLETE_CHARGE_MINUTES:
                return new L60Records.StatLastCompleteChargeMinutes();
            case IRecords.STAT_CHARGE_COUNT:
                return new L60Records.StatChargeCount();
            case IRecords.STAT_DEBUG_COUNT:
                return new L60Records.StatDebugCount();
            case IRecords.STAT_STOP_LIFTED_COUNT:
                return new L60Records.StatStopLiftedCount();
            case IRecords.STAT_STOP_RED_MOTOR_ERROR_COUNT:
                return new L60Records.StatStopRedMotorErrorCount();
            case IRecords.STAT_STOP_BLACK_MOTOR_ERROR_COUNT:
                return new L60Records.StatStopBlackMotorErrorCount();
            case IRecords.STAT_STOP_BLADE_MOTOR_ERROR_COUNT:
                return new L60Records.StatStopBladeMotorErrorCount();
            case IRecords.VALIDATION_MASK:
                return new L60Records.ValidationMask();
            case IRecords.PASSWORD:
                return new L60Records.Password();
            case IRecords.FLAGS:
                return new L60Records.Flags();
            case IRecords.GRASS_SENSIBILITY:
                return new L60Records.GrassSensibility();
            case IRecords.STAT_STOP_TRAPPED_COUNT:
                return new L60Records.StatStopTrappedCount();
            case IRecords.STAT_STOP_TILTED_COUNT:
                return new L60Records.StatStopTiltedCount();
            case IRecords.STAT_lOWBATTERY_COUNT:
                return new L60Records.StatLowBatteryCount();
            case IRecords.STAT_COMPLETED_COUNT:
                return new L60Records.StatCompletedCount();
            case IRecords.STAT_WORKDONE_COUNT:
                return new L60Records.StatWorkdoneCount();
            case IRecords.NO_RECORD:
                return new L60Records.NoRecord();
            default:
                return new L60Records.UnknownRecord(recordID);
        }
    }

    /**
     * The names match L60Config's labels exactly, which is how its String lookups find parsed
     * values; other ids return null.
     */
    private String getRecordName(short id) {
        String result;
        switch (id) {
            case IRecords.STAT_TOTAL_WORKED_MINUTES:
                result = "stat_total_worked_minutes";
                break;
            case IRecords.STAT_LAST_WORKED_SECONDS:
                result = "stat_last_worked_seconds";
                break;
            case IRecords.STAT_LAST_COMPLETE_CHARGE_MINUTES:
                result = "stat_last_complete_charge_minutes";
                break;
            case IRecords.STAT_CHARGE_COUNT:
                result = "stat_charge_count";
                break;
            case IRecords.STAT_DEBUG_COUNT:
                result = "stat_debug_count";
                break;
            case IRecords.STAT_STOP_LIFTED_COUNT:
                result = "stat_stop_lifted_count";
                break;
            case IRecords.STAT_STOP_RED_MOTOR_ERROR_COUNT:
                result = "stat_stop_red_motor_error_count";
                break;
            case IRecords.STAT_STOP_BLACK_MOTOR_ERROR_COUNT:
                result = "stat_stop_black_motor_error_count";
                break;
            case IRecords.STAT_STOP_BLADE_MOTOR_ERROR_COUNT:
                result = "stat_stop_blade_motor_error_count";
                break;
            case IRecords.VALIDATION_MASK:
                result = "validation_mask";
                break;
            case IRecords.PASSWORD:
                result = "password";
                break;
            case IRecords.FLAGS:
                result = "flags";
                break;
            case IRecords.GRASS_SENSIBILITY:
                result = "grass_sensibility";
                break;
            case IRecords.STAT_STOP_TRAPPED_COUNT:
                result = "stat_stop_trapped_count";
                break;
            case IRecords.STAT_STOP_TILTED_COUNT:
                result = "stat_stop_tilted_count";
                break;
            case IRecords.STAT_lOWBATTERY_COUNT:
                result = "stat_lowbattery_count";
                break;
            case IRecords.STAT_COMPLETED_COUNT:
                result = "stat_completed_count";
                break;
            case IRecords.STAT_WORKDONE_COUNT:
                result = "stat_workdone_count";
                break;
            default:
                result = null;
        }
        return result;
    }
}
