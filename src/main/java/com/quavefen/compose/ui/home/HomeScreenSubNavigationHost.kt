/*
 * Builds the home screen in Compose: a nested NavHost whose only route renders HomeScreenView,
 * which stacks three sections in a LazyColumn. LiveData from HomeViewModel (totalBalance, news) is
 * bridged into Compose MutableState through remembered Observers, so each emission triggers
 * recomposition of the reading composables. News and social link cards are laid out in
 * HorizontalPagers. The social pager advances every four seconds and wraps back to its first page.
 * Tapping a social card opens its link through an ACTION_VIEW intent, and a preview feeds mock
 * news into an anonymous HomeViewModel subclass.
 */
package com.quavefen.compose.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quavefen.Adapters.SocialAdapter
import com.quavefen.compose.UserObj
import com.quavefen.compose.service.HomeApiService
import com.quavefen.ripcoin.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HomeScreenSubNavigationHost(mainNavHost: NavHostController,homeViewModel: HomeViewModel) {

    // A separate controller, remembered across recompositions, so routes declared here keep their
    // own back stack apart from mainNavHost.
    val localNavController = rememberNavController()

    NavHost(
        navController = localNavController,
        startDestination = "home"
    ) {
        // "home" is both the start destination and the only route, so this host can only ever show
        // HomeScreenView.
        composable("home") {
            HomeScreenView(localNavController, homeViewModel)
        }

    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun HomeScreenView(localNavController: NavHostController,homeViewModel: HomeViewModel) {
    val TAG = "HomeScreenView"
    // Holds the latest balance and reads 0.0 until the LiveData first emits.
    val totalBalance = remember {mutableStateOf(0.0)}
    // The Observer is remembered with TAG and totalBalance as keys, so every recomposition passes
    // the same instance. LiveData.observe ignores an observer already attached with the same
    // owner, so observers do not pile up. With the safe call, a null totalBalance means nothing is
    // observed and the value stays at 0.0.
    homeViewModel.totalBalance?.observe(LocalLifecycleOwner.current, remember(TAG, totalBalance) {
        Observer<Double> {
            Log.e(TAG, "HomeScreenSubNavigationHost1: $it")
            totalBalance.value = it
        }
    })

    LaunchedEffect(key1 = Unit) {
        if (UserObj.user_id == "user_id") {
        }

    }

    // Items are composed lazily as they scroll into view and appear in the order declared below.
    LazyColumn (
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.back_black))
    ) {

        item {
            // Passes the MutableState itself rather than its value, so the callee reads the
            // current balance when it composes.
            homeScreenItem1(totalBalance)
        }
        item {
            StaticGridMenu()
        }
        item {
            homeScreenItem3(homeViewModel)
        }


    }
}

