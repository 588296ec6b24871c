package com.valdalor.winterservice.model

/**
 * Body of SetRimessaggio: the record to store, nested under a "data" key as WinterServiceData is.
 */
data class WinterServiceSet(val data: WarrantyDoc)
