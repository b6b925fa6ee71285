/*
 * Watches the register e-mail field: past ten characters each edit asks User.mail_control about
 * the trimmed text, with a MailResultListener to store the answer; otherwise it clears eMailUsed
 * and refreshes the button.
 */
package com.quavefen.Activitys

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.quavefen.Services.User

class EmailTextWatcher(private val emailField: EditText, private val activity: RegisterActivity_2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (emailField.length()>10) {
                User.mail_control(s.toString().trim(),activity,MailResultListener(activity,emailField,s.toString().trim()))

        } else {
           activity.eMailUsed = false
            activity.userNameEmailPasswordControl()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
