/*
 * Retrofit endpoints for registering a user, fetching one by id or email, and sending a version
 * for a user id. Each call suspends and returns a Response, so callers check the status before
 * reading a body.
 */
package com.quavefen.motohub.data.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {
    data class UserClass(
        val user_id: String,
        val user_name: String,
        val email: String,
        val register_time: String = "2025-01-01 11:11:11",
        val online_time  : String = "2025-01-01 11:11:12"
    )
    /**
     * A reply may carry a message with a null user, so callers must handle both.
     */
    data class UserResponse(
        val message : String,
        val user: UserClass?
    )

    data class UserPostClass(
        val user_id: String,
        val user_name: String,
        val email: String,
        val password: String,
    )

    @POST("auth/register")
    suspend fun registerUser(@Body user: UserPostClass): Response<UserResponse>

    /**
     * Retrofit leaves out null query parameters, so either key may be sent alone.
     */
    @GET("auth/get-user")
    suspend fun getUser(
        @Query("user_id")user_id : String? = null,
        @Query("email")email: String? = null
    ): Response<UserResponse>

    @GET("auth/update-version")
    suspend fun updateVersion(
        @Query("user_id")user_id : String,
        @Query("version") version : String,
    ) : Response<String>
}
