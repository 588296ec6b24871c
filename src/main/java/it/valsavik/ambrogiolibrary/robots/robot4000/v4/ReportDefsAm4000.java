/*
 * Turns robot configuration data into report items for display. ConfigArea4000ReportItem only
 * carries area data that the caller has already prepared. ScheduleReport4000Item reads a day's
 * schedule on demand from a DayScheduleItem. It takes area masks and the border-cut bit from the
 * cycles of the wrapped schedule struct, and it formats cycle times through the CycleItem wrappers
 * using the DateFormat it was given.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v4;

import androidx.databinding.Bindable;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;

import java.text.DateFormat;

public class ReportDefsAm4000 {
    public static class ConfigArea4000ReportItem extends ReportDefs.ReportItem implements IDefs.Area {


        int[] subtitles;
        String areaName;
        String[] values;
        int[] images;
        int dimension;

        public ConfigArea4000ReportItem(int signatureResourceId, String areaName, int dimension, int[] subtitles, String[] values, int[] imageResource) {

            // Passes -1 as the second ReportItem argument, whereas ScheduleReport4000Item takes
            // that value from its caller.
            super(signatureResourceId, -1);
            this.subtitles = subtitles;
            this.areaName = areaName;
            this.values = values;
            this.images = imageResource;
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


    public static class ScheduleReport4000Item extends ReportDefs.ReportItem implements IDefs.Schedule {

        int day;
        DateFormat timeFormatter;
        Robot4000ConfigDefs.DayScheduleItem daySchedule;

        public ScheduleReport4000Item(int signatureResourceId, int signatureSize, int day, DateFormat timeFormatter, Robot4000ConfigDefs.DayScheduleItem daySchedule) {
            super(signatureResourceId, signatureSize);
            this.day = day;
            this.timeFormatter = timeFormatter;
            this.daySchedule = daySchedule;

        }

        @Override
        @Bindable
        public int getDay() {
            return day;
        }


        @Override
        public int getAreaMask(int areaIndex) {
            // Masking with 0xff turns the signed byte into the range 0..255, so a stored byte of
            // -1 is reported as 255.
            return daySchedule.value.cyclesArg.getItem(areaIndex).areasArg & 0xff;

        }

        @Override
        public boolean getBorderCut(int areaIndex) {

            // Only bit 0 of the flags byte counts as border cut, the same as CycleItem.toDb.
            return (daySchedule.value.cyclesArg.getItem(areaIndex).flagsArg & 0x01)!=0;
        }

        @Override
        public String getCycles(int index) {
            // index must be below the cycle count the DayScheduleItem was built with, or the array
            // access throws.
            return daySchedule.cycles[index].toHuman(timeFormatter);

        }

        @Override
        public int getAreaCount() {
            // Always 8 (2 * 4), a fixed number that is not read from daySchedule.
            return 2 * 4;
        }
    }


}
