/*
 * Signs a user in with either an e-mail and password or a Google account exchanged for a Firebase
 * credential, then opens MainActivity and finishes. onCreate wires the form: text watchers gate
 * the login button, and the Google button launches a sign-in intent whose result flows through
 * getResult into firebaseAuthWithGoogle. Both paths store the Firebase uid in User.user_id before
 * navigating, and a first-time Google account also gets a record written under users/<uid>. One
 * shared loading dialog is shown by dialogCalistir and hidden by dialogGizle around each network
 * call. A separate dialog sends password reset e-mails.
 */
package com.quavefen.ripcoin.Activity.Activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quavefen.Services.User
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.Activity.Utils.LoadingDialog
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityLoginBinding
import com.quavefen.ripcoin.databinding.DialogForgotPasswordBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    var mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Holds the loading dialog currently on screen. dialogCalistir cancels the old one before
     * replacing it, so this field never loses track of a visible dialog.
     */
    var loading: Dialog? = null
    val TAG = "LoginActivity"
    lateinit var mAuthListener: FirebaseAuth.AuthStateListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run in onCreate, because it builds googleSignInClient and attaches the Google
        // button's click listener.
        google_login()
        textContoller()

        val btn_login = binding.btnLogin
        val editEmail = binding.etEmail
        val editPassword = binding.etPassword

        btn_login.setOnClickListener {
            // Trimming removes only outer whitespace here; Login strips inner spaces as well.
            Login(editEmail.text.toString().trim(), editPassword.text.toString().trim())
        }

        binding.forgotPassword.setOnClickListener {
            forgotPassword()
        }
    }

    private fun google_login() {

        //google signin options
        var googleSignInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.WEB_CLIENT_ID))
            .requestEmail()
            .build()
        //googleSignInClient
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        GoogleSignIn.getLastSignedInAccount(this)
        // Reassigns the default FirebaseAuth instance, which is the same one the field initializer
        // already obtained.
        mAuth = FirebaseAuth.getInstance()
        binding.btnGoogleLogin.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            // The chosen account comes back through the getResult callback, not through a return
            // value.
            getResult.launch(signInIntent)
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the activity result API requires.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
        try {
            // getResult throws ApiException when the user cancels or Google sign-in fails. The
            // catch only logs the error, and no loading dialog is open yet at this point.
            val account = task.getResult(ApiException::class.java)
            firebaseAuthWithGoogle(account)
        } catch (e: Exception) {
            Log.e("google", "google kayıt hatalı " + e.message)
            Log.e("google", "google kayıt hatalı " + e.localizedMessage)
        }
    }

    private fun firebaseAuthWithGoogle(
        acct: com.google.android.gms.auth.api.signin.GoogleSignInAccount,
    ) {
        dialogCalistir()

        // Uses the ID token requested through requestIdToken in google_login; no access token is
        // passed.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        val email = acct.email
        val signInTask = mAuth.signInWithCredential(credential)
        signInTask.addOnSuccessListener { authResult: AuthResult ->
            val u_id = mAuth.currentUser!!.uid
            User.user_id = u_id
            // isNewUser is true only on the first Firebase sign-in with this Google account, so
            // the database record is written once.
            if (authResult.additionalUserInfo!!.isNewUser) {
                // First Google sign-in: store a user record derived from the e-mail address
                Log.e(TAG, "bu hesap kaydediliyor $u_id")
                val userName = email?.substring(0, email.indexOf("@"))
                val mTime = System.currentTimeMillis()
                var uc = UserClass(u_id, email, userName, "password", "No Registered Wallet", mTime)
                var reference = FirebaseDatabase.getInstance().reference
                // The write is not awaited, so navigation below starts at once and the record is
                // saved in the background.
                reference.child("users").child(u_id).setValue(uc)

                setupAuthListener()
            } else {
                Log.e(TAG, "bu hesap kayıtlı $u_id")
                setupAuthListener()
            }
        }.addOnFailureListener { e ->
            dialogGizle()
            Toast.makeText(this, "Error: " + e.message, Toast.LENGTH_LONG).show()
        }
    }



    /**
     * Hides the loading dialog, opens MainActivity without a transition, and finishes this
     * activity so Back does not return to the login screen.
     */
    private fun setupAuthListener() {
        dialogGizle()
        val intent: Intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
    }


    private fun textContoller() {
        val btn_login = binding.btnLogin
        val editEmail = binding.etEmail
        val editEmailLayout = binding.etEmailLayout
        val editPassword = binding.etPassword
        val editPasswordLayout = binding.etPasswordLayout

        editEmail.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher marks only its own field; the button is enabled once both fields are
                // long enough. Five or more characters, e.g. 5, counts as long enough.
                if (editEmail.length() > 4) {
                    // Disabling the error clears the "Email is short!" message left by an earlier
                    // shorter input.
                    editEmailLayout.isErrorEnabled = false
                    // The button is enabled only when the other field also passes, so typing into
                    // one valid field cannot unlock it alone.
                    btn_login.isEnabled = editPassword.length() > 4
                } else {
                    btn_login.isEnabled = false
                    editEmailLayout.error = "Email is short!"
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        editPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (editPassword.length() > 4) {
                    editPasswordLayout.isErrorEnabled = false
                    // Mirrors the e-mail watcher: both fields need at least five characters before
                    // the button turns on.
                    btn_login.isEnabled = editEmail.length() > 4
                } else {
                    btn_login.isEnabled = false
                    editPasswordLayout.error = "Password is short!"
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }


    private fun Login(email: String, password: String) {

        var eMail = email.replace(" ", "")
        var ePassword = password.replace(" ", "")
        Log.e(TAG, "Login: email: $email eMail:$eMail")

        dialogCalistir()
        mAuth.signInWithEmailAndPassword(eMail, ePassword)
            .addOnCompleteListener { p0 ->
                Log.e(TAG, "Login: isSuccessful " + p0.isSuccessful)
                // On success the uid is stored in User.user_id before MainActivity starts, so that
                // screen can read it.
                if (p0.isSuccessful) {
                    dialogGizle()
                    User.user_id = mAuth.currentUser!!.uid
                    val intent: Intent = Intent(this,MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finish()

                } else {
                    // 2000 is passed as a custom duration in milliseconds instead of a LENGTH_
                    // constant.
                    Snackbar.make(binding.llLoginPanel, "Username or password is wrong", 2000)
                        .show()
                    Log.e(TAG, "Login: Errorrrrrrrrrrrrrrrrrr")
                    dialogGizle()
                }
            }
    }










    /**
     * The local binding shadows the activity's binding, so binding inside this method refers to
     * the dialog layout.
     */
    private fun forgotPassword() {
        val passwordDialog = Dialog(this)
        var binding: DialogForgotPasswordBinding = DialogForgotPasswordBinding.inflate(layoutInflater)
        passwordDialog.setContentView(binding.root)


        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is purely visual: seven or more characters turn the button green. The click
                // handler checks the same threshold again.
                if (s!!.length>6){
                    binding.btnGonder.setCardBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.green))
                }
                else{
                    binding.btnGonder.setCardBackgroundColor(ContextCompat.getColor(this@LoginActivity, R.color.green_100))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.btnGonder.setOnClickListener {
            // The loading dialog is shown before the length check, so it also appears briefly when
            // the input is rejected.
            dialogCalistir()
            val edit = binding.etEmail.text.toString()

            if (edit.length > 6) {
                // Firebase decides whether the address is real; the local check only requires more
                // than six characters.
                mAuth.sendPasswordResetEmail(edit)
                    .addOnFailureListener { f ->
                        Log.e("Login Parola Unuttum", f.message.toString())
                        Toast.makeText(
                            this,
                            "Mail could not be sent. Please try again",
                            Toast.LENGTH_LONG
                        ).show()

                    }
                    .addOnSuccessListener { s ->

                        Toast.makeText(
                            this,
                            "Mail has been sent. Please Check Your Email",
                            Toast.LENGTH_LONG
                        ).show()
                        // Only success hides the loader and closes the dialog here. On failure the
                        // dialog stays open so the user can retry.
                        dialogGizle()
                        passwordDialog.dismiss()
                    }
            } else {
                Toast.makeText(this, "Enter your full e-mail address", Toast.LENGTH_LONG).show()
            }

            // Runs in every branch, so the loader closes after 1.5 seconds even if the reset
            // request has not finished.
            Handler(Looper.getMainLooper()).postDelayed({
                dialogGizle()
            },1500)

        }

        binding.btnGeri.setOnClickListener {
            passwordDialog.dismiss()
        }

        val window = passwordDialog.window
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        passwordDialog.show()
    }

    /**
     * Does nothing when no loading dialog has been created yet or when it is no longer showing.
     */
    fun dialogGizle() {
        if (loading != null) {
            if (loading!!.isShowing) {
                loading!!.cancel()
            }
        }
    }

    fun dialogCalistir() {
        // Cancelling first keeps an earlier dialog from staying on screen after the field is
        // overwritten.
        dialogGizle()
        loading = LoadingDialog.startDialog(this)
    }
}
