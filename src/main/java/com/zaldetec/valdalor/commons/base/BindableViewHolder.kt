/*
 * Holder whose bind runs a caller's block with the holder as receiver.
 */
package com.zaldetec.valdalor.commons.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BindableViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
  fun bind(binding: BindableViewHolder.() -> Unit) { this.binding() }
}
