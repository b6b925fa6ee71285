/*
 * Shows an animated splash screen for a fixed delay, then routes to login or home depending on
 * whether FirebaseAuth has a signed-in user. While waiting, it asks SplashScreenViewModel for the
 * user's profile and copies a successful result into the shared User object. It also reads the
 * user's node from Firebase Realtime Database and sends an update request carrying the build's
 * version code. The delayed Runnable is the only place that navigates, and onDestroy cancels it so
 * a destroyed activity starts nothing.
 */
package com.quavefen.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quavefen.Activitys.LoginActivity_2
import com.quavefen.Services.User
import com.quavefen.ripcoin.Activity.Datalar.UserClass
import com.quavefen.ripcoin.BuildConfig
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivitySplashScreenBinding
import com.quavefen.service.UserApiService
import com.quavefen.ui.home.HomeActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var splashScreenViewModel: SplashScreenViewModel
    private val ref: DatabaseReference =  FirebaseDatabase.getInstance().getReference()
    private val TAG = "SplashScreenActivity"
    private var mDelayHandler: Handler? = null
    /**
     * Delay in milliseconds before mRunnable runs.
     */
    private val SPLASH_DELAY:Long= 3250


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val currentUser = FirebaseAuth.getInstance().currentUser
        // With no signed-in user, uid is null and toString() yields the text "null", which is
        // still passed to getUser and add_user.
        val userID=currentUser?.uid.toString()


        Log.e(TAG, "onCreate: spalsh basladı "+userID )
        splashScreenViewModel = ViewModelProvider(this).get(SplashScreenViewModel::class.java)
        splashScreenViewModel.user.observe(this){
            Log.e(TAG, "onCreate: "+it?.data?.user_name )
            // Only a non-null response whose error flag is false fills User; user_id comes from
            // the Firebase uid, not from the response.
            if (it != null && !it.error) {
                User.apply {
                    user_id=userID
                    email=it.data.email
                    user_name=it.data.user_name
                    antc=it.data.antc

                }
            }
        }
        splashScreenViewModel.getUser(userID)

        binding.arkaPlanLogo.animation=AnimationUtils.loadAnimation(this,R.anim.translate_arka_plan)
        binding.imgAnt.animation=AnimationUtils.loadAnimation(this,R.anim.translate_sagdan_sola_icon_ant)
        binding.tvVersion.text= "version 20210"

        mDelayHandler = Handler(Looper.getMainLooper())
        // Navigation waits for this timer, not for the profile or database calls, so it can happen
        // before they return.
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)

        add_user(userID)
        }


    private  fun add_user(userID:String){
        // Reads the node once; a missing or empty node has no children and is skipped, and a
        // cancelled read is ignored.
        ref.child("users/$userID").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.hasChildren()) {
                    try {
                        // Mapping the snapshot onto UserClass may throw, which the catch below
                        // logs instead of crashing.
                        val user: UserClass? = dataSnapshot.getValue(UserClass::class.java)
                        user?.let {userClass->
                            User.email= userClass.email.toString()
                            // The version shown in tvVersion, also sent in the update request.
                            User.version= BuildConfig.VERSION_CODE

                            val updatedUserData = UserApiService.UserUpdateRequest(
                                user_id = userID,
                                email = userClass.email,
                                version = BuildConfig.VERSION_CODE
                            )

                            splashScreenViewModel.updateUser(userID,updatedUserData)
                                    }

                    } catch (e: Exception) {
                        Log.e("Home Fragment",e.message.toString())
                    }

                }

            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        });
        }


    /**
     * Held in a property so the same instance given to postDelayed can be removed in onDestroy.
     * The isFinishing check skips navigation if the activity is already closing.
     */
    private val mRunnable: Runnable = Runnable {
        if (!isFinishing) {


            val currentUser = FirebaseAuth.getInstance().currentUser


            if (currentUser == null) {
                FirebaseAuth.getInstance().signOut()
                val homeIntent =Intent(this,LoginActivity_2::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(homeIntent)
                finish()
            } else {
                val homeIntent =Intent(this,HomeActivity::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    // CLEAR_TOP removes activities above an existing HomeActivity in the task.
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                startActivity(homeIntent)
                finish()
            }


        }
    }

    public override   fun onDestroy(){
        if(mDelayHandler != null)
            // Cancels a pending navigation when the splash is left before the delay ends.
            mDelayHandler!!.removeCallbacks(mRunnable)

        super.onDestroy()
    }
}
