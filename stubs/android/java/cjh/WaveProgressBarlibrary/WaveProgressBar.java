// Stand-in for WaveProgressBar (cjh.WaveProgressBarlibrary, the mining screen's wave progress view; not served on Maven Central): keeps
// its values and draws plainly, a filled rect up to progress/max and the percentage; stubs/
package cjh.WaveProgressBarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100, progress, arcColor = Color.DKGRAY, borderColor = Color.GREEN, textColor = Color.WHITE,
            behindWaveColor = Color.GREEN, frontWaveColor = Color.GREEN;
    private int textSize = 40;

    public WaveProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; invalidate(); }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = Math.max(0, Math.min(progress, max)); invalidate(); }
    public void setArccolor(int color) { arcColor = color; invalidate(); }
    public void setBorderColor(int color) { borderColor = color; invalidate(); }
    public void setTextColor(int color) { textColor = color; invalidate(); }
    public void setTextSize(int size) { textSize = size; invalidate(); }
    public void setBehidWaveColor(int color) { behindWaveColor = color; invalidate(); }
    public void setFrontWaveColor(int color) { frontWaveColor = color; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float top = max > 0 ? h - h * (float) progress / max : h;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(arcColor);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(frontWaveColor);
        canvas.drawRect(0, top, w, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(borderColor);
        canvas.drawRect(2, 2, w - 2, h - 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((max > 0 ? progress * 100 / max : 0) + "%", w / 2f, h / 2f + textSize / 3f, paint);
    }
}
