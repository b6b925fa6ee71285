/*
 * Shows a list of TransactionClass items in a RecyclerView. onCreateViewHolder inflates one item
 * layout and stores its binding in a shared field. The ViewHolder copies that binding's views into
 * its own fields while it is being built. onBindViewHolder then passes the item at a position to
 * load, which fills those views. The list is read directly, so changes to it show only after the
 * adapter is notified.
 */
package com.quavefen.ripcoin.Activity.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Services.TimeTransaction
import com.quavefen.ripcoin.Activity.DataClass.TransactionClass
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ItemLastTransactionBinding
import java.util.ArrayList

class LastTransactionsAdapter(val myContext: Context, val transactions: ArrayList<TransactionClass>)
    : RecyclerView.Adapter<LastTransactionsAdapter.ViewHolder>() {

    /**
     * Reads its views from the shared binding field during construction, so it must be created
     * right after binding is set to a fresh inflation. Each holder then keeps its own view
     * references even after binding is replaced.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUserName = binding.tvUserName
        var tvUserID = binding.tvUserID
        var imgProfile = binding.imgProfile
        var tvValue = binding.tvValue
        var tvCause = binding.tvCause
        var tvTime = binding.tvTime
        var indicator = binding.indicator
        fun load(item: TransactionClass) {
            try {
                tvUserName.text = item.user_name
                imgProfile.setAddress(item.related_id.toString())
                imgProfile.invalidate()
                tvUserID.text = "#" + item.related_id
                tvTime.text =
                    TimeTransaction.convertTo12HourFormat(item.date_time)
                tvValue.text = item.value.toString() + " ANTc"
                // Negative amounts show in red, and zero or positive ones in win_yellow: -5 gives
                // "-5 ANTc" in red, 0 gives "0 ANTc" in yellow. Both branches set a color because
                // a recycled row keeps its previous item's color.
                if (item.value < 0)
                    tvValue.setTextColor(Color.RED)
                else
                    tvValue.setTextColor(ContextCompat.getColor(myContext, R.color.win_yellow))
                tvCause.text = item.cause
                // A true status picks the active circle and false the inactive one; both are set
                // for the same recycling reason.
                if (item.status)
                    indicator.setBackgroundResource(R.drawable.circle_indicator_active)
                else
                    indicator.setBackgroundResource(R.drawable.circle_indicator_inactive)
            } catch (_: Exception) {}

        }
    }

    /**
     * Holds only the most recent inflation, which the next ViewHolder reads while being built.
     */
    private lateinit var binding: ItemLastTransactionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemLastTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = transactions[position]
        holder.load(item)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }
}
