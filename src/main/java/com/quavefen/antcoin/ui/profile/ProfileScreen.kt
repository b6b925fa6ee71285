/*
 * Renders the profile tab in Jetpack Compose: a greeting header, a horizontally scrolling row of
 * balance cards, a card of account detail rows and a sign-out card, stacked in one black Column.
 * Every shown value is read from UserObject fields while composing, so the screen reflects
 * whatever those fields hold at that moment. Copy actions put text on the Compose clipboard and
 * show a short Toast. Signing out calls the optional AuthViewModel and then starts AuthActivity.
 * ProfileHeader, ProfileStatCard and ProfileDetailItem are the building blocks that ProfileScreen
 * and ProfileStatsCardList arrange.
 */
package com.quavefen.antcoin.ui.profile

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavefen.antcoin.AuthActivity
import com.quavefen.antcoin.ui.auth.AuthViewModel
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.ripcoin.R

/**
 * Top-level screen composable that assembles header, stats row, detail card and sign-out card in
 * that vertical order. When authViewModel is left null, tapping the sign-out card skips the
 * signOut call and only opens AuthActivity.
 */
@Composable
fun ProfileScreen(
    profileViewModel: ProfileViewModel,
    authViewModel: AuthViewModel? = null
) {
    // Context and clipboard are captured here in composable scope because the click lambdas below
    // are plain callbacks and cannot read composition locals themselves.
    val context = LocalContext.current
    val clipboardManager: ClipboardManager = LocalClipboardManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = sg.bigo.ads.R.color.black)),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {

        // ProfileHeader shortens the ID itself, so the full user_id is passed in here.
        ProfileHeader(
            userName = UserObject.user_name,
            userId = UserObject.user_id,
            onIdClick = {
            }
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Renders the four balance cards as a horizontally scrollable row between the header and
        // the detail card.
        ProfileStatsCardList()


        // Detail rows only react to taps through their trailing icon, so rows without a
        // trailingIcon, like Email, do nothing when touched.
        CustomCard(
            modifier = Modifier
                .padding(top = 0.dp),
            content = {
                ProfileDetailItem(
                    icon = R.drawable.icon_user_focusable,
                    title = "ID",
                    value = UserObject.user_id,
                    trailingIcon = R.drawable.icon_copy,
                    onClick = {
                        clipboardManager.setText(AnnotatedString(UserObject.user_id))
                        Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show()
                    }
                )
                ProfileDetailItem(
                    icon = R.drawable.icon_user_focusable,
                    title = "User Name",
                    value = UserObject.user_name,
                    onClick = {
                        clipboardManager.setText(AnnotatedString(UserObject.user_id))
                        Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show()
                    }

                )
                ProfileDetailItem(
                    icon = R.drawable.icon_email_yellow,
                    title = "Email",
                    value = UserObject.email
                )
                ProfileDetailItem(
                    icon = R.drawable.icon_antc,
                    title = "Contract",
                    value = UserObject.contractAddress,
                    trailingIcon = R.drawable.icon_copy,
                    onClick = { // Tıklanınca panoya kopyalama işlemi
                        clipboardManager.setText(AnnotatedString(UserObject.contractAddress))
                        Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show()
                    }
                )
            })
        // The clickable modifier sits on the whole card, so a tap anywhere on it, not just on the
        // text, triggers sign-out.
        CustomCard(
            modifier = Modifier
                .padding(top = 0.dp)
                .clickable {
                    // Safe call: with no AuthViewModel supplied this line does nothing and the
                    // code falls through to navigation.
                    authViewModel?.signOut() // AuthViewModel üzerinden çıkış yap
                    // Sign out sonrası Auth ekranına yönlendir
                    val intent = Intent(context, AuthActivity::class.java)
                    // A plain Intent with no extra flags opens AuthActivity on top of the current
                    // activity, which this code does not finish.
                    context.startActivity(intent)
                },
            content = {
                Text("Sign Out", modifier = Modifier.padding(12.dp), color = Color.White)
            }
        )
    }
}

/**
 * Builds the stat list again on each composition, formatting each balance as its value followed by
 * " ANT", for example a totalBalance of 12.5 becomes "12.5 ANT".
 */
@Composable
fun ProfileStatsCardList() {
    // Her bir ProfileStat öğesi title, description ve value değerlerini içeriyor.
    val statsList = listOf(
        ProfileStat("Total Balance", "Userın ömür boyu kazandığı toplam ANTn miktarı", "${UserObject.totalBalance} ANT"),
        ProfileStat("Mining Rewards", "Kazanılan toplam mining ödülleri", "${UserObject.miningBalance} ANT"),
        ProfileStat("Stake", "Total Stake", "${UserObject.stakingBalance} ANT"),
        ProfileStat("Stake Reward", "Total Stake Reward", "${UserObject.stakingReward} ANT")
    )

    val shuffledList = statsList.shuffled()

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
        // Items are indexed by position in statsList, so cards appear in the declared order: Total
        // Balance, Mining Rewards, Stake, Stake Reward.
        items(statsList.size) { index ->
            val stat = statsList[index]
            // Each card gets plain strings, so ProfileStatCard itself has no dependence on
            // UserObject.
            ProfileStatCard(stat.title, stat.description, stat.value)
        }
    }
}

/**
 * One balance card: icon with title and description beside it, then the value in larger bold text
 * underneath.
 */
