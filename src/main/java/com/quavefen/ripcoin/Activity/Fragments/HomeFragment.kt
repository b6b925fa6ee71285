/*
 * Drives a home screen that shows a user's mining balance, speed and countdown, live socket
 * counts, withdraw rights, purchasable packages, news and two charts. onCreateView binds the
 * layout and captures the host activity, and every loader below uses both. Most loaders fire a
 * server call through the Mining, Packages, News and App helpers, then write results into the
 * binding from their callbacks. Many are staggered with delayed main-thread posts: 1.25 s for
 * games, 2.5 s for withdraw rights and staking, 4.5 s for charts, and 2 s then 7.5 s more for
 * news. Shared fields such as totalBalance and hour12Speed carry values from one callback to later
 * actions.
 */
package com.quavefen.ripcoin.Activity.Fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavefen.Adapters.NewsAdapter
import com.quavefen.Adapters.PackagesAdapter
import com.quavefen.Adapters.PaketAdapter
import com.quavefen.Class.PackClass
import com.quavefen.Dialog.AdsDialog
import com.quavefen.Others.CustomXAxisValueFormatter
import com.quavefen.Others.IntegerValueFormatter
import com.quavefen.Services.App
import com.quavefen.compose.service.HomeApiService
import com.quavefen.Services.Mining
import com.quavefen.Services.News
import com.quavefen.Services.Packages
import com.quavefen.Services.TimeTransaction
import com.quavefen.ripcoin.Activity.DataClass.PackageClass
import com.quavefen.ripcoin.Activity.DataClass.NewsClass
import com.quavefen.ripcoin.Activity.Sockets.SocketHandler
import com.quavefen.ripcoin.R
import com.quavefen.ripcoin.databinding.FragmentHomeBinding
import com.quavefen.ui.withdraw.WithdrawActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.auth.FirebaseAuth
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.yodo1.mas.banner.Yodo1MasBannerAdSize
import com.yodo1.mas.banner.Yodo1MasBannerAdView
import com.yodo1.mas.error.Yodo1MasError
import com.yodo1.mas.reward.Yodo1MasRewardAd
import com.yodo1.mas.reward.Yodo1MasRewardAdListener

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment for the home tab; it keeps no saved state, so each new view reloads everything from the
 * server callbacks.
 */
class HomeFragment : Fragment() {
    /**
     * Captured in onCreateView and passed as the Context and lifecycle owner to every helper call;
     * reading it before that throws.
     */
    lateinit var fragmentActivity: FragmentActivity
    val TAG = "HomeFragment"
    var mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Read once when the fragment is constructed; the !! means construction throws if no user is
     * signed in.
     */
    var userID: String = mAuth.currentUser!!.uid
    private lateinit var binding: FragmentHomeBinding
    var countDownTimer: CountDownTimer? = null
    /**
     * Last total from get_total_balance, shown in the staking dialog and used there as the upper
     * bound for an "Add" amount.
     */
    var totalBalance: Double = 0.0
    /**
     * Stays 0 until the mining speed callback arrives; it is the amount sent with emitTotalSupply
     * after mining starts.
     */
    var hour12Speed: Int = 0
    /**
     * Null until the socket open check reports true; every use goes through ?.let, so socket work
     * is skipped silently before then.
     */
    private var socketHandler: SocketHandler? = null
    var countDownTimerStaking: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before any loader runs, because each callback writes into it.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // If the fragment has no activity yet, fragmentActivity stays uninitialized and the first
        // loader that reads it throws.
        activity?.let {
            fragmentActivity = it
        }

        // Calls start in this order, but their results land whenever each callback or delayed post
        // fires, so the screen fills in out of order.
        socketInit()

        get_total_balance()
        get_mining_speed()
        get_mining_time()
        startMining()
        get_staking()
        get_withdraw_right()
        statics()
        getGames()
        bannerAds()

        // Also schedules get_packages and get_news two seconds later.
        get_package_list()

