/*
 * Labels chart x-axis positions 1 through 6 with fixed strings; any other value, including
 * fractional positions between them, gets an empty label.
 */
package com.quavefen.Others

import com.github.mikephil.charting.formatter.ValueFormatter

class CustomXAxisValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return when (value) {
            1f -> "500K"
            2f -> "2m"
            3f -> "10m"
            4f -> "100m"
            5f -> "250m"
            6f -> "500m"
            else -> ""
        }
    }
}
