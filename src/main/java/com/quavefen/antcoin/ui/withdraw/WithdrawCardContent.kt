/*
 * Renders a labelled wallet-address row inside the caller's Compose column, with a copy icon and a
 * view-toggle icon. The caller owns both states. On each recomposition the row reads the response
 * state and the walletView flag to choose the address text, and shows "0x...." while no public key
 * is available. The copy icon reads the key only when it is tapped, puts it on the clipboard and
 * shows a toast. The view icon flips walletView, which recomposes the row into the other address
 * form. walletContent is the public entry point: it builds the class and runs Content in the
 * caller's ColumnScope.
 */
package com.quavefen.antcoin.ui.withdraw

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavefen.antcoin.ui.theme.defaultTextStyle
import com.quavefen.compose.service.WithdrawApiService

/**
 * Holds only references to caller-owned state and platform handles, with no state of its own, so
 * walletContent can build a fresh instance on every recomposition without losing anything.
 */
internal class WithdrawCardContent(
    private val walletView: MutableState<Boolean>,
    private val createWalletResponse: State<WithdrawApiService.CreateWalletResponse?>,
    private val clipboardManager: ClipboardManager,
    private val context: Context
) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = "Wallet Address",
            modifier = Modifier
                .padding(12.dp, 8.dp, 0.dp, 0.dp),
            color = Color.Gray,
            fontSize = dimensionResource(com.intuit.ssp.R.dimen._8ssp).value.sp,
            style = defaultTextStyle
        )
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Full address while walletView is on, shortened form otherwise
            val walletAddress = when{
                walletView.value -> {
                    createWalletResponse.value?.wallet?.publicKey  ?: "0x...."
                }
                else -> {
                    // formatWalletAddress is reached only for a non-null key. A missing response,
                    // wallet or key falls through to the same placeholder as the full view.
                    createWalletResponse.value?.wallet?.publicKey?.let(::formatWalletAddress) ?: "0x...."
                }
            }

            // The icons have fixed sizes and no weight, so the Row measures them first and this
            // weighted text takes all the width that remains.
            Text(
                text = walletAddress,
                modifier = Modifier.weight(8f),
                color = Color.White,
                fontFamily = FontFamily(Font(com.yodo1.mas.full.R.font.montserrat_bold))
            )
            // Keyed on the State object, not its value. The lambda reads the value at tap time, so
            // a response that arrives later is still copied without rebuilding the lambda.
            val copy = remember(createWalletResponse, clipboardManager, context) {
                {
                    copyPublicKey(clipboardManager, context, createWalletResponse)
                }
            }
            Image(
                painter = painterResource(id = com.quavefen.ripcoin.R.drawable.icon_copy),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .padding(4.dp)
                    .clickable(onClick = copy)
            )
            // Writing the MutableState schedules a recomposition, and the when block above then
            // picks the other address form. The toast shows on every tap in either direction.
            val toggle = remember(context) {
                {
                    walletView.value = !walletView.value
                    Toast.makeText(context, "View Success", Toast.LENGTH_SHORT).show()
                }
            }
            Image(
                painter = painterResource(id = com.quavefen.ripcoin.R.drawable.icon_view),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .padding(4.dp)
                    .clickable(onClick = toggle)
            )
        }
    }

    /**
     * Reads the state at call time. A null response, wallet or public key leaves the clipboard
     * untouched and only shows "Copy Fail".
     */
    private fun copyPublicKey(
        manager: ClipboardManager,
        context: Context,
        state: State<WithdrawApiService.CreateWalletResponse?>
    ) {
        when {
            state.value?.wallet?.publicKey != null -> {
                manager.setText(AnnotatedString(state.value!!.wallet!!.publicKey))
                Toast.makeText(context, "Copy Success", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(context, "Copy Fail", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** The wallet card's content: the address row of WithdrawCardContent. */
@Composable
fun ColumnScope.walletContent(
    walletView: MutableState<Boolean>,
    createWalletResponse: State<WithdrawApiService.CreateWalletResponse?>,
    clipboardManager: ClipboardManager,
    context: Context
) = with(WithdrawCardContent(walletView, createWalletResponse, clipboardManager, context)) { Content() }
