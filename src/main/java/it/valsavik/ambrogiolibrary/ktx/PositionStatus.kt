/*
 * Outcomes that CheckPositionStatus reports about a robot's map and goal position.
 */
package it.valsavik.ambrogiolibrary.ktx

enum class PositionStatus {
    UNKNOWN,
    MAP_NOT_INITIALIZES,
    POSITION_NOT_SETTLED,
    POSITION_SETTLED,
    NOT_SUPPORTED,
}
