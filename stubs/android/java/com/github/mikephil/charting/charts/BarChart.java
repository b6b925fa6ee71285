// Stand-in for MPAndroidChart's BarChart (not served on Maven Central): one plain bar per entry; stubs/
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.ArrayList;
import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Bars always fit the x range here. */
    public void setFitBars(boolean enabled) {}

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        List<BarEntry> all = new ArrayList<>();
        for (BarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) all.add(set.getEntryForIndex(i));
        fit(all, 0.5f);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                // Every bar is 0.8 x units wide here, whereas MPAndroidChart's bar width defaults
                // to 0.85 of an x unit.
                canvas.drawRect(px(e.getX() - 0.4f), Math.min(py(e.getY()), py(0)), px(e.getX() + 0.4f), Math.max(py(e.getY()), py(0)), paint);
            }
        }
    }
}
