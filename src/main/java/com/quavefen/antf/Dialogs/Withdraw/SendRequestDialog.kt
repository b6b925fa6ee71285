/*
 * Lets the user choose a withdrawal amount for the given public key and reports it to a listener.
 * A text watcher checks each edit against the fixed 1000 to 25000 range and the balance in
 * User.antc, and stores the verdict in btnEnabled. controlButton then turns that verdict into the
 * send button's state and the message colour. Tapping send disables the button and passes the
 * field's text through sendReq; only a later edit can enable it again.
 */
package com.quavefen.antf.Dialogs.Withdraw

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quavefen.Services.User
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.DialogSendRequestBinding

class SendRequestDialog(context: Context, val publicKey: String) : Dialog(context) {

    val TAG = "SendRequestDialog"

    private lateinit var binding: DialogSendRequestBinding

    private var mListener: SendRequestListener? = null

    private var maxWithdrawLimit = 25000

    private var minWithdrawLimit = 1000

    /**
     * Verdict of the latest watcher pass, applied to the button by controlButton.
     */
    var btnEnabled = false

    fun setSendRequestListener(listener: SendRequestListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSendRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val deviceWidth = displayMetrics.widthPixels
        window?.setLayout(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window?.setDimAmount(0.9f);
        window?.setGravity(Gravity.BOTTOM);

        binding.tvMax.text = "max ($maxWithdrawLimit)"
        binding.etNumber.hint = "${User.antc.toInt()}" + " ANTc"
        binding.tvWalletAddress.setText("Your Wallet Address:" + "\n    " + publicKey)

        // Fills the field with the cap only when the balance is above it; with a smaller balance
        // the tap does nothing.
        binding.tvMax.setOnClickListener {
            Log.e(TAG, "onCreate: ${User.antc}")
            if (User.antc > maxWithdrawLimit)
                binding.etNumber.setText("$maxWithdrawLimit")
        }

        val number = binding.etNumber
        number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any exception is logged and leaves the button state as it was.
                try {
                    if (s.toString().length > 0 && isNumeric(s.toString())) {
                        // Digits too many for an Int are above the cap too.
                        val amount = s.toString().toIntOrNull() ?: Int.MAX_VALUE
                        if (amount < minWithdrawLimit) {
                            btnEnabled = false
                            binding.editTextError.text =
                                "Min: ${minWithdrawLimit} - Your balance: ${User.antc.toInt()}"
                        } else if (amount > maxWithdrawLimit) {
                            // Above the cap, the field is rewritten to the cap, and setText runs
                            // this watcher again straight away. For example, 30000 becomes 25000,
                            // and the nested pass sets btnEnabled for 25000 against the balance.
                            // The outer controlButton then applies that nested verdict, not the
                            // true set here.
                            btnEnabled = true
                            binding.editTextError.text = "Max ANTc ${maxWithdrawLimit}"
                            binding.etNumber.setText("${maxWithdrawLimit}")
                        } else if (amount > User.antc) {
                            // In range but above the balance, for example 5000 with a balance of
                            // 3000, so sending stays off.
                            btnEnabled = false
                            binding.editTextError.text = "Not enough ANTc"
                        } else {
                            btnEnabled = true
                            binding.editTextError.text = "Available"
                        }
                    } else {
                        // Empty or non-digit text, such as -5 or 12.5, disables sending and leaves
                        // the last message as it was.
                        btnEnabled = false
                    }
                    controlButton()
                } catch (e: Exception) {
                    Log.e(TAG, "onCreate: ${e.message}")
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        binding.btnSendReq.setOnClickListener {
            // Disabled first, so a second tap cannot send again until the text changes.
            binding.btnSendReq.isEnabled = false
            sendReq()
        }


    }

    /**
     * Only checks that the text is all digits; the range and balance checks are done by the
     * watcher, which gates the button. Non-digit text is reported as error true with amount 0.
     */
    fun sendReq() {
        val num = binding.etNumber.text.toString()

        if (isNumeric(num))
            mListener?.onSuccesfuly(false, num.toInt())
        else
            mListener?.onSuccesfuly(true, 0)
    }

    fun controlButton() {
        if (btnEnabled) {
            binding.btnSendReq.isEnabled = true
            binding.editTextError.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            binding.editTextError.setTextColor(ContextCompat.getColor(context, R.color.red))
            binding.btnSendReq.isEnabled = false
        }
    }

    /**
     * The pattern must match the whole string as one or more ASCII digits, so empty text, signs,
     * spaces and decimals all fail.
     */
    fun isNumeric(text: String): Boolean {
        val regex = "[0-9]+".toRegex()
        return regex.matches(text)
    }

    interface SendRequestListener {
        fun onSuccesfuly(error: Boolean, withdrawAmount: Int)
    }


}
