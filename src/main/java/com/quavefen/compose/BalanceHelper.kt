/*
 * Turns a balance into text with two fixed decimals and US digit grouping, drawing the part from
 * the decimal point onward in smaller gray type.
 */
package com.quavefen.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale

object BalanceHelper {
    fun formatBalance(balance: Double): AnnotatedString {
        val formatter = NumberFormat.getNumberInstance(Locale("en", "US")).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        val formattedBalance = formatter.format(balance)
        // For 1234.5 the text is "1,234.50" with the dot at index 5, so "1,234" stays plain and
        // ".50" turns gray.
        val decimalIndex = formattedBalance.indexOf('.')

        return buildAnnotatedString {
            append(formattedBalance.substring(0, decimalIndex))
            withStyle(SpanStyle(color = Color.Gray, fontSize = 12.sp)) {
                append(formattedBalance.substring(decimalIndex))
            }
        }
    }
}
