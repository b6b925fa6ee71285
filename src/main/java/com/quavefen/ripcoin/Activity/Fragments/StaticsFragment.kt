/*
 * Shows recent transactions as a list and as a line chart. onCreateView captures the host activity
 * and calls get_transactions, which sets a vertical layout manager and requests the last
 * transactions. The callback hands the list to setupRecyclerView, which draws the chart first,
 * hiding the progress bar, and then binds LastTransactionsAdapter. chart plots each transaction's
 * value against its index in the reversed list, drawn in white with the left-axis and x-axis
 * labels and the legend hidden.
 */
package com.quavefen.ripcoin.Activity.Fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavefen.Services.Transactions
import com.quavefen.ripcoin.Activity.Adapters.LastTransactionsAdapter
import com.quavefen.ripcoin.Activity.DataClass.TransactionClass
import com.quavefen.ripcoin.databinding.FragmentStaticsBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class StaticsFragment : Fragment() {
    lateinit var binding: FragmentStaticsBinding
    lateinit var fragmentActivity: FragmentActivity
    lateinit var transactionsAdapter: LastTransactionsAdapter
    val TAG = "StaticsFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStaticsBinding.inflate(layoutInflater)
        activity?.let {
            fragmentActivity = it
        }
        get_transactions()

        return binding.root
    }

    fun get_transactions(
    ) {
        // The layout manager is set here; the fetched list reaches the adapter in setupRecyclerView.
        binding.rcTransactions.layoutManager =
            LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false)
        Transactions.get_last_transactions(fragmentActivity, object : Transactions.LastTransactionsListener {
            // The listener's ArrayList is passed on typed as MutableList.
            override fun transactions(list: ArrayList<TransactionClass>) = setupRecyclerView(list)
        })
    }

    fun setupRecyclerView(transactions: MutableList<TransactionClass>) {
        chart(transactions)
        // RecyclerView'i ayarla
        transactionsAdapter = LastTransactionsAdapter(fragmentActivity, transactions as ArrayList<TransactionClass>)
        binding.rcTransactions.adapter = transactionsAdapter
    }

    fun chart(transactions: MutableList<TransactionClass>) {
        // The progress bar hides whenever data arrives, even for an empty list, which leaves an
        // empty chart.
        binding.progressBarStatics.visibility = View.GONE
        val lineChart = binding.barChart

        lineChart.setGridBackgroundColor(Color.WHITE)
        lineChart.xAxis.textColor = Color.WHITE
        lineChart.axisRight.textColor = Color.WHITE

        // Dragging is off and the line is drawn left to right over 1500 ms.
        lineChart.setDragEnabled(false)
        lineChart.animateX(1500)

        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisRight.gridColor = Color.WHITE
        lineChart.xAxis.setDrawLabels(false)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.axisLineColor = Color.WHITE
        lineChart.xAxis.gridColor = Color.WHITE
        lineChart.xAxis.textColor = Color.WHITE

        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false

        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawGridLines(false)
        // Only the right axis draws horizontal grid lines.
        lineChart.axisRight.setDrawGridLines(true)

        // Axis values are truncated toward zero; because left labels are hidden, only the right
        // axis shows them.
        lineChart.axisLeft.valueFormatter = IntegerValueFormatter()
        lineChart.axisRight.valueFormatter = IntegerValueFormatter()

        // Sol Y eksenini (sol taraf) ve sağ y eksenini (sağ taraf) göster
        lineChart.axisLeft.setDrawAxisLine(true)
        lineChart.axisLeft.axisLineColor = Color.WHITE

        lineChart.axisRight.axisLineColor = Color.WHITE
        lineChart.xAxis.axisLineColor = Color.WHITE

        // transactions listesinden entries listesini oluştur
        val entries = mutableListOf<Entry>()

        // reversed returns a copy, so the caller's order is kept. Example: values 5, 8, 3 become
        // entries (0,3), (1,8), (2,5).
        transactions.reversed().forEachIndexed { index, transaction ->
            val value = transaction.value
            entries.add(Entry(index.toFloat(), value.toFloat()))
        }

        // LineDataSet oluştur
        val lineDataSet = LineDataSet(entries, "Transaction Values")
        lineDataSet.valueTextColor = Color.WHITE
        lineDataSet.setDrawFilled(true)  // Fill the area under the line
        lineDataSet.setDrawCircleHole(false)  // No hollow circles at data points
        lineDataSet.setDrawCircles(false)  // No circles at data points
        lineDataSet.lineWidth = 2f
        lineDataSet.disableDashedLine()

        // Configure line appearance
        lineDataSet.color = Color.WHITE
        // Horizontal Bezier mode with intensity 0.5 smooths the line between points.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER  // For curved lines
        lineDataSet.cubicIntensity = 0.5f
        lineDataSet.fillColor = Color.WHITE
        lineDataSet.setDrawValues(false)


        // LineData oluştur ve grafiğe ekle
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        val data = LineData(dataSets)
        lineChart.data = data
        lineChart.invalidate()  // Grafiği güncelle
    }

    /**
     * Declared as a nested class, not inner, so it holds no reference to the fragment. Example:
     * 2.7 becomes "2" and -1.5 becomes "-1".
     */
    class IntegerValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString() // Y ekseni değerlerini tam sayi olarak goster
        }
    }

}
