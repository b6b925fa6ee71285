/*
 * Checks once, when the ViewModel is created, whether Firebase Auth already has a signed-in user.
 * It exposes the result as LiveData and copies that user's uid into the shared UserObj.
 */
package com.quavefen.compose.ui.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavefen.compose.UserObj
import com.google.firebase.auth.FirebaseAuth

class SplashViewModel : ViewModel() {

    val TAG = "SplashViewModel"

    private val _isUserLoggedIn = MutableLiveData(false)
    val isUserLoggedIn: MutableLiveData<Boolean> = _isUserLoggedIn

    init {
        checkUserStatus()
    }

    private fun checkUserStatus() {
        val currentUser = FirebaseAuth.getInstance().currentUser
        _isUserLoggedIn.value = currentUser != null
        if (_isUserLoggedIn.value == true) {
            // This runs only for a signed-in user, so otherwise UserObj.user_id keeps whatever
            // value it held before.
            UserObj.user_id = currentUser?.uid.toString()
        }
        Log.e(TAG, "checkUserStatus: ${UserObj.user_id}", )
    }
}
