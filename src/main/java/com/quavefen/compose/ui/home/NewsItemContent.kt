/*
 * Draws one news entry as a bold white title cut to one line above a white description cut to two
 * lines, each ending in an ellipsis when it overflows. As a ColumnScope extension it must be
 * called inside an existing Column, where it nests its own start-aligned Column.
 */
package com.quavefen.compose.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavefen.compose.service.HomeApiService
import com.quavefen.ripcoin.R

internal class NewsItemContent(
    private val news: HomeApiService.NewsClass
) {

    @Composable
    fun ColumnScope.Content() {
        Column(horizontalAlignment = Alignment.Start) {
            // The title starts 12dp in, matching the News heading, while the description below is
            // indented 16dp on both sides.
            Text(
                text = news.title,
                modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 8.dp),
                color = Color.White,
                fontSize = dimensionResource(com.intuit.ssp.R.dimen._10ssp).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(com.yodo1.mas.full.R.font.montserrat_bold)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The description uses the regular weight and a smaller scalable size than the title,
            // and shows two lines before the ellipsis.
            Text(
                text = news.desc,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                color = Color.White,
                fontSize = dimensionResource(com.intuit.ssp.R.dimen._9ssp).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
