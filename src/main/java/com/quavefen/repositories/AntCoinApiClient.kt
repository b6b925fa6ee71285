/*
 * Supplies one shared Retrofit client with Gson conversion for the server at Mining.baseurl; the
 * nullable retrofit field caches it between reads.
 */
package com.quavefen.repositories

import com.quavefen.Services.Mining
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AntCoinApiClient {
    private var retrofit: Retrofit? = null

    /**
     * Built again only when Mining.baseurl has changed since the last call.
     */
    val client: Retrofit
        get() {
            // Retrofit rejects a base URL without a trailing slash, so one is appended before
            // building and comparing.
            val url = Mining.baseurl + "/"
            if (retrofit?.baseUrl()?.toString() != url) {
                retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }
}
