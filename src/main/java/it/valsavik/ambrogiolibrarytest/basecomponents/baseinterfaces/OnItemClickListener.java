/*
 * Callback for an item click, passing the item's id and an arbitrary payload.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces;

public interface OnItemClickListener {
    void onItemClick(int id, Object data);
}
