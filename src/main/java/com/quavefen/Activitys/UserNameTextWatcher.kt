package com.quavefen.Activitys

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.quavefen.Services.User

class UserNameTextWatcher(private val userNameField: EditText, private val activity: RegisterActivity_2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Spaces are stripped from the name sent for lookup.
        val newUserName = s.toString().replace(" ","")
        // The length check counts the raw field, spaces included. Only 7 to 19 characters go to
        // the remote check; otherwise the name counts as used.
        if (userNameField.length()<=6 || userNameField.length()>=20) {
            activity.userNameUsed = true
            activity.userNameEmailPasswordControl()
        } else {
           // This is a provisional value; the listener overwrites it and refreshes the button when
           // the lookup returns for the name that the field still holds.
           activity.userNameUsed = false
            User.user_name_control(newUserName,activity,UserNameResultListener(activity,userNameField,newUserName))

        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
