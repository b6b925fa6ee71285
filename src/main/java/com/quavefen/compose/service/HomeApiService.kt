package com.quavefen.compose.service

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApiService {
    @GET("news/get-news")
    suspend fun getNews(): Response<ArrayList<NewsClass>>

    @GET("wallet/total-balance")
    suspend fun getTotalBalance(@Query("user_id") userId: String): Response<WalletApiService.BalanceResponse>

    /**
     * url is the news picture. The text is description in code that builds items and desc in
     * code that reads them; the backend sends desc.
     */
    data class NewsClass(
        val title: String,
        @SerializedName("desc", alternate = ["description"])
        val description: String,
        val url: String,
        val publishedDate: String
    ) {
        val desc: String get() = description
    }
}
