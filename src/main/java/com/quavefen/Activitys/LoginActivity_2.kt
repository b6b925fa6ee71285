/*
 * Signs a user in through Firebase Auth, either with email and password or with a Google account,
 * then opens HomeActivity and finishes. Two text watchers enable the login button only while both
 * fields hold more than five characters. In the Google path, the button launches the Google
 * sign-in intent through getResult. Its callback passes the account to firebaseAuthWithGoogle,
 * which exchanges the account's ID token for a Firebase credential and writes a users/<uid> record
 * on first sign-in. Both paths store the uid in User.user_id before navigating, and they bracket
 * the network call with dialogCalistir and dialogGizle.
 */
package com.quavefen.Activitys

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.quavefen.Services.User
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.Activity.Utils.LoadingDialog
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityLogin2Binding
import com.quavefen.ui.home.HomeActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

class LoginActivity_2  : AppCompatActivity() {

    private lateinit var binding: ActivityLogin2Binding
    private lateinit var googleSignInClient: GoogleSignInClient


    val TAG = "LoginActivity2"
    var loading : Dialog? = null
    /**
     * Initialised at construction and assigned again in google_login with the same getInstance()
     * call.
     */
    var mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    lateinit var mAuthListener: FirebaseAuth.AuthStateListener
    var canEmail = false
    var canPassword = false
    /**
     * Registered as a property initialiser so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val getResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val signIn = GoogleSignIn.getSignedInAccountFromIntent(result.data);
            try {
                // getResult throws ApiException when Google sign-in is cancelled or fails; the
                // catch only logs, so the user stays on this screen and no dialog is shown.
                val signInAccount = signIn.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(signInAccount!!)
            } catch (e: Exception) {
                Log.e("google", "google kayıt hatalı " + e.message)
                Log.e("google", "google kayıt hatalı " + e.localizedMessage)

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogin2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before any click, because it creates googleSignInClient, which the Google
        // button's handler uses.
        google_login()
        textContoller()

        binding.btnSignup.setOnClickListener {
            ToRegister()
        }

        val btnLogin = binding.btnLogin
        val etEmail = binding.etEmail
        val etPassword = binding.etPassword

        btnLogin.setOnClickListener {
            Login(etEmail.text.toString().trim(), etPassword.text.toString().trim())
        }

    }


    private fun Login( email: String, password: String) {
        val eMail = email.replace(" ","")
        val password2 = password.replace(" ","")
        Log.e(TAG, "Login: email: $email eMail:$eMail" )
        dialogCalistir()
        mAuth.signInWithEmailAndPassword(
            eMail,
            password2
        ).addOnCompleteListener {
            Log.e(TAG, "Login: isSuccessful ${it.isSuccessful}" )
            if (it.isSuccessful) {
                dialogGizle()
                val user = mAuth.currentUser
                val user_id = user!!.uid
                // The uid is placed in User.user_id before HomeActivity starts.
                User.user_id = user_id

                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so pressing back on
                // HomeActivity does not return here.
                finish()
            }else{
                // The duration argument is in milliseconds, so the message shows for two seconds.
                Snackbar.make(binding.root,"Username or password is wrong",2000).show()
                dialogGizle()
            }
        }
    }

    private fun google_login() {
        // requestIdToken is required because firebaseAuthWithGoogle builds its credential from
        // acc.idToken, which stays null without it.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.WEB_CLIENT_ID))
            .requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // The returned account is discarded.
        GoogleSignIn.getLastSignedInAccount(this)
        mAuth = FirebaseAuth.getInstance()

        binding.btnGoogleLogin.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            getResult.launch(signInIntent)
        }


    }

    private fun firebaseAuthWithGoogle(acc: GoogleSignInAccount) {
        dialogCalistir()
        // The second argument is the access token; only the ID token is used here.
        val credential: AuthCredential = GoogleAuthProvider.getCredential(acc.idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnSuccessListener(OnSuccessListener<AuthResult> {
                val user = mAuth.currentUser
                val email = acc.email
                val user_id = user!!.uid
                 User.user_id = user_id
                // isNewUser is true only on the first Firebase sign-in for this account, so the
                // database record is written once per account.
                if(it.additionalUserInfo!!.isNewUser){
                    Log.e(TAG, "bu hesap kaydediliyor $user_id")

                    val username = email?.substring(0, email.indexOf("@"));
                    val user = UserClass(
                        user_id, email,
                        username, "password",
                        "No Registered Wallet",
                        System.currentTimeMillis()
                    );
                    val root =
                        com.google.firebase.database.FirebaseDatabase.getInstance().reference
                    // setValue is not awaited, so navigation goes ahead before the write
                    // completes.
                    root.child("users").child(user_id).setValue(user);
                    setupAuthListener()

                }
                else{
                    Log.e(TAG, "bu hesap kayıtlı $user_id")
                    setupAuthListener()
                }

            }).addOnFailureListener(OnFailureListener { e ->
                dialogGizle()
                Toast.makeText(this, "Error: " + e.message, Toast.LENGTH_LONG).show()

            })

    }

    /**
     * Closes the loading dialog, opens HomeActivity without animation and finishes this activity;
     * it attaches no auth-state listener.
     */
    private fun setupAuthListener() {
        dialogGizle()

            val intent = Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION); startActivity(intent); finish()
    }


    private fun textContoller(){

        // Runs once before any typing; both flags start false, so the button starts disabled.
        emailAndPaswordControl()
        val etEmail = binding.etEmail
        val etPassword = binding.etPassword

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A length above 5 means at least six characters, counting spaces: "abcde" leaves
                // canEmail false, while "abcdef" sets it true.
                if (etEmail.length() > 5){
                    canEmail = true
                }else{
                    canEmail = false
                }
                emailAndPaswordControl()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etPassword.length() > 5){
                    canPassword = true
                }else{
                    canPassword = false
                }
                emailAndPaswordControl()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Recomputes the button state from both flags; each watcher calls it on every change, so
     * either field can disable the button again.
     */
    fun emailAndPaswordControl(){
        val btnLogin = binding.btnLogin

        if (canEmail && canPassword){
            btnLogin.isEnabled = true
        }else{
            btnLogin.isEnabled = false
        }
    }


    fun ToRegister(){
        val intent = Intent(this, RegisterActivity_2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    fun dialogGizle(){
        // Does nothing when no dialog exists or it is already closed, so every exit path can call
        // it.
        if (loading != null){
            if (loading!!.isShowing){
                loading!!.cancel()
            }
        }
    }

    fun dialogCalistir(){
        // Closes any earlier dialog first so repeated presses do not stack loading dialogs.
        dialogGizle()
        loading = LoadingDialog.startDialog(this)
    }


}
