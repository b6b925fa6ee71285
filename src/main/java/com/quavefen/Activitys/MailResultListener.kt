package com.quavefen.Activitys

import android.widget.EditText
import com.quavefen.Services.User

class MailResultListener(private val activity: RegisterActivity_2, private val emailField: EditText, private val mail: String) : User.MailControlListener {
    /**
     * Stores the remote answer and re-evaluates the register button. A late answer for an address
     * that the field no longer holds is dropped.
     */
    override fun mail(eMailUsed: Boolean, message: String) {
        if (emailField.text.toString().trim() != mail) return
        activity.eMailUsed = eMailUsed
        activity.userNameEmailPasswordControl()
    }
}
