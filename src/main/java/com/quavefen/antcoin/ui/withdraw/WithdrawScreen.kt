/*
 * Builds the Compose withdraw screen, which shows the user's coin balance, wallet details, a
 * send-request button and the list of past withdraw requests. On entry, effects ask
 * WithdrawViewModel for the wallet and the withdraw list, and ask HomeViewModel for the total
 * balance; LiveData results come back as Compose state and drive recomposition. A send request
 * goes through SendRequestDialog, and its reply arrives on addWithdrawRequestResponse. An effect
 * keyed on that reply then reloads the list and the balance and shows a toast. All fetches are
 * skipped while UserObject.user_id still holds the literal "user_id".
 */
package com.quavefen.antcoin.ui.withdraw

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.quavefen.Dialog.TransactionsDialog
import com.quavefen.Services.User
import com.quavefen.antcoin.ui.explore.TransactionItem
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.ui.theme.TitleView
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.antf.Dialogs.Withdraw.SendRequestDialog
import com.quavefen.compose.BalanceHelper
import com.quavefen.compose.service.WithdrawApiService
import com.quavefen.compose.ui.home.HomeViewModel
import com.quavefen.ripcoin.R
import android.content.Context

/**
 * Log tag used by the balance observer's Log.e call.
 */
val TAG = "WithdrawScreen TAG"

/**
 * Reads two view models and the shared UserObject.user_id; it writes User.antc just before opening
 * the send dialog, because the dialog checks the amount against that field.
 */
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawScreen(
    withdrawViewModel: WithdrawViewModel,
    homeViewModel: HomeViewModel
) {
    // State variables
    val context: Context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Boolean state that starts false and is handed to walletContent together with the wallet
    // response.
    val walletView = remember { mutableStateOf(false) }
    // This is null until the LiveData first emits, so every reader below uses safe calls and falls
    // back to an empty key or skips work.
    val createWalletResponse = withdrawViewModel.createWalletResponse.observeAsState()
    val addWithdrawRequestResponse =
        withdrawViewModel.addWithdrawRequestResponse.observeAsState()
    // Holds the last total balance seen, starting at 0.0 before the first emission; both the
    // balance text and the send dialog read it.
    val balanceState = remember {
        mutableStateOf(0.0)
    }

    // Live data observation
    homeViewModel.totalBalance?.observe(
        LocalLifecycleOwner.current, remember {
            // The observer is remembered, so each recomposition passes the same instance to
            // observe. LiveData ignores re-adding an observer that is already attached to the same
            // owner, so recomposing does not stack observers.
            Observer<Double?> { balance ->
                Log.e(TAG, "HomeScreenSubNavigationHost1: $balance")
                // A null balance shows as 0.0, so the text and User.antc never receive null.
                balanceState.value = balance ?: 0.0
            }
        }
    )

    // Effects
    LaunchedEffect(Unit) {
        // The literal "user_id" marks a user that is not loaded yet, and in that case no request
        // is sent. The Unit key makes this run once each time the screen enters composition.
        if (UserObject.user_id != "user_id") {
            withdrawViewModel.createWallet(UserObject.user_id)
            homeViewModel.getBalance(UserObject.user_id)
        }
    }

    // Keyed on the reply object, so the effect runs again for every new reply and stays idle on
    // the first composition while the value is null.
    LaunchedEffect(addWithdrawRequestResponse.value) {
        if (addWithdrawRequestResponse.value != null) {
            // Reloading both after each reply lets TransactionList and the balance text show the
            // request just sent, since both observe the same LiveData.
            withdrawViewModel.getWithdrawList(UserObject.user_id)
            homeViewModel.getBalance(UserObject.user_id)
            if (addWithdrawRequestResponse.value?.success == true)
                Toast.makeText(
                    context,
                    addWithdrawRequestResponse.value?.message,
                    Toast.LENGTH_SHORT
                ).show()
            else
                Toast.makeText(context, addWithdrawRequestResponse.value?.message, Toast.LENGTH_SHORT)
                    .show()
        }
    }

    // UI Composition
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black), // Background color for the entire screen
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

            //Antcoin Balance TextView
            CustomCard(){
            //Logo Image
            Image(
                painter = painterResource(id = R.drawable.ic_antc_with_text),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .height(50.dp)
                    .width(120.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Card(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.icon_antw_black)
                )
            ) {
                // Static label; the number itself is in the Text below.
                Text(
                    text = "Antcoin Balance",
                    modifier = Modifier.padding(12.dp),
                    color = Color.White
                )
            }
            // Recomposes whenever the remembered observer writes balanceState. The size comes from
            // an ssp dimension converted to sp through its raw value, so it scales the way that
            // dimension set defines.
            Text(
                text = BalanceHelper.formatBalance(balanceState.value),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._22ssp).value.sp,
                fontFamily = FontFamily(Font(com.yodo1.mas.full.R.font.montserrat_bold))
            )
            // Wallet Details Card
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                shape = RoundedCornerShape(15.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.icon_antw_black)
                        .copy(alpha = 1.5f)
                )
            ) {
                // Wallet data, the clipboard and the context go to walletContent, which renders
                // inside this card.
                walletContent(walletView, createWalletResponse, clipboardManager, context)
            }

            // Send Request and Wallet Details
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Send Request
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Card(
                        modifier = Modifier
                            .size(44.dp)
                            .padding(4.dp)
                            .clickable {
                                // A missing wallet gives an empty public key. The dialog checks
                                // the amount against the balance that it reads from User.antc.
                                User.antc = balanceState.value
                                // Each click builds a new dialog instance, so no dialog state
                                // carries over between opens.
                                SendRequestDialog(
                                    context,
                                    createWalletResponse.value?.wallet?.publicKey ?: ""
                                ).apply {
                                    // Dismissal reloads the balance whatever the outcome, so the
                                    // card is refreshed even if no reply triggers the effect
                                    // above.
                                    setOnDismissListener {
                                        homeViewModel.getBalance(UserObject.user_id)
                                    }
                                    // A valid amount is sent and the dialog closes either way. The
                                    // result comes back through addWithdrawRequestResponse and the
                                    // effect above.
                                    setSendRequestListener(WithdrawRequestListener(withdrawViewModel, this))
                                    show()
                                }
                            },
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(id = R.color.icon_antw_yellow)
                        )
                    ) { }
                    Text(
                        text = "Send Request",
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.White
                    )
                }
                // Wallet Details
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Drawn the same way as the send card, but it has no click handler.
                    Card(
                        modifier = Modifier
                            .size(44.dp)
                            .padding(4.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(id = R.color.icon_antw_yellow)
                        )
                    ) { }
                    Text(
                        text = "Wallet Details",
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.White
                    )
                }
            }
        }
        // Transaction List
        TransactionList(withdrawViewModel)
    }

}


