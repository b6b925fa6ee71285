/*
 * Declares a Retrofit interface for a staking backend, along with the data classes for its
 * requests and replies. Two GET calls read a user's balance and claim timer by passing user_id as
 * a query parameter. Three POST calls send a request body to add, remove or claim stake. Every
 * call is a suspend function returning Response, so callers check the status and a body that may
 * be null.
 */
package com.quavefen.compose.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StakeApiService {
    @GET("stake/get-staking")
    suspend fun getTotalBalance(@Query("user_id") userId: String): Response<StakeBalanceResponse>

    /**
     * addStake and removeStake share one request type whose value is an Int, while the balances
     * read back are Doubles.
     */
    @POST("stake/add-stake")
    suspend fun addStake(@Body addStakingRequest: AddRemoveStakingRequest): Response<AddRemoveStakingResponse>

    @POST("stake/remove-stake")
    suspend fun removeStake(@Body removeStakingRequest: AddRemoveStakingRequest): Response<AddRemoveStakingResponse>

    /**
     * A claim reply nests a StakingTimeResponse, the same shape getStakingTime returns.
     */
    @POST("stake/claim-stake")
    suspend fun claimStake(@Body claimStakingRequest: ClaimStakingRequest): Response<ClaimStakingResponse>

    @GET("stake/get-staking-time")
    suspend fun getStakingTime(@Query("user_id") userId: String): Response<StakingTimeResponse>

    data class StakingTimeResponse(
        val error: Boolean,
        val canClaim: Boolean,
        val message: String,
        val remainingTime: Int,
        val maxTime: Int
    )

    data class StakeBalanceResponse(
        val error: Boolean,
        val staking_balance: Double,
        val total_balance: Double,
        val max_stake: Double,
        val min_stake: Double,
        val stake_rate: Double,
        val stake_reward: Double
    )

    data class AddRemoveStakingRequest(
        val user_id: String,
        val value: Int
    )

    data class ClaimStakingRequest(
        val user_id: String
    )

    data class AddRemoveStakingResponse(
        val error: Boolean,
        val message: String,
        val newStake: Int
    )

    data class ClaimStakingResponse(
        val error: Boolean,
        val message: String,
        val stakingTimeResponse: StakingTimeResponse
    )
}
