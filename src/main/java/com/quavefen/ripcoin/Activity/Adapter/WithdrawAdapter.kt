/*
 * Shows a fixed list of withdrawal records in a RecyclerView, one row per WithdrawClass from the
 * list passed in. onCreateViewHolder inflates a row layout, and onBindViewHolder fills that row
 * from the list entry at its position, formatting the time through formatDate.
 */
package com.quavefen.ripcoin.Activity.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.ripcoin.Activity.Datalar.WithdrawClass
import com.quavefen.ripcoin.databinding.ItemWithdrawBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class WithdrawAdapter(val myContext: Activity , val transActionList: ArrayList<WithdrawClass>) :
    RecyclerView.Adapter<WithdrawAdapter.ViewHolder>() {
    val TAG = "WithdrawAdapter"
    private lateinit var binding: ItemWithdrawBinding

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wc = transActionList[position]
        // Bind to the views of this holder, not the last inflated row
        val binding = ItemWithdrawBinding.bind(holder.itemView)
        binding.tvTransactionHash.text = wc.blockNumber.toString()
        // A time of exactly 0 hides the time view even though its text is still set; the VISIBLE
        // branch is needed because a recycled row may arrive hidden from an earlier entry.
        binding.tvTime.text = formatDate(wc.time)
        binding.tvAmounts.text = "${wc.value} ANTc"
        if (wc.time == 0L) {
            binding.tvTime.visibility = View.GONE
        } else {
            binding.tvTime.visibility = View.VISIBLE
        }
    }
    private fun formatDate(miliSecond: Long?): String {
        // A null time yields the text "0" instead of a date.
        if (miliSecond == null) {
            return "0"
        } else {
            val date = Date(miliSecond)
            // SimpleDateFormat built this way uses the default locale and time zone, so the same
            // millisecond value can print differently on different devices; the pattern puts the
            // time before the date.
            val dateFormat = SimpleDateFormat("hh:mm:ss dd:MM:yyyy")
            return dateFormat.format(date)
        }
    }

    override fun getItemCount(): Int {
        return transActionList.size
    }


}
