/*
 * Adapts a test mode and three resource ints to SimpleListItemInterface for the test list; the id
 * is the mode's ordinal, which TestAdapter maps back to the mode on a tap.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.base

import androidx.databinding.BaseObservable
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface

class TestItemModel(
    private val testMode: TestInterface.TestMode,
    private val image: Int,
    private val label: Int,
    private val description: Int
) : BaseObservable(), SimpleListItemInterface {

    override fun getImage(): Int = image

    override fun getLabel(): Int = label

    override fun getDescription(): Int = description

    override fun getId(): Int = testMode.ordinal
}
