package it.valsavik.ambrogiolibrarytest.amico

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the Amico lists: a RecyclerView holder over the row's root view.
 */
abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
