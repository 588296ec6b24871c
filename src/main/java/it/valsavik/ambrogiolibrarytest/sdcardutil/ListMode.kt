/*
 * Chooses whether items are shown as a list or as a grid.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil

enum class ListMode {
    LIST, GRID
}
