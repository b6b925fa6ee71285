package com.quavefen.Activitys

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavefen.Adapters.WithdrawRightTransactionsAdapter
import com.quavefen.Services.Wallet
import com.quavefen.Services.Wallet.WithdrawRightTransactionsClass
import com.quavefen.ripcoin.databinding.ActivityWithdrawRightBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Shows the total withdraw right, a list of its transactions and a line chart of their values, all
 * filled from one Wallet callback.
 */
class WithdrawRightActivity : AppCompatActivity() {
    val TAG = "WithdrawRightActivity"
    private lateinit var binding: ActivityWithdrawRightBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawRightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context =this
        binding.rcTransactions.layoutManager = LinearLayoutManager(context)
        Wallet.get_withdraw_right_transactions(context,  object : Wallet.WithdrawRightTransactionsListener{
            override fun onSucces(
                totalRight: Float,
                list: ArrayList<WithdrawRightTransactionsClass>
            ) {
                binding.tvTotalWithdrawRight.text = totalRight.toString()
                // The list is drawn in the order received. The chart reverses it so the oldest
                // transaction gets the lowest x.
                binding.rcTransactions.adapter = WithdrawRightTransactionsAdapter(this@WithdrawRightActivity , list)
                binding.progressBarTransactions.visibility = View.GONE
                // The chart is only built once data has arrived, so its progress bar stays visible
                // until then.
                chart(list)
            }

        })

    }
    /**
     * Plots one point per transaction, with x counting up from 0 and y set to the transaction
     * value.
     */
    fun chart(transactions: List<WithdrawRightTransactionsClass> ) {

    binding.progressBarStatics.visibility = View.GONE
    val barChart = binding.barChart
        barChart.setGridBackgroundColor(Color.WHITE)

        barChart.xAxis.setTextColor(Color.WHITE)
        barChart.axisRight.setTextColor(Color.WHITE)

        // below line is used to enable drag.
        barChart.setDragEnabled(true)
        barChart.animateX(1500)

        // below line is to disable left y axis labels.
        barChart.axisLeft.setDrawLabels(false)
        barChart.axisRight.setGridColor(Color.WHITE)

        // below line is to disable
        // x axis to draw labels.
        barChart.xAxis.setDrawLabels(false)

        // place x axis at the bottom.
        barChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        barChart.xAxis.axisLineColor = Color.WHITE
        barChart.xAxis.gridColor = Color.WHITE
        barChart.xAxis.setTextColor(Color.WHITE)

        // below line is used to disable legend.
        barChart.legend.isEnabled = false
        barChart.description.isEnabled = false

        // below line is used to disable x axis grid lines.
        barChart.xAxis.setDrawGridLines(false)
        // below line is used to disable y left axis grid lines.
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisRight.setDrawGridLines(true)
        // below line is used to add viewport.
        barChart.setVisibleXRangeMaximum(7f)

        // This only moves the view when there is at least one transaction. The final position is
        // set again after the data is attached.
        if (transactions.size>0) {
            barChart.moveViewToX(1f)
        }

        // below line is used to enable
        // axis left to draw.
        barChart.axisLeft.setDrawAxisLine(true)
        barChart.axisLeft.axisLineColor = Color.WHITE
        barChart.axisRight.setAxisLineColor(Color.WHITE)
        barChart.xAxis.axisLineColor = Color.WHITE
        var xVal = 0f
        var eachCoinAmount = 0f
        val chartArray =ArrayList<Entry>()
        // one entry per transaction, oldest first.
        for (transaction in transactions.reversed()){
            // This truncates x to a whole number. Since xVal++ hands over the current value and
            // then adds one, three transactions get x = 0, 1 and 2.
            xVal = xVal.toInt().toFloat()
            eachCoinAmount = transaction.value.toFloat()
            chartArray.add(Entry(xVal++,eachCoinAmount))
        }

        // below line is to pass our each bar value to bar data set.
        val barDataSet = LineDataSet(chartArray,"Transaction Values")
        barDataSet.valueTextColor = Color.WHITE
        barDataSet.setDrawFilled(true)
        barDataSet.setDrawCircleHole(true)
        barDataSet.setDrawCircles(true)
        barDataSet.lineWidth = 2f

        barDataSet.disableDashedLine()
        barDataSet.color = Color.WHITE
        // Horizontal bezier smooths the line between points. The fill and white colour draw the
        // area under it.
        barDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        barDataSet.setFillColor(Color.WHITE)
        barDataSet.setDrawValues(false)

        // data set to our bar data.
        val data = ArrayList<LineDataSet>()
        data.add(barDataSet)
        // below line is to add bar data set to our bar data.
        val barData = LineData(data)

        // after adding data to our bar data we
        // are setting that data to our bar chart.
        barChart.data = barData
        val transactionsReversed = transactions.reversed()
        // This replaces the 7-unit limit set above, so half the points are in view. For example,
        // 10 transactions show 5 x-units. MPAndroidChart applies this against the attached data,
        // so it comes after barChart.data.
        barChart.setVisibleXRangeMaximum((transactionsReversed.size.toFloat()/2))
        // Scrolls to the highest x, so the newest transactions are in view.
        barChart.moveViewToX(transactionsReversed.size.toFloat())
        // below line is to invalidate our bar chart.
        barChart.invalidate()
}}
