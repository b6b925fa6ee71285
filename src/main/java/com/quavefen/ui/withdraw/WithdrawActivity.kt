/*
 * Shows the user's coin balance, wallet address and withdraw history, and lets them send a
 * withdraw request, copy the address and open the wallet details. onCreate connects the views to a
 * WithdrawViewModel, registering each LiveData observer before sending the matching request. The
 * responses then update the views, the "publicKey" entry in SharedPreferenceManager and User.antc.
 * WalletDialog must run after the view model exists, since it observes walletPrivate. A withdraw
 * response reloads the history list, whose observer rebuilds the RecyclerView.
 */
package com.quavefen.ui.withdraw

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavefen.Adapters.WithdrawTransactionsAdapter
import com.quavefen.Dialog.TransactionsDialog
import com.quavefen.Dialog.WalletDetailsDialog
import com.quavefen.Others.SharedPreferenceManager
import com.quavefen.Services.User
import com.quavefen.antf.Dialogs.Withdraw.SendRequestDialog
import com.quavefen.compose.service.WithdrawApiService
import com.quavefen.ripcoin.databinding.ActivityWithdrawBinding
import com.google.android.material.snackbar.Snackbar

class WithdrawActivity : AppCompatActivity() {
    lateinit var binding: ActivityWithdrawBinding
    lateinit var withdrawViewModel: WithdrawViewModel
    private lateinit var sharedPreferenceManager: SharedPreferenceManager
    val TAG = "WithdrawActivity"
    val contractAddress = "0x6CCed333C4B876861bA883Ff0789DcE54DeFe63e"
    var publicKey = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferenceManager = SharedPreferenceManager(this)

        // toInt drops the fraction, so a balance of 12.9 shows as "12 ANTC".
        binding.tvYourBalance.text = User.antc.toInt().toString() + " ANTC"

        withdrawViewModel = ViewModelProvider(this).get(WithdrawViewModel::class.java)

        WalletDialog()

        withdrawViewModel.getWithdrawListResponse.observe(this) {
            Log.e(TAG, "onCreate: " + it?.withdraws?.size)
            loadTransactions(it?.withdraws)
        }
        withdrawViewModel.getWithdrawList(User.user_id)

        withdrawViewModel.walletAddress.observe(this) {
            Log.e(TAG, "walletAddress: " + it?.publicKey)
            if (it?.publicKey != null && it.publicKey.isNotEmpty()) {
                publicKey = it.publicKey
                // Keys longer than 25 characters show their first and last five, so a 42-character
                // key becomes 5 + "..." + 5 = 13 characters. The publicKey field still holds the
                // full key, which is what gets copied and sent.
                if (publicKey.length > 25) {
                    val firstFiveCharacters = publicKey.substring(0, 5)
                    val lastFiveCharacters = publicKey.substring(publicKey.length - 5)
                    binding.tvWalletAddress.text = firstFiveCharacters + "..." + lastFiveCharacters
                } else {
                    binding.tvWalletAddress.text = publicKey
                }
            } else {
                // An empty or null key only changes the label; publicKey keeps any value it
                // already had.
                binding.tvWalletAddress.text = "Save Wallet"
            }
        }
        // The stored key is sent here, falling back to "0x", the same default used when saving it
        // from createWalletResponse and reading it in WalletDialog.
        withdrawViewModel.updateWalletAddress(
            WithdrawApiService.WalletClass(
                User.user_id,
                sharedPreferenceManager.getString("publicKey", "0x"),
                "",
            )
        )

        // Create Wallet
        withdrawViewModel.createWalletResponse.observe(this) {
            Log.e(TAG, "createWalletResponse: " + it?.success)
            if(it!=null)
                // A non-null response saves the new key, or "0x" when the wallet or its key is
                // missing. The wallet-detail card later reads this saved value.
                sharedPreferenceManager.saveString("publicKey",it.wallet?.publicKey ?: "0x")
        }
        withdrawViewModel.createWallet(User.user_id)

