package com.quavefen.Services

import android.content.Context

object Wallet {
    private const val TAG = "Wallet"

    interface IsActiveWalletListener {
        fun onSucces(response: Boolean)
    }

    interface WitdrawableTokenListener {
        fun onSucces(tokenNumber: Int)
    }

    interface GetContractListener {
        fun onSucces(contract_address: String)
    }

    fun is_active_wallet(context: Context, listener: IsActiveWalletListener) {
        getJson(context, TAG, "/wallet/is-active-wallet?user_id=${encode(User.user_id)}") { response ->
            listener.onSucces(response.getBoolean("active"))
        }
    }

    fun get_withdrawable_token(context: Context, listener: WitdrawableTokenListener) {
        getJson(context, TAG, "/wallet/get-withdrawable-token?user_id=${encode(User.user_id)}") { response ->
            listener.onSucces(response.getInt("token"))
        }
    }

    fun get_contract_address(context: Context, listener: GetContractListener) {
        getJson(context, TAG, "/wallet/get-contract-address") { response ->
            listener.onSucces(response.getString("contract_address"))
        }
    }
}
