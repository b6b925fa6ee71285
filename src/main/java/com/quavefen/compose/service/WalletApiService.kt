/*
 * Declares a Retrofit suspending GET that fetches wallet balances for one user id, passed as the
 * user_id query parameter. The result is wrapped in Response so callers can check the HTTP status
 * before reading the body. The nested data classes describe that body.
 */
package com.quavefen.compose.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WalletApiService {
    @GET("wallet/total-balance")
    suspend fun getTotalBalance(@Query("user_id") userId: String): Response<BalanceResponse>

    /**
     * Property names match the snake_case keys as written, and `package` needs backticks because
     * it is a Kotlin keyword.
     */
    data class BalanceResponse(
        val error: Boolean,
        val user_id: String,
        val total: Double,
        val mining: Double,
        val click: Double,
        val team: Double,
        val staking: Double,
        val staking_log: Double,
        val staking_last: Double,
        val withdraw_request: Double,
        val `package`: Double,
        val final_touch: Double,
        val update: UpdateResponse,
        val save: SaveResponse
    )

    data class UpdateResponse(
        val success: Boolean,
        val message: String
    )

    data class SaveResponse(
        val success: Boolean,
        val message: String
    )
}
