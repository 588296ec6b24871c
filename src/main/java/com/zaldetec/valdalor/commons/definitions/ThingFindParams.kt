/*
 * Holds a count beside a list of ThingRobot results, and nothing here keeps the count equal to the
 * list size.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingFindParams(
    var count: Int,
    var result: List<ThingRobot>
)
