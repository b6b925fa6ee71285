package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cjh.WaveProgressBarlibrary.WaveProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.quavefen.ripcoin.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

/**
 * Holds the views of R.layout.activity_mining, the mining screen of MiningActivity. rcTransactions is
 * a ViewPager2 (it takes an adapter and a DotsIndicator and no layout manager).
 * Every field is non-null, because bind throws rather than build an instance with a view missing.
 */
public final class ActivityMiningBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DotsIndicator dotsindicatortransactions;

  @NonNull
  public final LottieAnimationView lotMining;

  @NonNull
  public final WaveProgressBar pbwave;

  @NonNull
  public final ProgressBar progressBarTransactions;

  @NonNull
  public final ViewPager2 rcTransactions;

  @NonNull
  public final TextView tvOran;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final Yodo1MasNativeAdView yodo1MasNative;

  private ActivityMiningBinding(@NonNull ScrollView rootView,
      @NonNull DotsIndicator dotsindicatortransactions, @NonNull LottieAnimationView lotMining,
      @NonNull WaveProgressBar pbwave, @NonNull ProgressBar progressBarTransactions,
      @NonNull ViewPager2 rcTransactions, @NonNull TextView tvOran, @NonNull TextView tvTime,
      @NonNull TextView tvTotalBalance, @NonNull Yodo1MasNativeAdView yodo1MasNative) {
    this.rootView = rootView;
    this.dotsindicatortransactions = dotsindicatortransactions;
    this.lotMining = lotMining;
    this.pbwave = pbwave;
    this.progressBarTransactions = progressBarTransactions;
    this.rcTransactions = rcTransactions;
    this.tvOran = tvOran;
    this.tvTime = tvTime;
    this.tvTotalBalance = tvTotalBalance;
    this.yodo1MasNative = yodo1MasNative;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_mining, parent, false);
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
  public static ActivityMiningBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.dotsindicatortransactions;
      DotsIndicator dotsindicatortransactions = ViewBindings.findChildViewById(rootView, id);
      if (dotsindicatortransactions == null) {
        break missingId;
      }

      id = R.id.lotMining;
      LottieAnimationView lotMining = ViewBindings.findChildViewById(rootView, id);
      if (lotMining == null) {
        break missingId;
      }

      id = R.id.pbwave;
      WaveProgressBar pbwave = ViewBindings.findChildViewById(rootView, id);
      if (pbwave == null) {
        break missingId;
      }

      id = R.id.progressBarTransactions;
      ProgressBar progressBarTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTransactions == null) {
        break missingId;
      }

      id = R.id.rcTransactions;
      ViewPager2 rcTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcTransactions == null) {
        break missingId;
      }

      id = R.id.tvOran;
      TextView tvOran = ViewBindings.findChildViewById(rootView, id);
      if (tvOran == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.yodo1MasNative;
      Yodo1MasNativeAdView yodo1MasNative = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasNative == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException.
      return new ActivityMiningBinding((ScrollView) rootView, dotsindicatortransactions, lotMining,
          pbwave, progressBarTransactions, rcTransactions, tvOran, tvTime, tvTotalBalance,
          yodo1MasNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
