package com.quavefen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Class.TransactionClass
import com.quavefen.ripcoin.databinding.ItemTransactionViewpagerBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionsAdapterViewPager (
    val context: Context,
    val transactions: ArrayList<TransactionClass>
) : RecyclerView.Adapter<TransactionsAdapterViewPager.ViewHolder>()
{
    private lateinit var binding: ItemTransactionViewpagerBinding
    val TAG = "TransactionsAdapterViewPager"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder
    {
        binding = ItemTransactionViewpagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val o = transactions[position]
        holder.load(o)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    fun addItem(transaction: TransactionClass)
    {
        // Sorts by id, highest first, before the duplicate check; a new item then goes on top.
        if (transactions.size > 1) {
            transactions.sortByDescending { it.id }
            notifyItemRangeChanged(0, transactions.size)
        }
        // Items already present, as judged by equals, are not added.
        if (!transactions.contains(transaction))
        {
            transactions.add(0, transaction)
            notifyItemInserted(0)
        }
        // Keeps at most five entries by dropping the last, the lowest id.
        if (transactions.size > 5)
            deleteItem()
    }

    fun deleteItem()
    {
        if (transactions.size > 0) {
            transactions.removeAt(transactions.size - 1)
            notifyItemRemoved(transactions.size)
        }
    }

    inner class ViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val tvTransactionType = binding.tvTransactionType
        val tvTransactionID   = binding.tvTransactionID
        val tvTimestamp       = binding.tvTimestamp
        fun load (transactionClass: TransactionClass)
        {
            tvTransactionType.text =  transactionClass.message
            tvTransactionID.text = "#${transactionClass.id}"
            // A null timestamp skips formatDate and renders as the text "null".
            tvTimestamp.text = "${transactionClass.timestamp?.let { formatDate(it) }}"

        }

        /**
         * Formats are tried in order and the first that parses wins, e.g. an input ending in
         * "T14:05:09.123Z" shows "14:05:09" on a device in UTC. The Z (or an offset) gives the
         * zone, so the time is converted to the default zone. Input matching neither format is
         * returned unchanged.
         */
        fun formatDate(inputDate: String): String {
            // Define the possible input formats
            val inputFormats = arrayOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",  // ISO 8601 format
                "yyyy-MM-dd HH:mm:ss"            // Space-separated format
            )

            // Define the desired output format
            val outputFormat =  SimpleDateFormat("HH:mm:ss", Locale.getDefault())

            // Iterate over possible input formats
            for (inputFormatStr in inputFormats) {
                try {
                    val inputFormat = SimpleDateFormat(inputFormatStr, Locale.getDefault())
                    val date = inputFormat.parse(inputDate)
                    if (date != null) {
                        return outputFormat.format(date)
                    }
                } catch (e: ParseException) {
                    // If parsing fails, continue to next format
                }
            }

            // If no format matches, return the original input date string
            return inputDate
        }

    }
}
