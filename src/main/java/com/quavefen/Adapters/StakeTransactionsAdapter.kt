/*
 * Lists stake log entries in a RecyclerView, one row per Staking.StakeLogTransactionClass.
 * onCreateViewHolder inflates a row into the shared binding field, and the ViewHolder reads its
 * views from that field when it is built, so inflation has to come first. onBindViewHolder then
 * passes the entry at the position to load.
 */
package com.quavefen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavefen.Others.TimeAgo
import com.quavefen.Services.Staking
import com.quavefen.ripcoin.databinding.ItemStakeTransactionBinding

import java.util.ArrayList

class StakeTransactionsAdapter(
        val context: Context,
        val transactions:
        ArrayList<Staking.StakeLogTransactionClass>
) :
        RecyclerView.Adapter<StakeTransactionsAdapter.ViewHolder>() {

    val TAG = "StakeTransactionsAdapter"

    private lateinit var binding: ItemStakeTransactionBinding

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvValue = binding.tvValue
        val tvID = binding.tvID
        val tvTimestamp = binding.tvTimestamp


        fun load(stakeTransaction: Staking.StakeLogTransactionClass) {
            // For id 7 and value 2.5 the row reads "Stake: #7" and "+ 2.5 ANTc"; the timestamp
            // text comes from TimeAgo applied to date_time.
            tvID.text = "Stake: #" + stakeTransaction.id
            tvValue.text = "+ " + stakeTransaction.value + " ANTc"
            tvTimestamp.text =
                    TimeAgo.timeAgo(stakeTransaction.date_time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StakeTransactionsAdapter.ViewHolder {
        binding =
                ItemStakeTransactionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stakeLog = transactions[position]
        holder.load(stakeLog)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }
}
