/*
 * Builds and shows a progress dialog with a transparent window background that back presses and
 * outside touches cannot close, so the caller must keep the returned Dialog and dismiss it.
 */
package com.quavefen.ripcoin.Activity.Utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.quavefen.ripcoin.R

object LoadingDialog {

    fun startDialog(context: Context):Dialog{
        val myDialog: Dialog = Dialog(context)
        myDialog.show()
        myDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))
        myDialog.setContentView(R.layout.dialog_proggres)
        myDialog.setCancelable(false)
        myDialog.setCanceledOnTouchOutside(false)


        return myDialog

    }

}
