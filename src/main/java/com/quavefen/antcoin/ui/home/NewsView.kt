/*
 * Shows a card titled News with a scrolling list of the view model's news entries. The entries
 * live in a remembered state list that starts empty. The view model's news LiveData writes each
 * new value into that state, and the change recomposes the list. A launched effect asks the view
 * model to fetch the news once.
 */
package com.quavefen.antcoin.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.quavefen.antcoin.ui.theme.TitleView
import com.quavefen.compose.service.HomeApiService
import com.quavefen.compose.ui.home.HomeViewModel
import com.quavefen.ripcoin.R
import androidx.compose.runtime.LaunchedEffect

@Composable
fun NewsView(
    homeViewModel: HomeViewModel
) {
    // Starting empty means no rows are drawn until the first emission arrives.
    val newsList: MutableState<List<HomeApiService.NewsClass>> = remember { mutableStateOf(
        listOf()) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Each LiveData emission replaces the state value, which recomposes the list below. The
    // remembered observer is registered once; LiveData ignores the repeats.
    homeViewModel.news.observe(lifecycleOwner, remember { Observer { news ->
        newsList.value = news.orEmpty()
    } })

    // Keyed on Unit, so the fetch runs once when the view enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        homeViewModel.getNews()
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp, 18.dp, 12.dp, 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(colorResource(R.color.back_nav_grey).copy(.9f))
    ) {
        Column(Modifier.fillMaxWidth()) {
            TitleView("News")
            // The lazy column composes only the rows in view, so a long news list stays cheap to
            // show.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .heightIn(100.dp, 500.dp)
                    .padding(12.dp)
            ) {
                // Rows are built by index from the current state list; a null emission was turned
                // into an empty list above, so it renders zero rows.
                items(newsList.value.size) { index ->
                    NewsItem2(newsList.value[index])
                }
            }
        }
    }
}
