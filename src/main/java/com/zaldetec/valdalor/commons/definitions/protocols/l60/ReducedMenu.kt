/*
 * Reduced-menu integer constants: function codes 0 to 2, plus profile, week-day and
 * minimum-cycle-minutes values.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.l60

const val REDUCED_MENU_DEFAULT = 0
const val REDUCED_MENU_FUNCTION1 = 1
const val REDUCED_MENU_FUNCTION2 = 2

const val REDUCED_MENU_SETTINGS_PROFILE = 0
const val REDUCED_MENU_SETTINGS_WEEK_DAY = 6
const val REDUCED_MENU_MINCYCLE_MINUTES = 15
