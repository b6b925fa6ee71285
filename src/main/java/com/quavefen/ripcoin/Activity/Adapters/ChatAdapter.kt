/*
 * Displays chat messages in a RecyclerView with two row layouts: messages whose user_id equals
 * User.user_id use the self layout, and all others use the other layout. getItemViewType picks
 * SELF or OTHER for each position, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the message and user name after checking which holder class it received.
 * insertMessage adds to the same list object that was passed into the constructor.
 */
package com.quavefen.ripcoin.Activity.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.Services.User
import com.quavefen.ripcoin.Activity.DataClass.ChatClass
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ItemChatOtherBinding
import com.quavefen.ripcoin.databinding.ItemChatSelfBinding
import java.util.ArrayList

class ChatAdapter(val myContext: Context, val messageList : ArrayList<ChatClass>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "ChatAdapter"

    private val colors = arrayOf(
        "#FFFDB14E", "#ffc952", "#fffc83", "#ffffb5", "#ffffe8", "#fffffe", "#ffffff"
    )
    class SelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
    }

    class OtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
    }

    /**
     * These two values link getItemViewType to onCreateViewHolder and must stay distinct; any
     * value other than SELF is inflated with the other layout.
     */
    var SELF = 0
    var OTHER = 1
    private lateinit var itemChatSelfBinding: ItemChatSelfBinding
    private lateinit var itemChatOtherBinding: ItemChatOtherBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SELF) {
            itemChatSelfBinding =
                ItemChatSelfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val view = itemChatSelfBinding.root
            SelfViewHolder(view)
        } else {
            itemChatOtherBinding =
                ItemChatOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val view = itemChatOtherBinding.root
            OtherViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cc = messageList[position]
        // Compares the exact runtime class rather than the view type, so this relies on
        // onCreateViewHolder creating only these two holder classes.
        if (holder.javaClass == SelfViewHolder::class.java) {
            val viewHolder = holder as SelfViewHolder
            // toString() turns a null message or user name into the text "null" instead of
            // failing.
            viewHolder.tvMessage.text = cc.message.toString()
            viewHolder.tvUserName.text = cc.user_name.toString()
        } else {
            val viewHolder = holder as OtherViewHolder
            viewHolder.tvMessage.text = cc.message.toString()
            viewHolder.tvUserName.text = cc.user_name.toString()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val cc = messageList[position]
        // Example: if User.user_id is 7, a message with user_id 7 is SELF (0) and one with user_id
        // 3 is OTHER (1).
        return if (User.user_id == cc.user_id) {
            SELF
        } else {
            OTHER
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    fun insertMessage(message: ChatClass) {
        messageList.add(message)
        // The message is appended, so its position is the last index, size minus one.
        notifyItemInserted(messageList.size - 1)
        notifyDataSetChanged()
    }
}
