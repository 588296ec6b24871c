/*
 * Single-choice menu group for charge retry modes, whose list of choice items is handed straight
 * to MenuDefinitions.SingleChoiceItemDefs.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class ChargeRetryOptions(retryChargeAlways: MenuDefinitions.ChoiceItemDef<Boolean>, chargeRetryItemOnSchedule: MenuDefinitions.ChoiceItemDef<Boolean>, chargeRetryNeverItem: MenuDefinitions.ChoiceItemDef<Boolean>, list: List<MenuDefinitions.ChoiceItemDef<Boolean>>) : MenuDefinitions.SingleChoiceItemDefs(list)
