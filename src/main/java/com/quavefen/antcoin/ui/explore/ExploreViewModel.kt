/*
 * Fetches the explore screen's data over HTTP and exposes it as LiveData. Each get method launches
 * a coroutine in viewModelScope, calls one endpoint of the shared service and posts the result
 * into a private MutableLiveData, which a read-only property exposes to observers. A
 * non-successful response posts a fallback value. A thrown exception is only logged and leaves the
 * previous value in place, except in getKeyStatics, which posts its fallback in both cases. The
 * methods share only the service, so they can be called in any order and repeated calls simply
 * post newer values.
 */
package com.quavefen.antcoin.ui.explore

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.antcoin.services.ExploreApiService
import com.quavefen.compose.repositories.ApiClientCompose
import kotlinx.coroutines.launch

class ExploreViewModel : ViewModel() {

    val TAG = "ExploreViewModel TAG"
    /**
     * The service is created once, when the view model is built, and every fetch method below
     * reuses it.
     */
    val exploreApiService = ApiClientCompose.client.create(ExploreApiService::class.java)

    // LiveData for Observing Transactions
    private val _totalTransaction = MutableLiveData<TotalTransactionResponse?>()
    val totalTransaction: LiveData<TotalTransactionResponse?> get() = _totalTransaction

    private val _lastTransactions = MutableLiveData<List<Transaction>>()
    val lastTransactions: LiveData<List<Transaction>> get() = _lastTransactions

    /**
     * postValue is used instead of setValue, so posting works whatever thread the coroutine
     * resumes on.
     */
    fun getTotalTransactions() {
        viewModelScope.launch {
            try {
                val response = exploreApiService.getTotalTransactions()
                if (response.isSuccessful) {
                    // The body can be null even on success, which is why the LiveData type is
                    // nullable.
                    _totalTransaction.postValue(response.body())
                } else {
                    // The fallback carries both fields as strings, a message of "error" and a
                    // count of "0", rather than null.
                    _totalTransaction.postValue(TotalTransactionResponse("error", "0"))
                }
            } catch (e: Exception) {
                // Nothing is posted here, so observers keep whatever value they last received, or
                // none if no fetch has succeeded yet.
                Log.e(TAG, "fetchLastTransactions: ${e.message}")
            }
        }
    }

    fun getLastTransactions() {
        viewModelScope.launch {
            try {
                val response = exploreApiService.getLastTransactions()
                if (response.isSuccessful) {
                    _lastTransactions.postValue(response.body())
                } else {
                    // An empty list lets observers show no rows instead of keeping stale rows
                    // after a failed call.
                    _lastTransactions.postValue(emptyList())
                }
            } catch (e: Exception) {
                Log.e(TAG, "fetchLastTransactions: ${e.message}")
            }
        }
    }


    data class TotalTransactionResponse(
        val message: String,
        val totalTransactions: String
    )
    data class Transaction(
        val user_id: String,
        val value: String,
        val start_time: String,
        val finish_time: String,
        val status: Int,
        val mining_id: Int
    )


    private val _miningGraph = MutableLiveData<List<ExploreApiService.MiningGraphResponse>>()
    val miningGraph: LiveData<List<ExploreApiService.MiningGraphResponse>> get() = _miningGraph
    fun getMiningGraph() {
        viewModelScope.launch {
            try {
                val response = exploreApiService.getMiningGraph()
                if (response.isSuccessful) {
                    _miningGraph.postValue(response.body())
                } else {
                    _miningGraph.postValue(emptyList())
                }
            } catch (e: Exception) {
                Log.e(TAG, "fetchLastTransactions: ${e.message}")
            }
        }
    }


    private val _marketCap = MutableLiveData<List<ExploreApiService.MarketCapResponse>>()
    val marketCap: LiveData<List<ExploreApiService.MarketCapResponse>> get() = _marketCap

    fun getMarketCap() {
       viewModelScope.launch {
            try {
                val response = exploreApiService.getMarketCap()
                if (response.isSuccessful) {
                    _marketCap.postValue(response.body())
                } else {
                    _marketCap.postValue(emptyList())
                }

                // The body is logged at error level after posting, for both successful and failed
                // responses.
                Log.e(TAG, "getMiningGraph: ${response.body()}")

            } catch (e: Exception) {
                Log.e(TAG, "fetchLastTransactions: ${e.message}")
            }
        }

    }

    private val _keyStatics = MutableLiveData<ExploreApiService.KeyStaticsResponse?>()
    val keyStatics: LiveData<ExploreApiService.KeyStaticsResponse?> get() = _keyStatics

    fun getKeyStatics() {
        viewModelScope.launch {
            try {
                val response = exploreApiService.getKeyStatics()
                if (response.isSuccessful) {
                    // A successful response with a null body posts nothing, so keyStatics keeps
                    // its previous value.
                    response.body()?.let {
                        Log.e(TAG, "getKeyStatics: $it")
                        _keyStatics.postValue(it)

                    }
                } else {
                    Log.e(TAG, "API Error: ${response.errorBody()?.string()}")
                    // The fallback has an empty list and zero.
                    _keyStatics.postValue(ExploreApiService.KeyStaticsResponse(emptyList(), 0))
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error fetching key statics: ${e.message}")
                // The exception path also posts the fallback, so a failure always replaces any
                // earlier value.
                _keyStatics.postValue(ExploreApiService.KeyStaticsResponse(emptyList(), 0))
            }
        }
    }

}
