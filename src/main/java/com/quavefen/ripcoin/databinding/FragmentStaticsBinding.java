package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.quavefen.ripcoin.R;

/**
 * Holds the views of R.layout.fragment_statics. barChart keeps its id but is a LineChart.
 * Every field is non-null, because bind throws rather than build an instance with a view missing.
 */
public final class FragmentStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart barChart;

  @NonNull
  public final ProgressBar progressBarStatics;

  @NonNull
  public final RecyclerView rcTransactions;

  private FragmentStaticsBinding(@NonNull LinearLayout rootView, @NonNull LineChart barChart,
      @NonNull ProgressBar progressBarStatics, @NonNull RecyclerView rcTransactions) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.progressBarStatics = progressBarStatics;
    this.rcTransactions = rcTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by id under rootView in the order of the fields. The first id that is absent
   * stops the lookup, so only that one is reported.
   */
  @NonNull
  public static FragmentStaticsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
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

      id = R.id.rcTransactions;
      RecyclerView rcTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcTransactions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentStaticsBinding((LinearLayout) rootView, barChart, progressBarStatics,
          rcTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
