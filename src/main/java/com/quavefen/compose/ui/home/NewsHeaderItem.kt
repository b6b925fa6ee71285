/*
 * Renders the news section of the home list: a left-aligned "News" heading followed by NewsView,
 * which receives the shared HomeViewModel. The class only carries the view model into the
 * lazy-list item scope. Everything shown below the heading comes from NewsView.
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
import com.quavefen.antcoin.ui.home.NewsView
import com.quavefen.ripcoin.R

internal class NewsHeaderItem(
    private val homeViewModel: HomeViewModel
) {

    @Composable
    fun LazyItemScope.Content() {
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            // The FontFamily is built inside the composable, so a new instance is created each
            // time this item recomposes.
            val montserratBold = FontFamily(Font(com.yodo1.mas.full.R.font.montserrat_bold))
            // dimensionResource returns a Dp, so its raw number is reused as an sp font size.
            Text(
                text = "News",
                modifier = Modifier.padding(start = 12.dp, top = 8.dp),
                color = colorResource(R.color.card_yellow),
                fontSize = dimensionResource(com.intuit.ssp.R.dimen._13ssp).value.sp,
                fontFamily = montserratBold
            )
            NewsView(homeViewModel)
        }
    }
}
