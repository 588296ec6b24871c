/*
 * Adds a scroll listener to a list with a LinearLayoutManager. On each scroll it turns the
 * horizontal scroll position into a fraction of the list width and passes that fraction to the
 * first and last visible holders. Passing the returned listener back in removes it before a new
 * one is added.
 */
package com.zaldetec.valdalor.commons.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupParallaxScrollListener(scrollListener: RecyclerView.OnScrollListener?): RecyclerView.OnScrollListener {
  if (scrollListener != null) {
    removeOnScrollListener(scrollListener)
  }
  val newScrollListener = object : RecyclerView.OnScrollListener() {
    // Example: scroll offset 2350 with width 1000 gives a ratio of 0.35, so the first visible
    // holder gets -0.35 and the last gets 0.65.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
        val ratio = (recyclerView
                .computeHorizontalScrollOffset() % measuredWidth).toFloat() / measuredWidth

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        (findViewHolderForAdapterPosition(firstVisible) as ParallaxViewHolder?)?.offset = -ratio

        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // When a single item fills the view, only the first holder is updated.
        if (firstVisible != lastVisible) {
          (findViewHolderForAdapterPosition(lastVisible) as ParallaxViewHolder?)?.offset = 1 - ratio
        }
      }
    }
  }
  addOnScrollListener(newScrollListener)
  return newScrollListener
}
