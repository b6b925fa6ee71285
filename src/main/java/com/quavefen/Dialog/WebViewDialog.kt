/*
 * Opens a full-width dialog over a fully darkened background that shows the polygonscan.com page
 * for the transaction hash passed to the constructor in an embedded WebView, with a close button.
 */
package com.quavefen.Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.quavefen.ripcoin.databinding.DialogWebViewBinding

class WebViewDialog(context: Context, private val tx_hash: String) : Dialog(context) {

    private lateinit var dialogWebViewBinding: DialogWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogWebViewBinding = DialogWebViewBinding.inflate(layoutInflater)
        setContentView(dialogWebViewBinding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setDimAmount(1f)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        dialogWebViewBinding.webView.webViewClient = WebViewClient()
        dialogWebViewBinding.webView.apply {
            // The hash is appended unchanged, so an empty hash loads the bare /tx/ path.
            loadUrl("https://polygonscan.com/tx/" + tx_hash)
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
        }

        dialogWebViewBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