@Composable
fun ProfileStatCard(title: String, description: String, value: String) {
    CustomCard(
        modifier = Modifier.padding(0.dp),
        content = {
            Column(modifier = Modifier.padding(12.dp)) {
                // Başlık + Açıklama
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 44dp size includes the 8dp end padding, so the drawn icon is narrower
                    // than 44dp.
                    Image(
                        painter = painterResource(id = R.drawable.icon_antc),
                        contentDescription = null,
                        modifier = Modifier.size(44.dp).padding(end = 8.dp)
                    )
                    Column {
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Fixed 120dp width with maxLines 2 and Clip means a longer description is
                        // cut off with no ellipsis, keeping every card the same width.
                        Text(
                            text = description,
                            color = Color.Gray,
                            fontSize = 9.sp,
                            lineHeight = 12.sp,
                            overflow = TextOverflow.Clip,
                            maxLines = 2,
                            modifier = Modifier
                                .width(120.dp) // Satır uzunluğunu sınırlamak için genişlik belirleyin

                        )
                    }
                }



                // Separates the icon and text block from the value line.
                Spacer(modifier = Modifier.height(8.dp))

                // Değer (Balance)
                Text(
                    text = value,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 6.dp)
                )
            }
        }
    )
}

/**
 * Preview with hard-coded strings, so it renders without any UserObject data.
 */
@Composable
@Preview(showBackground = true)
fun ProfileStatCardPreview() {
    ProfileStatCard(
        title = "Mining Rewards",
        description = "Kazanılan toplam mining ödülleri",
        value = "5000 ANTn",
    )
}

/**
 * Greeting card showing a profile icon, "Hello, name" and a shortened user ID; only the ID text is
 * tappable, calling onIdClick.
 */
@Composable
fun ProfileHeader(userName: String, userId: String, onIdClick: () -> Unit) {
    CustomCard(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, start = 12.dp, end = 12.dp)
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // dimensionResource returns a Dp, and .value.dp rewraps its number as the same
                    // Dp size.
                    Image(
                        painter = painterResource(id = R.drawable.icon_profile_white),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = com.intuit.ssp.R.dimen._40ssp).value.dp).padding(top = 4.dp,bottom = 4.dp)
                    )


                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        // Using .value.sp treats the dimension's dp number as sp, so the text also
                        // scales with the system font size setting.
                        Text(
                            text = "Hello, $userName",
                            color = Color.White,
                            fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._13ssp).value.sp,
                            fontFamily = FontFamily(Font(R.font.montserrat_regular, FontWeight.Normal)),
                            modifier = Modifier.padding(top = 4.dp)
                        )
                        // IDs longer than 8 characters keep their first 8 and get "***" appended,
                        // for example "abcdefghijk" becomes "abcdefgh***"; an ID of exactly 8
                        // characters or fewer, including an empty one, is shown unchanged.
                        val truncatedId = if (userId.length > 8) {
                            userId.substring(0, 8) + "***"
                        } else {
                            userId
                        }
                        // The clickable modifier comes after padding, so the touch area is the
                        // text plus its 8dp top and 12dp bottom padding.
                        Text(
                            text = truncatedId,
                            color = Color.White,
                            fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp).value.sp,
                            fontFamily = FontFamily(Font(R.font.montserrat_regular, FontWeight.Normal)),
                            modifier = Modifier
                                .padding(top = 8.dp, bottom = 12.dp)
                                .clickable(onClick = onIdClick)
                        )
                    }

                }

            }
        }
    )
}

/**
 * One labelled row: icon on the left, title (with an optional trailing icon) above a one-line
 * value, and a divider below.
 */
@Composable
fun ProfileDetailItem(
    icon: Int,
    title: String,
    value: String,
    trailingIcon: Int? = null,
    onClick: () -> Unit = {},

) {
    Column(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, top = 8.dp, bottom = 4.dp)
            .fillMaxWidth()
    ) {
        // İkon, başlık ve değer
            Row {
                // The icon is centred vertically against the two-line title and value column next
                // to it.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = com.intuit.ssp.R.dimen._20ssp).value.dp)
                        .padding(top = 4.dp, bottom = 4.dp).align(Alignment.CenterVertically)
                )


                Column(modifier = Modifier.padding(start = 12.dp)) {
                    // Title and optional trailing icon sit side by side, so the icon follows right
                    // after the title text.
                    Row {
                        Text(
                            text = title,
                            color = colorResource(id = R.color.icon_antw_yellow),
                            fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._12ssp).value.sp,
                            fontFamily = FontFamily(Font(com.yodo1.mas.full.R.font.montserrat_bold, FontWeight.Normal))
                        )
                        // onClick is attached only to this trailing icon; when trailingIcon is
                        // null the callback is never wired up and the default empty lambda stays
                        // unused.
                        if (trailingIcon != null) {
                            Image(
                                painter = painterResource(id = trailingIcon),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(id = com.intuit.ssp.R.dimen._18ssp).value.dp).padding(start = 5.dp, end = 5.dp).clickable(onClick = onClick)
                            )
                        }
                    }
                    // maxLines 1 keeps long values such as a contract address to a single line, so
                    // the row height stays fixed.
                    Text(
                        text = value,
                        color = Color.White,
                        fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._9ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular, FontWeight.Normal)),
                        maxLines = 1
                    )
                }
            }

        // Alt çizgi
        Divider(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            color = colorResource(id = io.bidmachine.R.color.grey)
        )
    }
}

/**
 * Preview builds a fresh ProfileViewModel directly and gets the AuthViewModel through viewModel(),
 * so the rendered values come from whatever UserObject holds.
 */
@Composable
@Preview(showBackground = true)
fun ProfileScreenPreview() {
    val authViewModel: AuthViewModel = viewModel()

    ProfileScreen(ProfileViewModel(), authViewModel)
}
