/*
 * View models for report screens: each item pairs a layout resource id with a title resource id
 * and the values that layout binds to, and ConfigGroup collects items under an icon and a title.
 * Android data binding reads them through getters, and the @Bindable ones get generated binding
 * ids. All values come from the constructors, and no setter or property-change notification
 * appears here.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class ReportDefs {

    public static class ReportItem extends BaseObservable {

        int resTitle;
        int resLayout;

        public ReportItem(int resLayout, int resTitle) {
            this.resLayout = resLayout;
            this.resTitle = resTitle;
        }

        public int getTitle() {
            return resTitle;
        }

        public int getResLayoutId() {
            return resLayout;
        }
    }

    public static class SingleReportItem extends ReportItem {

        String text;
        int resIcon;

        public SingleReportItem(int resLayout, int resTitle, String text, int resIcon) {
            super(resLayout, resTitle);
            this.text = text;
            this.resIcon = resIcon;
        }

        public String getText() {
            return text;
        }

        public int getResIcon() {
            return resIcon;
        }


    }

    public static class CompositeReportItem extends ReportItem {

        String[] texts;
        int[] resIcons;

        public CompositeReportItem(int resLayout, int resTitle, String[] texts, int[] resIcons) {
            super(resLayout, resTitle);
            this.texts = texts;
            this.resIcons = resIcons;
        }

        /**
         * Both getters return the constructor's arrays by reference, so changes made through them
         * show in the item.
         */
        public String[] getLabels() {
            return texts;
        }

        public int [] getImages() {
            return resIcons;
        }
    }

    public static class ConfigAreaReportItem extends ReportItem {

        int []  subtitles;
        String  areaName;
        String []  values;
        int []  images;
        int     percentage;

        public ConfigAreaReportItem(int resLayout, String areaName, int percentage,
                                   int []subtitles, String []  vals, int []  images) {
            // Passes -1 as the title id; the area is identified by the areaName text instead.
            super(resLayout, -1);
            this.subtitles = subtitles;
            this.areaName = areaName;
            this.values = vals;
            this.images = images;
            this.percentage = percentage;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getPercentage() {
            return percentage;
        }

        public int[] getSubtitles() {
            return subtitles;
        }

        public int [] getImages() {
            return images;
        }

        public String [] getValues() {
            return values;
        }
    }

    public static class ScheduleReportItem extends ReportItem {

        String cycle0;
        String cycle1;
        int week_mask_label;
        int week_mask;
        int border_mask_label;
        int border_mask;

        public ScheduleReportItem(int resLayout, int resTitle, String cycle0, String cycle1, int week_mask, int border_mask) {
            super(resLayout, resTitle);
            this.week_mask = week_mask;
            this.border_mask = border_mask;
            this.cycle0 = cycle0;
            this.cycle1 = cycle1;
        }

        /**
         * The masks are plain ints fixed at construction, so the binding only reads them once per
         * bind.
         */
        @Bindable
        public int getWeekMask() {
            return week_mask;
        }

        @Bindable
        public int getBorderMask() {
            return border_mask;
        }

        /**
         * Builds a new two-element array on each call, slot 0 first.
         */
        public String [] getCycles() {
            return new String[] {cycle0, cycle1};
        }

        public String getCycle(int idx) {
            // Any index above 0 gives cycle1, while 0 or a negative index gives cycle0.
            return idx > 0 ? cycle1 : cycle0;
        }

        @Bindable
        public boolean getHasBorderMask() {
            return true;
        }
    }

    public static class ScheduleReportItemL200 extends ScheduleReportItem {

        public ScheduleReportItemL200(int resLayout, int resTitle, String cycle0, String cycle1, int week_mask, int border_mask) {
            super(resLayout, resTitle, cycle0, cycle1, week_mask, border_mask);
        }

        @Override
        @Bindable
        public boolean getHasBorderMask() {
            return false;
        }
    }

    /**
     * Groups report items for display under one icon and one title resource id; the list is held
     * by reference.
     */
    public static class ConfigGroup {
        int resIconId;
        int resTitleId;
        List<ReportItem> mItems;

        public ConfigGroup(int iconId, int titleId, List<ReportItem> items) {
            resTitleId = titleId;
            resIconId = iconId;
            mItems = items;
        }

        public int getTitle() { return resTitleId; }
        public int getIcon() { return  resIconId; }
        public List<ReportItem> getConfigItems() { return mItems; }
    }

}
