/*
 * Runs the sign-up screen. Three field watchers keep canPassword, userNameUsed and eMailUsed
 * current, and each change calls userNameEmailPasswordControl to enable the register button and
 * show the check icons. Both lookup flags start true, so the button stays disabled until the
 * remote checks report a free name and address. On click the trimmed fields are checked for
 * blanks. Register then creates the Firebase Auth account, fills the shared User fields, writes
 * the first Tiklama, the user node and its RipCoin balance, and opens HomeActivity. dialogCalistir
 * and dialogGizle show and hide the loading dialog around this work.
 */
package com.quavefen.Activitys

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quavefen.Services.User
import com.quavefen.ripcoin.Activity.Datalar.Tiklama
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.Activity.Utils.LoadingDialog
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityRegisterBinding
import com.quavefen.ui.home.HomeActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class RegisterActivity_2 : AppCompatActivity() {
    private  val TAG = "RegisterActivity"
    private lateinit var binding: ActivityRegisterBinding
    var mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    var ref: DatabaseReference = FirebaseDatabase.getInstance().reference
    var canPassword:Boolean =false
    var userNameUsed:Boolean = true
    var eMailUsed:Boolean = true
    /**
     * The current loading dialog, which is null until the first click; dialogCalistir replaces it
     * and dialogGizle cancels it.
     */
    private var loading: Dialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.btnRegister.setOnClickListener {
            ToLogin()
        }
        // Attaches the watchers that drive the three flags. userNameEmailPasswordControl is not
        // called here, so until the first edit the button looks as the layout defines it.
        RegisterButtonControl()



        val emailText = binding.etRegisterEmail
        val passwordText = binding.etRegisterPassword
        val userNameText = binding.etRegisterUserName


        binding.btnRegister.setOnClickListener {
            // The loading dialog opens before validation, so the blank-field branch has to hide it
            // again before it shows its alert.
            dialogCalistir()
            var email = emailText.text?.trim().toString()
            val password = passwordText.text?.trim().toString()
            val userName = userNameText.text?.trim().toString()


            // The check runs after trimming, so a field that holds only spaces counts as empty.
            if (email.isEmpty() || password.isEmpty() || userName.isEmpty()) {
                dialogGizle()
                val alertDialog =
                    AlertDialog.Builder(this) // Activity.this yerine AlertDialog.Builder(this)
                alertDialog.setMessage("All fields are required.").setTitle("Error")
                    .setNegativeButton("Cancel") { dialog, _ ->
                        dialog?.dismiss()
                    }
                alertDialog.show()
            } else {
                Log.e(TAG, "onCreate: $email $userName")
                Register(email, password, userName)
            }
        }


    }






    /**
     * Creates the account. On success it writes the profile data, starts HomeActivity and finishes
     * this screen, so Back does not return here. On failure it hides the loader and shows the
     * exception message in an alert.
     */
    private fun Register(email: String, password: String, userName: String) {
       mAuth.createUserWithEmailAndPassword(email,password).addOnCompleteListener { task ->
           if (task.isSuccessful){
                val currentUser = mAuth.currentUser
                val user_id = currentUser!!.uid.toString()
               // The profile is keyed by the Auth uid and built from the trimmed e-mail and name,
               // with the current time in milliseconds as its last argument.
               val userClass= UserClass(user_id,email,userName,"",null,System.currentTimeMillis())

               // Stores the new identity in User's shared fields before HomeActivity starts.
               User.user_name = userName
               User.user_id = user_id
               User.email = email

               // yeni tiklama oluştur
                val tk = Tiklama("ilk",6f,System.currentTimeMillis(),"Günlük Madencilik")
                // Stores the first Tiklama under a fixed child key in this user's tiklanmalar
                // list.
                ref.child("tiklama").child(user_id).child("tiklanmalar").child("1620000000000").setValue(tk)
                // These writes are not awaited; the home screen opens without waiting for them to
                // finish.
                // The user object replaces the whole node, so it goes before the balance under it.
                ref.child("users").child(user_id).setValue(userClass)

                ref.child("users").child(user_id).child("RipCoin").setValue(10f)

                dialogGizle()

                val intent = Intent(this,HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                finish()

           }

       }.addOnFailureListener {
           dialogGizle()
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder
                .setMessage(it.message.toString())
                .setTitle("Error")
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog?.dismiss()
                }

            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
       }
    }
    /**
     * Must run after binding is set, because each watcher reads views from it.
     */
    fun RegisterButtonControl(){
        val passwordText = binding.etRegisterPassword
        passwordText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag turns true at six characters: "abcde" (5) leaves it false, "abcdef" (6)
                // sets it true.
                canPassword = passwordText.text.length>5
                userNameEmailPasswordControl()

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val userNameText = binding.etRegisterUserName
        // The name and e-mail checks live in watcher classes that query User asynchronously and
        // report back through result listeners.
        userNameText.addTextChangedListener(UserNameTextWatcher(userNameText, this))
        binding.etRegisterEmail.addTextChangedListener(EmailTextWatcher(binding.etRegisterEmail,this))

    }


    // Bu 3 öğesinin de muavık olması durumunu tespit ediyor ve button u ona göre aktif ya da deaktif yapıyor
    fun userNameEmailPasswordControl(){
        // The button is enabled only when the password is long enough and both lookups report a
        // free value. For example, canPassword true, userNameUsed false and eMailUsed true leaves
        // it disabled.
        binding.btnRegister.isEnabled = canPassword && !userNameUsed && !eMailUsed
        binding.imgEmailControl.visibility = if(eMailUsed) View.INVISIBLE else View.VISIBLE
        binding.imgUserNameControl.visibility = if(userNameUsed) View.INVISIBLE else View.VISIBLE
        binding.imgPasswordControl.visibility = if(canPassword) View.VISIBLE else View.INVISIBLE
        Log.e(TAG, "userNameEmailPasswordControl: $canPassword $userNameUsed $eMailUsed           ${binding.btnRegister.isEnabled}" )
        // The card colour follows the enabled state, so a disabled button also looks inactive.
        if(binding.btnRegister.isEnabled){
            binding.btnRegister.setCardBackgroundColor(ContextCompat.getColor(this,R.color.best_yellow))
        }
        else{
            binding.btnRegister.setCardBackgroundColor(ContextCompat.getColor(this,R.color.darker_gray))
        }
    }
    fun ToLogin(){
        val intent = Intent(this,LoginActivity_2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    fun dialogGizle(){
        // Cancels only a dialog that is showing, so calling this twice, or before any dialog
        // exists, does nothing.
        if (loading != null && loading!!.isShowing()){
            loading!!.cancel()
        }

    }

    fun dialogCalistir(){
        // Hides any earlier dialog first, so repeated clicks do not stack loading dialogs.
        dialogGizle()
        loading = LoadingDialog.startDialog(this)
    }
}
