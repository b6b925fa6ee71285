// Placeholder for com.quavefen.antcoin.MainComposeActivity while issue 17 keeps MainComposeActivity.kt out
// of the build (AuthActivity and its screens start it): delete this file when that issue brings it in.
package com.quavefen.antcoin

import androidx.activity.ComponentActivity

class MainComposeActivity : ComponentActivity()
