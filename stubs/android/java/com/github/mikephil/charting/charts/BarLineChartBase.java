// Stand-in for MPAndroidChart (not served on Maven Central): a chart view that keeps its data and settings; stubs/
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

/** Draws the whole x range at once, without axes, labels, animation, touch or viewport. */
public abstract class BarLineChartBase<T> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final ComponentBase legend = new ComponentBase(), description = new ComponentBase();
    private T data;
    private boolean dragEnabled = true, scaleXEnabled = true, scaleYEnabled = true;
    private float x0, x1, y0, y1;

    public BarLineChartBase(Context context) { this(context, null); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return data; }
    public void setData(T data) { this.data = data; invalidate(); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public ComponentBase getLegend() { return legend; }
    public ComponentBase getDescription() { return description; }
    public void setGridBackgroundColor(int color) {}
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) {}
    /**
     * Nothing animates here, whereas MPAndroidChart's animateX reveals the data along x over the
     * given milliseconds.
     */
    public void animateX(int durationMillis) {}
    /**
     * Both calls change nothing in this stub, whereas MPAndroidChart limits how much of x shows at
     * once and scrolls that window to the given x.
     */
    public void setVisibleXRangeMaximum(float range) {}
    public void moveViewToX(float x) {}

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
        } else {
            drawData(canvas, data);
        }
    }

    protected abstract void drawData(Canvas canvas, T data);

    /** Fits the entries (x widened by xPad each side, y from 0) into the view. */
    protected void fit(List<? extends Entry> entries, float xPad) {
        x0 = y0 = Float.MAX_VALUE;
        x1 = y1 = -Float.MAX_VALUE;
        for (Entry e : entries) {
            x0 = Math.min(x0, e.getX() - xPad);
            x1 = Math.max(x1, e.getX() + xPad);
            y0 = Math.min(y0, Math.min(0, e.getY()));
            y1 = Math.max(y1, e.getY());
        }
        if (x1 <= x0) x1 = x0 + 1;
        if (y1 <= y0) y1 = y0 + 1;
    }

    protected float px(float x) { return getPaddingLeft() + (x - x0) / (x1 - x0) * (getWidth() - getPaddingLeft() - getPaddingRight()); }

    protected float py(float y) { return getHeight() - getPaddingBottom() - (y - y0) / (y1 - y0) * (getHeight() - getPaddingTop() - getPaddingBottom()); }
}
