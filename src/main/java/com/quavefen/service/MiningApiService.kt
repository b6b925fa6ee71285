/*
 * Declares the Retrofit endpoints for mining and the data classes that carry their requests and
 * replies. Each call is a suspend function and must run in a coroutine. It returns the whole
 * Response, so the caller checks the HTTP status before reading body(). Paths are relative to the
 * base URL that the Retrofit instance was built with.
 */
package com.quavefen.service

import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MiningApiService {

    @GET("mining/get-mining-time")
    suspend fun getMiningTime(@Query("user_id")user_id:String): Response<MiningTimeResponse>

    @GET("mining/get-last-minings")
    suspend fun getLastMiningData(@Query("user_id")user_id:String): Response<ArrayList<MiningClass>>

    @POST("mining/start-mining")
    suspend fun startMining(@Body userIdRequest: UserIdRequest): Response<StartMiningResponse>


    data class MiningTimeResponse(
        val mine_status: Boolean,
        val mining_id: Int,
        val remaining_second: Int,
        val counting_time: Int,
        val mining_rate: Int,
        val mining_rate_max: Int,
        val message: String
    )



    data class UserIdRequest(val user_id: String,val adsView:String)

    data class StartMiningResponse(
        val mining_id: Int,
        val user_id: String,
        val mining_rate: Int
    )
    data class MiningClass(
        val user_id: String,
        val value: String,
        val start_time: String,
        val finish_time: String,
        val status: Int
    )
}
