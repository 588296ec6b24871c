/*
 * Binds one voucher row, filling in its code, timestamp and a status chip whose text follows the
 * used and shared flags and whose colour comes from voucher.statusColor. The row's more button
 * passes the voucher code to an OnVoucherShareListener. Holders are made through create and bound
 * by VoucherOrderAdapter.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.renewal.model.VoucherItem

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.RenewalVoucherListitemBinding

class VoucherItemHolder(private val binding: RenewalVoucherListitemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): VoucherItemHolder{
            // The row is inflated against the parent for layout params but not attached, since
            // RecyclerView attaches it itself.
            val binding = RenewalVoucherListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VoucherItemHolder(binding)
        }
    }

    fun bind(voucher: VoucherItem, listener: OnVoucherShareListener?) {
        binding.code.text = voucher.code
        binding.timestamp.text = voucher.timestampToString()

        // Used is checked first, so a voucher that is both used and shared shows its IMEI.
        if(voucher.isUsed)
            binding.status.text = "Imei: ${voucher.imei}"
        else if(voucher.isShared)
            binding.status.text = itemView.context.getString(R.string.shared)
        else
            binding.status.text = itemView.context.getString(R.string.not_used)

        binding.status.setChipBackgroundColorResource(voucher.statusColor)

        // The click handler is replaced on every bind so a recycled row sends the current code,
        // and a null listener makes the tap do nothing.
        binding.moreBtn.setOnClickListener {
            listener?.onShareVoucher(voucher.code)
        }

        // The button is hidden for a used voucher and shown again otherwise, so a recycled holder
        // never keeps the previous voucher's visibility.
        if(voucher.isUsed)
            binding.moreBtn.hide()
        else
            binding.moreBtn.visibility = View.VISIBLE
    }
}
