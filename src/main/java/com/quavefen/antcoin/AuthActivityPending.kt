// Placeholder for com.quavefen.antcoin.AuthActivity while issue 16 keeps AuthActivity.kt out of the
// build (the profile's sign-out starts it): delete this file when that issue brings it in.
package com.quavefen.antcoin

import androidx.activity.ComponentActivity

class AuthActivity : ComponentActivity()
