/*
 * Drives the mining screen through MiningApiService by fetching mining time, starting a session
 * and loading the latest mining records. Mining time is republished on every fetch, while the
 * records are fetched once and then served from the stored value. Errors are only logged, so a
 * failed request keeps the previous value.
 */
package com.quavefen.compose.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.quavefen.compose.repositories.ApiClientCompose
import com.quavefen.service.MiningApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MiningViewModel : ViewModel() {

    val TAG = "MiningViewModel"
    val miningApiClient: MiningApiService = ApiClientCompose.client.create(MiningApiService::class.java)
    val _miningTime = MutableLiveData<MiningApiService.MiningTimeResponse?>()
    val miningTime : LiveData<MiningApiService.MiningTimeResponse?> get() = _miningTime


    private val _lastMiningData = MutableLiveData<List<MiningApiService.MiningClass>?>()
    /**
     * Each collector first receives the current list if one is set, then every later update;
     * nothing is emitted before the first value is set.
     */
    val lastMiningDataFlow: Flow<List<MiningApiService.MiningClass>?> = _lastMiningData.asFlow()

    /**
     * Every call requests again and posts the body, which may be null, replacing the previous
     * time.
     */
    fun getMiningTime(userId: String) {
        viewModelScope.launch {
            try {
                val response = miningApiClient.getMiningTime(user_id = userId)
                Log.e(TAG, "getMiningTime: ${response.body()}" )
                if (response.isSuccessful) {
                    // Başarılı dönüş burada işleme
                    _miningTime.postValue(response.body())

                } else {
                    // Başarısız dönüş
                    Log.e(TAG, "getMiningTime: Hata - ${response.errorBody()?.string()}" )
                }
            } catch (e: Exception) {
                // Ağ hatası veya parse hatası
                Log.e(TAG, "getMiningTime: Exception - ${e.message}" )
            }
        }
    }

    /** Starts a session (no rewarded ad, adsView "false"), then fetches the mining time anew. */
    fun startMining(userId: String) {
        viewModelScope.launch {
            try {
                val response = miningApiClient.startMining(MiningApiService.UserIdRequest(userId, "false"))
                if (!response.isSuccessful) Log.e(TAG, "startMining: Hata - ${response.errorBody()?.string()}")
                // Runs even when the start request was rejected, so the screen gets the server's
                // current time either way; it launches its own coroutine and is not awaited.
                getMiningTime(userId)
            } catch (e: Exception) {
                Log.e(TAG, "startMining: Exception - ${e.message}")
            }
        }
    }

    /**
     * Requests only while no list is stored; an error response or a null body keeps the value
     * null, so a later call retries.
     */
    fun getLastMiningData(userId: String) {
        viewModelScope.launch {
            try {
                if (_lastMiningData.value != null) {
                    // Reassigning the stored list dispatches it again to observers of the
                    // LiveData.
                    _lastMiningData.value = _lastMiningData.value
                    Log.e("MiningViewModel", "Veri zaten yüklü, yeni istek yapılmadı.")
                    return@launch // Eğer zaten yüklüyse yeniden istek yapma
                }
                val response = miningApiClient.getLastMiningData(userId)
                if (response.isSuccessful) {
                    _lastMiningData.postValue(response.body())
                } else {
                    Log.e("MiningViewModel", "API Hatası: ${response.message()}")
                }
            } catch (e: Exception) {
                Log.e("MiningViewModel", "Hata: ${e.message}")
            }
        }
    }

    /** Answer of GET mining/ads-mining-control; the app reads none of its fields. */
    class AdsMiningControl
}