        withdrawViewModel.error.observe(this) {
            Log.e(TAG, "onCreate: " + it)
        }

        binding.imgReturn.setOnClickListener {
            onBackPressed()
        }

        binding.cardSendReq.setOnClickListener {
            // The dialog receives publicKey as it is at click time, which stays empty until
            // walletAddress delivers a non-empty key.
            val sendRequestDialog = SendRequestDialog(this, publicKey)
            sendRequestDialog.setSendRequestListener(object : SendRequestDialog.SendRequestListener {
                override fun onSuccesfuly(error: Boolean, withdrawAmount: Int) {
                    // Only a result without error sends the amount, but the status dialog opens
                    // either way with the same error flag.
                    if (!error) {
                        withdrawViewModel.addWithdrawRequest(withdrawAmount)
                    }
                    sendRequestDialog.dismiss()
                    transDialog(error, "Send Request", "Processing")
                }
            })
            sendRequestDialog.show()
        }


        //----------------------- AddWithdrawRequest -----------------------
        withdrawViewModel.addWithdrawRequestResponse.observe(this) {
            Log.e(TAG, "addWithdrawRequestResponse: " + it)
            if (it != null) {
                // A refused request carries no withdraw and leaves the balance as it was.
                User.antc = it.withdraw?.totalBalance?.toDouble() ?: User.antc
                Snackbar.make(binding.tvYourBalance, it.message, 1000).show()
            }
            // This runs even for a null response, so the label is redrawn from the current
            // User.antc and the list is fetched again every time.
            binding.tvYourBalance.text = User.antc.toInt().toString() + " ANTC"
            withdrawViewModel.getWithdrawList(User.user_id)
        }

        binding.imgCopyPublicKey.setOnClickListener {
            val clipboardManager = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text", publicKey)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this, "Text copied to clipboard.", Toast.LENGTH_SHORT).show()
        }
    }

    fun loadTransactions(list: ArrayList<WithdrawApiService.WithdrawRequestClass>?) {
        // For a null list the count reads "null", because toString on a null Int? gives "null".
        binding.tvTransactionsNumber.text = "   ${list?.size.toString()}"
        // Each call replaces the layout manager and adapter, so every list response rebuilds the
        // whole list.
        binding.rcTransactions.setHasFixedSize(true)
        binding.rcTransactions.layoutManager = LinearLayoutManager(this)
        binding.rcTransactions.adapter = WithdrawTransactionsAdapter(this, list)
    }

    fun transDialog(_error: Boolean, _title: String, _message: String) {
        val transactionsDialog = TransactionsDialog(this, _error, _title, _message)
        transactionsDialog.setDialogListener(object : TransactionsDialog.DialogListener {
            // The callback is empty, so closing this dialog triggers nothing in the activity.
            override fun onSuccesfuly(error: Boolean) {
            }
        })
        transactionsDialog.show()
    }

    /**
     * This is called once from onCreate, so only one walletPrivate observer is registered.
     */
    fun WalletDialog(){

        withdrawViewModel.walletPrivate.observe(this) {
            Log.e(TAG, "walletPrivate: " + it?.success)
            if (it != null) {
                if (it.success) {
                    // When success is set but the wallet or its key is null, the dialog gets the
                    // text "null", since toString on null gives "null".
                    val walletDetailsDialog = WalletDetailsDialog(this, publicKey, it.wallet?.privateKey.toString())
                    walletDetailsDialog.show()
                } else {
                    Snackbar.make(binding.tvYourBalance, "An error occurred. Try again later.", 2000).show()
                }
            }
        }

        binding.cardWalletDetail.setOnClickListener {
            // The request uses the key saved in preferences, not the displayed field, with "0x" as
            // the default when nothing has been saved.
            val publicKey = sharedPreferenceManager.getString("publicKey", "0x")
            withdrawViewModel.getWalletPrivateKey(User.user_id, publicKey)

        }
    }
}
