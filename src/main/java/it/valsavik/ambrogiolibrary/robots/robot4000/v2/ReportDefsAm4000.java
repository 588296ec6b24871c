/*
 * Builds the report rows for a robot's weekly schedule and its mowing areas, which are then shown
 * through data binding. ScheduleReport4000Item reads one day from a
 * Robot4000ConfigDefs.DayScheduleItem. It takes area masks and flags straight from the day's
 * schedule value, and it formats times through the day's CycleItem wrappers.
 * ConfigArea4000ReportItem only holds labels, values and images that the caller has already
 * prepared.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v2;

import androidx.databinding.Bindable;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;

import java.text.DateFormat;

public class ReportDefsAm4000 {
    public static class ScheduleReport4000Item extends ReportDefs.ReportItem implements IDefs.Schedule {
        int day;
        Robot4000ConfigDefs.DayScheduleItem daySchedule;
        DateFormat timeFormatter;

        /**
         * dayIndex goes to the superclass, while the string resource id is kept as day and is what
         * getDay returns.
         */
        public ScheduleReport4000Item(int configVersion, int dayIndex, int dayStringResourceId, DateFormat timeFormatter, Robot4000ConfigDefs.DayScheduleItem daySchedule){
            super(configVersion, dayIndex);
            this.day = dayStringResourceId;
            this.timeFormatter = timeFormatter;
            this.daySchedule = daySchedule;
        }

        @Bindable
        @Override
        public int getDay() {
            return day;
        }

        @Override
        public int getAreaMask(int cycle) {
            // Masking with 0xff turns the signed byte into 0..255, so a stored byte of -128
            // reports mask 128.
            return this.daySchedule.value.cyclesArg.getItem(cycle).areasArg.byteValue() & 0xff;
        }

        @Override
        public boolean getBorderCut(int cycle) {
            // Only flag bit 0 counts as border cut here, the same as
            // CycleItem.toDb which tests bit 0 alone.
            byte flags = this.daySchedule.value.cyclesArg.getItem(cycle).flagsArg.byteValue();
            return (flags & 0x01) != 0;
        }

        @Override
        public String getCycles(int cycle) {
            // This indexes the CycleItem array, so cycle must be below the day's cycleCount or an
            // ArrayIndexOutOfBoundsException is thrown.
            return this.daySchedule.cycles[cycle].toHuman(timeFormatter);

        }

        @Override
        public int getAreaCount() {
            // The count is fixed at 4 and does not depend on the schedule's actual cycle count.
            return 4;
        }
    }

    public static class ConfigArea4000ReportItem extends ReportDefs.ReportItem implements IDefs.Area{

        public ConfigArea4000ReportItem(int configVersion, String areaNameString, int dimension, int[] subtitles, String[] values, int[] images) {
            // The arrays are stored by reference, not copied, so later changes the caller makes to
            // them show through the getters.
            super(configVersion, -1);
            this.subtitles = subtitles;
            this.areaName = areaNameString;
            this.values = values;
            this.images = images;
            this.dimension = dimension;
        }

        String areaName;
        String[] values;
        int[] images;
        int dimension;
        int[] subtitles;
        @Override
        public String getAreaName() {
            return this.areaName;
        }
        @Override
        public int getDimension() {
            return this.dimension;
        }
        @Override
        public int[] getSubtitles() {
            return subtitles;
        }
        @Override
         public int[] getImages() {
            return this.images;
        }

        @Override
        public String[] getValues() {
            return values;
        }
    }
}
