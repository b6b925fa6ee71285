/*
 * Fetches and updates a user record through a service built on AntCoinApiClient and publishes the
 * results to observers as LiveData. Each public method starts a coroutine in viewModelScope, so
 * the work is cancelled when the ViewModel is cleared. Failed requests are replaced by a
 * placeholder response with error set to true instead of null.
 */
package com.quavefen.ui.splash

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.repositories.AntCoinApiClient
import com.quavefen.service.UserApiService
import kotlinx.coroutines.launch

class SplashScreenViewModel : ViewModel() {
    val TAG = "SplashScreenViewModel"
    /**
     * The service is created once per ViewModel instance and shared by both request methods.
     */
    val userApiService: UserApiService = AntCoinApiClient.client.create(UserApiService::class.java)

    val _user = MutableLiveData<UserApiService.UserResponse?>()
    val user: LiveData<UserApiService.UserResponse?> get() = _user
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error
    val _userUpdate = MutableLiveData<UserApiService.UserResponse?>()

    fun getUser(userId: String) {
        viewModelScope.launch {
            try {
                val response = userApiService.getUser(userId)
                Log.e(TAG, "getUser: ${response.body()}" )
                if (response.isSuccessful) {
                    // postValue may be called from any thread; observers receive the value later
                    // on the main thread.
                    _user.postValue(response.body())
                } else {
                    // The placeholder has a zero balance and empty strings, so observers should
                    // check its error flag rather than its data.
                    val fakeResponse = UserApiService.UserResponse(
                        error = true,
                        data = UserApiService.UserData(
                            antc = 0.0,
                            user_name = "",
                            email = ""
                        )
                    )
                    _user.postValue(fakeResponse)
                    Log.e(TAG, "getUser: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                // Exceptions are only logged here, so user keeps its previous value and observers
                // are not notified.
                Log.e(TAG, "getUser: Exception - ${e.message}")
            }
        }
    }
    val userUpdate: LiveData<UserApiService.UserResponse?> get() = _userUpdate

    fun updateUser(
        userId: String,
        userUpdateRequest: UserApiService.UserUpdateRequest,
    ) {
        viewModelScope.launch {
            try {
                val response = userApiService.updateUser(userUpdateRequest)
                // A null body makes the comparison with false fail, so a successful HTTP status
                // with no body still ends in the placeholder.
                if (response.isSuccessful && response.body()?.error == false) {
                    _userUpdate.postValue(response.body())
                } else {
                    val fakeResponse = UserApiService.UserResponse(
                        error = true,
                        data = UserApiService.UserData(
                            antc = 0.0,
                            user_name = "",
                            email = ""
                        )
                    )
                    _userUpdate.postValue(fakeResponse)
                }
            } catch (e: Exception) {
                // Unlike getUser, an exception here still posts a placeholder, so observers of
                // userUpdate receive a value for every call.
                val fakeResponse = UserApiService.UserResponse(
                    error = true,
                    data = UserApiService.UserData(
                        antc = 0.0,
                        user_name = "",
                        email = ""
                    )
                )
                _userUpdate.postValue(fakeResponse)
                e.printStackTrace()
            }
        }
    }
}
