/*
 * Holds home-screen state as LiveData: a news list fetched once through HomeApiService and a set
 * of balance figures fetched per user id. Each public getter exposes a read-only view of a private
 * mutable field. Both loaders run in viewModelScope, so their requests are cancelled when the
 * ViewModel is cleared.
 */
package com.quavefen.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.compose.service.HomeApiService
import com.quavefen.repositories.AntCoinApiClient
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel(){

     val TAG = "HomeViewModel"
     /**
      * Built once per ViewModel from the shared AntCoinApiClient Retrofit instance.
      */
     val homeApiClient = AntCoinApiClient.client.create(HomeApiService::class.java)

    private val _news = MutableLiveData<ArrayList<HomeApiService.NewsClass>>()
    val news: LiveData<ArrayList<HomeApiService.NewsClass>> get() = _news

    fun getNews() {
        // Only a loaded list is kept; if an earlier request failed or returned no body, the value
        // is still null and a new request is made.
        if (_news.value != null) {
            // Eğer daha önce veri yüklenmişse, aynı veriyi tekrar postla
            _news.value = _news.value
            Log.e(TAG, "getNews: Veri zaten yüklü, yeni istek yapılmadı.")
            return
        }

            viewModelScope.launch {

            try {

                val response = homeApiClient.getNews()
                if (response.isSuccessful) {
                    // postValue hands the list to the main thread; a non-successful response posts
                    // nothing.
                    _news.postValue(response.body())
                }
            } catch (e: Exception) {
               Log.e(TAG, "getNews: ${e.message}")
            }
        }
    }

    private val _totalBalance = MutableLiveData<Double>()
    val totalBalance: LiveData<Double> get() = _totalBalance

    private val _walletAddress = MutableLiveData<String>()
    val walletAddress: LiveData<String> get() = _walletAddress

    private val _miningBalance = MutableLiveData<Double>()
    val miningBalance: LiveData<Double> get() = _miningBalance

    private val _clickBalance = MutableLiveData<Double>()
    val clickBalance: LiveData<Double> get() = _clickBalance

    private val _stakingBalance = MutableLiveData<Double>()
    val stakingBalance: LiveData<Double> get() = _stakingBalance

    private val _stakingLogBalance = MutableLiveData<Double>()
    val stakingLogBalance: LiveData<Double> get() = _stakingLogBalance

    private val _stakingLastBalance = MutableLiveData<Double>()
    val stakingLastBalance: LiveData<Double> get() = _stakingLastBalance

    private val _withdrawRequestBalance = MutableLiveData<Double>()
    val withdrawRequestBalance: LiveData<Double> get() = _withdrawRequestBalance

    private val _packageBalance = MutableLiveData<Double>()
    val packageBalance: LiveData<Double> get() = _packageBalance

    private val _finalTouchBalance = MutableLiveData<Double>()
    val finalTouchBalance: LiveData<Double> get() = _finalTouchBalance

     /**
      * Fills all nine balance fields from one total-balance response for the given user.
      */
     fun getBalance(userId:String){

        viewModelScope.launch {
            try {
                val response = homeApiClient.getTotalBalance(userId)
                Log.e("getBalance", "getBalance: ${response.body()}", )
                if (response.isSuccessful) {
                    response.body()?.let {
                        Log.e("getBalance", "getBalance: ${it.total}", )
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed here, and observers see the fields updated in this order.
                        _totalBalance.value = it.total
                        _miningBalance.value = it.mining
                        _clickBalance.value = it.click
                        _stakingBalance.value = it.staking
                        _stakingLogBalance.value = it.staking_log
                        _stakingLastBalance.value = it.staking_last
                        _withdrawRequestBalance.value = it.withdraw_request
                        // package is backquoted because it is a Kotlin keyword.
                        _packageBalance.value = it.`package`
                        _finalTouchBalance.value = it.final_touch
                    }
                } else {
                   // On an error status or an exception only the total is reset to 0.0; the other
                   // balances keep whatever they held before.
                   _totalBalance.value = 0.0
                }
            } catch (e: Exception) {
                _totalBalance.value = 0.0
            }
        }
    }
}
