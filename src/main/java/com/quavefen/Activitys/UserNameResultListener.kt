package com.quavefen.Activitys

import android.widget.EditText
import com.quavefen.Services.User

class UserNameResultListener(private val activity: RegisterActivity_2, private val userNameField: EditText, private val userName: String) : User.UserNameControlListener{

    /**
     * Stores the remote answer and re-evaluates the register button. A late answer for a name that
     * the field no longer holds is dropped.
     */
    override fun user_name(userNameUsed: Boolean, message: String) {
        if (userNameField.text.toString().replace(" ","") != userName) return
        activity.userNameUsed = userNameUsed
        activity.userNameEmailPasswordControl()
    }
}
