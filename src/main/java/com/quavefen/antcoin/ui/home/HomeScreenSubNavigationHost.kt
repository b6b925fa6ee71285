/*
 * Builds the home tab as a nested navigation graph: a scrolling home list, plus stake and withdraw
 * screens reached from its menu. HomeScreenSubNavigationHost owns a local NavHostController,
 * passes it into HomeScreenView, and StaticGridMenu navigates it by the route strings registered
 * there. HomeScreenView keeps balance and user-name state, fills it from HomeViewModel and
 * AuthViewModel LiveData, and seeds the balance from shared preferences. It hands those
 * MutableState holders down to UserDetailsView. On entry it requests the balance and user data for
 * UserObject.user_id, and the results come back through the observers, while below the user card a
 * self-advancing carousel shows social cards that open their links.
 */
package com.quavefen.antcoin.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quavefen.Adapters.SocialAdapter
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.explore.ExploreViewModel
import com.quavefen.antcoin.ui.stake.StakeScreen
import com.quavefen.antcoin.ui.stake.StakeViewModel
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.ui.theme.TitleView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quavefen.antcoin.ui.withdraw.WithdrawScreen
import com.quavefen.antcoin.ui.withdraw.WithdrawViewModel
import com.quavefen.antcoin.utis.SharedPreferenceManager
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.compose.BalanceHelper
import com.quavefen.compose.ui.home.HomeViewModel
import com.quavefen.ripcoin.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the home tab's own graph; every destination StaticGridMenu navigates to must be one of
 * these route strings, since navigating to an unregistered route makes navigate throw.
 */
@Composable
fun HomeScreenSubNavigationHost(mainNavHost: NavHostController,homeViewModel: HomeViewModel,authViewModel: AuthViewModel,withdrawViewModel: WithdrawViewModel,stakeViewModel:StakeViewModel,exploreViewModel: ExploreViewModel) {
    // Remembered so the nested back stack survives recomposition; it is separate from mainNavHost
    // and is the controller the grid menu navigates.
    val localNavController = rememberNavController()

    NavHost(
        navController = localNavController,
        startDestination = "home"
    ) {
        // Home
        composable("home") {
            HomeScreenView(localNavController, homeViewModel,authViewModel,exploreViewModel)
        }

        composable("stake_screen") {
            StakeScreen(stakeViewModel)
        }
        // withdraw
        composable("withdraw_screen") {
            // The withdraw screen gets the same homeViewModel instance whose totalBalance feeds
            // the home card.
            WithdrawScreen(withdrawViewModel,homeViewModel)
        }


    }
}



/**
 * Copies view-model LiveData into local Compose state and lays out the home list; the state
 * holders are passed by reference, so UserDetailsView recomposes whenever the observers here write
 * new values.
 */
@Composable
fun HomeScreenView(localNavController: NavHostController,homeViewModel: HomeViewModel,authViewModel: AuthViewModel,exploreViewModel: ExploreViewModel) {

   val context = LocalContext.current
    val sharedPrefManager = remember { SharedPreferenceManager(context) }
    // Starts from the figure stored under total_balance, or 0.0 if none, so the card shows a
    // number before getBalance answers.
    var totalBalanceState = remember { mutableStateOf(sharedPrefManager.getDouble("total_balance", 0.0)) }

    var userName = remember { mutableStateOf("") }
    val totalBalance = homeViewModel.totalBalance
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on sharedPrefManager so the same Observer instance is reused across recompositions;
    // LiveData ignores a repeat observe of an identical observer with the same owner rather than
    // registering it twice.
    val observer = remember(sharedPrefManager) {
        Observer<Double?> { balance ->
            totalBalanceState.value = balance ?: 0.0
            // Only positive balances are written back: null and zero both display as 0.0 but leave
            // the stored figure alone. For example, with 12.5 stored and an emitted 0.0, the
            // screen shows 0.0 while the next open starts from 12.5.
            if (balance != null && balance > 0.0) {
                sharedPrefManager.saveDouble("total_balance", balance)
            }
        }
    }

    totalBalance.observe(lifecycleOwner, observer)

   val userData = authViewModel.userData
    // Remembered for the same reason as the balance observer, so re-running observe on each
    // recomposition finds it already registered.
    userData.observe(LocalLifecycleOwner.current, remember {
        Observer<UserObject?> { user ->
            userName.value = user?.user_name.toString()
        }
    })


    // Fetch totalBalance on screen open
    LaunchedEffect(Unit) {
        // Fetches only when user_id differs from the literal "user_id"; LaunchedEffect(Unit) runs
        // each time this destination enters composition, so coming back from stake or withdraw
        // fetches again.
        if(UserObject.user_id != "user_id") {
            // Neither call returns data here; results arrive through totalBalance and userData,
            // which the observers above copy into state.
            homeViewModel.getBalance(UserObject.user_id)
            Log.e("HomeScreenView","HomeScreenView: ${UserObject.user_id} email: ${UserObject.email}")
            authViewModel.getUserFromApi(UserObject.user_id,UserObject.email)
        }
    }



    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        item {
            UserDetailsView(localNavController,userName,totalBalanceState,authViewModel)
        }

        item {
            SocialView()
        }

        item {
           ExploreItem(exploreViewModel)
        }

        item {
            NewsCardItem(homeViewModel)
        }

        item {
            HomeListBottomSpace()
        }

    }
}

