/*
 * Declares the staking endpoints as a Retrofit interface: reading the balance, adding or removing
 * stake, checking and claiming the staking timer, and listing stake transactions. Each call
 * suspends and returns a Retrofit Response wrapping one of the nested data classes. GET calls pass
 * the user id as a query parameter, and POST calls send a request object as the body.
 */
package com.quavefen.antcoin.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StakeApiService {

    @GET("stake/get-staking")
    suspend fun getTotalBalance(@Query("user_id") userId: String): Response<StakeBalanceResponse>

    @POST("stake/add-stake")
    suspend fun addStake(@Body addStakingRequest: AddRemoveStakingRequest): Response<AddRemoveStakingResponse>

    @POST("stake/remove-stake")
    suspend fun removeStake(@Body removeStakingRequest: AddRemoveStakingRequest): Response<AddRemoveStakingResponse>

    @GET("stake/get-staking-time")
    suspend fun getStakingTime(@Query("user_id") userId: String): Response<StakingTimeResponse>

    @GET("stake/stake-transactions")
    suspend fun getStakeTransactions(
        @Query("user_id") userId: String
    ): Response<List<StakeTransaction>>

    @POST("stake/claim-stake")
    suspend fun claimStake(@Body claimStakingRequest: ClaimStakingRequest): Response<ClaimStakingResponse>

    //region Data class
    data class ClaimStakingRequest(
        val user_id: String
    )

    data class ClaimStakingResponse(
        val error :Boolean,
        val message:String,
        val stakingTimeResponse: StakingTimeResponse
    )

    data class AddRemoveStakingRequest(
        val user_id:String,
        val value: Int
    )

    data class StakingTimeResponse(
        val error :Boolean,
        val canClaim: Boolean,
        val message: String,
        val remainingTime: Int,
        val maxTime:Int
    )
    data class AddRemoveStakingResponse(
        val error: Boolean,
        val message: String,
        val newStake: Int
    )

    data class StakeTransaction(
        var value: String = "2.2",
        var date_time: String = "2025-01-05T13:51:51.000Z"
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
}
