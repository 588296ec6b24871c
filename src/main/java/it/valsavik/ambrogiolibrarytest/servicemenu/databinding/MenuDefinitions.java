/*
 * Defines data-binding view models for a settings menu: each item subclass holds a typed value
 * plus string and array resource ids, and exposes @Bindable getters that layouts read. User
 * actions (toggle, onClick, prev/next, setValue, the area steppers) first run a subclass hook or
 * setter that changes the value, then call notifyChange so bound views re-read every getter.
 * ScheduleDIYItemDef edits a Settings.Schedule through a two-step time-picker flow, keeping its
 * dialog progress in mStatus, mCycleIndex, start and stop between calls. The area items change a
 * Settings.Area by fixed step sizes given at construction.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.databinding;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.TimeType;

import it.valsavik.ambrogiolibrarytest.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MenuDefinitions {

    /**
     * Source-only int constants that stand in for an enum; the annotation marks int fields such as
     * idType that should hold one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MenuTypeIds {
        int SWITCH = 1;
        int PASSWORD_RESTORE = 2;
        int STEPPER = 3;
        int SPEED = 4;
        int AREA = 5;
        int DIY_SCHEDULE = 6;
        int SPINNER = 7;
        int MULTI_SWITCH = 8;
    }

    /**
     * Base of every menu item: value is the model data, titleResId and valuesResId are resource
     * ids that the getters hand to the layout.
     */
    public static abstract class MenuItemDef<T> extends BaseObservable {

        @MenuTypeIds
        public int idType;
        public T value;
        public int titleResId;
        /**
         * Indexed by subclasses: BooleanItemDefs reads index 0 or 1 and StepBeyondWireItemDef
         * reads indexes 0 to 2, so the array must be at least that long.
         */
        public int[] valuesResId;

        MenuItemDef(T value) {
            this.value = value;
        }

        @Bindable
        public int getTitle() {
            return titleResId;
        }

        @Bindable
        public abstract int getCurrentValue();
    }

    abstract static class ToggleItemDef<T> extends MenuItemDef<T> {

        ToggleItemDef(T value) {
            super(value);
        }

        /**
         * callback runs before notifyChange so the subclass can update value first and views then
         * read the new state.
         */
        public void toggle() {
            callback();
            notifyChange();
        }

        @Bindable
        public abstract T getChecked();

        protected abstract void callback();
    }

    public static abstract class BooleanItemDefs extends ToggleItemDef<Boolean> {

        public BooleanItemDefs(Boolean value) {
            super(value);
        }

        @Override
        public int getCurrentValue() {
            // Unboxes value, so a null value throws; true selects valuesResId[1], false selects
            // valuesResId[0].
            return valuesResId[value ? 1 : 0];
        }

        @Override
        public Boolean getChecked() {
            return value;
        }
    }

    /**
     * The value is the list of choices itself, and the item reports no current value of its own
     * (always 0).
     */
    public static class SingleChoiceItemDefs extends MenuItemDef<List<ChoiceItemDef<Boolean>>> {

        public SingleChoiceItemDefs(List<ChoiceItemDef<Boolean>> choices) {
            super(choices);
        }

        @Override
        public int getTitle() {
            return super.getTitle();
        }

        @Override
        public int getCurrentValue() {
            return 0;
        }
    }

    public static abstract class ChoiceItemDef<T> extends MenuItemDef<T> {

        public ChoiceItemDef(T value) {
            super(value);
        }

        public abstract void callback();
    }

    public static abstract class SpinnerItemDefs extends MenuItemDef<Integer> {

        public int entriesResId;

        public SpinnerItemDefs(Integer value) {
            super(value);
        }

        @Bindable
        public int getEntries() {
            return entriesResId;
        }

        /**
         * Unboxes the Integer value, so a null value throws here.
         */
        @Override
        public int getCurrentValue() {
            return value;
        }

        /**
         * Stores the new selection before callback so the subclass sees it, then refreshes all
         * bound properties.
         */
        public void setValue(int newValue) {
            value = newValue;
            callback();
            notifyChange();
        }

        protected abstract void callback();
    }

    /**
     * Copies the schedule into scheduleBackup at construction; the time-picker flow goes IDLE,
     * START_TIME, END_TIME and then back to IDLE through reset().
     */
    public static class ScheduleDIYItemDef extends MenuItemDef<Settings.Schedule> implements TimePickerDialog.OnTimeSetListener {

        protected static final int NO_INDEX = -1;

        protected Settings.Schedule mSchedule;
        protected Settings.Schedule scheduleBackup;

        /**
         * mStatus holds a ScheduleStatus value; mCycleIndex is the cycle being edited, or NO_INDEX
         * when no dialog flow is active.
         */
        int mStatus;
        int mCycleIndex;
        /**
         * Picked times in seconds since midnight, held here until save() writes them into both
         * schedules.
         */
        private int start;
        private int stop;

        public ScheduleDIYItemDef(Settings.Schedule value) {
            super(value);
            if (value != null) {
                mSchedule = value;
                try {
                    // Builds a separate Schedule from the encoded bytes so later edits to
                    // mSchedule do not reach scheduleBackup; if construction throws,
                    // scheduleBackup stays null.
                    scheduleBackup = new Settings.Schedule(value.encode());
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            mStatus = ScheduleStatus.IDLE;
            mCycleIndex = NO_INDEX;
        }

        @Override
        public int getCurrentValue() {
            return 0;
        }

        public int toSeconds(TimeType time) {
            // Example: 12 h 34 min 56 s gives 12*3600 + 34*60 + 56 = 45296.
            return time.hourArg * 3600 + time.minArg * 60 + time.secArg;
        }

        /**
         * Inverse of toSeconds: 45296 gives hour 12, minute (45296 - 43200) / 60 = 34 and second
         * 45296 % 60 = 56; each part is cast to byte.
         */
        public void fromSeconds(TimeType time, int seconds) {
            time.hourArg = (byte) (seconds / 3600);
            time.minArg = (byte) ((seconds - time.hourArg * 3600) / 60);
            time.secArg = (byte) (seconds % 60);
        }

        public int[] getCycle(int cycle) {
            // Returns {start, stop} in seconds for cycle index 0 or 1.
            return new int[]{toSeconds(mSchedule.startArg.getItem(cycle)), toSeconds(mSchedule.stopArg.getItem(cycle))};
        }

        public int[] getFirstCycle() {
            return getCycle(0);
        }

        public int[] getSecondCycle() {
            return getCycle(1);
        }

        @Bindable
        public int[] getCycles() {
            // Flattened as start0, stop0, start1, stop1.
            return new int[]{toSeconds(mSchedule.startArg.getItem(0)), toSeconds(mSchedule.stopArg.getItem(0)),
                    toSeconds(mSchedule.startArg.getItem(1)), toSeconds(mSchedule.stopArg.getItem(1))};
        }

        public void setCycle(int cycle, int start, int end) {
            fromSeconds(mSchedule.startArg.getItem(cycle), start);
            fromSeconds(mSchedule.stopArg.getItem(cycle), end);
            // Notifies a single bindable property id rather than every property as notifyChange
            // would.
            notifyPropertyChanged(58);
        }

        @Bindable
        public int getWorkingDays() {
            // Masking turns the signed byte into 0..255, so a stored byte of -128 is read as 128.
            return mSchedule.workWeekMaskArg & 0xFF;
        }

        /**
         * A mask of 0 keeps the current working days: with 0x7F stored and 0 passed in, the mask
         * stays 0x7F, but the notification still fires and border days are re-checked.
         */
        public void setWorkingDays(int monthMask) {
            if (mSchedule.workWeekMaskArg != (byte) (monthMask & 0xFF)) {
                int monthMaskFixed = (monthMask == 0) ? mSchedule.workWeekMaskArg : monthMask;
                mSchedule.workWeekMaskArg = (byte) (monthMaskFixed & 0xFF);
                notifyPropertyChanged(304);
                // Working days may have shrunk, so border-cut days are trimmed to stay a subset of
                // them.
                updateBorderCutMask();
            }
        }

        @Bindable
        public int getBorderCleanDays() {
            return mSchedule.borderCutWeekMaskArg & 0xFF;
        }

        public void updateBorderCutMask() {
            // Example: border 0b0110 and working 0b0011 give 0b0010, so only the day that is still
            // a working day stays set.
            byte correctBorderMask = (byte) (mSchedule.borderCutWeekMaskArg & mSchedule.workWeekMaskArg);
            if (correctBorderMask != mSchedule.borderCutWeekMaskArg) {
                mSchedule.borderCutWeekMaskArg = correctBorderMask;
                notifyPropertyChanged(31);
            }
        }

        public void setBorderCleanDays(int monthMask) {
            byte monthMaskFixed = (byte) (monthMask & 0xFF);
            if (mSchedule.borderCutWeekMaskArg != monthMaskFixed) {
                //verifica se i giorni corrispondono ai giorni che sono stati abilitati
                byte validBorderMask = (byte) (mSchedule.workWeekMaskArg & monthMaskFixed);
                if (validBorderMask != monthMaskFixed) {
                    Log.d("SCHEDULE", "il giorno non e abilitato!!!");
                }
                mSchedule.borderCutWeekMaskArg = validBorderMask;
                notifyPropertyChanged(31);
            }
        }

        /**
         * Checks the cycle being edited against the other stored cycle, using the picked start and
         * stop in place of the stored pair for that cycle.
         */
        protected boolean validate() {
            int[] cycle1 = getFirstCycle();
            int[] cycle2 = getSecondCycle();

            if (mCycleIndex == 0) {
                cycle1 = new int[]{start, stop};
            } else {
                cycle2 = new int[]{start, stop};
            }

            // The first cycle is valid only if it starts strictly before it stops.
            boolean valid = cycle1[0] < cycle1[1];
            // A second cycle whose stop is 0 skips these checks. Example: first cycle 28800 to
            // 43200 (8:00 to 12:00) and second 36000 to 50400 (10:00 to 14:00): 36000 <= 43200, so
            // the second cycle is zeroed and the result is false.
            if (cycle2[1] != 0 && (cycle2[0] == cycle2[1] || cycle2[0] <= cycle1[1])) {
                // second cycle overlaps or is empty: clear it and report the schedule as invalid
                setCycle(1, 0, 0);
                valid = false;
            }

            return valid;
        }

        /**
         * Opens one time picker for the given cycle; called first from the UI and again from
         * onTimeSet to ask for the stop time.
         */
        public void cycleSettings(View view, int cycleIndex) {
            int hour, minute;

            int[] cycle = getCycle(cycleIndex);
            if (mStatus == ScheduleStatus.IDLE) {
                mStatus = ScheduleStatus.START_TIME;
            }
            // Seeds the picker with the stored start or stop: 30600 seconds gives hour 8 and
            // minute (30600 - 28800) / 60 = 30.
            hour = (cycle[mStatus == ScheduleStatus.START_TIME ? 0 : 1] / 3600);
            minute = (cycle[mStatus == ScheduleStatus.START_TIME ? 0 : 1] - (hour * 3600)) / 60;

            Context context = view.getContext();
            Resources res = context.getResources();

            StringBuilder title = new StringBuilder()
                    .append(res.getString(R.string.working_cycle))
                    .append(" #").append(String.valueOf(cycleIndex + 1)).append(" - ")
                    .append(" (")
                    .append(res.getString(mStatus == ScheduleStatus.START_TIME ?
                            R.string.start_time : R.string.stop_time))
                    .append(")");

            android.app.TimePickerDialog timePickerDialog =
                    new android.app.TimePickerDialog(context, this, hour, minute,
                            DateFormat.is24HourFormat(context));

            timePickerDialog.setTitle((title.toString()));
            // The dialog cannot be dismissed by back or outside taps; any cancel that does happen
            // returns the flow to IDLE.
            timePickerDialog.setCancelable(false);
            timePickerDialog.setOnCancelListener(d -> reset());
            timePickerDialog.show();

            // Stored after show(), which is fine because onTimeSet only runs later, once the user
            // confirms a time.
            mCycleIndex = cycleIndex;

        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // First confirmation stores the start and reopens the picker for the stop time of the
            // same cycle; the second runs validation.
            if (mStatus == ScheduleStatus.START_TIME) {
                mStatus = ScheduleStatus.END_TIME;
                start = hourOfDay * 3600 + minute * 60;
                cycleSettings(view, mCycleIndex);
            } else if (mStatus == ScheduleStatus.END_TIME) {
                // Seconds are dropped because the picker gives only hours and minutes.
                stop = hourOfDay * 3600 + minute * 60;
                if (!validate()) {
                    Resources res = view.getContext().getResources();
                    String msg = res.getString(R.string.wrong_cycle) + "\n" + res.getString(R.string.schedule_reset);
                    restore(); // in case of wrong settings, restore settings to previous ones
                    new AlertDialog.Builder(view.getContext())
                            .setTitle(R.string.attention)
                            .setMessage(msg)
                            .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss()).show();
                } else {
                    save();
                }
                // Runs on both the valid and the invalid path, so the next cycleSettings call
                // starts again at START_TIME.
                reset();
            }
        }

        /**
         * Clears the dialog state so a later flow does not reuse an old cycle index or old times.
         */
        protected void reset() {
            mStatus = ScheduleStatus.IDLE;
            mCycleIndex = NO_INDEX;
            start = 0;
            stop = 0;
        }

        protected void restore() {
            // Only asks bound views to re-read the schedule; it does not change mSchedule.
            notifyChange();
        }

        /**
         * Needs mCycleIndex to still be set, so it must run before reset(); it writes the same
         * times into scheduleBackup to keep the two schedules matching.
         */
        protected void save() {
            fromSeconds(mSchedule.startArg.getItem(mCycleIndex), start);
            fromSeconds(mSchedule.stopArg.getItem(mCycleIndex), stop);

            fromSeconds(scheduleBackup.startArg.getItem(mCycleIndex), start);
            fromSeconds(scheduleBackup.stopArg.getItem(mCycleIndex), stop);

            notifyChange();
        }
    }

    /**
     * States of the two-step time-picker flow held in mStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScheduleStatus {
        int IDLE = 0;
        int START_TIME = 1;
        int END_TIME = 2;
    }

    public static abstract class ButtonItemDef<T> extends MenuItemDef<T> {
        public int btnLabelResId;

        ButtonItemDef(T value) {
            super(value);
        }

        @Bindable
        public int getBtnLabel() {
            return btnLabelResId;
        }

        /**
         * Same order as toggle: the subclass action runs, then every bound property refreshes.
         */
        public void onClick() {
            callback();
            notifyChange();
        }

        protected abstract void callback();
    }

    public static abstract class PasswordItemDef extends ButtonItemDef<Short> {

        protected PasswordItemDef(Short value) {
            super(value);
        }

        @Override
        public int getCurrentValue() {
            // Unboxes the Short value, so a null value throws here.
            return value;
        }
    }

    /**
     * T is the stored value type and V is what getValue shows in the layout.
     */
    public static abstract class StepperItemDef<T, V> extends MenuItemDef<T> {

        StepperItemDef(T value) {
            super(value);
        }

        @Bindable
        public abstract V getValue();

        public void prev() {
            prevCallback();
            notifyChange();
        }

        public void next() {
            nextCallback();
            notifyChange();
        }

        protected abstract void prevCallback();

        protected abstract void nextCallback();
    }

    /**
     * minVal and maxVal are public bounds for subclasses; neither prev nor next here checks them.
     */
    public static abstract class SpeedItemDef extends StepperItemDef<Integer, String> {

        public int minVal = 0;
        public int maxVal = 500;

        protected SpeedItemDef(Integer value) {
            super(value);
        }

        @Override
        public String getValue() {
            // Shows the raw value with an "m/min" suffix, e.g. 120 gives "120m/min".
            return String.valueOf(value) + "m/min";
        }

        @Override
        public int getCurrentValue() {
            return 0;
        }
    }

    /**
     * Declares its own minVal and maxVal, which hide the fields of the same name in SpeedItemDef;
     * the three-argument constructor sets only these.
     */
    public static abstract class FollowwireDef extends SpeedItemDef {

        public int minVal = 0;
        public int maxVal = 500;

        protected FollowwireDef(Integer value) {
            super(value);
        }

        protected FollowwireDef(Integer value, int minVal, int maxVal) {
            super(value);
            this.minVal = minVal;
            this.maxVal = maxVal;
        }

        @Override
        public int getCurrentValue() {
            return value;
        }

        @Override
        public String getValue() {
            return String.valueOf(value) + " m";
        }
    }

    public static abstract class WireShiftDef extends FollowwireDef {

        protected WireShiftDef(Integer value) {
            // Default range -5 to 5; getValue shows the bare number with no unit.
            super(value, -5, 5);
        }

        protected WireShiftDef(Integer value, int minVal, int maxVal) {
            super(value, minVal, maxVal);
        }

        @Override
        public String getValue() {
            return String.valueOf(value);
        }

    }

    public static abstract class BleMarkerDef extends WireShiftDef {

        protected BleMarkerDef(Integer value) {
            // Default range -10 to 10, reusing the WireShiftDef display of the bare number.
            super(value, -10, 10);
        }

        protected BleMarkerDef(Integer value, int minVal, int maxVal) {
            super(value, minVal, maxVal);
        }
    }

    public static abstract class SpiralThItemDef extends SpeedItemDef {

        public int minVal = -4;
        public int medVal = 0;
        public int maxVal = 4;

        protected SpiralThItemDef(Integer value) {
            super(value);
        }

        protected SpiralThItemDef(Integer value, int minVal, int medVal, int maxVal) {
            super(value);
            this.minVal = minVal;
            this.medVal = medVal;
            this.maxVal = maxVal;
        }

        @Override
        public int getCurrentValue() {
            return value;
        }

        @Override
        public String getValue() {
            // Integer is unboxed for the comparison; at the middle value the label reads "DEF",
            // e.g. 0 with defaults -4/0/4.
            if (value == medVal) {
                return "DEF";
            }
            return String.valueOf(value);
        }
    }

    public static abstract class StepBeyondWireItemDef extends StepperItemDef<Integer, Integer> {

        protected int minVal;
        protected int medVal;
        protected int maxVal;

        protected StepBeyondWireItemDef(Integer value) {
            super(value);
        }

        protected StepBeyondWireItemDef(Integer value, int minVal, int medVal, int maxVal) {
            super(value);
            this.minVal = minVal;
            this.medVal = medVal;
            this.maxVal = maxVal;
        }

        /**
         * Maps value onto three labels: minVal picks valuesResId[0], medVal picks valuesResId[1],
         * and any other value picks valuesResId[2].
         */
        @Override
        public Integer getValue() {
            if(value == minVal) {
                return valuesResId[0];
            } else if(value == medVal) {
                return valuesResId[1];
            } else {
                return valuesResId[2];
            }
        }

        @Override
        public int getCurrentValue() {
            // Same three-way split as getValue, reported as -1, 0 or 1.
            if(value == minVal) {
                return -1;
            } else if(value == medVal) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Steps dimension by dimStep and meters by metersStep; subclasses supply the getters and
     * setters that reach the model.
     */
    public static abstract class AreaItemDef<T> extends MenuItemDef<T> {

        int dimStep;
        int metersStep;

        AreaItemDef(T value, int dimStep, int metersStep) {
            super(value);
            this.dimStep = dimStep;
            this.metersStep = metersStep;
        }

        @Override
        public int getCurrentValue() {
            return 0;
        }

        @Bindable
        public abstract int getDimension();

        @Bindable
        public abstract int getMeters();

        @Bindable
        public abstract boolean getHasVmeter();

        @Bindable
        public abstract boolean getVmeter();

        @Bindable
        public abstract boolean getDirection();

        public abstract void setDimension(int dimension);

        public abstract void setMeters(int meters);

        public abstract void setVmeter(boolean vmeter);

        public abstract void setAntiClockwise(boolean anticlockwise);

        /**
         * The guard tests the value before the step, so the result is not clamped at 0.
         */
        public void decDim() {
            int dim = getDimension();
            if (dim > 0) {
                setDimension(dim - dimStep);
            }
            notifyChange();
        }

        /**
         * Upper limit 100 is checked before adding dimStep, so the result is not clamped at that
         * limit.
         */
        public void incDim() {
            int dim = getDimension();
            if (dim < 100) {
                setDimension(dim + dimStep);
            }

            notifyChange();
        }

        public void decMeters() {
            int meters = getMeters();
            if (meters > 0) {
                setMeters(meters - metersStep);
            }
            notifyChange();
        }

        /**
         * Meters have no upper limit here; only the short cast in a subclass bounds them.
         */
        public void incMeters() {
            int meters = getMeters();
            setMeters(meters + metersStep);
            notifyChange();
        }

        public void toggleDirection() {
            setAntiClockwise(!getDirection());
            notifyChange();
        }

        /**
         * Flips the mode through the subclass setter; where setVmeter does nothing, only the
         * refresh happens.
         */
        public void toggleMode() {
            setVmeter(!getVmeter());
            notifyChange();
        }
    }

    public static class DiyAreaItemDef extends AreaItemDef<Settings.Area> {

        public DiyAreaItemDef(Settings.Area area, int dimStep, int metersStep) {
            super(area, dimStep, metersStep);
        }

        @Override
        public int getDimension() {
            // The dimension is the area's percentage field, read as a signed byte.
            return value.percentageArg;
        }

        @Override
        public int getMeters() {
            return value.metersArg;
        }

        /**
         * This area type has no vmeter mode, so both vmeter getters report false.
         */
        @Override
        public boolean getHasVmeter() {
            return false;
        }

        @Override
        public boolean getVmeter() {
            return false;
        }

        @Override
        public boolean getDirection() {
            // Any non-zero byte counts as anticlockwise.
            return value.anticlockwiseArg != 0;
        }

        @Override
        public void setDimension(int dimension) {
            // Cast to byte, so the value should stay within the byte range, such as 0 to 100 for a
            // percentage.
            value.percentageArg = (byte) dimension;
        }

        @Override
        public void setMeters(int meters) {
            value.metersArg = (short) meters;
        }

        @Override
        public void setVmeter(boolean vmeter) {

        }

        @Override
        public void setAntiClockwise(boolean anticlockwise) {
            // Stored as 1 or 0 so that getDirection reads it back as true or false.
            value.anticlockwiseArg = (byte) (anticlockwise ? 1 : 0);
        }
    }

}
