/*
 * Declares a Retrofit interface for mining calls: one POST that starts mining, and GETs that read
 * timing, ads-mining and recent mining records for a user. All of them are suspend calls returning
 * Response, so they must run inside a coroutine. The user is always identified by a user_id
 * string, sent either in the POST body or as a query parameter.
 */
package com.quavefen.antcoin.services

import com.quavefen.compose.ui.home.MiningViewModel

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MiningApiService {
    /**
     * UserIdRequest is serialized as the request body, so its property names become the JSON keys.
     */
    @POST("mining/start-mining")
    suspend fun startMining(@Body userIdRequest: UserIdRequest): Response<StartMiningResponse>

    /**
     * user_id is appended as the query parameter ?user_id=..., as in the other user-scoped GETs
     * below.
     */
    @GET("mining/get-mining-time")
    suspend fun getMiningTime(@Query("user_id") user_id: String): Response<MiningTimeResponse>

    @GET("mining/ads-mining")
    suspend fun getAdsMining(@Query("user_id") user_id: String): Response<AdsMiningResponse>

    @GET("mining/ads-mining-control")
    suspend fun getAdsMiningControl(@Query("user_id") user_id: String): Response<MiningViewModel.AdsMiningControl>

    /**
     * insertId is a var, so holders can reassign it after parsing.
     */
    data class AdsMiningResponse(
        var insertId: Int
    )
    data class StartMiningResponse(
        val mining_id: Int,
        val user_id: String,
        val mining_rate: Int
    )

    data class UserIdRequest(
        val user_id: String,
        val adsView: String
    )

    /**
     * user_id has a default so code can build an instance without it, as the sample in
     * MiningApiServiceKt does; the other fields must be given.
     */
    data class MiningTimeResponse(
        var user_id: String = "user_id",
        val mine_status: Boolean,
        val mining_id: Int,
        val remaining_second: Int,
        val counting_time: Int,
        val mining_rate: Int,
        val mining_rate_max: Int,
        val message: String
    )

    data class MiningClass(
        val user_id:String,
        val value: String,
        val start_time:String,
        val finish_time:String,
        val status:Int,
    )

    /**
     * Returns java.util.ArrayList rather than Kotlin List, so callers get a mutable list.
     */
    @GET("mining/get-last-minings")
    suspend fun getLastMiningData( @Query("user_id") user_id: String
    ): Response<ArrayList<MiningClass>>

}
