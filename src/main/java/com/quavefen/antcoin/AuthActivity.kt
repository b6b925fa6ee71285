package com.quavefen.antcoin

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.theme.AntCoinTheme

class AuthActivity : ComponentActivity() {
    val TAG = "AuthActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Activity-scoped and lazy, so the same AuthViewModel is kept across configuration changes
        // such as rotation.
        val authViewModel: AuthViewModel by viewModels()
        setContent {
            AntCoinTheme {
                // Passing the Scaffold padding keeps edge-to-edge content clear of the system
                // bars.
                Scaffold(modifier = Modifier.fillMaxSize(), content = {
                    AppNavigation(
                        Modifier.padding(it),
                        authViewModel
                    )
                })
            }
        }
    }
}
