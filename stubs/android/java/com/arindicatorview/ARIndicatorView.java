// Stand-in for ARIndicatorView (com.arindicatorview, not served on Maven Central): one plain dot per item; stubs/
package com.arindicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Draws one dot per adapter item of the attached RecyclerView; the first visible item's dot is white. */
public class ARIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 8 * getResources().getDisplayMetrics().density;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    private final RecyclerView.OnScrollListener scrolled = new RecyclerView.OnScrollListener() {
        @Override public void onScrolled(RecyclerView rv, int dx, int dy) { invalidate(); }
    };
    private final RecyclerView.AdapterDataObserver changed = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { requestLayout(); invalidate(); }
        @Override public void onItemRangeInserted(int start, int count) { onChanged(); }
        @Override public void onItemRangeRemoved(int start, int count) { onChanged(); }
    };

    public ARIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** isPaging (snap one item a page) is not imitated. */
    public void attachTo(RecyclerView recyclerView, boolean isPaging) {
        removeIndicators();
        this.recyclerView = recyclerView;
        adapter = recyclerView.getAdapter();
        recyclerView.addOnScrollListener(scrolled);
        if (adapter != null) adapter.registerAdapterDataObserver(changed);
        changed.onChanged();
    }

    public void removeIndicators() {
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrolled);
        if (adapter != null) adapter.unregisterAdapterDataObserver(changed);
        recyclerView = null;
        adapter = null;
        changed.onChanged();
    }

    public void setScrubbingEnabled(boolean enabled) {}

    private int count() { return adapter == null ? 0 : adapter.getItemCount(); }

    private int current() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return 0;
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int p = lm.findFirstCompletelyVisibleItemPosition();
        return p >= 0 ? p : Math.max(0, lm.findFirstVisibleItemPosition());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (count() * dot * 2), widthSpec), resolveSize((int) (dot * 2), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count(), current = current();
        float x = (getWidth() - n * dot * 2) / 2 + dot;
        for (int i = 0; i < n; i++, x += dot * 2) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, dot / 2, paint);
        }
    }
}
