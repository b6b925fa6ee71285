/*
 * Shows a list of Right credits in a RecyclerView. Each row gets a relative time from TimeAgo, the
 * value with a plus sign and " Right", the cause text, and an icon chosen by the cause.
 * onCreateViewHolder inflates a row binding into the shared binding field and at once builds a
 * ViewHolder, whose fields read that field. So each holder keeps the views of the row inflated
 * just before it. getItemCount returns the list size, which keeps the positions given to
 * onBindViewHolder inside the list.
 */
package com.quavefen.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavefen.Others.TimeAgo
import com.quavefen.Services.Wallet
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ItemWithdrawRightTransactionsBinding
import com.squareup.picasso.Picasso

class WithdrawRightTransactionsAdapter(
    val myContext: Activity,
    val transactionList: ArrayList<Wallet.WithdrawRightTransactionsClass>
) : RecyclerView.Adapter<WithdrawRightTransactionsAdapter.ViewHolder>() {

    /**
     * Overwritten on every inflate, so it refers to the right row only for the ViewHolder built
     * straight after it.
     */
    private lateinit var binding: ItemWithdrawRightTransactionsBinding

    val TAG = "WithdrawRightTransactionsAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemWithdrawRightTransactionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrtc = transactionList.get(position)

        holder.tvTimestamp.text = TimeAgo.timeAgo(wrtc.timestamp)
        // The value is joined as it stands, so a value of 5 shows as "+5 Right".
        holder.tvTransactionValue.text = "+" + wrtc.value + " Right"
        holder.tvTransactionType.text = wrtc.cause

        // Causes are matched by exact string equality, and only these four strings load an icon.
        // Picasso loads each icon from drawable resources into the row's image view.
        if (wrtc.cause == "Mining") {
            Picasso.get().load(R.drawable.icon_mining_transaction)
                .into(holder.imgTransactionType)
        }
        if (wrtc.cause == "Request") {
            Picasso.get().load(R.drawable.icon_request).into(holder.imgTransactionType)
        }
        if (wrtc.cause == "Withdraw Request Fee") {
            Picasso.get().load(R.drawable.icon_fees).into(holder.imgTransactionType)
        }
        if (wrtc.cause == "Ads") {
            Picasso.get().load(R.drawable.icon_ads_transaction).into(holder.imgTransactionType)
        }
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    // Views come from the binding just inflated in onCreateViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTransactionValue: TextView = binding.tvTransactionValue
        val tvTransactionType: TextView = binding.tvTransactionType
        val tvTimestamp: TextView = binding.tvTimestamp
        val imgTransactionType: ImageView = binding.imgTransactionType

    }
}
