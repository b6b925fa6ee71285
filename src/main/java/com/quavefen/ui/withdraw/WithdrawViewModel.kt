/*
 * Calls the withdraw and wallet endpoints of a Retrofit service inside viewModelScope and
 * publishes each result with postValue to the LiveData named after the call. Exceptions go to the
 * shared error stream, prefixed with the method name. createWallet also feeds walletAddress, which
 * updateWalletAddress sets directly. Only getWithdrawList checks isSuccessful, so the other calls
 * post whatever body arrives, which is null on an error status.
 */
package com.quavefen.ui.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavefen.Services.User
import com.quavefen.compose.service.WithdrawApiService
import com.quavefen.repositories.AntCoinApiClient
import kotlinx.coroutines.launch

/**
 * One LiveData per withdraw or wallet call. A failed or thrown call posts its message to error.
 */
class WithdrawViewModel : ViewModel() {

    val withdrawApiService = AntCoinApiClient.client.create(WithdrawApiService::class.java)

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _getWithdrawListResponse = MutableLiveData<WithdrawApiService.GetWithdrawListResponse?>()
    val getWithdrawListResponse: LiveData<WithdrawApiService.GetWithdrawListResponse?> get() = _getWithdrawListResponse

    fun getWithdrawList(userId: String) {
        viewModelScope.launch {
            try {
                val response = withdrawApiService.getWithdrawList(userId)
                if (response.isSuccessful) {
                    // The body may be null, which the nullable LiveData type allows.
                    _getWithdrawListResponse.postValue(response.body())
                } else {
                    // A missing error body is formatted as the text null after the prefix.
                    _error.postValue("getWithdrawList: ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                _error.postValue("getWithdrawList: ${e.message}")
            }
        }
    }

    private val _walletAddress = MutableLiveData<WithdrawApiService.WalletClass?>()
    val walletAddress: LiveData<WithdrawApiService.WalletClass?> get() = _walletAddress

    fun updateWalletAddress(wallet: WithdrawApiService.WalletClass) {
        // This uses setValue, so it must be called on the main thread, unlike the postValue calls
        // in the request methods.
        _walletAddress.value = wallet
    }

    private val _createWalletResponse = MutableLiveData<WithdrawApiService.CreateWalletResponse?>()
    val createWalletResponse: LiveData<WithdrawApiService.CreateWalletResponse?> get() = _createWalletResponse

    /**
     * The backend keeps one wallet per user and returns it again when it exists; a wallet that
     * comes back replaces the address shown.
     */
    fun createWallet(userId: String) {
        viewModelScope.launch {
            try {
                val response = withdrawApiService.createWalletUser(WithdrawApiService.CreateWalletRequest(userId))
                val body = response.body()
                // Posted before the wallet check, so observers see null when the status was an
                // error.
                _createWalletResponse.postValue(body)
                // A null body or a null wallet leaves walletAddress unchanged.
                body?.wallet?.let { _walletAddress.postValue(it) }
            } catch (e: Exception) {
                _error.postValue("createWallet: ${e.message}")
            }
        }
    }

    private val _walletPrivate = MutableLiveData<WithdrawApiService.CreateWalletResponse?>()
    val walletPrivate: LiveData<WithdrawApiService.CreateWalletResponse?> get() = _walletPrivate

    fun getWalletPrivateKey(userId: String, publicKey: String) {
        viewModelScope.launch {
            try {
                val response = withdrawApiService.getWalletPrivateKey(
                    WithdrawApiService.GetWalletPrivateKeyRequest(userId, publicKey)
                )
                // A null body is replaced by a response built from false and the status code as
                // text. For example, 404 gives CreateWalletResponse(false, "404"), so
                // walletPrivate receives a value on every request that completes without throwing.
                _walletPrivate.postValue(
                    response.body() ?: WithdrawApiService.CreateWalletResponse(false, "${response.code()}")
                )
            } catch (e: Exception) {
                _error.postValue("getWalletPrivateKey: ${e.message}")
            }
        }
    }

    private val _addWithdrawRequestResponse = MutableLiveData<WithdrawApiService.AddWithdrawRequestResponse?>()
    val addWithdrawRequestResponse: LiveData<WithdrawApiService.AddWithdrawRequestResponse?> get() = _addWithdrawRequestResponse

    /**
     * Reads User.user_id at the moment of the call.
     */
    fun addWithdrawRequest(amount: Int) = addWithdrawRequest(User.user_id, amount)

    fun addWithdrawRequest(userId: String, amount: Int) {
        viewModelScope.launch {
            try {
                // The amount is sent as decimal text, for example 250 becomes "250".
                val response = withdrawApiService.addWithdrawRequest(
                    WithdrawApiService.AddWithdrawRequest(userId, amount.toString())
                )
                // As with createWallet, a failed status posts null here rather than a message on
                // error.
                _addWithdrawRequestResponse.postValue(response.body())
            } catch (e: Exception) {
                _error.postValue("addWithdrawRequest: ${e.message}")
            }
        }
    }
}
