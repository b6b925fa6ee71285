/*
 * Shows news items in a RecyclerView: each row loads an image from the item's url with Glide and
 * shows its title. onCreateViewHolder inflates a row into the shared binding field and then builds
 * a ViewHolder. That ViewHolder copies its view references from the binding while it is being
 * constructed, so each holder keeps the views of the row inflated just before it. Two helpers turn
 * a millisecond count or a date-time string into a day-and-month label.
 */
package com.quavefen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavefen.compose.service.HomeApiService
import com.quavefen.ripcoin.databinding.ItemNewsBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsAdapter (val context: Context , val haberList: ArrayList<HomeApiService.NewsClass>): RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
    val TAG ="NewsAdapter"
    /**
     * Holds the most recently inflated row, so it is only meaningful to a ViewHolder during that
     * holder's construction.
     */
    private lateinit var binding: ItemNewsBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root = binding.root
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val nc = haberList[position]
        Glide
            .with(context)
            .load(nc.url)
            .into(holder.imgNews)

        holder.tvTitle.text = nc.title

        holder.itemView.setOnClickListener {
        }

    }

    override fun getItemCount(): Int {
        return haberList.size
    }


    /**
     * A null input gives the text "0"; otherwise the day is printed without padding, unlike the
     * two-digit day of the string overload.
     */
    private fun formatDate(miliSecond: Long?): String {
        if (miliSecond == null)
            return "0"

        val date = Date(miliSecond)
        val format = SimpleDateFormat("d MMMM")
        return format.format(date)
    }
    /**
     * Expects year-month-day hour:minute:second text and returns the day and month name in the
     * default locale; any other form throws ParseException.
     */
    @Throws(ParseException::class)
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date!!)
    }
    /**
     * Reads the binding at construction, so a ViewHolder must be created right after the inflate
     * that sets it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNewsTime = binding.tvNewsTime
        val tvTitle = binding.tvTitle
        val imgNews = binding.imgNews
    }
}
