/*
 * Wraps screen content in a Material 3 theme built from the dark colour scheme and the shared
 * Typography, and fills the screen with a back_black surface. While composing, it also sets the
 * status bar to draw light icons suited to a dark background.
 */
package com.quavefen.compose.ui.theme

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowInsetsControllerCompat
import com.quavefen.ripcoin.R

private val DarkColorScheme = darkColorScheme(
    primary = BackBlack,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40

)


@Composable
fun AntCoinTheme(
    content: @Composable () -> Unit
) {


    // The dark scheme is applied whatever the system setting is. Because LocalContext is cast to
    // Activity, this composable must run with an Activity context, or the cast throws
    // ClassCastException.
    MaterialTheme(
        colorScheme = DarkColorScheme,
        typography = Typography,
        content = {

            val mContext = LocalContext.current as Activity

            WindowInsetsControllerCompat(
                mContext.window, mContext.window.decorView
            ).isAppearanceLightStatusBars = false


            Surface(
                modifier = Modifier.fillMaxSize(),
                color = colorResource(R.color.back_black)
            ) {
                content()
            }
        }
    )
}
