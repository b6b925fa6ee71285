// Stand-in for MPAndroidChart (not served on Maven Central): an axis keeps its style; the stand-in charts draw no axes; stubs/
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private int gridColor = Color.GRAY, axisLineColor = Color.GRAY;
    private ValueFormatter valueFormatter;

    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public void setDrawGridLines(boolean enabled) {}
    public void setDrawLabels(boolean enabled) {}
    public void setDrawAxisLine(boolean enabled) {}
}
