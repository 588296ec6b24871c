/*
 * Mutable wrapper pairing a success flag with required DataPlanParams.
 */
package com.zaldetec.valdalor.commons.definitions

data class DataPlan(
        var success: Boolean,
        var params: DataPlanParams)
