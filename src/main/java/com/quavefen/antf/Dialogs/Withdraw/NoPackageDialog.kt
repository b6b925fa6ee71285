/*
 * Shows a notice dialog that is as wide as the screen and as tall as its content. It sits centred
 * over a heavily dimmed background, with a transparent window so the layout's own shape shows.
 */
package com.quavefen.antf.Dialogs.Withdraw

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.quavefen.ripcoin.databinding.DialogNoPackageBinding

class NoPackageDialog(context: Context): Dialog(context) {

    val TAG = "NoPackageDialog"

    private lateinit var binding: DialogNoPackageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogNoPackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val deviceWidth = displayMetrics.widthPixels
        window?.setLayout(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window?.setDimAmount(0.9f);
        window?.setGravity(Gravity.CENTER);


        // The OK button only dismisses the dialog; nothing is reported back to a caller.
        binding.btnOkey.setOnClickListener {
            dismiss()
        }

    }


}
