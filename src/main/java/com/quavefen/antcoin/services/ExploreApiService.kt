/*
 * Declares a Retrofit interface of suspend GET calls under "explore/", each returning a Response
 * that wraps the parsed body. Some body types are nested here and some come from ExploreViewModel.
 * Callers must check the status and handle a null body on failure.
 */
package com.quavefen.antcoin.services

import com.quavefen.antcoin.ui.explore.ExploreViewModel

import retrofit2.Response
import retrofit2.http.GET

interface ExploreApiService {
    @GET("explore/last-transactions")
    suspend fun getLastTransactions(): Response<List<ExploreViewModel.Transaction>>

    @GET("explore/total-transactions")
    suspend fun getTotalTransactions(): Response<ExploreViewModel.TotalTransactionResponse>

    /**
     * The market-cap endpoint yields a list of code/data string pairs, not a single number, so
     * callers must parse or match entries themselves.
     */
    @GET("explore/market-cap")
    suspend fun getMarketCap(): Response<List<MarketCapResponse>>

    @GET("explore/key-statics")
    suspend fun getKeyStatics(): Response<KeyStaticsResponse>

    /**
     * Both hour and total_value arrive as strings and need conversion before plotting.
     */
    @GET("explore/mining-graph")
    suspend fun getMiningGraph(): Response<List<MiningGraphResponse>>

    data class MarketCapResponse(
        val code: String,
        val data: String
    )

    data class MiningGraphResponse(
        val hour: String,
        val total_value: String
    )

    data class KeyStat(
        val icon_url: String,
        val title: String,
        val description: String,
        val value: Long
    )

    /**
     * KeyStat.value is a Long, unlike the string values in the other responses.
     */
    data class KeyStaticsResponse(
        val stats: List<KeyStat>,
        val updateCounter: Int
    )
}