/**
 * Wraps the social carousel in the shared CustomCard frame; SocialCardContent supplies the title
 * and the pager.
 */
@Composable
fun SocialView() {

        CustomCard {
            SocialCardContent()



        }

}

@Preview(showBackground = false)
@Composable
fun SocialViewPreview() {
    SocialView()
}

/**
 * Preview with a fixed name and balance; viewModel() supplies an AuthViewModel and
 * rememberNavController() a fresh controller with no graph attached.
 */
@Preview(showBackground = false)
@Composable
fun UserDetailsViewPreview() {
    val userName = remember { mutableStateOf("John Doe") }
    val userBalance = remember { mutableStateOf(1234.56) }
    val viewModel: AuthViewModel = viewModel()
    val localNavController: NavHostController = rememberNavController()

    // Pass the required parameters to UserDetailsView
    UserDetailsView(localNavController,userName, userBalance,viewModel)
}


/**
 * Reading userName.value and totalBalance.value during composition subscribes this card to those
 * holders, so writes made by the observers in HomeScreenView redraw it.
 */
@Composable
fun UserDetailsView(localNavController: NavHostController,userName:MutableState<String>,totalBalance:MutableState<Double>,authViewModel: AuthViewModel,) {
        CustomCard {

            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 0.dp),
                horizontalAlignment = Alignment.Start
            ) {

              Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

                  Image(
                      painter = painterResource(id = R.drawable.icon_profile_white),
                      contentDescription = "",
                      modifier = Modifier
                          .size(dimensionResource(id = R.dimen._40ssp))
                          .padding(top = 8.dp, bottom = 8.dp)
                  )

                  Column(
                      verticalArrangement = Arrangement.Top,
                      modifier = Modifier
                          .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                      horizontalAlignment = Alignment.Start
                  ) {

                      Text(
                          "Hello, " + "${userName.value}",
                          modifier = Modifier.padding(top = 4.dp),
                          color = Color.White,
                          fontSize = dimensionResource(id = R.dimen._13ssp).value.sp,
                          fontFamily = FontFamily(Font(R.font.montserrat_regular))
                      )

                      Row(
                          verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                              .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                              .fillMaxWidth(),
                          horizontalArrangement = Arrangement.SpaceBetween
                      ) {


                                  // Shows the first 8 characters plus *** when the id is longer
                                  // than 8 and not the literal "user_id", and otherwise the text
                                  // "user_id". For example, an 11-character id abcdefghijk becomes
                                  // abcdefgh***, while an id of exactly 8 characters falls to the
                                  // else branch.
                                  val userIDInShortForm = if (UserObject.user_id != "user_id" && UserObject.user_id.length > 8) {
                                      UserObject.user_id.substring(0, 8) + "***"
                                  } else {
                                      "user_id"
                                  }
                          Text("${userIDInShortForm}",
                                  modifier = Modifier
                                      .padding(top = 8.dp, bottom = 12.dp)
                                      .clickable { },
                                  color = Color.White,
                                  fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                                  fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                  maxLines = 1
                          )

                          // Copies the full UserObject.user_id, not the shortened text shown
                          // beside it.
                          CopyableImage(
                          )
                      }
                  }
              }

                Text("Portfolio",

                    modifier = Modifier
                        .padding(start = 8.dp, top = 4.dp, bottom = 0.dp),
                    color = Color.White,
                    fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_regular))
                )


                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 1.dp, bottom = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Formatting is left entirely to BalanceHelper.formatBalance; this only
                    // supplies the current state value.
                    Text(
                        BalanceHelper.formatBalance(
                            totalBalance.value
                        ),

                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen._26ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_bold))
                    )

                    // Fixed text that does not change with the balance.
                    Text(
                        "-- $",
                        modifier = Modifier
                            .padding(start = 14.dp, top = 0.dp, bottom = 0.dp),
                        color = Color.Green,
                        fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular))
                    )

                        }

                // Navigates the nested controller passed down from HomeScreenSubNavigationHost, so
                // stake and withdraw open inside the home tab.
                StaticGridMenu(localNavController)

            }

        }
}

/**
 * Puts the full user id on the clipboard when tapped and confirms with a short toast.
 */
@Composable
fun CopyableImage() {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Captured at composition, and the click lambda copies this value; UserObject is not Compose
    // state, so a later change to user_id reaches the lambda only after this composable recomposes
    // for some other reason.
    val userID = UserObject.user_id

    Image(
        painter = painterResource(id = R.drawable.icon_copy),
        contentDescription = "",
        modifier = Modifier
            .clickable {
                clipboardManager.setText(AnnotatedString(userID))
                Toast
                    .makeText(
                        context, "Copy Success", Toast.LENGTH_SHORT
                    )
                    .show()
            }
            .size(dimensionResource(id = R.dimen._22ssp))
            .padding(start = 12.dp, end = 0.dp)
    )
}


