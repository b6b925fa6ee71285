/*
 * Loads home screen data: a news list that is fetched once and kept, and a wallet balance
 * breakdown fetched per user id. Each value sits in a backing MutableLiveData behind a read-only
 * LiveData getter, so screens observe the getters while only this class writes. Both loaders run
 * on viewModelScope, so requests are cancelled when the ViewModel is cleared. Failures are only
 * logged and leave earlier values in place.
 */
package com.quavefen.compose.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.antcoin.utis.UserObject
import com.quavefen.compose.repositories.ApiClientCompose
import com.quavefen.compose.service.HomeApiService
import com.quavefen.compose.service.WalletApiService
import kotlinx.coroutines.launch

// The `news` getter and `getNews()` share a JVM name and differ only in return type.
@Suppress("CONFLICTING_JVM_DECLARATIONS")
class HomeViewModel : ViewModel() {
    val TAG = "HomeViewHolder"
    val homeApiClient : HomeApiService = ApiClientCompose.client.create(HomeApiService::class.java)


    /**
     * Null until the first successful fetch; getNews uses null as its only sign that a request is
     * still needed.
     */
    val _news = MutableLiveData<ArrayList<HomeApiService.NewsClass>?>()
    val news : LiveData<ArrayList<HomeApiService.NewsClass>?> get() = _news

    val walletApiClient : WalletApiService = ApiClientCompose.client.create(WalletApiService::class.java)

    private val _walletAddress = MutableLiveData<String?>()
    val walletAddress : LiveData<String?> get() = _walletAddress

    private val _totalBalance = MutableLiveData<Double?>()
    val totalBalance : LiveData<Double?> get() = _totalBalance

    private val _miningBalance = MutableLiveData<Double?>()
    val miningBalance : LiveData<Double?> get() = _miningBalance

    private val _clickBalance = MutableLiveData<Double?>()
    val clickBalance : LiveData<Double?> get() = _clickBalance

    private val _stakingBalance = MutableLiveData<Double?>()
    val stakingBalance : LiveData<Double?> get() = _stakingBalance

    private val _stakingLogBalance = MutableLiveData<Double?>()
    val stakingLogBalance : LiveData<Double?> get() = _stakingLogBalance

    private val _stakingLastBalance = MutableLiveData<Double?>()
    val stakingLastBalance : LiveData<Double?> get() = _stakingLastBalance

    private val _withdrawRequestBalance = MutableLiveData<Double?>()
    val withdrawRequestBalance : LiveData<Double?> get() = _withdrawRequestBalance


    private val _packageBalance = MutableLiveData<Double?>()
    val packageBalance : LiveData<Double?> get() = _packageBalance


    private val _finalTouchBalance = MutableLiveData<Double?>()
    val finalTouchBalance : LiveData<Double?> get() = _finalTouchBalance

    /**
     * Requests news only while no list is stored: a failed request, an error response or a null
     * body leaves the value null, so the next call tries again.
     */
    fun getNews() {
        if (_news.value != null) {
            // Setting the same list again makes LiveData dispatch it to active observers, so the
            // caller still receives the cached list without a network request.
            _news.value = _news.value// Eğer veri varsa, tekrar istek atma.
            Log.e(TAG, "getNews: Veri zaten yüklü, yeni istek yapılmadı.")
            return
        }
        // Eğer veri yoksa, API'ye istek gönder
        viewModelScope.launch {
            try {
                val response = homeApiClient.getNews()
                if (response.isSuccessful) {
                    // postValue may be called off the main thread and delivers the list to
                    // observers there.
                    _news.postValue(response.body()) // Veriyi al ve güncelle
                }
            } catch (e: Exception) {
                Log.e(TAG, "getNews: ${e.message}")
            }
        }
    }

    /**
     * Fetches the balance breakdown for userId and publishes each field to its own LiveData;
     * nothing is cached, so every call makes a request.
     */
    fun getBalance(userId : String) {
        // This local TAG shadows the class TAG, so this method logs under its own name.
        val TAG = "getBalance"
        viewModelScope.launch {
            try {
                val response = walletApiClient.getTotalBalance(userId)
                Log.e(TAG, "getBalance: ${response.body()}" )
                if(response.isSuccessful)
                {
                    val body: WalletApiService.BalanceResponse? = response.body()
                    if(body != null) {
                        Log.e(TAG, "getBalance: ${body.total}")
                        // viewModelScope resumes on the main thread, so value can be set directly
                        // instead of posted, and each observer is notified as its own field is
                        // assigned.
                        _totalBalance.value = body.total
                        _miningBalance.value = body.mining
                        _clickBalance.value = body.click
                        _stakingBalance.value = body.staking
                        _stakingLogBalance.value = body.staking_log
                        _stakingLastBalance.value = body.staking_last
                        _withdrawRequestBalance.value = body.withdraw_request
                        _packageBalance.value = body.`package`
                        _finalTouchBalance.value = body.final_touch
                        // The profile's stat cards and the stake dialog read these.
                        UserObject.totalBalance = body.total
                        UserObject.miningBalance = body.mining
                        UserObject.stakingBalance = body.staking
                        // UserObject.stakingReward takes staking_log, not staking_last.
                        UserObject.stakingReward = body.staking_log
                    }
                }
                else {
                    // The balances keep their last values.
                    Log.e(TAG, "getBalance: ${response.code()}")
                }
            }
            catch (e : java.lang.Exception) {
                // Network or parse errors are handled like an unsuccessful response.
                Log.e(TAG, "getBalance: ${e.message}")
            }
        }
    }
}
