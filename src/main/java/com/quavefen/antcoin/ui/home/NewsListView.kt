/*
 * Shows news entries in two layouts: a horizontal pager of large image cards and a vertically
 * scrolling list of compact image-and-text rows. NewsListPagerView passes each page's entry to
 * NewsItem, and NewsListView passes each row's entry to NewsItem2. Both item composables load the
 * entry's url as an image and show its title and desc, cut off with an ellipsis when too long. The
 * two previews feed both containers the same sample list, so the layouts can be compared with
 * identical data.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quavefen.compose.service.HomeApiService
import com.quavefen.compose.service.newsListExample

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewsListPagerView(newsList: List<HomeApiService.NewsClass>) {
    // The page count comes from a lambda, so it follows newsList's size if the list changes
    // between recompositions. An empty list gives zero pages and composes no NewsItem. Three
    // entries give pages 0, 1 and 2, and each page indexes newsList directly.
    val pagerState = rememberPagerState { newsList.size }
    val coroutineScope = rememberCoroutineScope()

    // Pages sit 6.dp apart with no content padding, so each page spans the pager's full width
    // inside the 12.dp side insets and the neighbouring pages are not visible.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 8.dp),
        contentPadding = PaddingValues(),
        pageSpacing = 6.dp
    ) { page ->
        NewsItem(newsList[page])
    }
}

@Preview
@Composable
fun NewsListPagerViewPreview() {
    NewsListPagerView(newsListExample)
}

@Composable
fun NewsItem(news: HomeApiService.NewsClass) {
    Card(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 12.dp)
            .fillMaxWidth()
            .clickable {

            },
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFE6E6E6)
        )
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current

            // With Crop, the image is scaled to cover the full-width, fixed-height area, and any
            // overflow is clipped. No placeholder is given here, unlike in NewsItem2, so nothing
            // is drawn in this area until the load finishes.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(news.url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = com.intuit.ssp.R.dimen._100ssp)),
                contentScale = ContentScale.Crop
            )

            // This card is declared after the image inside the Box, so it is drawn on top of the
            // image, anchored at the bottom-start corner. The alpha applies to the whole card, so
            // the white title and description text are also drawn at 70% opacity.
            Card(
                modifier = Modifier
                    .alpha(0.7f)
                    .padding(top = 8.dp)
                    .align(Alignment.BottomStart),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Black
                )
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The font size takes the resolved dimension's numeric value and reuses it as
                    // sp: a resource that resolves to 11.dp gives 11.sp. The text size therefore
                    // also follows the user's font scale on top of the resource scaling.
                    Text(
                        news.title,
                        Modifier.padding(start = 12.dp, end = 8.dp, top = 3.dp),
                        color = Color.White,
                        fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(
                            Font(com.yodo1.mas.full.R.font.montserrat_bold)
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The description is inset 16.dp on each side, more than the title's 12.dp
                    // start inset. It is kept to a single line so the overlay stays one title line
                    // plus one description line tall.
                    Text(
                        news.desc,
                        Modifier.padding(start = 16.dp, end = 16.dp, top = 1.dp, bottom = 4.dp),
                        color = Color.White,
                        fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._9ssp).value.sp,
                        fontFamily = FontFamily(
                            Font(com.quavefen.ripcoin.R.font.montserrat_regular)
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

        }


    }

}

@Preview
@Composable
fun NewsListViewPreview() {
    NewsListView(newsListExample)
}

@Composable
fun NewsListView(newsList: List<HomeApiService.NewsClass>) {

    // LazyColumn composes only the rows in view. Rows are created by index with no key, so they
    // are matched to their state by position, not by news entry.
    LazyColumn {
        items(newsList.size) { index ->
            NewsItem2(newsList[index])
        }
    }
}

@Composable
fun NewsItem2(news: HomeApiService.NewsClass) {
    // The container colour is read from a colour resource through the current Context on every
    // composition. The card's top and bottom padding match NewsItem, so the two item styles keep
    // the same vertical spacing.
    Card(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 12.dp)
            .fillMaxWidth()
            .clickable {

            },
        colors = CardDefaults.cardColors(
            containerColor = Color(ContextCompat.getColor(LocalContext.current, com.quavefen.ripcoin.R.color.white_gray)),
        )
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val context = LocalContext.current

            // The image is a fixed square, using the same dimension for height and width, and is
            // cropped to fill it. The logo placeholder is shown while news.url loads.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(news.url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                placeholder = painterResource(id = com.quavefen.ripcoin.R.drawable.antc_logo_new),
                modifier = Modifier
                    .height(dimensionResource(id = com.intuit.ssp.R.dimen._75ssp))
                    .width(dimensionResource(id = com.intuit.ssp.R.dimen._75ssp)),
                contentScale = ContentScale.Crop,
            )

            // The Column comes after the fixed-width image in the Row, so it receives the
            // remaining width. Its padding separates the text from the image and from the card
            // edges.
            Column(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    news.title,
                    Modifier.padding(),
                    color = Color.Black,
                    fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(com.yodo1.mas.full.R.font.montserrat_bold)
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The description gets up to two gray lines under the bold single-line title. This
                // is one more line than the pager overlay allows, because these rows have room
                // below the title.
                Text(
                    news.desc,
                    Modifier.padding(top = 4.dp),
                    color = Color.Gray,
                    fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._9ssp).value.sp,
                    fontFamily = FontFamily(
                        Font(com.quavefen.ripcoin.R.font.montserrat_regular)
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

    }

}
