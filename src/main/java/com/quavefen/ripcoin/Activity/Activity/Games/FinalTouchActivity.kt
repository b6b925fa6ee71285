/*
 * Runs a live multiplayer tap game screen whose state comes from a socket handler. onCreate copies
 * the balance from Mining.total, opens the socket and observes three LiveData streams. Game
 * updates refresh the labels. Each click event is prepended to a list capped at ten and re-enables
 * the button when another player clicked. A finish event shows a dialog that closes the screen.
 * The button handler deducts one from the local balance and emits a click only while the button is
 * enabled. Ads start after all listeners are wired, and the socket is disconnected in onDestroy.
 */
package com.quavefen.ripcoin.Activity.Activity.Games

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavefen.Services.Ads
import com.quavefen.Services.Mining
import com.quavefen.Services.User
import com.quavefen.antc.Adapters.FinalTouchAdapter
import com.quavefen.ripcoin.Activity.Sockets.FinalTouchSocketHandler
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.ActivityFinalTouchBinding
import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.Yodo1MasSdkConfiguration
import com.yodo1.mas.banner.Yodo1MasBannerAdListener
import com.yodo1.mas.banner.Yodo1MasBannerAdSize
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import com.yodo1.mas.error.Yodo1MasError

class FinalTouchActivity : AppCompatActivity() {
    lateinit var binding: ActivityFinalTouchBinding
    /**
     * Local copy of the balance, seeded from Mining.total. The tap handler decrements it and sends
     * it with each click.
     */
    var totalAntc: Double = 0.0
    private var finalTouchHandler: FinalTouchSocketHandler? = null
    val TAG = FinalTouchActivity::class.java.simpleName
    var yodo1Mas = Yodo1Mas()
    var gameActive = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinalTouchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView because it writes to tvYourBalance through the binding.
        get_total_balance()

        finalTouchHandler = FinalTouchSocketHandler()
        // Message listeners are registered on the handler before the connection is emitted.
        finalTouchHandler?.registerMessages()
        finalTouchHandler?.emitConnection()

