/*
 * Reacts to the send-request dialog's result. When error is false, it asks WithdrawViewModel to
 * add a request for UserObject.user_id with the given amount. Either way, it then dismisses the
 * dialog.
 */
package com.quavefen.antcoin.ui.withdraw

import com.quavefen.antcoin.utis.UserObject
import com.quavefen.antf.Dialogs.Withdraw.SendRequestDialog

class WithdrawRequestListener(
    private val withdrawViewModel: WithdrawViewModel,
    private val dialog: SendRequestDialog) : SendRequestDialog.SendRequestListener {
    override fun onSuccesfuly(error: Boolean, withdrawAmount: Int) {
        if (!error) {
            withdrawViewModel.addWithdrawRequest(UserObject.user_id, withdrawAmount)
        }
        dialog.dismiss()
    }
}
