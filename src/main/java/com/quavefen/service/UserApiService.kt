/*
 * Declares Retrofit endpoints to fetch a user by id and to post an update, plus the data classes
 * for each body; the suspend methods return the raw Response, so callers check success themselves.
 */
package com.quavefen.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {
    @GET("user/get-user")
    suspend fun getUser(@Query("user_id") userId: String): Response<UserResponse>

    @POST("user/update-user")
    suspend fun updateUser(@Body userUpdateRequest: UserUpdateRequest): Response<UserResponse>

    data class UserResponse(
        val error: Boolean,
        val message: String = "message",
        val data: UserData
    )

    data class UserData(
        val antc: Double,
        val user_name: String,
        val email: String
    )

    /**
     * Only user_id is required; every other field has a default, so callers pass just the fields
     * they set.
     */
    data class UserUpdateRequest(
        val user_id: String,
        val antc: Int = 0,
        val level: Int = 0,
        val exp: Int = 0,
        val email: String? = null,
        val password: String? = null,
        val version: Int? = null
    )
}
