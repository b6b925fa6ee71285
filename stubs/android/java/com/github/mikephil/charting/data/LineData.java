// Stand-in for MPAndroidChart (not served on Maven Central); stubs/
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) { this(Arrays.asList(dataSets)); }

    /** Takes List<? extends ILineDataSet> (the real one takes List<ILineDataSet>, which Kotlin 2 refuses an ArrayList<LineDataSet> for). */
    public LineData(List<? extends ILineDataSet> dataSets) { this.dataSets = new ArrayList<>(dataSets); }

    public List<ILineDataSet> getDataSets() { return dataSets; }
}
