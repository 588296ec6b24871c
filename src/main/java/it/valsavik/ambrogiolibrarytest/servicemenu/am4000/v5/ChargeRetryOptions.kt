/*
 * Single-choice group for charge retry: the base class receives only the items list, while the
 * three choice items are also stored here as public properties.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.RetryChargeAlways
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ChoiceItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SingleChoiceItemDefs

class ChargeRetryOptions(
    val retryChargeAlways: RetryChargeAlways,
    val chargeRetryItemOnSchedule: ChargeRetryItemOnSchedule,
    val chargeRetryNeverItem: ChargeRetryNeverItem,
    items: List<ChoiceItemDef<Boolean>>) : SingleChoiceItemDefs(items)
