/*
 * Formats chart values by truncating toward zero, so 3.9 shows as 3 and -2.7 as -2.
 */
package com.quavefen.Others

import com.github.mikephil.charting.formatter.ValueFormatter

class IntegerValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