/**
 * A pager of three fixed social cards that advances itself every four seconds and opens the card's
 * link when tapped.
 */
@Composable
fun SocialItemView() {
    val urls = listOf(
        SocialAdapter.SocialData(
            "https://assets.example/icon/token/icon_wallet.png",
            "Wallet on Store",
            "New Wallet application by Example Network",
            "https://play.google.com/store/apps/details?id=com.example.wallet",
            R.color.card_black
        ),
        SocialAdapter.SocialData(
            "https://assets.example/icon/social/telegram_white.png",
            "Example Network on Telegram",
            "Get into community of over 22k crypto enthusiasts",
            "https://t.me/example_channel",
            R.color.telegram
        ),
        SocialAdapter.SocialData(
            "https://assets.example/icon/social/twitter.png",
            "Example Network on Twitter",
            "Get into community of over 21k crypto enthusiasts",
            "https://twitter.com/example_account",
            R.color.twitter
        )
    )

    // Coroutine scope untuk mengontrol autoscroll
    val coroutineScope = rememberCoroutineScope()

    // PagerState dengan state management runtime
    val pagerState = rememberPagerState(pageCount = { urls.size })


    // Pindah otomatis ke halaman berikutnya dengan cooldown
    LaunchedEffect(Unit) {
        // Loops until the effect leaves composition, which cancels the pending delay and ends the
        // loop.
        while (true) {
            delay(4000L)
            // Wraps to the first page after the last: with 3 cards, from page 2 the next is (2 +
            // 1) % 3 = 0.
            val nextPage = (pagerState.currentPage + 1) % urls.size
            // The animation runs in its own coroutine, so the next four-second wait begins at once
            // rather than after the scroll finishes.
            coroutineScope.launch { pagerState.animateScrollToPage(nextPage) }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .padding(start = 12.dp, top = 4.dp, end = 12.dp),
        contentPadding = PaddingValues(horizontal = 0.dp), // Memastikan kartu memenuhi halaman
        pageSpacing = 6.dp // Jarak minimal antar kartu
    ) { page ->
        val data = urls[page]
        // Captured per page so the card's onClick has a Context to start the intent from.
        val context = LocalContext.current

        Card(
            colors = CardDefaults.cardColors(containerColor = colorResource(id = data.cardColor)),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
            onClick = { openUrl(context, data.socialURL) }
        ) {

            SocialItemContent(data)
        }
    }
}



/**
 * Hands the link to whichever app handles ACTION_VIEW for its URI; startActivity throws
 * ActivityNotFoundException if no app does, and nothing here catches it.
 */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    context.startActivity(intent)
}



/**
 * Lays out tiles in rows of three via chunked(3). With the two entries here that makes one row,
 * and weight(1f) gives each tile an equal half of the width left after the 8 dp gap.
 */
@Composable
fun StaticGridMenu(localNavController: NavController) {
    // Each destination string must match a route registered in HomeScreenSubNavigationHost.
    val menuList = listOf(
        MenuItem(R.drawable.icon_stake_new, "Stake", "stake_screen"),
        MenuItem(R.drawable.icon_withdraw_new, "Withdraw", "withdraw_screen")
    )

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows of up to 3 items each
        menuList.chunked(3).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp), // Jarak antar item
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { menuItem ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(4.dp).clickable {
                                // Pushes the destination onto the nested back stack; no
                                // launchSingleTop option is set, so repeated taps push repeated
                                // copies.
                                localNavController.navigate(menuItem.destination)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Card(
                            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white_gray))
                        ) {
                            Image(
                                painter = painterResource(id = menuItem.icon),
                                contentDescription = ""
                            )
                        }
                        Text(
                            text = menuItem.label,
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color.White,
                            fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/** The social card's content: a "Social" title over the card carousel. */
@Composable
fun SocialCardContent() {
    TitleView("Social")
    SocialItemView()
}

/** The space below the last card of the home list. */
@Composable
fun HomeListBottomSpace() {
    Spacer(modifier = Modifier.height(18.dp))
}

/** One social card: its icon, title and description. */
@Composable
fun SocialItemContent(data: SocialAdapter.SocialData) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Coil loads the remote icon asynchronously and draws it once it arrives, with the card
        // title as its content description.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(data.photoURL)
                .listener(SocialItemViewImageListener("SocialItemView")).build(),
            contentDescription = data.title,
            modifier = Modifier.size(40.dp)
        )
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(data.title, color = Color.White, fontSize = dimensionResource(id = R.dimen._11ssp).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_bold)), maxLines = 1)
            // The description is capped at two lines and the title at one, so longer text is cut
            // off instead of growing the card.
            Text(data.desc, color = Color.White, fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular)), maxLines = 2)
        }
    }
}
