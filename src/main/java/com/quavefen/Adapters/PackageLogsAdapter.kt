/*
 * Lists package log entries in a RecyclerView; each row shows an order code, a credited value and
 * a relative time from TimeAgo. As in NewsAdapter, onCreateViewHolder stores the inflated row in a
 * shared binding field. The ViewHolder takes its views from that field at construction, so it must
 * be built right after inflation. Filling a row is delegated to the holder's load method.
 */
package com.quavefen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Others.TimeAgo
import com.quavefen.Services.Packages.PackageLogsClass
import com.quavefen.ripcoin.databinding.ItemPackageLogsBinding

class PackageLogsAdapter(val context: Context, val transactions: ArrayList<PackageLogsClass>) : RecyclerView.Adapter<PackageLogsAdapter.ViewHolder>() {


    val TAG = "PackageLogsAdapter"
    private lateinit var binding: ItemPackageLogsBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemPackageLogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val root = binding.root
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = transactions[position]
        holder.load(item)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOrderCode = binding.tvOrderCode
        val tvValue = binding.tvValue
        val tvTimestamp = binding.tvTimestamp
        fun load(item: PackageLogsClass) {
            // The code is prefixed with "Pack: #", and the value gets a plus sign and the ANTc
            // unit, so a value of 5 shows "+5 ANTc".
            tvOrderCode.text = "Pack: #" + item.order_code
            tvValue.text = "+${item.value} ANTc"
            // A null timestamp shows no time.
            tvTimestamp.text = item.timestamp?.let { TimeAgo.timeAgo(it)} ?: ""
        }
    }
}
