package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Devices
import it.valsavik.ambrogiolibrarytest.R

class RadarFrontGroup : RadarGroup(Devices.Radars.RADARS_FRONT) {
    override val id: Int
        get() = RadarGroupIds.FRONT.ordinal
    override val label: Int
        get() = R.string.front_radars
    override val description: Int
        get() = R.string.front_radars_calibration_desc
    override val image: Int
        get() = R.drawable.ic_radar
}
