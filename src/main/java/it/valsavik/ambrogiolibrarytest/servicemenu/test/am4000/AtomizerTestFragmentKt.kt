/*
 * Data-binding adapters that turn an atomizer level percentage into an icon and a text label.
 */
@file:JvmName("AtomizerTestFragmentKt")

package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import it.valsavik.ambrogiolibrarytest.R

@BindingAdapter("atomizerLevelImage")
fun setLevelImage(
    imageView: AppCompatImageView,
    level: Int?
) = imageView.setImageResource(
    when (level) {
        // Only exactly 50 and 100 get their own icons. Values such as 75, 0 or null all show the
        // empty icon.
        50 -> R.drawable.ic_half_level
        100 -> R.drawable.ic_full_level
        else -> R.drawable.ic_empty_level
    }
)

@BindingAdapter("atomizerLevelText")
fun setLevelText(
    textView: TextView,
    level: Int?
) {
    // A null level shows as "0 %", while 40 becomes "40 %".
    textView.text = if (level != null) {
        "$level %"
    } else {
        "0 %"
    }
}
