/*
 * Base adapter that inflates the layout a subclass picks for each view type into a generic
 * BindableViewHolder. Subclasses own the backing list through getData and setData, and the item
 * count and position lookups read that list.
 */
package com.zaldetec.valdalor.commons.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BindableRecyclerAdapter<T> : RecyclerView.Adapter<BindableViewHolder>() {

  /**
   * Hands the list to the subclass's setData for storage.
   */
  fun updateData(data: List<T>) {
    setData(data)
  }

  /**
   * Indexes straight into getData(), so a position outside the list throws.
   */
  fun getDataAtPosition(position: Int) : T {
    return this.getData()[position]
  }

  protected abstract fun getData() : List<T>
  protected abstract fun setData(data : List<T>)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BindableViewHolder {
    val layoutId = getLayoutId(viewType)
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    return BindableViewHolder(view)
  }

  @LayoutRes
  abstract fun getLayoutId(viewType: Int = 0): Int

  private inline fun <reified T : RecyclerView.ViewHolder> ViewGroup.create(
      noinline createHolder: (View) -> T, @LayoutRes res: Int): T {
    val view: View = LayoutInflater.from(context).inflate(res, this, false)
    return createHolder(view)
  }

  override fun getItemCount() = getData().size
}
