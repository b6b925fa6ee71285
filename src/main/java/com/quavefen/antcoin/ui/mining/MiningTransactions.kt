/*
 * Shows a card of mining records as transaction rows, under a title and a gray divider. An empty
 * list shows a gray notice with a small white progress indicator beside it. Otherwise each record
 * becomes one TransactionItem, in list order.
 */
package com.quavefen.antcoin.ui.mining

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavefen.antcoin.services.MiningApiService
import com.quavefen.antcoin.ui.explore.TransactionItem
import com.quavefen.antcoin.ui.theme.CustomCard
import com.quavefen.antcoin.ui.theme.TitleView

@Composable
fun MiningTransactions(lastMiningData:List<MiningApiService.MiningClass>){

    CustomCard {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ){

            TitleView(modifier = Modifier
                .align(Alignment.Start)
                .padding(),title = "Transactions")

            Divider(thickness = 1.dp, color = Color.Gray)

            // An empty list takes this branch. Any non-empty list, even one with a single record,
            // goes to the rows below instead.
            if(lastMiningData.isEmpty()) {

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    Text("No transactions available", color = Color.Gray, fontSize = 14.sp)

                    // The indicator sits after the text with 8 dp of start padding, is 12 dp
                    // square, and is centered vertically in the row.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .size(12.dp),
                        color = Color.White
                    )

                }

            }else{

                // forEach inside a plain Column composes every row at once, so a long list is
                // composed in full, with no scrolling or cap on count.
                lastMiningData.forEach { it ->

                    val miner = it.user_id ?: "0xFsa22410n42no1nio"
                    // When user_id is null, miner and to each fall back to their own fixed
                    // literal. Otherwise both take the same user_id value.
                    val to = it.user_id ?: "0xFSA2421"

                    TransactionItem(miner = miner , to = to)

                }

            }

        }

    }

}

@Preview(showBackground = true)
@Composable
fun MiningTransactionsPreview(){
    MaterialTheme {
        // Passing emptyList() makes the preview render the no-transactions branch with its
        // indicator.
        MiningTransactions(emptyList())
    }
}
