package com.quavefen.antcoin.ui.theme

import android.os.Build
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavefen.ripcoin.R

/**
 * Surface is dark with white content in both schemes, so cards and sheets look the same whatever
 * the theme.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFFF9B233),
    onPrimary = Color(0xFF22232D),
    secondary = Color(0xFF03DAC5),
    onSecondary = Color(0xFF22232D),
    background = Color(0xFF121212),
    onBackground = Color(0xFF22232D),
    surface = Color(0xFF22232D),
    onSurface = Color(0xFFFFFFFF),
)

/**
 * Differs from the dark scheme only in its white background.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color(0xFFF9B233),
    onPrimary = Color(0xFF22232D),
    secondary = Color(0xFF03DAC5),
    onSecondary = Color(0xFF22232D),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF22232D),
    surface = Color(0xFF22232D),
    onSurface = Color(0xFFFFFFFF),

)

val HomeTitleTextStyle = TextStyle(
    color = Color.Black,
    fontSize = 18.sp,
    fontWeight = FontWeight.Bold
)

val MotoDetailTitleTextStyle = TextStyle(
    color = Color(0xFF1D1237),
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)

val defaultTextStyle = TextStyle(
    color = Color.Black,
    fontFamily = FontFamily(Font(R.font.montserrat_regular))
)

/**
 * darkTheme defaults to true, so the dark scheme is used unless a caller passes false.
 */
@Composable
fun AntCoinTheme(
    darkTheme: Boolean = true,
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic schemes need API 31, so older devices fall back to the fixed schemes even with
        // dynamicColor set.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }


    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

@Composable
fun CustomCard(
    modifier: Modifier = Modifier,
    color : Color = colorResource(R.color.icon_antw_black).copy(alpha = 0.9f),
                 content : @Composable ()-> Unit){

        // Padding is appended to the caller's modifier and has no bottom, so stacked cards are
        // spaced only by their 18dp top gap.
        Card(modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 18.dp, end = 12.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = color
            )) {

            content()


        }

}

@Composable
fun TitleView(
    title : String,
    modifier: Modifier = Modifier
){
    Row(modifier.padding(start = 12.dp, top = 8.dp), verticalAlignment = Alignment.Top) {

        // A 2dp by 16dp bar centred beside the title, even though the row aligns to the top.
        Divider(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(2.dp)
                .height(16.dp),
            thickness = 1.dp,
            color = colorResource(id = R.color.icon_antw_yellow),
        )
        // dimensionResource returns Dp, and its raw number is reused as sp, so the user's font
        // scale also applies to it.
        Text(text = title,
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White,
            fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._13ssp).value.sp,
            fontFamily = FontFamily(
                Font(com.yodo1.mas.full.R.font.montserrat_bold)
            ),
            )
    }

}
