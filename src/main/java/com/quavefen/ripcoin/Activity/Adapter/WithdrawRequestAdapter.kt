/*
 * Lists withdrawal requests in a RecyclerView, starting empty and growing only through
 * insertRequest, which keeps the list ordered by descending row number. Each row shows fee, amount
 * and request number, and plays a one-shot confirmation animation when the request is confirmed.
 * ViewHolder takes its views from the adapter's binding field, so onCreateViewHolder must assign
 * that field immediately before constructing the holder.
 */
package com.quavefen.ripcoin.Activity.Adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.ripcoin.Activity.Datalar.WithdrawRequestClass
import com.quavefen.ripcoin.databinding.ItemWithdrawRequestBinding
import java.util.ArrayList

class WithdrawRequestAdapter(val myContext: Activity):
    RecyclerView.Adapter<WithdrawRequestAdapter.ViewHolder>() {

    private lateinit var binding: ItemWithdrawRequestBinding
    val TAG = "WithdrawRequestAdapter"
    val requestList = ArrayList<WithdrawRequestClass>()

    /**
     * Reads the shared binding only while being constructed; afterwards each holder keeps its own
     * view references, which later inflations do not change.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val confirmation = binding.confirmation
        val tvFee = binding.tvFee
        val tvAmounts = binding.tvAmounts
        val tvRowNumber = binding.tvRowNumber
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemWithdrawRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrc = requestList[position]
        try {
            holder.tvFee.text = "${wrc.fee} Fee"
            holder.tvAmounts.text = "${wrc.amounts} ANTc"
            holder.tvRowNumber.text = "Request: #${wrc.row_number}."

            // When true, the animation plays once without looping; otherwise (also when null) a
            // recycled row's animation is cleared.
            if (wrc.confirmation == true) {
                holder.confirmation.setAnimation("confirmation.json")
                holder.confirmation.playAnimation()
                holder.confirmation.loop(false)
            } else {
                holder.confirmation.setImageDrawable(null)
            }
        }catch (e: Exception){
            // Any exception while binding is logged with its message only, and the row keeps
            // whatever fields were set before the failure.
            Log.e(TAG, "onBindViewHolder: ${e.message}", )
        }
    }

    override fun getItemCount(): Int {
        return requestList.size
    }

    /**
     * Appends, then sorts so the highest row_number comes first. The change is reported at the
     * position where the request ends up.
     */
    fun insertRequest(withdrawRequestClass: WithdrawRequestClass) {
        requestList.add(withdrawRequestClass)
        if (requestList.size > 1){
            requestList.sortByDescending { it.row_number }
        }
        // Example: row numbers [5, 3] plus a new 4 sort to [5, 4, 3], so position 1 is reported.
        // sortByDescending is stable, so equal row numbers keep their insertion order.
        notifyItemInserted(requestList.indexOf(withdrawRequestClass))
    }
}
