/*
 * Mutable count with an optional list of DataPlanRecord entries.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * count is stored separately, and nothing ties it to the size of records.
 */
data class DataPlanParams(
        var count: Int,
        var records: List<DataPlanRecord>?)
