/*
 * Group ids come from ordinals, so reordering FRONT and BACK changes them.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

enum class RadarGroupIds {
    FRONT,BACK
}
