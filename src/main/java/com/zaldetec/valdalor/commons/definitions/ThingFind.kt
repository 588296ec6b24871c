/*
 * Pairs a success flag with ThingFindParams, and both must be passed to the constructor.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingFind(
     var success: Boolean,
     var params: ThingFindParams)
