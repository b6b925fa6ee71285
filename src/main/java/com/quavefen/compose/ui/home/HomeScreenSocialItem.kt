/*
 * Holds a composable lambda used as one lazy list item. It stacks a styled "Social" heading above
 * SocialView in a column aligned to the top start, so the item can be handed straight to a
 * LazyColumn or LazyRow scope.
 */
package com.quavefen.compose.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavefen.antcoin.ui.home.SocialView
import com.quavefen.ripcoin.R

object HomeScreenSocialItem {
    //<editor-fold desc="HomeScreenSubNavigationHostKt">
    /**
     * Lazy list item showing the "Social" heading followed by the social view
     * */
    internal val socialItem: @Composable() (LazyItemScope.() -> Unit) = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The font comes from another library's R class, while the colour comes from this
            // app's R.
            Text(
                text = "Social",
                fontFamily = FontFamily(Font(com.yodo1.mas.full.R.font.montserrat_bold)),
                fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._13ssp).value.sp,
                color = colorResource(id = R.color.card_yellow),
                modifier = Modifier.padding(start = 12.dp, top = 8.dp)
            )
            // Sits directly under the heading with no spacing of its own.
            SocialView()
        }
    }
    //</editor-fold>
}
