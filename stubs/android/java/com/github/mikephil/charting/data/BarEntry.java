// Stand-in for MPAndroidChart (not served on Maven Central): a bar, as high as its stacked values together; stubs/
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float[] vals) { super(x, sum(vals)); }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }
}
