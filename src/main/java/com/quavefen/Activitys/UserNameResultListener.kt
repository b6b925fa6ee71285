package com.quavefen.Activitys

import com.quavefen.Services.User

class UserNameResultListener(private val activity: RegisterActivity_2) : User.UserNameControlListener{

    /**
     * Stores the remote answer and re-evaluates the register button.
     */
    override fun user_name(userNameUsed: Boolean, message: String) {
        activity.userNameUsed = userNameUsed
        activity.userNameEmailPasswordControl()
    }
}
