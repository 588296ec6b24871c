/*
 * Wraps a single DataPlan in the mutable cmd property.
 */
package com.zaldetec.valdalor.commons.definitions

data class DataPlanReply(var cmd : DataPlan){
}
