package com.quavefen.Activitys

import com.quavefen.Services.User

class MailResultListener(private val activity: RegisterActivity_2) : User.MailControlListener {
    /**
     * Stores the remote answer and re-evaluates the register button.
     */
    override fun mail(eMailUsed: Boolean, message: String) {
        activity.eMailUsed = eMailUsed
        activity.userNameEmailPasswordControl()
    }
}
