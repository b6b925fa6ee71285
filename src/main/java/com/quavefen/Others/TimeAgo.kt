/*
 * Turns date strings into either a relative age or reformatted clock text, and formats millisecond
 * counts as clock time. Both parsing methods try an ISO pattern with milliseconds and a trailing
 * Z, then a plain date-time pattern, and return on the first that parses. timeAgo reads input as
 * UTC, while formatDate parses and prints in the device default zone.
 */
package com.quavefen.Others

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeAgo {
    fun timeAgo(inputDate: String): String {
        val formats = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")

        for (format in formats) {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            try {
                val date = sdf.parse(inputDate)

                date?.let {
                    val now = Calendar.getInstance().time
                    // Whole seconds elapsed, truncated; a future date gives a negative value and
                    // so falls into the seconds branch. Example: 3700 seconds gives 61 minutes,
                    // then 1 hour, so the result is 1 hour ago.
                    val diff = (now.time - it.time) / 1000

                    if (diff < 60) {
                        return "$diff sec ago"
                    }

                    val minutes = diff / 60
                    if (minutes < 60) {
                        return "$minutes minutes ago"
                    }

                    val hours = minutes / 60
                    if (hours < 24) {
                        return "$hours hour ago"
                    }

                    val days = hours / 24
                    if (days < 7) {
                        return "$days day ago"
                    }

                    val weeks = days / 7
                    return "$weeks week ago"

                }

            } catch (e: ParseException) {
            }
        }

        // Reached only when neither pattern parses the input.
        return ""
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(inputDate: String): String {
        val inputFormats = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("HH:mm:ss dd-MM-yy", Locale.getDefault())

        for (inputFormat in inputFormats) {
            try {
                val inputSdf = SimpleDateFormat(inputFormat, Locale.getDefault())
                val date = inputSdf.parse(inputDate)
                if (date != null) {
                    return outputFormat.format(date)
                }
            } catch (e: ParseException) {

            }
        }

        return inputDate // Return original date if formatting fails
    }

    /**
     * Formatting in GMT makes the millis read as a duration from zero: 3661000 gives 01:01:01, and
     * values of a day or more wrap past 24 hours.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(date)
    }

}
