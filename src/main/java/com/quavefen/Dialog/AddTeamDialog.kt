/*
 * Bottom-anchored, screen-wide dialog that collects a user name and submits it through
 * User.add_leader. A TextWatcher strips spaces and enables the OK button only once at least six
 * characters remain, storing the result in a local that the click handler reads. Both OK and
 * cancel disable the button and schedule dismissal after 500 ms on a handler bound to the creating
 * thread's looper. The add_leader callback also dismisses, shows a toast and passes the outcome
 * and name to any registered onTeamListener.
 */
package com.quavefen.Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import com.quavefen.Services.User
import com.quavefen.ripcoin.databinding.DialogAddTeamBinding

class AddTeamDialog(context: Context) : Dialog(context) {
    val TAG = "AddTeamDialog"
    private lateinit var binding: DialogAddTeamBinding
    /**
     * Looper.myLooper() is null on a thread without a looper, so constructing this dialog there
     * throws.
     */
    val handler = Handler(Looper.myLooper()!!)
    private var mTeamListener: onTeamListener? = null
    fun setOnTeamListener(teamListener: onTeamListener?) {
        // Passing null throws here because of the !! assertion, rather than clearing the listener.
        mTeamListener = teamListener!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ekran_x = context.resources.displayMetrics.widthPixels
        // set the width to match the screen width and the height to wrap content
        window?.setLayout(ekran_x, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setDimAmount(0.9f) // increase the dim amount
        // set the gravity to bottom
        window?.setGravity(Gravity.BOTTOM)
        // Starts disabled so an empty name cannot be submitted before any text is typed.
        binding.btnOk.isEnabled = false

        var leaderUserName = ""
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // For example, "ab cd ef" becomes "abcdef", which has six characters and passes
                // the check below.
                val left_userName = p0.toString().replace(" ","")
                if (left_userName.length >= 6) {
                    binding.etUserNameLayout.isErrorEnabled = false
                    binding.btnOk.isEnabled = true
                    leaderUserName = left_userName
                }else{
                    // Cleared on short input so an earlier valid name is not kept after the text
                    // is shortened.
                    leaderUserName = ""
                    binding.btnOk.isEnabled = false
                    binding.etUserNameLayout.isErrorEnabled = true
                    binding.etUserNameLayout.error="User name is too short"
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })


        binding.btnOk.setOnClickListener {
            // Disabled first so repeated taps cannot call add_leader again during the 500 ms
            // before dismissal.
            binding.btnOk.isEnabled = false
            User.add_leader(leaderUserName,context, object : User.AddLeaderListener {
                override fun AddLeader(leader_status: Boolean) {
                    dismiss()
                    if (leader_status){
                        Toast.makeText(context,"Succesfuly",Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(context,"Error",Toast.LENGTH_SHORT).show()
                    }
                    if (mTeamListener!=null){
                        mTeamListener!!.onTeam(leader_status,leaderUserName)
                    }
                }
            })
            handler.postDelayed({
                dismiss()
            },500)
        }

        binding.tvCancel.setOnClickListener {
            binding.btnOk.isEnabled = false
            handler.postDelayed({
                dismiss()
            },500)
        }

    }

    interface onTeamListener {
        fun onTeam(leader_status: Boolean, leader_user_name: String)
    }

}
