/*
 * Holds the mining screen's state as LiveData and fills it from the mining API. Each fetch method
 * launches a coroutine in viewModelScope and calls a suspend endpoint on the Retrofit-created
 * MiningApiService. It posts the body to its backing MutableLiveData only when the response is
 * successful. Errors and exceptions are only logged and leave the previous value in place. The
 * balance starts from the shared User object and is changed only by callers.
 */
package com.quavefen.ui.mining

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.Services.User
import com.quavefen.repositories.AntCoinApiClient
import com.quavefen.service.MiningApiService
import kotlinx.coroutines.launch

class MiningViewModel : ViewModel() {
    val TAG = "MiningViewModel"
    /**
     * Built once per ViewModel from the shared AntCoinApiClient Retrofit client.
     */
    val miningApiClient: MiningApiService =
        AntCoinApiClient.client.create(MiningApiService::class.java)
    var totalBalance = MutableLiveData<Double>()


    init {
        // Seeds the balance with User.antc as it is at construction; later changes to User do not
        // reach it.
        totalBalance.value = User.antc
    }

    fun updateTotalBalance(total_balance: Double) {
        // Uses setValue, so callers must be on the main thread.
        totalBalance.value = total_balance

    }

    val _miningTime = MutableLiveData<MiningApiService.MiningTimeResponse>()
    val miningTime: LiveData<MiningApiService.MiningTimeResponse> get() = _miningTime

    fun getMiningTime(userId: String) {
        viewModelScope.launch {
            try {
                val response = miningApiClient.getMiningTime(userId)
                // Logs the body before the success check, so a failed call logs null here.
                Log.e(TAG, "getMiningTime: "+response.body() )
                if (response.isSuccessful) {
                    _miningTime.postValue(response.body())
                } else {
                    Log.e(TAG, "getMiningTime: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "getMiningTime: Exception - ${e.message}")
            }
        }
    }

    val _startMining = MutableLiveData<MiningApiService.StartMiningResponse>()
    val startMining: LiveData<MiningApiService.StartMiningResponse> get() = _startMining

    fun startMining(userId: String,adsView: String) {
        viewModelScope.launch {
            try {
                val request = MiningApiService.UserIdRequest(userId,adsView)
                val response = miningApiClient.startMining(request)
                Log.e(TAG, "startMining: "+response.body() )

                if (response.isSuccessful) {
                    _startMining.postValue(response.body())

                } else {
                    Log.e(TAG, "startMining: Hata - ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "startMining: ${e.message}")
            }
        }
    }

    private val _lastMiningData = MutableLiveData<ArrayList<MiningApiService.MiningClass>>()
    val lastMiningDataFlow: LiveData<ArrayList<MiningApiService.MiningClass>> = _lastMiningData

    fun getLastMiningData(userId: String) {
        viewModelScope.launch {
            try {
                // Already loaded: re-emit the cached value instead of requesting again
                if (_lastMiningData.value != null) {
                    // Reassigning the same list notifies active observers again without a network
                    // call; the cached list is also reused for every later userId.
                    _lastMiningData.value = _lastMiningData.value
                    Log.e("MiningViewModel","Veri zaten yüklü, yeni istek yapılmadı.")
                    return@launch
                }
                val response = miningApiClient.getLastMiningData(userId)
                if (response.isSuccessful) {
                    // A null body posts null, so the next call fetches again. Two calls made
                    // before the first response arrives both see null and both send a request.
                    _lastMiningData.postValue(response.body())
                } else {
                    Log.e("MiningViewModel","API Hatası: ${response.message()}")
                }
            } catch (e: Exception) {
                Log.e("MiningViewModel","Hata: ${e.message}")
            }
        }
    }

}
