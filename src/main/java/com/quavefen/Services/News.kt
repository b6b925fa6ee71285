/*
 * Fetches the news list with its own GET, since the answer is a bare JSON array and getJson
 * expects an object. Failures only log and call nothing.
 */
package com.quavefen.Services

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.quavefen.ripcoin.Activity.DataClass.NewsClass
import org.json.JSONArray

object News {
    private const val TAG = "News"

    interface GetNews {
        fun data(news: ArrayList<NewsClass>)
    }

    /**
     * The backend's news, newest first. Network and parse failures only log.
     */
    fun GetNews(context: Context, l: GetNews) {
        val request = StringRequest(
            Request.Method.GET, Mining.baseurl + "/news/get-news",
            { response ->
                try {
                    val array = JSONArray(response)
                    val news = ArrayList<NewsClass>()
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        // title is required: one item without it throws and drops the whole list.
                        // The other fields fall back to an empty string.
                        news.add(NewsClass(item.getString("title"), item.optString("url"), item.optString("desc"), item.optString("publishedDate")))
                    }
                    l.data(news)
                } catch (e: Exception) {
                    Log.e(TAG, "GetNews: ${e.message}")
                }
            },
            { error -> Log.e(TAG, "GetNews: ${error.message}") }
        )
        // A new request queue per call, as in getJson.
        Volley.newRequestQueue(context).add(request)
    }
}
