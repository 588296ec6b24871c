/*
 * Holds the team leader's name and the map's origin, scale and width.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

data class TeamInfo(val leader: String, val originLatitude: Int, val originLongitude: Int, val map_scale: Int, val map_widht: Int)
