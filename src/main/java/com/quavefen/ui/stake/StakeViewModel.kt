/*
 * Runs staking requests for one user id and publishes each result on its own LiveData for the UI
 * to observe. Each public method launches a coroutine in viewModelScope, so pending work is
 * cancelled when the view model is cleared. A successful response posts its body. A non-success
 * status or a thrown exception is only logged and leaves the LiveData unchanged. The calls share
 * state: a claim also feeds the staking-time stream, and adding or removing stake starts a fresh
 * balance fetch, so balance observers see the new total without calling getStakeBalance
 * themselves.
 */
package com.quavefen.ui.stake

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.compose.service.StakeApiService
import com.quavefen.repositories.AntCoinApiClient
import kotlinx.coroutines.launch

class StakeViewModel : ViewModel() {

    val TAG = "StakeViewModel"
    /**
     * Created once per view model from the shared client and used by every request below.
     */
    val stakeApiService = AntCoinApiClient.client.create(StakeApiService::class.java)

    /**
     * Backing holder written by the request methods; the getter on the next line exposes it as
     * read-only LiveData.
     */
    val _stakeBalanceResponse = MutableLiveData<StakeApiService.StakeBalanceResponse>()
    val stakeBalanceResponse: LiveData<StakeApiService.StakeBalanceResponse> get() = _stakeBalanceResponse

    fun getStakeBalance(userId: String) {
        viewModelScope.launch {
            try {
                val response = stakeApiService.getTotalBalance(userId)
                if (response.isSuccessful) {
                    // postValue is used because it may be called from any thread the coroutine
                    // resumes on. If two posts land before the main thread runs, observers see
                    // only the last one.
                    _stakeBalanceResponse.postValue(response.body())
                } else {
                    Log.e(TAG, "getStakeBalance: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "getStakeBalance: Exception - ${e.message}")
            }
        }
    }

    val _stakeTimeResponse = MutableLiveData<StakeApiService.StakingTimeResponse>()
    val stakeTimeResponse: LiveData<StakeApiService.StakingTimeResponse> get() = _stakeTimeResponse

    fun getStakingTime(userId: String) {
        viewModelScope.launch {
            try {
                val response = stakeApiService.getStakingTime(userId)
                // This runs before the status check, so a failed call logs a null body here and
                // its error body below.
                Log.e(TAG, "getStakingTime: ${response.body()}")
                if (response.isSuccessful) {
                    _stakeTimeResponse.postValue(response.body())
                } else {
                    Log.e(TAG, "getStakingTime: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "getStakingTime: Exception - ${e.message}")
            }
        }
    }

    val _claimStakingResponse = MutableLiveData<StakeApiService.ClaimStakingResponse>()
    val claimStakingResponse: LiveData<StakeApiService.ClaimStakingResponse> get() = _claimStakingResponse

    fun claimStake(userId: String) {
        viewModelScope.launch {
            try {
                val requestBody = StakeApiService.ClaimStakingRequest(userId)
                val response = stakeApiService.claimStake(requestBody)
                if (response.isSuccessful) {
                    _claimStakingResponse.postValue(response.body())
                    // A claim also returns the refreshed staking time
                    _stakeTimeResponse.postValue(response.body()?.stakingTimeResponse)
                } else {
                    Log.e(TAG, "claimStake: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "claimStake: Exception - ${e.message}")
            }
        }
    }

    /**
     * Add and remove share one response type but keep separate LiveData, so an observer of one is
     * not triggered by the other.
     */
    val _addStakingResponse = MutableLiveData<StakeApiService.AddRemoveStakingResponse>()
    val addStakingResponse: LiveData<StakeApiService.AddRemoveStakingResponse> get() = _addStakingResponse

    /**
     * value goes into the request unchanged, with no range check here, so any bound on it is left
     * to the server.
     */
    fun addStake(userId: String, value: Int) {
        viewModelScope.launch {
            try {
                val requestBody = StakeApiService.AddRemoveStakingRequest(userId, value)
                val response = stakeApiService.addStake(requestBody)
                if (response.isSuccessful) {
                    _addStakingResponse.postValue(response.body())
                    // As after a removal: the dialog's dismiss refetch may reach the server first.
                    getStakeBalance(userId)
                } else {
                    Log.e(TAG, "addStake: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "addStake: Exception - ${e.message}")
            }
        }
    }

    val _removeStakingResponse = MutableLiveData<StakeApiService.AddRemoveStakingResponse>()
    val removeStakingResponse: LiveData<StakeApiService.AddRemoveStakingResponse> get() = _removeStakingResponse

    fun removeStake(userId: String, value: Int) {
        viewModelScope.launch {
            try {
                val requestBody = StakeApiService.AddRemoveStakingRequest(userId, value)
                val response = stakeApiService.removeStake(requestBody)
                if (response.isSuccessful) {
                    _removeStakingResponse.postValue(response.body())
                    // This starts a separate coroutine instead of awaiting, so the remove response
                    // is posted first and the balance follows when its own request completes; a
                    // failed refetch is only logged.
                    getStakeBalance(userId)
                } else {
                    Log.e(TAG, "removeStake: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "removeStake: Exception - ${e.message}")
            }
        }
    }
}
