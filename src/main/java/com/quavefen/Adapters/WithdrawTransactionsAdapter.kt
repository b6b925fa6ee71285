/*
 * Lists withdraw requests in a RecyclerView. Each row shows the time, the amount in ANTC, the
 * request number, a shortened destination id and transaction hash, and a status animation, and a
 * tap on it opens the hash in a WebViewDialog. The list may be null; getItemCount then reports 0,
 * so no row is bound. onCreateViewHolder stores each inflated binding in a shared field that the
 * ViewHolder reads while it is being built, so the two steps must stay back to back.
 * onBindViewHolder fills the text, then calls loadStatusAnim and loadWebView on the holder.
 */
package com.quavefen.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.quavefen.Dialog.WebViewDialog
import com.quavefen.compose.service.WithdrawApiService
import com.quavefen.ripcoin.databinding.ItemWithdrawBinding

class WithdrawTransactionsAdapter(
    val myContext: Activity,
    val transactionList: ArrayList<WithdrawApiService.WithdrawRequestClass>?
) : RecyclerView.Adapter<WithdrawTransactionsAdapter.ViewHolder>() {

    private lateinit var binding: ItemWithdrawBinding
    val TAG = "WithdrawTransactionsAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemWithdrawBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrc = transactionList?.get(position)
        if (wrc != null) {
            holder.tvTime.text = wrc.created_at
            holder.tvAmounts.text = "" + wrc.amount + " ANTC"
            holder.requestID.text = "#" + wrc.request_id
            holder.tvTransactionType.text = "Withdraw"

            // Ids longer than 15 characters are cut to the first 5 and last 5 with "..." between,
            // so a 20-character id shows as 13 characters. Ids of 15 characters or fewer hide the
            // line.
            if (wrc.user_id.length > 15) {
                val first5 = wrc.user_id.substring(0, 5)
                val last5 = wrc.user_id.substring(wrc.user_id.length - 5)
                val formattedString = first5 + "..." + last5
                holder.tvWalletAddress.text = "to: " + formattedString
                holder.tvWalletAddress.visibility = View.VISIBLE
            } else {
                holder.tvWalletAddress.visibility = View.GONE
            }
            // A null or empty hash shows "invalid". More than 25 characters shows the first 7 and
            // last 5, so a 64-character hash shows as 15 characters. Any length from 1 to 25 shows
            // "waiting...".
            if (wrc.tx_id.isNullOrEmpty()) {
                holder.tvTransactionHash.text = "Txh: invalid"
            } else if (wrc.tx_id.length > 25) {
                val first7 = wrc.tx_id.substring(0, 7)
                val last5 = wrc.tx_id.substring(wrc.tx_id.length - 5)
                val formattedString = first7 + "..." + last5
                holder.tvTransactionHash.text = "Txh: " + formattedString
            } else {
                holder.tvTransactionHash.text = "Txh: waiting..."
            }

            holder.loadStatusAnim(wrc)
            holder.loadWebView(wrc)

        }
    }

    override fun getItemCount(): Int {
        return transactionList?.size ?: 0
    }

    // Views come from the binding just inflated in onCreateViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val requestID: TextView = binding.requestID
        val tvWalletAddress: TextView = binding.tvWalletAddress
        val tvTransactionHash: TextView = binding.tvTransactionHash
        val tvTime: TextView = binding.tvTime
        val tvAmounts: TextView = binding.tvAmounts
        val statusAnim: LottieAnimationView = binding.statusAnim
        val tvTransactionType: TextView = binding.tvTransactionType

        fun loadStatusAnim(item: WithdrawApiService.WithdrawRequestClass) {
            // Only "confirmation" sets an animation. Other statuses clear the view.
            if (item.status == "confirmation") {
                // Loads the animation by file name and plays it, with looping switched off so it
                // runs once.
                statusAnim.setAnimation("confirmation.json")
                statusAnim.playAnimation()
                statusAnim.loop(false);
            } else {
                statusAnim.setImageDrawable(null)
            }
        }

        fun loadWebView(item: WithdrawApiService.WithdrawRequestClass) {
            // Each bind replaces the earlier listener, so a recycled row opens the hash of the
            // item it now shows rather than the one it showed before.
            itemView.setOnClickListener {
                WebViewDialog(myContext, item.tx_id).show()
            }
        }
    }
}
