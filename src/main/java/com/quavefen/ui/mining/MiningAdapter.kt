/*
 * Feeds mining records into a RecyclerView, one row per record in list order. onBindViewHolder
 * passes the record at each position to its holder. The holder writes a fixed "Mining" label, the
 * value as "+<value> ANTc" and the finish time. The row count is the current size of the held
 * list.
 */
package com.quavefen.ui.mining

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.ripcoin.databinding.ItemTransactionBinding
import com.quavefen.service.MiningApiService

class MiningAdapter(val context: Context, val miningData: ArrayList<MiningApiService.MiningClass>) : RecyclerView.Adapter<MiningAdapter.ViewHolder>() {
    /**
     * Each new row overwrites this field. Every ViewHolder keeps its own binding, so rows never
     * read it.
     */
    private lateinit var binding: ItemTransactionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.load(miningData[position])
    }

    override fun getItemCount(): Int {
        return miningData.size
    }

    inner class ViewHolder(private val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvTransactionType: TextView = binding.tvTransactionType
        private val tvTransactionValue: TextView = binding.tvTransactionValue
        private val tvTimestamp: TextView = binding.tvTimestamp

        /**
         * A value of 0.5 shows as "+0.5 ANTc", and the finish time is shown as given.
         */
        fun load(miningClass: MiningApiService.MiningClass) {
            tvTransactionType.text = "Mining"
            tvTransactionValue.text = "+" + miningClass.value + " ANTc"
            tvTimestamp.text = miningClass.finish_time
        }
    }
}
