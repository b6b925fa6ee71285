/*
 * Displays a wallet's public and private keys in a dimmed dialog at 95% of screen width, with a
 * close button and a button that copies the private key to the system clipboard. The constructor
 * supplies both keys, and onCreate binds them into the layout and wires the two click handlers.
 */
package com.quavefen.Dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import com.quavefen.ripcoin.databinding.DialogWalletDetailsBinding

class WalletDetailsDialog(context: Context, private val publicKey: String, private val privateKey: String) : Dialog(context) {

    private lateinit var walletDetailsBinding: DialogWalletDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        walletDetailsBinding = DialogWalletDetailsBinding.inflate(layoutInflater)
        setContentView(walletDetailsBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        // For a 1080-pixel-wide screen this gives 1026 pixels, and toInt() drops any fraction.
        val width = (displayMetrics.widthPixels * 0.95).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setDimAmount(0.95f)
        walletDetailsBinding.tvPublicKey.text = publicKey
        walletDetailsBinding.tvPrivateKey.text = privateKey
        walletDetailsBinding.btnClose.setOnClickListener {
            dismiss()
        }
        walletDetailsBinding.imgCopyPrivateKey.setOnClickListener {
            // An empty key is not copied: the user gets a toast instead and the clipboard is left
            // unchanged.
            if(privateKey.isNotEmpty()) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "PrivateKey" is the clip's label, and the key itself is stored as plain text.
                val clip = ClipData.newPlainText("PrivateKey", privateKey)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Private key copied to clipboard!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "No private key to copy!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
