/*
 * Shows a user's staking state and lets them add, remove or claim stake through a StakeViewModel.
 * onCreate subscribes to the view model's balance and time LiveData, requests both for
 * User.user_id, and wires the three buttons. Each balance response fills four Int fields, which
 * the add/remove dialog later reads as its limits. Each time response restarts one shared
 * CountDownTimer that keeps claiming disabled until it runs out. Closing the dialog re-requests
 * the balance so those fields and labels are refreshed.
 */
package com.quavefen.ui.stake

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quavefen.Services.User
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityStakeBinding
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.nativeads.Yodo1MasNativeAdListener
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView

class StakeActivity : AppCompatActivity() {
    lateinit var binding: ActivityStakeBinding

    lateinit var nativeAdView: Yodo1MasNativeAdView

    /**
     * Holds the single running countdown so that a newer time response or onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var stakeViewModel: StakeViewModel
    /**
     * These four fields are whole-number copies of the last balance response, truncated by toInt.
     * They stay 0 until the first response arrives, so a dialog opened before then sees zero
     * limits.
     */
    var stakeBalance = 0
    var totalBalance = 0
    var maxStake = 0
    var minStake = 0
    val TAG = "StakeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStakeBinding.inflate(layoutInflater)
        stakeViewModel = ViewModelProvider(this)[StakeViewModel::class.java]

        setContentView(binding.root)

        // The observer is bound to this activity's lifecycle, so it only receives responses while
        // the screen is active.
        stakeViewModel.stakeBalanceResponse.observe(this) { response ->
            totalBalance = response.total_balance.toInt()
            stakeBalance = response.staking_balance.toInt()
            maxStake = response.max_stake.toInt()
            minStake = response.min_stake.toInt()
            binding.tvTotalStake.text = "${response.staking_balance.toInt()} ANTc"
            // stake_rate is a fraction shown as a percent, so 0.025 becomes 2.5 and is printed as
            // 2.50 by %.2f.
            val ratePercent = response.stake_rate * 100
            binding.tvInterest.text = "${response.stake_reward} ANTc (${String.format("%.2f", ratePercent)}%) every 6 hours"
            binding.tvTotalStakeTitle.text = "Total Stake (Max: ${response.max_stake.toInt()})"
            Log.d("StakeViewModel", "Stake Response: $response")
        }
        stakeViewModel.getStakeBalance(User.user_id)

        stakeViewModel.stakeTimeResponse.observe(this) { response ->
            Log.e(TAG, "Stake Time Response: $response")
            // remainingTime is taken as seconds by countDownTime.
            countDownTime(response.remainingTime)
        }
        stakeViewModel.getStakingTime(User.user_id)

        binding.btnClaimStaking.setOnClickListener {
            stakeViewModel.claimStake(User.user_id)
        }
        binding.btnAddStake.setOnClickListener {
            stakingDialog("Add",0)
        }
        binding.btnRemoveStake.setOnClickListener {
            // stakeBalance is read at click time, so the remove limit is whatever staking balance
            // was last loaded.
            stakingDialog("Remove",stakeBalance)
        }

