/*
 * Draws a centered logo and, after a fixed delay, tells the caller whether the user is logged in.
 * Each composition copies the view model's login flag into remembered state, and the one-shot
 * delayed effect reads that state when it fires, so it sees the value from the latest composition.
 */
package com.quavefen.compose.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavefen.compose.ui.theme.AntCoinTheme
import com.quavefen.ripcoin.R
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(
    model: SplashViewModel = viewModel(),
    onTimeout: (Boolean) -> Unit,
) {
    val isUserLoggedInState = remember { mutableStateOf(false) }
    // Refreshed on every composition from the view model
    isUserLoggedInState.value = model.isUserLoggedIn.value == true

    // The Unit key starts the effect once when the screen enters composition; leaving composition
    // before the 1250 ms delay ends cancels it, and onTimeout is never called.
    LaunchedEffect(Unit) {
        delay(1250)
        onTimeout(isUserLoggedInState.value)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.back_black)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ant_alt_yazi),
            contentDescription = null,
        )
    }

}

@Preview(showBackground = true)
@Composable
fun SplashScreenPreview() {
    AntCoinTheme {

        SplashScreen(onTimeout = {

        })
    }
}
