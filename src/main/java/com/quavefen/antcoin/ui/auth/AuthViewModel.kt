/*
 * Drives sign-in for the Compose screens. Email/password, registration and Google all go through
 * Firebase Auth, and each success ends in signedIn. signedIn fills UserObject, sets authState to
 * Authenticated, and then asks the backend for the stored user, whose answer refreshes UserObject
 * and userData. Screens observe authState to navigate or show errors. Firebase listeners and
 * viewModelScope run on the main thread, so the LiveData are set through value.
 */
package com.quavefen.antcoin.ui.auth

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.compose.repositories.ApiClientCompose
import com.quavefen.motohub.data.services.AuthApiService
import com.quavefen.ripcoin.R
import kotlinx.coroutines.launch
import retrofit2.Response

sealed class AuthState {
    object Authenticated : AuthState()
    object Unauthenticated : AuthState()
    data class Error(val error: String) : AuthState()
}

/**
 * Firebase Auth signs the user in; the backend (AuthApiService) holds the user's record. Every
 * sign-in fills UserObject, which the Compose screens read.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {

    val TAG = "AuthViewModel TAG"
    private val auth = FirebaseAuth.getInstance()
    /**
     * A getter, so each use creates the service anew from ApiClientCompose.client.
     */
    private val authApiService get() = ApiClientCompose.client.create(AuthApiService::class.java)

    private val _authState = MutableLiveData<AuthState>()
    val authState: LiveData<AuthState> get() = _authState

    private val _userData = MutableLiveData<UserObject?>()
    val userData: LiveData<UserObject?> get() = _userData

    init {
        val user = auth.currentUser
        // A user whom Firebase kept signed in from an earlier run goes straight through signedIn,
        // so screens see Authenticated at once.
        if (user != null) signedIn(user) else _authState.value = AuthState.Unauthenticated
    }

    fun login(email: String, password: String) {
        if (email.isBlank() || password.isBlank()) {
            _authState.value = AuthState.Error("Email and password can't be empty")
            return
        }
        // The mail is trimmed, but the password is sent as typed.
        auth.signInWithEmailAndPassword(email.trim(), password)
            .addOnSuccessListener { signedIn(it.user!!) }
            .addOnFailureListener { _authState.value = AuthState.Error(it.message ?: "Login failed") }
    }

    /** Creates the account, then registers the user with the backend under the account's uid. */
    fun register(userName: String, email: String, password: String) {
        if (userName.isBlank() || email.isBlank() || password.isBlank()) {
            _authState.value = AuthState.Error("Please fill in all fields")
            return
        }
        auth.createUserWithEmailAndPassword(email.trim(), password)
            .addOnSuccessListener { result ->
                val user = result.user!!
                viewModelScope.launch {
                    val message = try {
                        val response = authApiService.registerUser(
                            AuthApiService.UserPostClass(user.uid, userName.trim(), user.email ?: email, password)
                        )
                        // Success needs both a 2xx status and a user in the body. Anything else
                        // takes the backend's own message from the error body.
                        if (response.isSuccessful && response.body()?.user != null) null else errorMessage(response)
                    } catch (e: Exception) {
                        // A thrown call gives its own message instead, so message is null only on
                        // success.
                        e.message ?: "Register failed"
                    }
                    if (message == null) {
                        // Set before signedIn, which replaces the name only when Firebase has a
                        // display name.
                        UserObject.user_name = userName.trim()
                        signedIn(user)
                    } else {
                        // The backend refused the user: the account is not kept signed in.
                        auth.signOut()
                        _authState.value = AuthState.Error(message)
                    }
                }
            }
            .addOnFailureListener { _authState.value = AuthState.Error(it.message ?: "Register failed") }
    }

    private fun googleSignInClient(): GoogleSignInClient {
        val context = getApplication<Application>()
        // The ID token requested with the web client id is what handleGoogleSignInResult turns
        // into a Firebase credential.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.WEB_CLIENT_ID))
            .requestEmail().build()
        return GoogleSignIn.getClient(context, gso)
    }

    fun googleSignInIntent(): Intent = googleSignInClient().signInIntent

    /** A first Google sign-in also registers the user with the backend (name from the mail). */
    fun handleGoogleSignInResult(data: Intent?, onResult: (Boolean, String?) -> Unit) {
        val account = try {
            // getResult throws ApiException when the Google sign-in failed or was cancelled.
            // onResult then gets false with the message, and authState is left as it was.
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!
        } catch (e: Exception) {
            onResult(false, e.message)
            return
        }
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
            .addOnSuccessListener { result ->
                val user = result.user!!
                val email = user.email ?: ""
                viewModelScope.launch {
                    // Only a first Firebase sign-in registers with the backend. A failed
                    // registration is only logged, and the sign-in goes on.
                    if (result.additionalUserInfo?.isNewUser == true) {
                        try {
                            authApiService.registerUser(
                                AuthApiService.UserPostClass(user.uid, email.substringBefore("@"), email, "")
                            )
                        } catch (e: Exception) {
                            Log.e(TAG, "handleGoogleSignInResult: ${e.message}")
                        }
                    }
                    signedIn(user)
                    // onResult comes after signedIn, so authState is already Authenticated when
                    // the caller hears of success.
                    onResult(true, null)
                }
            }
            .addOnFailureListener {
                _authState.value = AuthState.Error(it.message ?: "Google Login Failed")
                onResult(false, it.message)
            }
    }

    fun resetPassword(email: String, onResult: (Boolean, String?) -> Unit) {
        auth.sendPasswordResetEmail(email.trim())
            .addOnSuccessListener { onResult(true, null) }
            .addOnFailureListener { onResult(false, it.message) }
    }

    fun getUserFromApi(userId: String, email: String) {
        viewModelScope.launch {
            try {
                // Retrofit gives no body for a non-2xx answer, so that case is handled like an
                // unknown user.
                val user = authApiService.getUser(userId, email).body()?.user
                if (user != null) {
                    UserObject.user_id = user.user_id
                    UserObject.user_name = user.user_name
                    UserObject.email = user.email
                }
                // userData gets the UserObject singleton itself, or null when the backend has no
                // such user. An exception leaves userData unchanged.
                _userData.value = if (user != null) UserObject else null
            } catch (e: Exception) {
                Log.e(TAG, "getUserFromApi: ${e.message}")
            }
        }
    }

    fun updateVersion(version: String, userId: String) {
        viewModelScope.launch {
            try {
                authApiService.updateVersion(user_id = userId, version = version)
            } catch (e: Exception) {
                Log.e(TAG, "updateVersion: ${e.message}")
            }
        }
    }

    fun signOut() {
        auth.signOut()
        // The Google client is signed out too, so the next Google sign-in doesn't reuse its cached
        // account.
        googleSignInClient().signOut()
        _authState.value = AuthState.Unauthenticated
    }

    private fun signedIn(user: FirebaseUser) {
        // UserObject is filled before authState changes, so an observer reacting to Authenticated
        // already sees the id and mail. The backend fetch that follows may replace the name and
        // mail.
        UserObject.user_id = user.uid
        UserObject.email = user.email ?: ""
        user.displayName?.let { UserObject.user_name = it }
        _authState.value = AuthState.Authenticated
        getUserFromApi(user.uid, UserObject.email)
    }

    /**
     * The error body is parsed as a UserResponse for its message. An empty or non-JSON body falls
     * back to "Register failed".
     */
    private fun errorMessage(response: Response<*>): String = try {
        Gson().fromJson(response.errorBody()?.string(), AuthApiService.UserResponse::class.java).message
    } catch (e: Exception) {
        "Register failed"
    }
}