        nativeAds()


    }

    /**
     * Counts down remainingTime seconds, ticking once a second and showing the rest as hours,
     * minutes and seconds. For example, 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes
     * and 5 seconds, shown as 01:02:05. When the countdown ends, claiming is enabled again.
     */
    fun countDownTime(remainingTime: Int) {
        // Cancelling first keeps a single timer writing to the label and button; otherwise an
        // older timer could keep disabling the button.
        countDownTimer?.cancel()
        // Multiplying by 1000L widens the seconds to Long milliseconds before the product is
        // formed.
        countDownTimer = object : CountDownTimer(remainingTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                binding.tvStakingTime.text = formattedTime
                binding.tvStakingTime.visibility = View.VISIBLE

                // Claiming stays disabled while the countdown runs
                binding.btnClaimStaking.isEnabled = false

            }

            override fun onFinish() {
                binding.btnClaimStaking.isEnabled = true
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // when the timer ends.
                binding.tvStakingTime.visibility = View.INVISIBLE
            }

        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops further ticks from touching the binding after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun nativeAds() {
        nativeAdView = binding.yodo1MasNative
        nativeAdView.setAdListener(object : Yodo1MasNativeAdListener {
            override fun onNativeAdLoaded(nativeAdView: Yodo1MasNativeAdView) {
                Log.e(TAG, "onNativeAdLoaded: " )
                nativeAdView.loadAd()
            }

            override fun onNativeAdFailedToLoad(
                nativeAdView: Yodo1MasNativeAdView,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onNativeAdFailedToLoad: ${error.message}" )
            }


        })
        // The first load is started only after the listener is attached, so the listener receives
        // its result.
        nativeAdView.loadAd()


    }
    /**
     * Builds one dialog for both directions. "Add" limits input by maxStake and totalBalance; any
     * other label is handled as removal, limited by removableStake. Both branches dismiss on
     * submit, and dismissal triggers a balance refresh.
     */
    private fun stakingDialog(addOrRemove:String, removableStake:Int){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.staking_add_dialog)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val displayRectangle = resources.displayMetrics
        // The dialog takes 90% of the screen width, so a 1080-pixel screen gives 972 pixels.
        val targetWidth = (displayRectangle.widthPixels * 0.9).toInt()

        dialog.window?.setLayout(
            targetWidth,
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setDimAmount(0.92f)
        dialog.window?.setGravity(android.view.Gravity.CENTER)

        val btnStaking = dialog.findViewById<LinearLayout>(R.id.btnStaking)
        val tvBtnStaking = dialog.findViewById<TextView>(R.id.tvBtnStaking)
        val etStakingNumber = dialog.findViewById<EditText>(R.id.etStakingNumber)
        val tvStakeTotalBalance = dialog.findViewById<TextView>(R.id.tvStakeTotalBalance)


        tvBtnStaking.text = addOrRemove
        // The hint shows whichever limit binds. With minStake 100 and maxStake 5000, a total of 50
        // shows "Min Stake: 100", 7000 shows "Max Stake: 5000", and 2500 shows the total balance.
        if (addOrRemove == "Add"){
            if(totalBalance < minStake){
                tvStakeTotalBalance.text ="Min Stake: " + minStake.toString()
            } else if (totalBalance > maxStake){
                tvStakeTotalBalance.text ="Max Stake: " + maxStake.toString()
            } else {
                tvStakeTotalBalance.text ="Total Balance: " + totalBalance.toString()
            }

            // The button stays disabled until the watcher sees acceptable input.
            btnStaking.isEnabled = false
            // The button is enabled only for amounts within both the max stake and the total balance
            etStakingNumber.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s != null) {
                        if (s.length > 0) {
                            // Text of five or more characters keeps the button disabled, so at
                            // most 9999 can be submitted. For example, "3000" with a max of 5000
                            // but a total of 2500 also stays disabled.
                            if (s.length < 5) {
                                if (s.toString().toInt() > maxStake || s.toString()
                                        .toInt() > totalBalance
                                ) {
                                    btnStaking.isEnabled = false
                                } else {
                                    btnStaking.isEnabled = true

                                }
                            } else {
                                btnStaking.isEnabled = false
                            }
                        } else {
                            btnStaking.isEnabled = false
                        }
                    }
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                }
            })


            btnStaking.setOnClickListener {
                val inputText = etStakingNumber.text.toString()
                val numericValue = inputText.toIntOrNull()

                // toIntOrNull returns null for text that is not a whole number; that case shows a
                // toast instead of calling the view model.
                if (inputText.isNotEmpty() && numericValue != null) {
                    stakeViewModel.addStake(User.user_id, numericValue)
                } else {
                    Toast.makeText(this, "Lütfen geçerli bir tam sayı girin", Toast.LENGTH_SHORT).show()
                }
                // The dialog closes for valid and invalid input alike.
                dialog.dismiss()
            }
       } else {
            tvStakeTotalBalance.text ="Stake Balance: " + stakeBalance
            // The red background marks the removal variant of the shared layout.
            btnStaking.background = ContextCompat.getDrawable(this ,  R.drawable.button_active_red)
            btnStaking.isEnabled = false
            // The button is enabled only for amounts up to the removable stake
            etStakingNumber.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    Log.e(TAG, "stakingDialog: ${s?.length}" )
                    if (s != null) {
                        if (s.length > 0) {
                            if (s.length < 5) {
                                // Only the upper bound is checked here. With a removable stake of
                                // 300, "300" enables the button and "301" disables it.
                                if (s.toString().toInt() > removableStake
                                    ) {
                                    btnStaking.isEnabled = false
                                } else {
                                    btnStaking.isEnabled = true

                                }
                            } else {
                                btnStaking.isEnabled = false
                            }
                        } else {
                            btnStaking.isEnabled = false
                        }
                    }
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                }
            })

            btnStaking.setOnClickListener {
                val inputText = etStakingNumber.text.toString()
                val numericValue = inputText.toIntOrNull()

                if (inputText.isNotEmpty() && numericValue != null) {
                    stakeViewModel.removeStake(User.user_id, numericValue)
                } else {
                    Toast.makeText(this, "Lütfen geçerli bir tam sayı girin", Toast.LENGTH_SHORT).show()
                }


                dialog.dismiss()
            }
        }
        // However the dialog closes, the balance is requested again, so the fields and labels
        // reflect the change before the next dialog opens.
        dialog.setOnDismissListener {
            stakeViewModel.getStakeBalance(User.user_id)
        }
        dialog.show()
    }


}