        val adapter = FinalTouchAdapter(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcDonation.layoutManager = layoutManager
        binding.rcDonation.adapter = adapter

        // Observing with this activity as owner delivers updates only while the screen is started
        // and drops the observers when it is destroyed.
        finalTouchHandler?.onGame?.observe(this) { ftgc ->
            binding.tvCountDown.text = ftgc.countdown
            binding.tvReward.text = "Reward: ${ftgc.totalReward}"
            binding.tvGameID.text = "Game ID #${ftgc.gameID}"
            binding.tvMaxCountDown.text = "Max: ${ftgc.currentCountDownMax} second"
            gameActive = ftgc.gameActive
            loadUserID(ftgc.last_user_id)
        }
        finalTouchHandler?.onClick?.observe(this) { ftgc ->
            binding.rcDonation.scrollToPosition(0)
            adapter.donations.add(0, ftgc)
            adapter.notifyItemInserted(0)

            // keep only the ten most recent clicks in the list
            if (adapter.donations.size > 10) {
                // After the insert the list holds at most eleven entries, so removing index 10
                // drops the oldest. For example, ten entries become eleven, then the one at index
                // 10 is removed and ten remain.
                adapter.donations.removeAt(10)
                adapter.notifyItemRemoved(10)
            }
            // When the click came from this user, only the labels change and the button stays
            // disabled. A click from anyone else re-enables it, so the player cannot tap twice in
            // a row.
            if (ftgc.last_user_id == User.user_id) {
                binding.tvLastClickTime.text = "Click Time: ${ftgc.countdown}"
                binding.tvTouchNumber.text = "Touch Number: ${ftgc.countdown}"
            } else
                binding.btnGame.isEnabled = true
        }
        finalTouchHandler?.onGameFinish?.observe(this) { ftfc ->
            var dialogView = layoutInflater.inflate(R.layout.dialog_final_touch_finish, null)
            var tvGameID = dialogView.findViewById<TextView>(R.id.tvGameID)
            var tvAmounts = dialogView.findViewById<TextView>(R.id.tvAmounts)
            var tvWinner = dialogView.findViewById<TextView>(R.id.tvWinner)
            var btnOk = dialogView.findViewById<Button>(R.id.btnOk)

            var builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
            builder.setView(dialogView)

            var dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            // Stretches the dialog to the full screen width while its height follows the content.
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)
            tvGameID.text = "Game #${ftfc.gameID}"
            tvWinner.text = "Winner ${ftfc.winner}"
            tvAmounts.text = "Reward: ${ftfc.amount}"

            btnOk.isEnabled = true
            btnOk.setOnClickListener {
                dialog.dismiss()
                // After dismissing, leaves the game screen.
                onBackPressed()
            }
            dialog.show()
        }
        click()
        yodoInit()
    }

    /**
     * The SDK initializes asynchronously and the banner loads only from a success callback,
     * whichever overload the SDK calls. Failures, thrown or reported, are only logged.
     */
    private fun yodoInit() {
        try {
            yodo1Mas.initMas(this, Ads.YODO_KEY, object : Yodo1Mas.InitListener {
                override fun onMasInitSuccessful() {
                    Log.e(TAG, "onMasInitSuccessful: ")
                    bannerAds()
                }

                override fun onMasInitSuccessful(yodo1MasSdkInitInfo: Yodo1MasSdkConfiguration?) {
                    Log.e(TAG, "onMasInitSuccessful: 2")
                    bannerAds()
                }

                override fun onMasInitFailed(error: Yodo1MasError) {
                    Log.e(TAG, "onMasInitFailed: ${error.message}")
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "yodoInit: ${e.message}")
        }
    }


    private fun bannerAds() {
        var yodo1MasBannerAdView = Yodo1MasBannerAdView(this)
        yodo1MasBannerAdView.setAdSize(Yodo1MasBannerAdSize.Banner)
        // The listener is attached to the banner view declared in the layout, and loadAd is called
        // on that same view.
        binding.yodo1MasBanner.setAdListener(object : Yodo1MasBannerAdListener {
            override fun onBannerAdLoaded(bannerAdView: Yodo1MasBannerAdView?) {
                Log.e(TAG, "onBannerAdLoaded: ")
            }

            override fun onBannerAdFailedToLoad(
                bannerAdView: Yodo1MasBannerAdView?,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onBannerAdFailedToLoad: ${error.message}")
            }

            override fun onBannerAdOpened(bannerAdView: Yodo1MasBannerAdView?) {
                Log.e(TAG, "onBannerAdOpened: ")
            }

            override fun onBannerAdFailedToOpen(
                bannerAdView: Yodo1MasBannerAdView?,
                error: Yodo1MasError
            ) {
                Log.e(TAG, "onBannerAdFailedToOpen: ")
            }

            override fun onBannerAdClosed(bannerAdView: Yodo1MasBannerAdView?) {
                Log.e(TAG, "onBannerAdClosed: ")
            }
        })
        binding.yodo1MasBanner.loadAd()
    }

    fun click() {
        binding.btnGame.setOnClickListener {
            // The balance must be strictly above one, so 1.5 becomes 0.5 while exactly 1.0 shows
            // the toast.
            if (totalAntc > 1) {
                totalAntc += -1
                if (binding.btnGame.isEnabled) {
                    // Disabling the button before emitting blocks repeat taps until a click event
                    // from another player re-enables it.
                    binding.btnGame.isEnabled = false
                    finalTouchHandler?.emitClick(totalAntc)
                    binding.btnGame.postDelayed({

                    }, 3000)
                }
            } else
                Toast.makeText(this, "No balance", Toast.LENGTH_SHORT).show()

            // toInt truncates, so a balance of 4.7 is shown as 4.
            binding.tvYourBalance.text = "Your Balance: ${totalAntc.toInt()}"
        }
    }

    fun loadUserID(user_id: String) {
        var shown = user_id
        // Ids longer than 13 characters are cut to their first 13. For example, a 20-character id
        // shows only characters 0 to 12.
        if (user_id.length > 13) {
            shown = user_id.substring(0, 13)
        }
        binding.tvOrderReward.text = "Reward: $shown"
    }

    private fun get_total_balance() {
        binding.tvYourBalance.text = "Your Balance: ${Mining.total}"
        totalAntc = Mining.total
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ")
        // Closes the socket connection so the handler stops receiving game events after the screen
        // is gone.
        finalTouchHandler?.disconnectedSocket()
    }

}
