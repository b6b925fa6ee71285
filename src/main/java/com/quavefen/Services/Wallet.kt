/*
 * Reads wallet data for the signed-in user: whether the wallet is active, the withdrawable token
 * count, the contract address and the withdraw-right history. Each call is one getJson GET, so a
 * listener is called only on a parsed answer and never on failure.
 */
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

    class WithdrawRightTransactionsClass(val value: Int, val timestamp: String, val cause: String)

    interface WithdrawRightTransactionsListener {
        fun onSucces(totalRight: Float, list: ArrayList<WithdrawRightTransactionsClass>)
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
        // No user id is sent: the contract address is the same for every user.
        getJson(context, TAG, "/wallet/get-contract-address") { response ->
            listener.onSucces(response.getString("contract_address"))
        }
    }

    /**
     * The user's withdraw-right entries, newest first, and their total.
     */
    fun get_withdraw_right_transactions(context: Context, listener: WithdrawRightTransactionsListener) {
        getJson(context, TAG, "/wallet/get-withdraw-right-transactions?user_id=${encode(User.user_id)}") { response ->
            val array = response.getJSONArray("transactions")
            val list = ArrayList<WithdrawRightTransactionsClass>()
            for (i in 0 until array.length()) {
                val t = array.getJSONObject(i)
                // A missing field throws and drops the whole list, so the listener isn't called.
                list.add(WithdrawRightTransactionsClass(t.getInt("value"), t.getString("timestamp"), t.getString("cause")))
            }
            // The total arrives as a double and is narrowed to Float. The same endpoint feeds
            // Mining.get_withdraw_right.
            listener.onSucces(response.getDouble("total_right").toFloat(), list)
        }
    }
}
