/*
 * Declares a Retrofit contract for wallet and withdrawal endpoints, with the bodies they send and
 * receive. Each call is a suspend function returning a Response, so a non-2xx reply comes back as
 * a value the caller must check. Wallet calls create a wallet, fetch it by user id or fetch its
 * private key; withdrawal calls list a user's withdrawals or add one.
 */
package com.quavefen.compose.service

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawApiService {

    data class CreateWalletRequest(val user_id: String)

    data class WalletClass(
        val user_id: String,
        val publicKey: String,
        val privateKey: String
    )

    /**
     * Has the same fields as CreateWalletResponse, and the payload fields default to null.
     */
    data class GetWalletResponse(
        val success: Boolean,
        val message: String,
        val wallet: WalletClass? = null,
        val error: String? = null
    )

    data class CreateWalletResponse(
        val success: Boolean,
        val message: String,
        val wallet: WalletClass? = null,
        val error: String? = null
    )

    data class GetWalletPrivateKeyRequest(val user_id: String, val publicKey: String)
    /**
     * Sends user_id and publicKey in the POST body and reuses the CreateWalletResponse shape for
     * the reply.
     */
    @POST("wallet/get-wallet-private-key")
    suspend fun getWalletPrivateKey(@Body request: GetWalletPrivateKeyRequest): Response<CreateWalletResponse>

    data class GetWithdrawListResponse(
        val success: Boolean,
        val message: String,
        val withdraws: ArrayList<WithdrawRequestClass>? = null
    )

    data class WithdrawClass(
        val request_id: Int,
        val user_id: String,
        val amount: Int,
        val status: String,
        val created_at: String,
        val tx_id: String
    )

    /**
     * Both the list call and the add call return this shape, with totalBalance alongside the
     * request's own fields.
     */
    data class WithdrawRequestClass(
        val totalBalance: Int,
        val amount: Int,
        val status: String,
        val request_id: Int,
        val user_id: String,
        val created_at: String,
        val tx_id: String
    )

    /**
     * The amount is sent as a String here, but responses return it as an Int.
     */
    data class AddWithdrawRequest(val user_id: String, val amount: String)

    data class AddWithdrawRequestResponse(
        val success: Boolean,
        val message: String,
        val withdraw: WithdrawRequestClass? = null
    )

    @POST("wallet/create-wallet-user")
    suspend fun createWalletUser(@Body request: CreateWalletRequest): Response<CreateWalletResponse>

    @GET("wallet/get-wallet-by-user-id")
    suspend fun getWalletByUserId(@Query("user_id") userId: String): Response<GetWalletResponse>

    @GET("withdraw/get-withdraw-list")
    suspend fun getWithdrawList(@Query("user_id") userId: String): Response<GetWithdrawListResponse>

    @POST("withdraw/add-withdraw-request")
    suspend fun addWithdrawRequest(@Body request: AddWithdrawRequest): Response<AddWithdrawRequestResponse>
}