        return binding.root
    }

    /**
     * Sets a horizontal layout on the games list and hides the games section when the server
     * returns an empty array.
     */
    private fun getGames() {
        val games = object : App.Games {
            override fun games(array: ArrayList<App.GameClass>) {
                binding.rcGames.layoutManager =
                    LinearLayoutManager(fragmentActivity, RecyclerView.HORIZONTAL, false)
                Log.e(TAG, "games: " + array.size)
                if (array.size == 0) {
                    binding.llGames.visibility = View.GONE
                }
            }
        }


        // onCreateView runs on the main thread, so this handler posts back onto the main looper.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            var request = App.games(fragmentActivity, games)
            request = App.games(fragmentActivity, games)

        }, 1250)
    }

    /**
     * Asks App whether the socket is open; on true it builds the handler and subscribes to both
     * streams, on false it hides the online-user label.
     */
    private fun socketInit() {
        App.SocketOpen(fragmentActivity, object : App.SocketOpen {
            override fun data(data: Boolean) {
                if (data) {
                    socketHandler = SocketHandler()
                    socketOnlineUser()
                    socketTotalSupply()
                } else {
                    binding.tvOnlineAnt.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Registers for total-supply events and shows each value with US grouping, e.g. 1234567
     * becomes "Total ANT: 1,234,567".
     */
    private fun socketTotalSupply() {
        socketHandler?.let {
            it.registerTotalSupply()
            // statics writes the same label from the graph call, so whichever result arrives later
            // is the one shown.
            it.onTotalSupply.observe(fragmentActivity) {
                val result = NumberFormat.getNumberInstance(Locale.US).format(it)
                binding.tvTotalANTC.text = "Total ANT: $result"
            }
        }
    }

    /**
     * Registers for online-user events, emits a request, and observes replies; observing with the
     * activity as owner keeps the observer alive for the activity, not the view.
     */
    private fun socketOnlineUser() {
        socketHandler?.let {
            it.registerOnlineUser()
            it.emitOnlineUser()
            it.onOnlineUser.observe(fragmentActivity) {
                binding.tvOnlineAnt.text = "Online: $it"
            }
        }
    }

    /**
     * Loads the two banner ad views declared in the layout binding.
     */
    private fun bannerAds() {
        val bannerAdView =
            Yodo1MasBannerAdView(fragmentActivity)

        val bannerAdView1 =
            Yodo1MasBannerAdView(fragmentActivity)

        val yodo1MasBanner = bannerAdView
        yodo1MasBanner.setAdSize(Yodo1MasBannerAdSize.Banner)


        val yodo1MasBanner1 = binding.yodo1MasBanner
        val yodo1MasBanner2 = binding.yodo1MasBanner2
        yodo1MasBanner1.loadAd()
        yodo1MasBanner2.loadAd()

    }

    /**
     * After 2.5 s fetches the withdraw right, shows it on a card, and makes the card open a
     * balloon popup anchored below it.
     */
    private fun get_withdraw_right() {
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            Mining.get_withdraw_right(fragmentActivity,
                object : Mining.WithdrawRightsListener {
                    override fun rights(right: String) {
                        binding.tvWithdrawRight.text = right
                        binding.cardWithdrawRight.visibility = View.VISIBLE

                        binding.cardWithdrawRight.setOnClickListener {

                            // A new balloon is built on each tap, so its button state always
                            // reflects the current right string.
                            val balloon = Balloon.Builder(fragmentActivity)
                                .setLayout(R.layout.ballon_withdraw_right)
                                .setArrowSize(10)
                                .setArrowOrientation(ArrowOrientation.END)
                                .setArrowPosition(0.5f)
                                .setHeight(BalloonSizeSpec.WRAP)
                                .setWidth(BalloonSizeSpec.WRAP)
                                .setCornerRadius(6f)
                                .setBackgroundColor(
                                    ContextCompat.getColor(
                                        fragmentActivity,
                                        R.color.card_black
                                    )
                                )
                                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                                .build()
                            val cardWithdraw =
                                balloon.getContentView().findViewById<LinearLayout>(R.id.cardWithdraw)
                            // The withdraw button starts disabled and is enabled only when the
                            // right parses above 10; "12.5" enables it, "10" leaves it disabled.
                            cardWithdraw.isEnabled = false

                            if (right.toDouble() > 10) {
                                cardWithdraw.isEnabled = true
                            }

                            cardWithdraw.setOnClickListener {
                                // Disabling on the first tap keeps a double tap on this balloon
                                // from starting WithdrawActivity twice.
                                cardWithdraw.isEnabled = false
                                val intent =
                                    Intent(fragmentActivity, WithdrawActivity::class.java).addFlags(
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                                    )
                                startActivity(intent)
                            }

                            balloon.showAlignBottom(binding.cardWithdrawRight)
                        }
                    }
                })
        }, (2.5 * 1000).toLong())
    }

    /**
     * Fills the horizontal packages list from the server; an empty list hides its section, but the
     * empty adapter is still attached.
     */
    private fun get_packages() {
        val rcPackages = binding.rcPackages

        rcPackages.layoutManager =
            LinearLayoutManager(fragmentActivity, RecyclerView.HORIZONTAL, false)
        Packages.get_packages(fragmentActivity, object : Packages.PackagesListener {
            override fun packages(packageList: ArrayList<PackageClass>) {
                if (packageList.size == 0) {
                    binding.llPackages.visibility = View.GONE
                }

                val packagesAdapter = PackagesAdapter(fragmentActivity, packageList)
                rcPackages.adapter = packagesAdapter

                // Claiming a package refreshes the total balance so the label reflects the claim.
                packagesAdapter.setOnClaimListener(object : PackagesAdapter.ClaimListener {
                    override fun onClaim() {
                        get_total_balance()
                    }

                })

            }
        })
    }

    fun get_total_balance() {
        Mining.get_total_balance(fragmentActivity, object : Mining.TotalBalanceListener {
            override fun total_balance(error: Boolean, total: Double) {
                // The total is stored and shown even when error is true.
                totalBalance = total
                binding.tvTotalBalance.text = totalBalance.toString()
            }
        })
    }

    /**
     * Tapping the mining view refreshes the balance, locks the view, and shows AdsDialog, whose
     * two choices both call start_mining, differing only in the boolean passed.
     */
    private fun startMining() {

        val lotMining = binding.lotMining
        lotMining.setOnClickListener {
            get_total_balance()
            // clickControl(false) sets isEnabled back to true, so the net state while the dialog
            // is open is enabled but not clickable.
            binding.lotMining.isEnabled = false
            clickControl(false)

            val adsDialog = AdsDialog(fragmentActivity)
            adsDialog.setOnAdsClickListener(object : AdsDialog.setAdsClickListener {
                override fun onAdsRewardEarned() {
                    Log.e(TAG, "onAdsRewardEarned: ")
                    Mining.start_mining(fragmentActivity,
                        true,
                        object : Mining.StartMiningListener {
                            override fun start(error: Boolean) {
                                socketHandler?.let {
                                    it.emitTotalSupply(hour12Speed)
                                }
                                // Success calls clickControl(true), restoring the red animation;
                                // the countdown from get_mining_time then makes the view
                                // unclickable again on each tick.
                                clickControl(!error)
                                get_mining_time()
                            }
                        }

                    )
                }

                override fun onClickNormal() {
                    Log.e(TAG, "onClickNormal: ")
                    Mining.start_mining(fragmentActivity,
                        false,
                        object : Mining.StartMiningListener {
                            override fun start(error: Boolean) {
                                socketHandler?.let {
                                    it.emitTotalSupply(hour12Speed)
                                }
                                clickControl(!error)
                                get_mining_time()
                            }
                        }

                    )
                }

            })
            adsDialog.show()

        }
    }

    /**
     * Fetches mining status and, when mine_status is false, starts a one-second countdown over
     * remaining_second that updates time and percentage labels.
     */
    fun get_mining_time() {
        Mining.get_mining_time(fragmentActivity, object : Mining.MineTimeListener {
            override fun mine_time(
                mine_status: Boolean,
                remaining_second: Int,
                counting_time: Int,
                value: Int
            ) {
                if (!mine_status) {
                    countDownTimer =
                        object : CountDownTimer((remaining_second * 1_000).toLong(), 1_000) {
                            override fun onTick(millisUntilFinished: Long) {
                                val left = millisUntilFinished / 1000
                                binding.tvTime.text =
                                    TimeTransaction.convertLongToHour(millisUntilFinished)
                                // Set on every tick so the mining view stays unclickable for the
                                // whole countdown until onFinish.
                                binding.lotMining.isClickable = false

                                // Share of counting_time already elapsed, e.g. counting_time 43200
                                // with 10800 s left gives 75.0, shown as "% 75.0".
                                val oran =
                                    ((counting_time - left).toDouble() / counting_time) * 100
                                binding.tvOran.text = "% $oran"
                                try {
                                    val df =
                                        DecimalFormat("#.###", DecimalFormatSymbols(Locale.ENGLISH))
                                    // Scales value by the percentage, e.g. value 200 at 75 gives
                                    // 150; the English-locale pattern rounds to at most three
                                    // decimals with a dot.
                                    val ret = (value.toFloat() / 100.toFloat()) * oran.toFloat()
                                    val result = df.format(ret)?.toDouble()

                                } catch (e: Exception) {
                                    Log.e(TAG, "onTick: " + e.message)
                                }
                            }

                            // Once the countdown ends the mining view can be tapped to start a new
                            // round.
                            override fun onFinish() {
                                binding.lotMining.isClickable = true
                            }
                        }
                    countDownTimer?.start()
                }
            }
        })
    }

    /**
     * Shows the hourly speed with a " / h" suffix and stores the 12-hour speed for the socket emit
     * in startMining.
     */
    private fun get_mining_speed() {
        Mining.get_mining_speed(fragmentActivity, object : Mining.MineSpeedListener {
            override fun mining_speed(hour_speed: String, hour_12_speed: Int) {
                binding.tvHourMining.text = hour_speed + " / h"
                hour12Speed = hour_12_speed
            }
        })
    }

    /**
     * true shows the red radar animation and makes the view tappable; false shows the plain radar
     * animation and leaves it enabled but not clickable.
     */
    fun clickControl(status: Boolean) {
        if (status) {
            // Clears animator listeners before swapping animations so no listener from the earlier
            // animation stays attached.
            binding.lotMining.removeAllAnimatorListeners()
            binding.lotMining.setAnimation("radar_red.json")
            binding.lotMining.playAnimation()
            binding.lotMining.isEnabled = true
            binding.lotMining.isClickable = true
        } else {
            binding.lotMining.setAnimation("radar.json")
            binding.lotMining.playAnimation()
            binding.lotMining.isEnabled = true
            binding.lotMining.isClickable = false
        }
    }

    private fun get_staking() {
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({

            CoroutineScope(Dispatchers.Main).launch {

            }
        }, (2.5 * 1000).toLong())


    }

    /**
     * Builds a staking dialog whose button label is addOrRemove; input is checked against
     * totalBalance for "Add" and against stakingValue for any other label.
     */
    private fun stakingDialog(addOrRemove: String, stakingValue: Int) {
        val dialog = Dialog(fragmentActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.staking_add_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dialog width is 90% of the screen, e.g. 972 px on a 1080 px wide display.
        val width = (fragmentActivity.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setDimAmount(0.9f)
        dialog.window?.setGravity(Gravity.CENTER)

        val btnStaking = dialog.findViewById<LinearLayout>(R.id.btnStaking)
        val tvBtnStaking = dialog.findViewById<TextView>(R.id.tvBtnStaking)
        val etStakingNumber = dialog.findViewById<EditText>(R.id.etStakingNumber)
        val tvStakeTotalBalance = dialog.findViewById<TextView>(R.id.tvStakeTotalBalance)
        tvStakeTotalBalance.text = totalBalance.toString()
        tvBtnStaking.text = addOrRemove
        // For "Add" the button starts disabled and only live input can enable it.
        if (addOrRemove == "Add") {
            btnStaking.isEnabled = false
            etStakingNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // A null sequence leaves the button unchanged; empty input or five or more
                    // characters disables it, so only 1 to 4 characters are parsed.
                    if (p0?.length != null) {
                        if (p0.length > 0) {
                            if (p0.length < 5) {
                                val stakingNumber = p0.toString().toInt()
                                // Int compared to the Double balance, e.g. "250" with a balance of
                                // 300.5 enables the button and "400" disables it.
                                if (stakingNumber <= totalBalance) {
                                    btnStaking.isEnabled = true
                                } else {
                                    btnStaking.isEnabled = false
                                }
                            } else {
                                btnStaking.isEnabled = false
                            }
                        } else {
                            btnStaking.isEnabled = false
                        }
                    }
                }

            })
        } else {
            // In the non-"Add" case the balance label shows the staked amount instead, and the
            // button is not disabled up front.
            tvStakeTotalBalance.text = stakingValue.toString()
            btnStaking.background =
                ContextCompat.getDrawable(fragmentActivity, R.drawable.button_active_red)
            etStakingNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {

                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    Log.e(TAG, "stakingDialog: " + p0?.length)
                    if (p0?.length != null) {
                        if (p0.length > 0) {
                            if (p0.length < 5) {
                                val stakingNumber = p0.toString().toInt()
                                if (stakingNumber <= stakingValue) {
                                    btnStaking.isEnabled = true
                                } else {
                                    btnStaking.isEnabled = false
                                }
                            } else {
                                btnStaking.isEnabled = false
                            }
                        } else {
                            btnStaking.isEnabled = false
                        }
                    }
                }

            })

            // With empty input a tap shows a toast; otherwise the click does nothing further.
            btnStaking.setOnClickListener {
                if (etStakingNumber.text.toString() == "") {
                    Toast.makeText(fragmentActivity, "Number not entered", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // Closing the dialog in any way reruns get_staking.
        dialog.setOnDismissListener {
            get_staking()
        }

        dialog.show()

    }

    /**
     * After 4.5 s loads the total-ANT graph into the line chart and draws the bar chart on the
     * main thread.
     */
    private fun statics() {

        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({

            CoroutineScope(Dispatchers.Main).launch {

                Mining.get_total_antc_graph(
                    fragmentActivity,
                    object : Mining.TotalANTcListener {
                        override fun total_antc_list(
                            totalAntc: String,
                            list: ArrayList<Mining.TotalAntcClass>
                        ) {
                            binding.tvTotalANTC.text = "Total ANT: $totalAntc"
                            lineChart(list)
                        }
                    })

                // The bar chart uses fixed data, so it is drawn right after the graph request is
                // sent, not after its reply.
                barChart()
            }
        }, (4.5 * 1000).toLong())

    }

    /**
     * Draws a fixed bar chart at x 1 to 6 with heights 100, 75, 50, 25, 12 and 6, white labels, no
     * right axis, no grid, legend or description.
     */
    fun barChart() {
        val barChart = binding.barChart

        // Each entry holds a one-element array, making a stacked entry with a single segment.
        val entries = mutableListOf(
            BarEntry(1f, floatArrayOf(100f)),
            BarEntry(2f, floatArrayOf(75f)),
            BarEntry(3f, floatArrayOf(50f)),
            BarEntry(4f, floatArrayOf(25f)),
            BarEntry(5f, floatArrayOf(12f)),
            BarEntry(6f, floatArrayOf(6f))
        )

        val dataSet = BarDataSet(entries, "Progress")
        dataSet.valueTextSize = 12f
        dataSet.valueTextColor = Color.WHITE

        // Custom colors for each bar
        val colors = mutableListOf<Int>()
        colors.add(Color.WHITE)
        colors.add(Color.CYAN)
        colors.add(Color.GREEN)
        colors.add(Color.YELLOW)
        colors.add(Color.MAGENTA)
        colors.add(Color.RED)
        colors.add(Color.WHITE)
        dataSet.setColors(colors)

        val data = BarData(dataSet)
        barChart.data = data

        barChart.axisRight.isEnabled = false


        barChart.xAxis.valueFormatter = CustomXAxisValueFormatter()

        barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        barChart.xAxis.textSize = 12f
        barChart.xAxis.textColor = Color.WHITE
        barChart.xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisRight.setDrawGridLines(false)

        barChart.axisLeft.textColor = Color.WHITE
        dataSet.setValueTextSize(12f)
        dataSet.setValueTextColor(Color.WHITE)

        barChart.setFitBars(true) // make the x-axis fit exactly all bars

        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false

        barChart.invalidate()
    }

    /**
     * Plots the transaction values as a filled white smoothed line with hidden left-axis and
     * x-axis labels, right-axis grid lines, and a 1.5 s x-axis animation.
     */
    fun lineChart(transactions: ArrayList<Mining.TotalAntcClass>) {
        val lineChart = binding.lineChart
        lineChart.setGridBackgroundColor(Color.WHITE)
        lineChart.xAxis.textColor = Color.WHITE
        lineChart.axisRight.textColor = Color.WHITE


        // Dragging is off, so the chart shows the whole series at once.
        lineChart.setDragEnabled(false)
        lineChart.animateX(1500)

        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisRight.setGridColor(Color.WHITE)
        lineChart.xAxis.setDrawLabels(false)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.setAxisLineColor(Color.WHITE)
        lineChart.xAxis.setGridColor(Color.WHITE)
        lineChart.xAxis.setTextColor(Color.WHITE)


        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false


        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisRight.setDrawGridLines(true)


        lineChart.axisLeft.valueFormatter = IntegerValueFormatter()
        lineChart.axisRight.valueFormatter = IntegerValueFormatter()



        lineChart.axisLeft.setDrawAxisLine(true)
        lineChart.axisLeft.axisLineColor = Color.WHITE
        lineChart.axisRight.axisLineColor = Color.WHITE
        lineChart.xAxis.axisLineColor = Color.WHITE

        val entries = mutableListOf<Entry>()

        // The list is reversed before indexing, so its last item lands at x 0; [a, b, c] becomes
        // (0, c), (1, b), (2, a).
        transactions.reversed().forEachIndexed { index, transaction ->
            entries.add(Entry(index.toFloat(), transaction.value.toFloat()))
        }

        val dataSet = LineDataSet(entries, "Transaction Values")
        dataSet.valueTextColor = Color.WHITE

        dataSet.setDrawFilled(true)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawCircles(false)
        dataSet.lineWidth = 2F
        dataSet.disableDashedLine()
        dataSet.color = Color.WHITE
        // Horizontal bezier smooths between points, with cubicIntensity setting how strongly the
        // line curves.
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.cubicIntensity = 0.5f
        dataSet.fillColor = Color.WHITE

        dataSet.setDrawValues(false)

        val lineData = LineData(listOf(dataSet))
        lineChart.data = lineData


        lineChart.invalidate()

    }

    /**
     * After 7.5 s fetches news, maps each item to the adapter's news type, and links the page
     * indicator to the horizontal list.
     */
    private fun get_news() {
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            CoroutineScope(Dispatchers.Main).launch {
                News.GetNews(fragmentActivity, object : News.GetNews {
                    override fun data(news: ArrayList<NewsClass>) {
                        binding.rcNews.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        // Null title, desc, photo or time fields become empty strings, so the
                        // adapter never receives nulls.
                        binding.rcNews.adapter = NewsAdapter(fragmentActivity, ArrayList(news.map {
                            HomeApiService.NewsClass(it.title ?: "", it.desc ?: "", it.photo ?: "", it.time ?: "") }))

                        binding.rcNews.setHasFixedSize(true)
                        // Clears any existing fling listener so the indicator attaches to a list
                        // with none set.
                        binding.rcNews.onFlingListener = null
                        // Removing old indicators first keeps repeated loads from stacking a
                        // second indicator on the list.
                        binding.arIndicatorNews.removeIndicators()
                        binding.arIndicatorNews.attachTo(binding.rcNews, true)
                        binding.arIndicatorNews.setScrubbingEnabled(true);

                    }
                })
            }
        }, (7.5 * 1000).toLong())
    }


    /**
     * Builds six fixed packages locally, sorts them ascending by hiz, shows them with a page
     * indicator, then after 2 s loads server packages and news.
     */
    private fun get_package_list() {
        val paketListesi: ArrayList<PackClass> = ArrayList()
        paketListesi.clear()
        paketListesi.add(
            PackClass(
                "Worker Ant",
                5.0,
                60,
                R.drawable.worker,
                "https://commerce.coinbase.com/checkout/CHECKOUT_ID_1"
            )
        )
        paketListesi.add(
            PackClass(
                "Soldier Ant",
                10.0,
                60,
                R.drawable.soldier,
                "https://commerce.coinbase.com/checkout/CHECKOUT_ID_2"
            )
        )
        paketListesi.add(
            PackClass(
                "Reproductive Ant",
                25.0,
                60,
                R.drawable.reproductive,
                "https://commerce.coinbase.com/checkout/CHECKOUT_ID_3"
            )
        )
        paketListesi.add(
            PackClass(
                "Male Ant",
                50.0,
                60,
                R.drawable.male,
                "https://commerce.coinbase.com/checkout/CHECKOUT_ID_4"
            )
        )
        paketListesi.add(
            PackClass(
                "Queen Ant",
                100.0,
                60,
                R.drawable.queen,
                "https://commerce.coinbase.com/checkout/CHECKOUT_ID_5"
            )
        )

        paketListesi.add(
            PackClass(
                "Withdraw Request Fee",
                0.0,
                1,
                R.drawable.ic_ant_alt_yazi,
                "https://commerce.coinbase.com/checkout/CHECKOUT_ID_6"
            )
        )


        // sortBy is stable, so packages with equal hiz keep their insertion order.
        if (paketListesi.size > 1) {
            paketListesi.sortBy {
                it.hiz
            }
        }
        // Any exception while binding the list is logged, and the delayed package and news loads
        // are then not scheduled.
        try {


            binding.rcPackage.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val paketAdapter = PaketAdapter(fragmentActivity, paketListesi)
            binding.rcPackage.adapter = paketAdapter
            binding.arIndicatorPackage.removeIndicators()
            binding.arIndicatorPackage.attachTo(binding.rcPackage, true)
            binding.arIndicatorPackage.setScrubbingEnabled(true);


            val handler = Handler(Looper.myLooper()!!)
            // Server packages start 2 s after view creation; news waits 7.5 s more inside
            // get_news, about 9.5 s in total.
            handler.postDelayed({
                get_packages()
                get_news()
            }, 2000)

        } catch (e: Exception) {
            Log.e("HomeFragment", e.message.toString())
        }

    }

    /**
     * Cancels the mining countdown so its ticks stop writing into the binding once the view is
     * gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        Log.e(TAG, "onDestroyView HomeFragment ")
        super.onDestroyView()
    }

    /**
     * Sets a logging-only listener on the shared reward-ad instance and then requests a load.
     */
    private fun rewardAdsLoad() {
        val adsRewardListener = object : Yodo1MasRewardAdListener {

            override fun onRewardAdLoaded(rewardAd: Yodo1MasRewardAd?) {
                Log.e(TAG, "onRewardAdLoaded: ")
            }

            override fun onRewardAdFailedToLoad(rewardAd: Yodo1MasRewardAd?, error: Yodo1MasError) {
                Log.e(TAG, "onRewardAdFailedToLoad: ")
            }

            override fun onRewardAdOpened(rewardAd: Yodo1MasRewardAd?) {
                Log.e(TAG, "onRewardAdOpened: ")
            }

            override fun onRewardAdFailedToOpen(rewardAd: Yodo1MasRewardAd?, error: Yodo1MasError) {
                Log.e(TAG, "onRewardAdFailedToOpen: ")
            }

            override fun onRewardAdClosed(rewardAd: Yodo1MasRewardAd?) {
                Log.e(TAG, "onRewardAdClosed: ")
            }

            override fun onRewardAdEarned(rewardAd: Yodo1MasRewardAd?) {
                Log.e(TAG, "onRewardAdEarned: ")
            }


        }

        // The listener is set before loadAd, so load results reach it.
        Yodo1MasRewardAd.getInstance().setAdListener(adsRewardListener)
        Yodo1MasRewardAd.getInstance().loadAd(fragmentActivity)


    }

}
