/*
 * Collects a wallet address in a full-width dialog anchored to the bottom of the screen, and hands
 * it to a registered listener. A text watcher rechecks the address on every edit. Through
 * editTextError, each check sets a red or green status message and disables or enables the save
 * button, so the button follows the last check. The listener must be set before the user taps
 * save, or the tap does nothing.
 */
package com.quavefen.antf.Dialogs.Withdraw

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.DialogSaveWalletBinding

class SaveWalletDialog(context: Context) : Dialog(context) {

    val TAG = "SendRequestDialog"

    private lateinit var binding: DialogSaveWalletBinding

    /**
     * Stays null until setOnSaveWalletListener is called; calls through it are null-safe, so
     * without a listener a save is silently dropped.
     */
    private var mListener: SaveWalletListener? = null

    fun setOnSaveWalletListener(listener: SaveWalletListener) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSaveWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val deviceWidth = displayMetrics.widthPixels
        window?.setLayout(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window?.setDimAmount(0.95f);
        window?.setGravity(Gravity.BOTTOM);

        val _editText = binding.etSaveWallet
        // Save passes the text on with error always false and does not dismiss the dialog. Empty
        // text is ignored.
        binding.btnSave.setOnClickListener {
            if (_editText.text.length > 0) {
                mListener?.onSuccesfuly(false, _editText.text.toString())
            }
        }

        _editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Four or more characters are checked; fewer count as a wrong address.
                if (s?.length!! > 3) {
                    if (isAddressValid(_editText.text.toString())) {
                        editTextError(false, "Wallet address is correct")
                    } else {
                        editTextError(true, "Wallet address is wrong")
                    }
                } else editTextError(true, "Wallet address is wrong")
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


    }

    /**
     * Keeps the message, colour and button in step: true means red text and save disabled, false
     * means green text and save enabled.
     */
    fun editTextError(error: Boolean, message: String) {
        binding.editTextError.setText(message)
        if (error) {
            binding.editTextError.setTextColor(ContextCompat.getColor(context,R.color.red))
            binding.btnSave.isEnabled = false
        } else {
            binding.btnSave.isEnabled = true
            binding.editTextError.setTextColor(ContextCompat.getColor(context,R.color.green))
        }
    }

    /**
     * Needs a 0x prefix and at least 41 characters in total. For example, 0x followed by 39
     * characters passes and 0x followed by 38 does not. No other characters are checked.
     */
    fun isAddressValid(address: String): Boolean {
        return address.startsWith("0x") && address.length > 40
    }

    interface SaveWalletListener {
        fun onSuccesfuly(error: Boolean, _walletAddress: String)
    }


}
