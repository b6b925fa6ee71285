/*
 * Shows the themed splash composable and, when its callback reports a logged-in user, starts the
 * main activity and finishes itself; a false result leaves the splash showing. Its view model
 * comes from ViewModelProvider, scoped to this activity, and is handed to the composable.
 */
package com.quavefen.compose.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.quavefen.antcoin.MainComposeActivity
import com.quavefen.compose.ui.theme.AntCoinTheme

class SplashComposeActivity : ComponentActivity() {
    val TAG = "SplashComposeActivity"
    lateinit var splashViewModel: SplashViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        setContent {
            AntCoinTheme {
                SplashScreen(splashViewModel) { isLogged ->

                    if (isLogged) {
                        val intent = Intent(this, MainComposeActivity::class.java)
                        startActivity(intent)
                        // Finishing drops the splash from the back stack, so Back from the main
                        // screen does not reopen it.
                        finish()
                    }

                }
            }
        }
    }
}
