/*
 * Adapts Robot4000 configuration data into the ReportItem shapes that report screens read through
 * the IDefs.Area and IDefs.Schedule interfaces. The area item stores the name, dimension and
 * arrays given to its constructor and returns them unchanged. The schedule item keeps a reference
 * to a DayScheduleItem and reads each cycle's area mask, border-cut flag and time text from it on
 * every call, so changes made to that item later show up in the report.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v5;

import androidx.databinding.Bindable;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;

import java.text.DateFormat;

public class ReportDefsAm4000 {
    public static class ConfigArea4000ReportItem extends ReportDefs.ReportItem implements
            IDefs.Area {
        String areaName;

        int dimension;
        int[] subtitles;
        int[] images;
        String[] values;

        /**
         * Every field is set from the arguments as they are passed, with no checks, so null arrays
         * are returned as null by the getters.
         */
        public ConfigArea4000ReportItem(int id, String areaName, int dimension, int[] subtitles,
                                        String[] values, int[] images) {
            super(id, -1);
            this.subtitles = subtitles;
            this.areaName = areaName;
            this.values = values;
            this.images = images;
            this.dimension = dimension;
        }

        @Override
        public String getAreaName() {
            return areaName;
        }

        @Override
        public int getDimension() {
            return dimension;
        }

        @Override
        public int[] getSubtitles() {
            return subtitles;
        }

        @Override
        public int[] getImages() {
            return images;
        }

        @Override
        public String[] getValues() {
            return values;
        }
    }

    public static class ScheduleReport4000Item extends ReportDefs.ReportItem implements
            IDefs.Schedule {
        int day;
        Robot4000ConfigDefs.DayScheduleItem daySchedule;
        /**
         * Used by getCycles to render each cycle's start and stop times.
         */
        DateFormat timeFormatter;

        public ScheduleReport4000Item(int id, int version, int day,
                                      DateFormat timeFormatter,
                                      Robot4000ConfigDefs.DayScheduleItem daySchedule) {
            super(id, version);
            this.day = day;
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
            // The byte is widened to int before the mask, so bits set by sign extension are
            // dropped: a stored area byte of -1 reads as 255.
            return (int) daySchedule.value.cyclesArg.getItem(cycle).areasArg & 0xFF;
        }

        @Override
        public boolean getBorderCut(int cycle) {
            // Border cut is on when bit 0 of the cycle flags byte is set, the same as CycleItem.toDb.
            return (daySchedule.value.cyclesArg.getItem(cycle).flagsArg & 0x01) != 0;
        }

        /**
         * Indexes the day's cycles array directly, so cycle must be below the day item's cycle
         * count or an ArrayIndexOutOfBoundsException is thrown.
         */
        @Override
        public String getCycles(int cycle) {
            return daySchedule.cycles[cycle].toHuman(timeFormatter);
        }

        /**
         * Custom value. Regular implemented by children.
         */
        @Override
        public int getAreaCount() {
            return 8;
        }
    }
}
