/*
 * Formats and parses timestamps in GMT+0 and fetches the server's current time over HTTP with
 * Volley. convertTimeToLong reads the same "yyyy-MM-dd HH:mm:ss" text that convertLongToYear
 * writes. GetServerTime stores the raw response in serverTimeStr and its parsed milliseconds in
 * serverTimeLong, then passes both to the listener. Those two fields are shared mutable state,
 * overwritten on each successful response.
 */
package com.quavefen.Services

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object TimeTransaction {
    private val TAG = "TimeTransaction"
    var serverTimeStr: String = "2022-06-18 16:14:23"
    var serverTimeLong: Long = 0L
    /**
     * Treats time as a duration in milliseconds and picks the shortest pattern: 7200000 gives
     * "2:00:00", 90000 gives "01:30", 45000 gives "45". HH shows only the hour of day, so 90000000
     * (25 hours) comes out as "01:00:00".
     */
    fun convertLongToHour(time: Long): String {
        val date = Date(time)

        var format = SimpleDateFormat("HH:mm:ss")
        if (time < 36000000L) {
            format = SimpleDateFormat("H:mm:ss")
        }
        if (time < 3600000L) {
            format = SimpleDateFormat("mm:ss")
        }
        if (time < 60000L) {
            format = SimpleDateFormat("ss")
        }
        // GMT+0 keeps epoch-based milliseconds from being shifted by the device's zone offset.
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        return format.format(date)
    }

    fun convertLongToYear(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        return format.format(date)
    }

    fun convertTimeToLong(string: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+0")
        // Throws ParseException when the text does not match the pattern; GetServerTime catches
        // it.
        return format.parse(string).time
    }

    /**
     * Parses without any zone and keeps only hour, minute and the locale's AM/PM marker, so an
     * input time of 13:05:00 gives "01:05" plus the PM marker; input in another shape throws
     * DateTimeParseException.
     */
    fun convertTo12HourFormat(dateTimeString: String): String {
        val inputFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val outputFormatter = java.time.format.DateTimeFormatter.ofPattern("hh:mm a")
        val dateTime = java.time.LocalDateTime.parse(dateTimeString, inputFormatter)
        return dateTime.format(outputFormatter)
    }


    interface GetTimeListener{
        fun time(time: Long,timeStr: String)
    }
    fun GetServerTime(context:Context,getTimeListener: GetTimeListener?){
        // Each call builds a new request queue.
        val queue = Volley.newRequestQueue(context)
        val url = "https://time.backend.example/php/servertime.php"

// Request a string response from the provided URL.
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener<String> { response ->
                serverTimeStr = response
                // serverTimeStr is already replaced before this parse; if parsing fails, it is
                // logged, serverTimeLong keeps its old value and the listener is not called.
                serverTimeLong = try { convertTimeToLong(response) } catch (e: ParseException) {
                    Log.e(TAG, "GetServerTime: ${e.message}" ); return@Listener
                }

                getTimeListener?.time(serverTimeLong,serverTimeStr)
            },
            Response.ErrorListener { error ->
                Log.e(TAG, "GetServerTime: ${error.message}" )
            }
        )

// Add the request to the RequestQueue.
        queue.add(stringRequest)
    }

}
