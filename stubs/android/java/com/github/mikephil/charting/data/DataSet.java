// Stand-in for MPAndroidChart (not served on Maven Central): entries, colours and value text style; stubs/
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private List<Integer> colors = List.of(Color.rgb(140, 234, 255));
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;

    /**
     * The label is ignored here, unlike MPAndroidChart, which keeps it for the chart legend and
     * getLabel.
     */
    public DataSet(List<T> entries, String label) {
        this.entries = new ArrayList<>(entries);
    }

    public int getEntryCount() { return entries.size(); }
    public T getEntryForIndex(int index) { return entries.get(index); }
    public int getColor() { return colors.get(0); }
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public void setColor(int color) { colors = List.of(color); }
    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    /** The stand-in charts draw no value labels. */
    public void setDrawValues(boolean enabled) {}
}
