/*
 * Fills one list row with the data of a single Tag and keeps that Tag in the holder. Call create
 * to inflate the row layout and wrap its binding. Then call bind each time the row should show a
 * different Tag. bind writes the text fields and battery icon straight away and starts an
 * asynchronous Glide load for the image.
 */
package it.valsavik.ambrogiolibrarytest.amico

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.AmicoSimpleListItemBinding

class SimpleAmicoHolder(private val binding: AmicoSimpleListItemBinding) : BaseHolder(binding.root)  {
    /**
     * Holds the Tag from the last bind call. It is null until the first bind and is replaced on
     * every rebind.
     */
    var amico: Tag? = null


    fun bind(amico: Tag) {
        this.amico = amico
        val res = itemView.resources

        with (binding) {
            friendName.text = amico.name
            batteryLevel.setImageDrawable(getBatteryDrawable(res, amico.batteryLevel))
            lastUpdate.text = robotDateToString(amico.ts)
            btAddr.text = amico.btAddress
            rssi.text = amico.rssi.toString()

            // The unknown drawable shows while the image loads and again if the load fails.
            val requestOptions = RequestOptions()
                .error(R.drawable.unknown)
                .placeholder(R.drawable.unknown)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // The load cross-fades into friendImage. waitForLayout makes the target wait for the
            // view to be laid out before Glide reads its size.
            Glide.with(itemView)
                .load(amico.imageId)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.friendImage)
                .waitForLayout()
        }
    }

    companion object {
        fun create(parent: ViewGroup): SimpleAmicoHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // With attachToRoot false, the row takes its layout params from parent but is not
            // added to it.
            val binding = AmicoSimpleListItemBinding.inflate(layoutInflater, parent, false)
            return SimpleAmicoHolder(binding)
        }
    }
}
