/*
 * Shows social cards in a RecyclerView, each with a remote image, title, description and a join
 * button that opens the item's link. onCreateViewHolder inflates a card into the shared binding
 * field, and the ViewHolder reads its views from that field when it is built, so the card must be
 * inflated before each holder is made. onBindViewHolder passes the item at the position to load
 * and attaches the link handler.
 */
package com.quavefen.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ItemSocialBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.ArrayList

class SocialAdapter(val context: Context, val socialList: ArrayList<SocialAdapter.SocialData>) :
    RecyclerView.Adapter<SocialAdapter.ViewHolder>() {

    val TAG = "SocialAdapter"

    /**
     * Holds only the most recently inflated card; each holder keeps its own view references from
     * the moment it was built.
     */
    private lateinit var binding: ItemSocialBinding

    data class SocialData(
        val photoURL: String,
        val title: String,
        val desc: String,
        val socialURL: String,
        val cardColor: Int,
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Views are taken from the binding inflated just before this holder is created
        val tvTitle = binding.tvTitle
        val clSocial = binding.clSocial
        val tvDescription = binding.tvDescription
        val llJoinNow = binding.llJoinNow
        private val imgSocial = binding.imgSocial
        /**
         * Sends a view intent for the parsed URI through the adapter's context, so the system
         * picks an app to open it.
         */
        fun openUrl(url: String) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        }

        fun load(social: SocialData) {
            Picasso.get()
                .load(social.photoURL)
                .error(R.drawable.icon_disable_red)
                .into(imgSocial, object : Callback {
                    override fun onSuccess() {

                    }

                    override fun onError(e: Exception?) {

                    }
                })
            tvTitle.text = social.title
            tvDescription.text = social.desc
            // cardColor is used as a resource ID, because setBackgroundResource takes an ID rather
            // than a raw ARGB value.
            clSocial.setBackgroundResource(social.cardColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemSocialBinding.inflate(LayoutInflater.from(context))
        // Each card is as wide as the display in pixels, for example 1080 on a 1080-pixel-wide
        // screen, while its height wraps the content.
        val screenWidth = parent.context.resources.displayMetrics.widthPixels
        val params: RecyclerView.LayoutParams =
            RecyclerView.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = params
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val social = socialList[position]
        holder.load(social)

        // The listener is set again on every bind, so a recycled holder opens the link of its
        // current item.
        holder.llJoinNow.setOnClickListener {
            holder.openUrl(social.socialURL)
        }
    }

    override fun getItemCount(): Int {
        return socialList.size
    }

}
