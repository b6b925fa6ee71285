/*
 * Two modal bottom sheets let the user type a whole-number amount to add to or remove from a
 * stake, and report it as text. Each sheet keeps the typed string and an enabled flag for its Okay
 * button in remembered state. Every keystroke goes through onValueChange, which clamps or resets
 * the text and recomputes the flag before the field redraws. The add sheet bounds the amount by
 * minStake, maxStake and the balance read from UserObject, while the remove sheet bounds it only
 * by the stakeBalance passed in. Okay calls onConfirm with the current string and then onDismiss,
 * while Cancel and a dismiss request call only onDismiss.
 */
package com.quavefen.antcoin.ui.stake

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavefen.antcoin.utis.UserObject
import com.quavefen.ripcoin.R

/**
 * The opt-in is needed because ModalBottomSheet is experimental in Material 3. The string handed
 * to onConfirm is the field text as kept, so it can carry leading zeros such as "0150".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StakeAddBottomDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // This is read on each composition, and both the header label and the clamping in
    // onValueChange compare against it.
    val balance = UserObject.totalBalance
    // Both values are remembered across recompositions. Before the first edit Okay is off.
    var value by remember { mutableStateOf("0") }
    var isEnabled by remember { mutableStateOf(false) }
    // Only the top corners are rounded, so the sheet sits flush against the bottom edge of the
    // screen.
    val topRoundedShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    // With skipPartiallyExpanded the sheet opens straight to full height instead of stopping
    // halfway. Swiping it away or tapping outside goes to onDismiss.
    ModalBottomSheet(
        containerColor = colorResource(R.color.icon_antw_black),
        shape = topRoundedShape,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismiss,


        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dimen's numeric value is reused as sp, so the title follows the user's font
            // scale.
            Text(
                text = "Add Stake",
                color = colorResource(R.color.white_gray),
                fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._16ssp)
                    .value.sp,
                fontFamily = FontFamily(
                    Font(resId = com.yodo1.mas.full.R.font.montserrat_bold)

                )
            )

            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // Only one line is shown. With minStake 100 and balance 40 it reads "Min Stake:
                // 100"; a balance above maxStake shows the maximum; otherwise it shows the
                // balance.
                Text(
                    modifier = Modifier.align(Alignment.TopEnd),
                    text = if (balance<minStake) "Min Stake: $minStake" else if (balance> maxStake) "Max Stake: $maxStake" else "Total Balance: ${balance}",
                    color = Color.White,
                    fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp)
                        .value.sp,
                )
            }

            OutlinedTextField(
                value = value,
                onValueChange = {
                    // Keep the amount within the stake limits and the available balance
                    if (it.isNotEmpty()) {
                        // toIntOrNull is null for letters, decimals, a bare minus sign or digits
                        // beyond Int range such as 99999999999, and all of these fall to the reset
                        // below.
                        if (it.toIntOrNull() != null) {
                            // Below the minimum the text is kept so the user can keep typing
                            // toward it, but Okay stays off; with minStake 100, "5" and "50" both
                            // leave it disabled.
                            if (it.toInt() < minStake) {
                                isEnabled = false
                                value = it
                            } else if (it.toInt() > maxStake && maxStake <= balance) {
                                // This is reached only when the entry exceeds maxStake and the
                                // balance covers maxStake. With maxStake 1000 and balance 2000,
                                // "1500" becomes "1000" and Okay turns on.
                                isEnabled = true
                                value = maxStake.toString()
                            } else if (it.toInt() >= balance) {
                                // Here the entry is at or above the balance. With balance 500 and
                                // maxStake 1000, "1500" skips the branch above and becomes "500".
                                // Okay turns on only if that balance itself lies within the
                                // limits.
                                value = balance.toString()
                                isEnabled = balance >= minStake && balance <= maxStake
                            } else {
                                // With minStake 100, maxStake 1000 and balance 500, "300" passes
                                // every earlier test and is kept with Okay on.
                                if (it.toInt() in minStake..maxStake) {
                                    isEnabled = true
                                    value = it
                                }
                            }

                        } else {
                            // Text that is not an Int replaces the field with "0" rather than
                            // keeping the bad keystroke.
                            isEnabled = false
                            value = "0"
                        }
                    } else {
                        // Clearing the field shows "0" again, so the box is never blank.
                        isEnabled = false
                        value = "0"
                    }

                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textStyle = LocalTextStyle.current.copy(color = Color.White),
                label = {
                    Text(
                        "Amount to Stake",

                        )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = colorResource(R.color.white_gray),
                    unfocusedBorderColor = Color.White,
                    cursorColor = Color.White,


                    )

            )
            // These two hints always show both limits, whereas the label above shows only one
            // limit or the balance.
            Text(
                modifier = Modifier.align(Alignment.Start).padding(start = 16.dp),
                text = "Min Stake: $minStake",
                color = Color.Gray,
                fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp)
                    .value.sp,
            )

            Text(
                modifier = Modifier.align(Alignment.Start).padding(start = 16.dp),
                text = "Max Stake: $maxStake",
                color = Color.Gray,
                fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp)
                    .value.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                Button(onClick = { onDismiss() }) {
                    Text("Cancel")
                }
                // isEnabled is changed only in onValueChange, and it gates this button. onConfirm
                // receives the field text before onDismiss is called.
                Button(
                    onClick = {
                        onConfirm(value)
                        onDismiss()
                    }, enabled = isEnabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.icon_antw_yellow)
                    )
                ) {
                    Text("Okay")
                }
            }
        }
    }
}

/**
 * This uses the same layout as the add sheet, but its only bound is the stakeBalance given by the
 * caller. UserObject, minStake and maxStake are not consulted here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StakeRemoveBottomDialog(
    stakeBalance: Int,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {

    // As in the add sheet, the field starts at "0" with Okay off.
    var value by remember { mutableStateOf("0") }
    var isEnabled by remember { mutableStateOf(false) }
    val topRoundedShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )

    ModalBottomSheet(
        containerColor = colorResource(R.color.icon_antw_black),

        shape = topRoundedShape,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),

        onDismissRequest = onDismiss,


        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Remove Stake",
                color = colorResource(R.color.white_gray),
                fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._16ssp)
                    .value.sp,
                fontFamily = FontFamily(
                    Font(resId = com.yodo1.mas.full.R.font.montserrat_bold)

                )
            )

            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(
                    modifier = Modifier.align(Alignment.TopEnd),
                    text = "Stake Balance: $stakeBalance",
                    color = Color.White,
                    fontSize = dimensionResource(id = com.intuit.ssp.R.dimen._11ssp)
                        .value.sp,
                )
            }

            OutlinedTextField(
                value = value,
                onValueChange = {
                    if (it.isNotEmpty()) {
                        // When the text is not an Int, neither branch runs and value stays
                        // unchanged, so the field keeps its previous text and the keystroke is
                        // dropped.
                        if (it.toIntOrNull() != null || it.isEmpty()) {
                            // Amounts at or above the stake are clamped, so with stakeBalance 40,
                            // "75" becomes "40".
                            if (it.toInt() >= stakeBalance) {
                                value = stakeBalance.toString()
                            } else {
                                // Converting to Int and back strips leading zeros, so "007" is
                                // stored as "7". A negative entry such as "-3" is kept, but Okay
                                // stays off.
                                value = it.toInt().toString()
                            }
                            // Okay is on only for an amount above zero.
                            isEnabled = value.toInt() > 0
                        }
                    } else {
                        // An emptied field resets to "0" with Okay off.
                        isEnabled = false
                        value = "0"
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textStyle = LocalTextStyle.current.copy(color = Color.White),
                label = {
                    Text(
                        "Amount to Unstake",

                        )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = colorResource(R.color.white_gray),
                    unfocusedBorderColor = Color.White,
                    cursorColor = Color.White,


                    )

            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                Button(onClick = { onDismiss() }) {
                    Text("Cancel")
                }
                // The normalized text goes to onConfirm, and then onDismiss closes the sheet.
                Button(
                    onClick = {
                        onConfirm(value)
                        onDismiss()
                    }, enabled = isEnabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.icon_antw_yellow)
                    )
                ) {
                    Text("Okay")
                }
            }
        }
    }
}
