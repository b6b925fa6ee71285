/*
 * Displays game rooms in a RecyclerView, one row each with the creator, the room ID, an identicon
 * and a Join or Full label. Tapping a row's join button opens a confirmation dialog, and
 * confirming emits a join for that room through the socket handler. insertRoom, deleteRoom and
 * startRoom change the shared rooms list in place by room_id, then notify the adapter. Each
 * ViewHolder takes its views from the binding field, so it must be built right after
 * onCreateViewHolder inflates that binding.
 */
package com.quavefen.antc.Adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quavefen.ripcoin.Activity.Sockets.TicTacToeSocketHandler
import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ItemTicTacToeRoomsBinding

class TicTacToeRoomsAdapter(val myContext: Context, val rooms: ArrayList<RoomClass>, val socketHandler: TicTacToeSocketHandler): RecyclerView.Adapter<TicTacToeRoomsAdapter.ViewHolder>() {
    val TAG = "FinalTouchAdapter"
    /**
     * Replaced on every inflate; ViewHolder reads it in its initializers, so its views belong to
     * the latest inflated row.
     */
    private lateinit var binding: ItemTicTacToeRoomsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTicTacToeRoomsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(this.binding.root)
    }


    override fun onBindViewHolder(holder: TicTacToeRoomsAdapter.ViewHolder, position: Int) {
        val rooom = rooms[position]
        holder.load(rooom)
    }

    override fun getItemCount(): Int {
        return rooms.size
    }


    fun insertRoom(room: RoomClass){
        // Index 0 puts the newest room at the top and moves every existing row down by one
        // position.
        rooms.add(0, room)
        notifyItemInserted(0)
        notifyDataSetChanged()
    }

    fun deleteRoom(room_id: String){
        // Only the first room with a matching room_id is removed; an unknown ID gives -1, so
        // nothing changes and no notify happens.
        val position = rooms.indexOfFirst { it.room_id == room_id }
        if (position != -1){
            rooms.removeAt(position)
            notifyItemRemoved(position)
        }

    }

    fun startRoom(room_id: String){
        // Same lookup as deleteRoom; an unknown ID only logs and leaves the list as it was.
        val position = rooms.indexOfFirst { it.room_id == room_id }
        if (position != -1){
            Log.e(TAG, "startRoom: 1" )
            val item = rooms[position]
            // Marks the room itself; its row shows "Full" when it is bound again below.
            item.full = true
            notifyDataSetChanged()
        }else{
            Log.e(TAG, "startRoom: 2" )
        }

    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var cardView = binding.cardView
        var tvBtnJoin = binding.tvBtnJoin
        var tvRoomID = binding.tvRoomID
        var tvCreator = binding.tvCreator
        var imgRooms: BlockiesIdenticon = binding.imgRooms
        var btnJoin = binding.btnJoin
        fun load(room: RoomClass) {

            try {
                // A null creator shows just "..."; "0x12345678abcd" shows "0x12345678...", and a
                // creator shorter than 10 characters is shown whole.
                tvCreator.text = (room.creator?.take(10) ?: "") + "..."
                tvRoomID.text = room.room_id
                tvBtnJoin.text = if (room.full) "Full" else "Join"
                // The image is drawn from room_id, so a given room always shows the same
                // identicon; invalidate forces a redraw after rebinding.
                imgRooms.setAddress(room.room_id)
                imgRooms.invalidate()

                // Set again on each bind, so the listener holds the room now shown in this row,
                // and each tap builds a new dialog.
                btnJoin.setOnClickListener {
                    val dialog = Dialog(myContext)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_room_join)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // 90% of the screen width; for example, a 1080 px screen gives a 972 px
                    // dialog.
                    val width = (myContext.resources.displayMetrics.widthPixels * 0.90).toInt()
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.window?.setDimAmount(0.9f)
                    dialog.window?.setGravity(Gravity.CENTER)

                    // These are looked up in the dialog's layout and hide the holder fields that
                    // have the same names.
                    val tvRoomID = dialog.findViewById<TextView>(R.id.tvRoomID)
                    val btnCancel = dialog.findViewById<CardView>(R.id.btnCancel)
                    val btnJoin = dialog.findViewById<CardView>(R.id.btnJoin)

                    tvRoomID.text = "Room ID: ${room.room_id}"
                    btnJoin.setOnClickListener {
                        socketHandler.emitJoinRoom(room.room_id)
                        dialog.dismiss()
                    }
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }

                    // Show the dialog
                    dialog.show()
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Fields are mutable and equality covers all of them, but the adapter looks rooms up only by
     * room_id; full starts false until startRoom sets it.
     */
    data class RoomClass(
        var room_id: String,
        var creator: String? = null,
        var ready_user: String? = null,
        var countdown: String? = null,
        var startingPlayer: String? = null,
        var joined_user: String? = null,
        var otherPlayer: String? = null,
        var full: Boolean = false
    )
}
