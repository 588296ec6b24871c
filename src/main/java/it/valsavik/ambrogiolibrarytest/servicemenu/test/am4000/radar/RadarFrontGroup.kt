/*
 * Describes the front radar group: it hands the front radar names to RadarGroup and returns
 * FRONT's ordinal (0) as its id, plus resources for its label, description and image.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Devices
import it.valsavik.ambrogiolibrarytest.R

class RadarFrontGroup : RadarGroup(Devices.Radars.RADARS_FRONT) {
    override fun getId(): Int = RadarGroupIds.FRONT.ordinal
    override fun getLabel(): Int = R.string.front_radars
    override fun getDescription(): Int = R.string.front_radars_calibration_desc
    override fun getImage(): Int = R.drawable.ic_radar
}
