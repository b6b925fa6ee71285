/*
 * Binds the views of the activity_withdraw_right layout, whose root is a ScrollView: inflate
 * builds the layout and passes its root to bind, which finds the chart, two progress bars, list
 * and text view by ID and stores them in final fields. bind throws on the first missing view, so a
 * binding is only returned with every field set.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityWithdrawRightBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as LineChart even though the name says bar chart; the view under R.id.barChart must be
     * a LineChart, or bind throws ClassCastException.
     */
    @NonNull
    public final LineChart barChart;

    /**
     * Both progress bars are required views; bind fails if either is absent, even if the other is
     * present.
     */
    @NonNull
    public final ProgressBar progressBarStatics;

    @NonNull
    public final ProgressBar progressBarTransactions;

    @NonNull
    public final RecyclerView rcTransactions;

    @NonNull
    public final TextView tvTotalWithdrawRight;

    private ActivityWithdrawRightBinding(@NonNull ScrollView rootView,
            @NonNull LineChart barChart, @NonNull ProgressBar progressBarStatics,
            @NonNull ProgressBar progressBarTransactions, @NonNull RecyclerView rcTransactions,
            @NonNull TextView tvTotalWithdrawRight) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.progressBarStatics = progressBarStatics;
        this.progressBarTransactions = progressBarTransactions;
        this.rcTransactions = rcTransactions;
        this.tvTotalWithdrawRight = tvTotalWithdrawRight;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; it is added to separately
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_withdraw_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawRightBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break jumps past the return to the throw with id still set to the failing lookup, so
        // views after it are not looked up.
        missingId: {
            id = R.id.barChart;
            LineChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.progressBarStatics;
            ProgressBar progressBarStatics = ViewBindings.findChildViewById(rootView, id);
            if (progressBarStatics == null) {
                break missingId;
            }

            id = R.id.progressBarTransactions;
            ProgressBar progressBarTransactions = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTransactions == null) {
                break missingId;
            }

            id = R.id.rcTransactions;
            RecyclerView rcTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rcTransactions == null) {
                break missingId;
            }

            id = R.id.tvTotalWithdrawRight;
            TextView tvTotalWithdrawRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWithdrawRight == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a ScrollView.
            return new ActivityWithdrawRightBinding((ScrollView) rootView, barChart,
                    progressBarStatics, progressBarTransactions, rcTransactions,
                    tvTotalWithdrawRight);
        }
        // For example, if barChart is found but progressBarStatics is not, id is
        // R.id.progressBarStatics and the message ends in id/progressBarStatics.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