@Composable
fun CopyableImage() {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Read once per composition, so a click copies the user_id value captured in the composition
    // that built this lambda.
    val strUserID = UserObj.user_id.toString()
    // clickable comes before size and padding, so the tap area is the whole 22ssp box. The 12dp
    // start padding is taken from inside that box and shrinks the drawn icon.
    Image(
        painter = painterResource(id = R.drawable.icon_copy),
        contentDescription = "",
        modifier = Modifier
            .clickable(enabled = true, onClick = {
                clipboardManager.setText(AnnotatedString(strUserID))
                Toast
                    .makeText(context, "Copy Success", Toast.LENGTH_SHORT)
                    .show()
            })
            .size(dimensionResource(id = com.intuit.ssp.R.dimen._22ssp))
            .padding(start = 12.dp)
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun NewsView(homeViewModel: HomeViewModel) {
    // Starts empty, so the pager below has zero pages until the first news list arrives.
    val newsList: MutableState<List<HomeApiService.NewsClass>> = remember { mutableStateOf(emptyList())}
    // Same remembered-observer pattern as the balance: one Observer instance survives
    // recomposition, so repeated observe calls do not register duplicates.
    homeViewModel.news.observe(LocalLifecycleOwner.current, remember(newsList) { Observer<ArrayList<HomeApiService.NewsClass>>{
        Log.e("GetNEws", "NewsView: ${it.size}", )
        newsList.value = it
    }})

    // Called directly in the composable body, so it runs on each composition of NewsView,
    // including the recomposition caused by newsList changing.
    homeViewModel.newsGetir()


    NewsListView(newsList.value)

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewsListView(newsList: List<HomeApiService.NewsClass>) {
    // The page count is a lambda the pager re-reads, so the page total follows newsList.size. With
    // an empty list there are no pages and newsList[page] is never indexed.
    val pagerState: PagerState = rememberPagerState { newsList.size }
    val coroutineScope = rememberCoroutineScope()

    HorizontalPager(
        modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
        state = pagerState,
        pageSpacing = 6.dp, // Sayfalar arasında boşluk bırakmak için
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) { page ->
        NewsItem(newsList[page],pagerState,page)
    }
}

@SuppressLint("CoroutineCreationDuringComposition", "UnrememberedMutableState")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewsItem(news: HomeApiService.NewsClass,pagerState: PagerState,page:Int) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = {
        }),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFE6E6E6)
        )
    ) {
        // Children default to the top-start corner. The overlay card overrides this with its own
        // BottomStart alignment and sits on top of the image because it is declared later.
        Box(contentAlignment = Alignment.TopStart) {
            val context = LocalContext.current
            // Coil loads news.url asynchronously and crossfades from empty to the loaded image.
            val imageRequest = ImageRequest.Builder(context)
                .data(news.url)
                .crossfade(true)
                .build()

            // Fills the width at a fixed 100ssp height, and Crop scales the image to cover that
            // box, trimming whatever overflows.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = com.intuit.ssp.R.dimen._100ssp)),
                contentScale = ContentScale.Crop
            )
            // Black at 70% alpha, so the image stays partly visible behind the overlay content.
            Card (modifier = Modifier
                .alpha(0.7f)
                .align(Alignment.BottomStart),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Black
                )
            ){
                newsItemOverlay(news)
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun SocialView() {
    // A fixed three-entry list rebuilt on every composition. Each entry carries an icon URL,
    // title, subtitle, target URL and card colour resource.
    val socialList= listOf(

        SocialAdapter.SocialData("https://cdn.sampleproject.example/icon/token/icon_smpw.png","SMPW on Store","New Wallet application by Sample Project","https://play.google.com/store/apps/details?id=com.example.samplewallet",R.color.card_black),
        SocialAdapter.SocialData("https://cdn.sampleproject.example/icon/social/telegram_white.png","Sample Project on Telegram","Get into community of over 22k crypto enthusiasts","https://t.me/sampleproject",R.color.telegram),
        SocialAdapter.SocialData("https://cdn.sampleproject.example/icon/social/twitter.png","Sample Project on Twitter","Get into community of over 21k crypto enthusiasts","https://twitter.com/sampleproject",R.color.twitter),

    )

    val coroutineScope = rememberCoroutineScope()
    // The page count is 3, matching the entries in socialList.
    val pagerState: PagerState = rememberPagerState { socialList.size }

    // The Unit key starts this loop once, when SocialView enters composition, and recomposition
    // does not restart it.
    LaunchedEffect(key1 = Unit) {
        while (true) {
            delay(4000) // 4 seconds delay
            // Wraps around. With 3 pages, page 0 goes to 1 and page 1 goes to 2. Page 2 is not
            // less than 2, so it goes back to 0.
            val nextPage = if (pagerState.currentPage < socialList.size - 1) {
                pagerState.currentPage + 1
            } else {
                0
            }
            // scrollToPage jumps without animation. The next delay starts as soon as the launch
            // is queued, without waiting for the scroll. Both stop when this composable leaves
            // composition and its scopes are cancelled.
            coroutineScope.launch {
                pagerState.scrollToPage(nextPage)
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        pageSpacing = 6.dp
    ) { page ->
        val data = socialList[page]
        val context = LocalContext.current
        // A card whose url is empty does nothing on tap. Otherwise openUrl gets the pager item's
        // context.
        Card(onClick = {
            if (data.url.isNotEmpty()) openUrl(context, data.url)
        },modifier = Modifier
            .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = data.cardColor))
        ) {
            // The second argument passes the caller name "SocialView" to the shared card content.
            socialCardContent(data,"SocialView")
        }
    }
}

// Bu fonksiyon URL'yi açacak bir intent başlatır
fun openUrl(context: Context, url: String) {
    // An implicit intent with no target package, so the system resolves the handler from the URI.
    // startActivity throws ActivityNotFoundException when nothing can handle it, and nothing here
    // catches that.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    context.startActivity(intent)
}

@Composable
fun StaticGridMenu() {
    // Six icon-and-label entries. None has a click action, so the grid is display only.
    val navigationMenu = listOf(
        MenuItem(R.drawable.menu_icon_stake, "Stake"),
        MenuItem(R.drawable.menu_icon_block, "Block"),
        MenuItem(R.drawable.menu_icon_withdraw, "Withdraw"),
        MenuItem(R.drawable.ic_fee, "W.Right"),
        MenuItem(R.drawable.menu_icon_package, "Package"),
        MenuItem(R.drawable.menu_icon_team, "Team")
    )

    // Sütun sayısı belirleniyor
    val numColumns = 3

    // Menü öğelerini 3x2 gibi küçük parçalara böleceğiz
    val menuItems = navigationMenu.chunked(numColumns)

    // chunked(3) on six items yields two rows of three. A seventh item would form a third row
    // holding just that item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        // Rows have no vertical spacing between them, so the only vertical gap comes from each
        // item's 4dp padding.
        menuItems.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each item has weight 1f, so the width left after the 8dp gaps is split evenly,
                // two gaps or 16dp in a full row. A lone item in a short row would take the whole
                // width.
                rowItems.forEach { item ->
                    // Column'ı doğrudan Row içine ekliyoruz
                    Column(
                        modifier = Modifier
                            .weight(1f) // Eşit genişlikte
                            .padding(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Card(
                            modifier = Modifier,
                            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.card_sarisi))
                        ) {
                            // Fixed at 26ssp by 22ssp inside 8dp padding, so every card is the
                            // same size whatever the drawable's own dimensions.
                            Image(
                                painter = painterResource(id = item.icon),
                                contentDescription = item.label,
                                modifier = Modifier
                                    .padding(8.dp)
                                    .width(dimensionResource(id = com.intuit.ssp.R.dimen._26ssp))
                                    .height(dimensionResource(id = com.intuit.ssp.R.dimen._22ssp))
                            )
                        }

                        // The ssp dimension's numeric dp value is reused as sp, so the label also
                        // grows with the user's font scale. maxLines = 1 cuts off longer labels.
                        Text(
                            text = item.label,
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color.White,
                            fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._10ssp).value.sp,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun HomeScreenPreview(){
    val mockData: ArrayList<HomeApiService.NewsClass> = arrayListOf(
        HomeApiService.NewsClass("Title 1", "Description 1", "https://image.url/1", "dsa"),
        HomeApiService.NewsClass("Title 2", "Description 2", "https://image.url/2", "dsa"),
    )

    // An anonymous subclass seeds _news from init. postValue delivers on the main thread
    // afterwards, so the first composition may still see the view model's previous news value.
    val vm = object : HomeViewModel() {
        init {
            _news.postValue(mockData)
        }
    }

    // A throwaway controller stands in for the outer navigation host, which is enough for
    // rendering.
    HomeScreenSubNavigationHost(rememberNavController(), vm)
}
