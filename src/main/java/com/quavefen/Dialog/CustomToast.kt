/*
 * Shows a short, screen-centred toast whose text sits in a custom layout inflated once per
 * CustomToast.
 */
package com.quavefen.Dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.quavefen.ripcoin.R

class CustomToast(private val context: Context) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflated with no parent and reused by every showToast call, so each call overwrites the same
     * TextView's text.
     */
    private val toastView: View = inflater.inflate(R.layout.custom_toast_layout, null)

    fun showToast(message: String) {
        val toast = Toast(context)
        toastView.findViewById<TextView>(R.id.toast_text).text = message
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setView(toastView)
        toast.show()
    }
}