/**
 * Shows a TransactionsDialog with the given error flag, title and message. The listener body is
 * empty, so the screen takes no action on the dialog's callback.
 */
fun transDialog(
    context: Context,
    _error: Boolean,
    _title: String,
    _message: String
) {
    TransactionsDialog(context = context, _error, _title, _message).apply {
        setDialogListener(object : TransactionsDialog.DialogListener {
            override fun onSuccesfuly(error: Boolean) {

            }
        })
        show()
    }
}


/**
 * Shortens long addresses to their first and last 8 characters around five dots. For example, a
 * 40-character key becomes 8 + 5 + 8 = 21 characters, while a key of 10 characters or fewer is
 * returned unchanged.
 */
fun formatWalletAddress(address: String): String {
    return if (address.length > 10) {
        address.take(8) + "....." + address.takeLast(8)
    } else {
        address
    }
}

@Composable
fun TransactionList(withdrawViewModel: WithdrawViewModel) {

    // A null value means no list reply has arrived yet; this selects the loading branch below.
    val withdrawListState = withdrawViewModel.getWithdrawListResponse.observeAsState()

    // Loads the list once on entry, guarded by the same "user_id" check. Later reloads come from
    // WithdrawScreen's reply effect and update this same LiveData.
    LaunchedEffect(Unit) {
        if (UserObject.user_id != "user_id") {
            withdrawViewModel.getWithdrawList(UserObject.user_id)
        }
    }
    CustomCard(){

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleView(title = "Transactions", modifier = Modifier.align(Alignment.Start).padding(bottom = 8.dp))
            Divider(color = Color.Gray, thickness = 1.dp)
            // Three states are shown: no reply yet (loading row), a reply whose withdraws are null
            // or empty ("No transactions"), and a reply with items.
            if (withdrawListState.value==null) {
                // Show loading indicator or placeholder while data is being fetched
                Spacer(modifier = Modifier.height(9.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Loading Transactions",
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                    // A 12 dp spinner, centred on the label's row, marks the fetch as still
                    // running.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .size(12.dp), color = Color.White)
                }
                Spacer(modifier = Modifier.height(9.dp))
            } else {
                // Display actual data when available
                withdrawListState.value?.let { data ->
                    if (!data.withdraws.isNullOrEmpty()) {
                        // Both the filled and the empty branches use 9 dp spacers above and below,
                        // so the card keeps the same padding in every state.
                        Spacer(modifier = Modifier.height(9.dp))
                        // Each item shows user_id as title and the amount and status as text.
                        data.withdraws.forEach { withdrawItem ->
                            TransactionItem(
                                withdrawItem.user_id,
                                "${withdrawItem.amount} ANTC (${withdrawItem.status})"
                            )
                        }
                        Spacer(modifier = Modifier.height(9.dp))
                    } else {
                        Spacer(modifier = Modifier.height(9.dp))
                        Row(horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            Text(text = "No transactions ",
                                color = Color.Gray,
                                fontSize = 14.sp)
                        }
                        Spacer(modifier = Modifier.height(9.dp))
                    }
                }
            }
        }
    }

}

/**
 * Builds fresh view models directly, so the preview has no user id or network data. The effects
 * are skipped and the screen shows its defaults and the loading state.
 */
@Preview
@Composable
fun WithdrawScreenPreview() {
    WithdrawScreen(WithdrawViewModel(), HomeViewModel())
}
