// Stand-in for MPAndroidChart (not served on Maven Central): a line's points and style (drawn straight, optionally filled); stubs/
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f, cubicIntensity = 0.2f;
    private int fillColor = getColor();
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public float getCubicIntensity() { return cubicIntensity; }
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    /**
     * The circle, circle-hole and dash settings are ignored here, while MPAndroidChart stores them
     * and draws the line accordingly.
     */
    public void setDrawCircles(boolean enabled) {}
    public void setDrawCircleHole(boolean enabled) {}
    public void disableDashedLine() {}
}
