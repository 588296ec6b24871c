/*
 * Reduced-menu integer constants for the zr package; area and profile both equal 0.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.zr

const val REDUCED_MENU_ZR_AREA = 0
const val REDUCED_MENU_ZR_PROFILE = 0

const val REDUCED_MENU_ZR_WEEK_DAY = 6

const val REDUCED_MENU_ZR_CYCLE_AUTO = 1
const val REDUCED_MENU_ZR_MINCYCLE_MINUTES = 15
