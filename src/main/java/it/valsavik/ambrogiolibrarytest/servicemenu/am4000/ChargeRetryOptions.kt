package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

/**
 * Single-choice group of the three charge retry modes; only the list reaches the superclass.
 */
class ChargeRetryOptions(retryChargeAlways: RetryChargeAlways, chargeRetryItemOnSchedule: ChargeRetryItemOnSchedule, chargeRetryNeverItem: ChargeRetryNeverItem, list: List<Any?>) : MenuDefinitions.SingleChoiceItemDefs(list)
