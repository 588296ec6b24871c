package it.valsavik.ambrogiolibrarytest.servicemenu.test.base

import androidx.databinding.BaseObservable
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface

class TestItemModel(
    private val testMode: TestInterface.TestMode,
    override val image: Int,
    override val label: Int,
    override val description: Int
) : BaseObservable(), SimpleListItemInterface {

    /**
     * Reordering TestMode entries changes every id and therefore which mode a click selects.
     */
    override val  id: Int
        get() = testMode.ordinal
}
