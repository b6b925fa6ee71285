// Stand-in for MPAndroidChart (not served on Maven Central): what a line chart reads from a data set; stubs/
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    int getColor();
    float getLineWidth();
    boolean isDrawFilledEnabled();
    int getFillColor();
}
