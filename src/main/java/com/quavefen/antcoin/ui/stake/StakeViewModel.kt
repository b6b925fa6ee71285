/*
 * Fetches and changes a user's staking state through a Retrofit service and hands the results to
 * the UI through LiveData. Each public method starts its own coroutine in viewModelScope and
 * awaits one API call. On a successful HTTP status it posts the body to the matching
 * MutableLiveData; otherwise it only logs the error body or the exception message, so observers
 * see nothing on failure. Two calls touch more than one stream: a claim also updates the
 * staking-time stream, and a removal triggers a fresh balance fetch. Calls can overlap, and their
 * results arrive in the order they complete, not the order they were made.
 */
package com.quavefen.antcoin.ui.stake

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.antcoin.services.StakeApiService
import com.quavefen.repositories.AntCoinApiClient
import kotlinx.coroutines.launch

class StakeViewModel : ViewModel() {
    

        /**
         * Built once per ViewModel instance from the shared client, and every request in this
         * class goes through it.
         */
        val stakeApiService: StakeApiService = AntCoinApiClient.client.create(StakeApiService::class.java)
        /**
         * These are the mutable backing streams, one per endpoint result, and only the methods
         * below post to them.
         */
        val _stakeBalanceResponse = MutableLiveData<StakeApiService.StakeBalanceResponse>()
        val _stakeTimeResponse = MutableLiveData<StakeApiService.StakingTimeResponse>()
        val _claimStakingResponse = MutableLiveData<StakeApiService.ClaimStakingResponse>()
        val _addStakingResponse = MutableLiveData<StakeApiService.AddRemoveStakingResponse>()
        val _removeStakingResponse = MutableLiveData<StakeApiService.AddRemoveStakingResponse>()
        val _stakeTransactionsResponse = MutableLiveData<List<StakeApiService.StakeTransaction>>()
        val TAG="StakeViewModel TAG"

        /**
         * Each getter returns the same object as its backing field, typed as read-only LiveData so
         * that observers cannot post to it.
         */
        val stakeBalanceResponse: LiveData<StakeApiService.StakeBalanceResponse> get() = _stakeBalanceResponse
        val stakeTimeResponse: LiveData<StakeApiService.StakingTimeResponse> get() = _stakeTimeResponse
        val claimStakingResponse: LiveData<StakeApiService.ClaimStakingResponse> get() = _claimStakingResponse
        val addStakingResponse: LiveData<StakeApiService.AddRemoveStakingResponse> get() = _addStakingResponse
        val removeStakingResponse: LiveData<StakeApiService.AddRemoveStakingResponse> get() = _removeStakingResponse
        val stakeTransactionsResponse: LiveData<List<StakeApiService.StakeTransaction>> get() = _stakeTransactionsResponse


        /**
         * Posts the total balance for userId; a successful response with an empty body posts null.
         */
        fun getStakeBalance(userId: String){
            viewModelScope.launch {
                try {
                    val response= stakeApiService.getTotalBalance(userId)
                    if (response.isSuccessful){
                        _stakeBalanceResponse.postValue(response.body())
                    }else{
                        // On a non-2xx status the error body is read as text only for the log, and
                        // nothing is posted.
                        Log.e(TAG,"getStakeBalance: Hata - "+response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    Log.e(TAG,"getStakeBalance: Exception - "+e.message)
                }
            }
        }

        fun getStakingTime(userId: String){
            viewModelScope.launch {
                try {
                    val response=stakeApiService.getStakingTime(userId)
                    // This logs before the status check, so a failed call logs a null body here.
                    Log.e(TAG,"getStakingTime: "+response.body())
                    if (response.isSuccessful){
                        _stakeTimeResponse.postValue(response.body())
                    }else{
                        Log.e(TAG,"getStakingTime: Hata - "+response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    Log.e(TAG,"getStakingTime: Exception - "+e.message)
                }
            }
        }


        fun claimStake(userId: String){
            viewModelScope.launch {
                try {
                    val request=StakeApiService.ClaimStakingRequest(userId)
                    val response=stakeApiService.claimStake(request)
                    Log.e(TAG,"claimStake "+response.body())
                    if (response.isSuccessful){
                        _claimStakingResponse.postValue(response.body())
                        // a claim also carries the refreshed staking time
                        _stakeTimeResponse.postValue(response.body()?.stakingTimeResponse)
                    }else{
                        Log.e(TAG,"claimStake: Hata - "+ response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    Log.e(TAG,"claimStake: Exception - "+e.message)

                }
            }
        }

        fun addStake(userId: String,value:Int){
            viewModelScope.launch {
                try {
                    // Add and remove share one request shape, and value is sent exactly as passed.
                    val request=StakeApiService.AddRemoveStakingRequest(userId,value)
                    val response=stakeApiService.addStake(request)
                    if (response.isSuccessful){
                        _addStakingResponse.postValue(response.body())
                    }else{
                        Log.e(TAG,"addStake: Hata - "+response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    Log.e(TAG,"addStake: Exception - "+e.message)
                }
            }
        }

        fun removeStake(userId: String,value:Int){
            viewModelScope.launch {
                try {
                    val request=StakeApiService.AddRemoveStakingRequest(userId,value)
                    val response=stakeApiService.removeStake(request)
                    if (response.isSuccessful){
                        _removeStakingResponse.postValue(response.body())
                        // Refreshes the balance in a separate coroutine, so the new balance
                        // reaches observers after the removal result; addStake does no such
                        // refresh.
                        getStakeBalance(userId)
                    }else{
                        Log.e(TAG,"removeStake: Hata - "+response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    Log.e(TAG,"removeStake: Exception - "+e.message)
                }
            }
        }

        /**
         * Posts the whole transaction list as one value, replacing any earlier list.
         */
        fun getStakeTransactions(userId: String){
            viewModelScope.launch {
                try {
                    val response= stakeApiService.getStakeTransactions(userId)
                    if (response.isSuccessful){
                        _stakeTransactionsResponse.postValue(response.body())
                    }else{
                        Log.e(TAG,"getStakeTransactions: Hata - "+response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    Log.e(TAG,"getStakeTransactions: Exception - "+e.message)
                }
            }
        }


    }
