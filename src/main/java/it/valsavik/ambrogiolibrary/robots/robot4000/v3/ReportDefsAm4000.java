/*
 * Provides report rows built from robot settings. ScheduleReport4000Item adapts one
 * DayScheduleItem to the IDefs.Schedule view: it reads area masks and flags straight from the
 * item's struct on each call and takes time text from the item's CycleItem children.
 * ConfigArea4000ReportItem only holds precomputed area data and returns it unchanged. Both pass a
 * revision to ReportDefs.ReportItem, and area rows always use key -1.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v3;

import androidx.databinding.Bindable;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;

import java.text.DateFormat;

public class ReportDefsAm4000 {

    /**
     * Nothing is cached: every getter reads daySchedule at call time, so the row shows whatever
     * that config item holds at that moment.
     */
    public static class ScheduleReport4000Item extends ReportDefs.ReportItem implements IDefs.Schedule {
        int day;
        DateFormat timeFormatter;
        Robot4000ConfigDefs.DayScheduleItem daySchedule;

        public ScheduleReport4000Item(int revision, int key, int day, DateFormat timeFormatter, Robot4000ConfigDefs.DayScheduleItem daySchedule) {
            super(revision, key);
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
        public int getAreaMask(int cycle) {
            // The area value is signed; masking with 0xFF keeps it in 0 to 255, so a stored byte
            // of -1 reads as 255.
            return daySchedule.value.cyclesArg.getItem(cycle).areasArg & 0xFF;
        }

        @Override
        public boolean getBorderCut(int cycle) {
            // Only flag bit 0x01 counts as border cut, the same as CycleItem.toDb.
            return (daySchedule.value.cyclesArg.getItem(cycle).flagsArg & 0x01) != 0;
        }

        @Override
        public String getCycles(int cycle) {
            // cycle must be a valid index into daySchedule.cycles, and that entry must already
            // have been built by initCycles.
            return daySchedule.cycles[cycle].toHuman(timeFormatter);
        }

        @Override
        public int getAreaCount() {
            // Fixed for every row, whatever the schedule data holds.
            return 8;
        }
    }
    public static class ConfigArea4000ReportItem extends ReportDefs.ReportItem implements IDefs.Area {
        int[] subtitles;
        String areaName;
        String[] values;
        int[] images;
        int dimension;

        /**
         * The arrays are kept and later returned as the same references, so a change made through
         * either side shows in both.
         */
        public ConfigArea4000ReportItem(int revision, String areaName, int dimension, int[] subtitles, String[] values, int[] images) {
            super(revision, -1);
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
}
