/*
 * Shows the entries held in `donations` as RecyclerView rows, each with the last user's id, the
 * countdown time, the total reward in ANTc and an identicon built from that id. onCreateViewHolder
 * inflates a row into the shared `binding` field, and the ViewHolder constructor reads its views
 * from that field, so each holder must be built right after its inflation. onBindViewHolder then
 * passes the list item at that position to load.
 */
package com.quavefen.antc.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.quavefen.ripcoin.Activity.Sockets.FinalTouchSocketHandler
import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon
import com.quavefen.ripcoin.databinding.ItemFinalTouchBinding

class FinalTouchAdapter(val myContext : Context) : RecyclerView.Adapter<FinalTouchAdapter.ViewHolder>() {
    // Holds the binding of the most recently inflated item; read by the ViewHolder it is passed to
    private lateinit var binding : ItemFinalTouchBinding
    val TAG = "FinalTouchAdapter"
    /**
     * Backing list whose size sets getItemCount; callers fill it before rows are bound.
     */
    val donations = ArrayList<FinalTouchSocketHandler.FinalTouchGameClass>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemFinalTouchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = donations[position]
        holder.load(item)
    }
    override fun getItemCount(): Int {
        return donations.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * These initializers read the outer binding during construction, so they pick up the row
         * just inflated.
         */
        var cardView : CardView = binding.cardView
        var totalValue = 0
        var tvUserID : TextView = binding.tvUserID
        var tvTouchTime : TextView = binding.tvTouchTime
        var tvValue : TextView = binding.tvValue
        var imgProfile : BlockiesIdenticon = binding.imgProfile
        fun load(item : FinalTouchSocketHandler.FinalTouchGameClass){
            // Any exception while filling the row is swallowed, leaving only the views set before
            // it.
            try {
                loadUserName(item.last_user_id)
                totalValue = item.totalReward
                tvTouchTime.text = "Time: "+item.countdown
                imgProfile.setAddress(item.last_user_id.toString())
                // Requests a redraw so the identicon shows the new address.
                imgProfile.invalidate()
                tvValue.text = "${totalValue} ANTc"
            }catch (e:Exception){}

        }
        fun loadUserName(user_id : String) {
            var displayUserName = user_id
            // A 20-character id becomes its first 13 characters plus "...", 16 in all; ids of 13
            // or fewer stay unchanged.
            if (displayUserName.length > 13){
                displayUserName = displayUserName.substring(0,13)
                displayUserName = "$displayUserName..."
            }
            tvUserID.text = displayUserName
        }
    }
}
