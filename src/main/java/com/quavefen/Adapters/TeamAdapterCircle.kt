/*
 * Shows team members as compact entries, each with an avatar and a label made of the name followed
 * by the total. As in the list adapter, each ViewHolder copies its views from the binding field
 * that onCreateViewHolder has just inflated. That field must therefore be set before the holder is
 * constructed.
 */
package com.quavefen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.ripcoin.Activity.DataClass.TeamClass
import com.quavefen.ripcoin.databinding.ItemTeamCircleBinding

class TeamAdapterCircle(
    val myContext: Context,
    val teams: ArrayList<TeamClass>,
) : RecyclerView.Adapter<TeamAdapterCircle.ViewHolder>()
{
    /**
     * Holds the row inflated most recently; it is read only while a ViewHolder is being built.
     */
    private lateinit var binding: ItemTeamCircleBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder
    {
        binding = ItemTeamCircleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val o = teams [position]
        holder.load (o)
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    inner class ViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var tvUserName           = binding.tvUserName
        var imgProfile           = binding.imgProfile
        var totalValue = 0
        fun load (item : TeamClass) {

            try {
                totalValue = item.total_value
                imgProfile.setAddress(item.worker_id)
                imgProfile.invalidate()
                tvUserName.text = "${item.user_name} (${item.total_value})"
                // Runs last, so the label it writes is the one that stays on screen.
                loadUserName(item)
            } catch (e: Exception) {
            }

        }
        fun loadUserName(item : TeamClass)
        {
            var userName = item.user_name
            // For example, "abcdefg" with a total of 42 shows "abcde...(42)"; names of five
            // characters or fewer stay whole.
            if (userName.length > 5)
            {
                userName = userName.substring(0,5)
                userName += "..."
            }
            tvUserName.text = "$userName(${item.total_value})"
        }
    }
}
