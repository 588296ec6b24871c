/*
 * Describes the back radar group, which passes RADARS_BACK to RadarGroup and supplies its row
 * resources.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Devices
import it.valsavik.ambrogiolibrarytest.R

internal class RadarBackGroup :
    RadarGroup(Devices.Radars.RADARS_BACK) {
    /**
     * The id is the enum ordinal, so reordering RadarGroupIds changes it.
     */
    override fun getId(): Int = RadarGroupIds.BACK.ordinal
    override fun getDescription(): Int = R.string.back_radars_calibration_desc
    override fun getImage(): Int = R.drawable.ic_radar
    override fun getLabel(): Int = R.string.back_radars

}
