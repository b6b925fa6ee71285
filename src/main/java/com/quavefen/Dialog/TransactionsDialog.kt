/*
 * Shows a full-width transaction progress dialog at the bottom of the screen, animates its
 * message, then reports an outcome to a DialogListener and closes. onCreate starts a main-thread
 * coroutine that adds one dot per second three times, enables Ok, restyles it for errors and
 * dismisses after one more second. Ok and Cancel each clear the dismiss listener, report true or
 * false and dismiss after two seconds; any other dismissal reports false. setDialogListener must
 * be called first, because mListener is lateinit.
 */
package com.quavefen.Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.DialogTransactionsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransactionsDialog(context: Context, _error: Boolean, _title: String, _message: String): Dialog(context) {
    val TAG = "TransactionsDialog"
    private lateinit var binding: DialogTransactionsBinding
    private lateinit var mListener : DialogListener
    var title = _title
    var message = _message
    var error = _error
    /**
     * Bound to the creating thread's looper, so constructing the dialog on a thread without a
     * looper throws on the !!.
     */
    val handler = Handler(Looper.myLooper()!!)

    interface DialogListener {
        fun onSuccesfuly(error: Boolean)
    }

    fun setDialogListener(listener: DialogListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setDimAmount(0.9f)
        window?.setGravity(Gravity.BOTTOM)

        binding.btnOk.isEnabled = false
        binding.progress.visibility = View.VISIBLE
        // Animate the message with trailing dots, then enable the button and close automatically
        CoroutineScope(Dispatchers.Main).launch {
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            // With message "Sending" the text becomes "Sending.", "Sending.." and "Sending..." one
            // second apart, so the button unlocks about three seconds in and the dialog closes
            // about four seconds after onCreate.
            repeat(3) {
                message += "."
                binding.tvMessage.text = message
                delay(1000)
            }
            binding.btnOk.isEnabled = true
            binding.progress.visibility = View.GONE
            binding.btnOk.text = "Ok"
            if(error) {
                binding.btnOk.text = "Error"
                binding.btnOk.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
            }
            delay(1000)
            // If no button was tapped by now, this dismissal fires the listener set below with
            // false.
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            binding.btnOk.isEnabled = false
            binding.progress.visibility = View.VISIBLE
            // Cleared first so the delayed dismiss() does not report a second, false outcome.
            setOnDismissListener(null)
            mListener.onSuccesfuly(true)
            handler.postDelayed(Runnable {
                dismiss()
            }, 2000)
        }

        binding.tvCancel.setOnClickListener {
            binding.btnOk.isEnabled = false
            binding.tvMessage.setText("Canceling...")
            binding.progress.visibility = View.VISIBLE
            setOnDismissListener(null)
            mListener.onSuccesfuly(false)
            handler.postDelayed(Runnable {
                dismiss()
            }, 2000)
        }

        // A dismissal before Ok or Cancel is tapped tells the listener false; a tap removes this.
        setOnDismissListener {
            mListener.onSuccesfuly(false)
        }
    }
}
