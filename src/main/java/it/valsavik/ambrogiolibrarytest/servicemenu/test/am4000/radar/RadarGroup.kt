/*
 * Base for radar groups, each carrying the radar names it covers; sealed, so subclasses must share
 * this package and module.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.databinding.BaseObservable

import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface

sealed class RadarGroup(
    val radars: Array<String>
) : BaseObservable(),
    SimpleListItemInterface
