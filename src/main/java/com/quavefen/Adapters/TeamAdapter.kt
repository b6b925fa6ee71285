/*
 * Shows a list of team entries, each with a name, an avatar, the elapsed time, a total and a claim
 * button. onCreateViewHolder inflates a row into the shared binding field, and the ViewHolder
 * copies its views from that field when it is built, so each holder keeps the views of its own
 * row. onBindViewHolder fills the row with load and then sets up the button with claim. A claim
 * calls Team.claim_leader_value and, on success, adds the claimed value to the holder's running
 * total.
 */
package com.quavefen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Others.TimeAgo
import com.quavefen.Services.Team
import com.quavefen.ripcoin.Activity.DataClass.TeamClass
import com.quavefen.ripcoin.databinding.ItemTeamBinding

class TeamAdapter(
    val myContext: Context,
    val teams: ArrayList<TeamClass>,
    ) : RecyclerView.Adapter<TeamAdapter.ViewHolder>()
{
    private lateinit var binding: ItemTeamBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // This must be assigned before the ViewHolder is built, because the holder's view fields
        // read this binding in their initializers.
        binding = ItemTeamBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val tc = teams [position]
        holder.load (tc)
        // claim runs after load, so its fixed-id check can override the enabled state that load
        // set.
        holder.claim (tc)
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    inner class ViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var tvUserName           = binding.tvUserName
        var tvTotalValue         = binding.tvTotalValue
        var tvTime               = binding.tvTime
        var btnClaim             = binding.btnClaim
        var tvClaim              = binding.tvClaim
        var imgProfile           = binding.imgProfile
        /**
         * Running total for the bound item, reset by load and raised by a successful claim.
         */
        var totalValue = 0

        fun load (item : TeamClass)
        {
            try
            {
                loadUserName(item.user_name)

                totalValue = item.total_value

                imgProfile.setAddress(item.worker_id)
                imgProfile.invalidate()
                tvTime.text = TimeAgo.timeAgo(item.date_time)
                // A claim is offered only when value is positive; for example, a value of 0
                // disables the button and hides the count.
                btnClaim.isEnabled = item.value > 0
                if (btnClaim.isEnabled)
                {
                    tvClaim.text = "(" + item.value + ")"
                    tvClaim.visibility = View.VISIBLE
                }
                else
                    tvClaim.visibility = View.GONE
                tvTotalValue.text = "$totalValue ANTc"
            }
            catch (e :Exception) {}
        }

        fun loadUserName(userName : String)
        { // shorten to the first 10 characters
            // For example, "abcdefghijkl" becomes "abcdefghij...", while a name of exactly 10
            // characters is kept whole.
            var newUserName = userName
            if (newUserName.length > 10)
            {
                newUserName = newUserName.substring(0,10)
                newUserName += "..."
            }
            tvUserName.text = newUserName
        }

        fun claim (item : TeamClass)
        {
            if (item.worker_id == "111111")
                btnClaim.isEnabled = false
            // The listener disables the button and hides the count before the request, so further
            // taps cannot start another request while it runs.
            btnClaim.setOnClickListener {
                btnClaim.isEnabled = false
                tvClaim.visibility = View.GONE

                Team.claim_leader_value(
                    item.worker_id,
                    myContext,
                    object : Team.TeamClaimListener
                    {
                        override fun get(error: Boolean)
                        {
                            if (!error)
                            {
                                // For example, a total of 50 and a value of 5 show "55 ANTc"; the
                                // next bind resets the total from total_value.
                                totalValue += item.value
                                tvTotalValue.text = "$totalValue ANTc"
                                Toast.makeText(myContext, "Succesfuly ${item.value} ANTc", Toast.LENGTH_SHORT).show()
                            }

                            else
                                Toast.makeText(myContext, "Error", Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            }
        }
    }


}
