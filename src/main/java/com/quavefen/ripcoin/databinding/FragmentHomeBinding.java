/*
 * Wraps the fragment_home layout in a typed holder that gives direct references to 41 of its child
 * views and to its root ConstraintLayout. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each view by id in a fixed order and hands all of them to the
 * private constructor, so every instance that exists has every field set. If any id is absent from
 * the tree, bind throws instead of returning a partly filled object. All fields are final and are
 * assigned only in the constructor.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.arindicatorview.ARIndicatorView;
import com.quavefen.ripcoin.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; the class
 * is final and its constructor private, so bind is the only way an instance is made.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ARIndicatorView arIndicatorNews;

  @NonNull
  public final ARIndicatorView arIndicatorPackage;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout btnAddStaking;

  @NonNull
  public final LinearLayout btnClaimStaking;

  @NonNull
  public final LinearLayout btnRemoveStaking;

  @NonNull
  public final FrameLayout cardWithdrawRight;

  @NonNull
  public final ConstraintLayout clDavetEt;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgInformationMining;

  @NonNull
  public final ImageView imgTitleLogo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final LottieAnimationView lotAds;

  @NonNull
  public final LottieAnimationView lotMining;

  @NonNull
  public final ProgressBar pbStaking;

  @NonNull
  public final RecyclerView rcGames;

  @NonNull
  public final RecyclerView rcNews;

  @NonNull
  public final RecyclerView rcPackage;

  @NonNull
  public final RecyclerView rcPackages;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvClaimStaking;

  @NonNull
  public final TextView tvHourMining;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMaxStaking;

  @NonNull
  public final TextView tvOnlineAnt;

  @NonNull
  public final TextView tvOran;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalANTC;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalStake;

  @NonNull
  public final TextView tvWithdrawRight;

  @NonNull
  public final Yodo1MasBannerAdView yodo1MasBanner;

  @NonNull
  public final Yodo1MasBannerAdView yodo1MasBanner2;

  @NonNull
  public final Yodo1MasNativeAdView yodo1MasNative;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ARIndicatorView arIndicatorNews, @NonNull ARIndicatorView arIndicatorPackage,
      @NonNull BarChart barChart, @NonNull LinearLayout btnAddStaking,
      @NonNull LinearLayout btnClaimStaking, @NonNull LinearLayout btnRemoveStaking,
      @NonNull FrameLayout cardWithdrawRight, @NonNull ConstraintLayout clDavetEt,
      @NonNull ImageView imageView12, @NonNull ImageView imageView9,
      @NonNull ImageView imgInformationMining, @NonNull ImageView imgTitleLogo,
      @NonNull LineChart lineChart, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llGames,
      @NonNull LinearLayout llPackages, @NonNull LottieAnimationView lotAds,
      @NonNull LottieAnimationView lotMining, @NonNull ProgressBar pbStaking,
      @NonNull RecyclerView rcGames, @NonNull RecyclerView rcNews,
      @NonNull RecyclerView rcPackage, @NonNull RecyclerView rcPackages,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView textView29,
      @NonNull TextView tvClaimStaking, @NonNull TextView tvHourMining,
      @NonNull TextView tvInterest, @NonNull TextView tvMaxStaking, @NonNull TextView tvOnlineAnt,
      @NonNull TextView tvOran, @NonNull TextView tvTime, @NonNull TextView tvTotalANTC,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvTotalStake,
      @NonNull TextView tvWithdrawRight, @NonNull Yodo1MasBannerAdView yodo1MasBanner,
      @NonNull Yodo1MasBannerAdView yodo1MasBanner2, @NonNull Yodo1MasNativeAdView yodo1MasNative) {
    this.rootView = rootView;
    this.arIndicatorNews = arIndicatorNews;
    this.arIndicatorPackage = arIndicatorPackage;
    this.barChart = barChart;
    this.btnAddStaking = btnAddStaking;
    this.btnClaimStaking = btnClaimStaking;
    this.btnRemoveStaking = btnRemoveStaking;
    this.cardWithdrawRight = cardWithdrawRight;
    this.clDavetEt = clDavetEt;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.imgInformationMining = imgInformationMining;
    this.imgTitleLogo = imgTitleLogo;
    this.lineChart = lineChart;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.llGames = llGames;
    this.llPackages = llPackages;
    this.lotAds = lotAds;
    this.lotMining = lotMining;
    this.pbStaking = pbStaking;
    this.rcGames = rcGames;
    this.rcNews = rcNews;
    this.rcPackage = rcPackage;
    this.rcPackages = rcPackages;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.tvClaimStaking = tvClaimStaking;
    this.tvHourMining = tvHourMining;
    this.tvInterest = tvInterest;
    this.tvMaxStaking = tvMaxStaking;
    this.tvOnlineAnt = tvOnlineAnt;
    this.tvOran = tvOran;
    this.tvTime = tvTime;
    this.tvTotalANTC = tvTotalANTC;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalStake = tvTotalStake;
    this.tvWithdrawRight = tvWithdrawRight;
    this.yodo1MasBanner = yodo1MasBanner;
    this.yodo1MasBanner2 = yodo1MasBanner2;
    this.yodo1MasNative = yodo1MasNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers get the layout root without a cast;
    // it is the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so whoever later adds this view to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the root. The parent is still passed so the
    // root's layout_ attributes become LayoutParams for it. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any externally supplied view, so
    // both paths fail the same way on a missing id.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The success path returns from inside this labeled block, and each break skips that return
    // and falls through to the throw with id still set to the failing lookup. Lookups stop at the
    // first miss, so only one missing view is ever named: if barChart and tvTime were both absent,
    // the message names barChart.
    missingId: {
      id = R.id.arIndicatorNews;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is
      // checked against the declared type on assignment, so a view with the right id but the wrong
      // class fails here with ClassCastException rather than with the missing-view message.
      ARIndicatorView arIndicatorNews = ViewBindings.findChildViewById(rootView, id);
      if (arIndicatorNews == null) {
        break missingId;
      }

      id = R.id.arIndicatorPackage;
      ARIndicatorView arIndicatorPackage = ViewBindings.findChildViewById(rootView, id);
      if (arIndicatorPackage == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnAddStaking;
      LinearLayout btnAddStaking = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStaking == null) {
        break missingId;
      }

      id = R.id.btnClaimStaking;
      LinearLayout btnClaimStaking = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimStaking == null) {
        break missingId;
      }

      id = R.id.btnRemoveStaking;
      LinearLayout btnRemoveStaking = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveStaking == null) {
        break missingId;
      }

      id = R.id.cardWithdrawRight;
      FrameLayout cardWithdrawRight = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdrawRight == null) {
        break missingId;
      }

      id = R.id.clDavetEt;
      ConstraintLayout clDavetEt = ViewBindings.findChildViewById(rootView, id);
      if (clDavetEt == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgInformationMining;
      ImageView imgInformationMining = ViewBindings.findChildViewById(rootView, id);
      if (imgInformationMining == null) {
        break missingId;
      }

      id = R.id.imgTitleLogo;
      ImageView imgTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleLogo == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.llPackages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.lotAds;
      LottieAnimationView lotAds = ViewBindings.findChildViewById(rootView, id);
      if (lotAds == null) {
        break missingId;
      }

      id = R.id.lotMining;
      LottieAnimationView lotMining = ViewBindings.findChildViewById(rootView, id);
      if (lotMining == null) {
        break missingId;
      }

      id = R.id.pbStaking;
      ProgressBar pbStaking = ViewBindings.findChildViewById(rootView, id);
      if (pbStaking == null) {
        break missingId;
      }

      id = R.id.rcGames;
      RecyclerView rcGames = ViewBindings.findChildViewById(rootView, id);
      if (rcGames == null) {
        break missingId;
      }

      id = R.id.rcNews;
      RecyclerView rcNews = ViewBindings.findChildViewById(rootView, id);
      if (rcNews == null) {
        break missingId;
      }

      id = R.id.rcPackage;
      RecyclerView rcPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcPackage == null) {
        break missingId;
      }

      id = R.id.rcPackages;
      RecyclerView rcPackages = ViewBindings.findChildViewById(rootView, id);
      if (rcPackages == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tvClaimStaking;
      TextView tvClaimStaking = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStaking == null) {
        break missingId;
      }

      id = R.id.tvHourMining;
      TextView tvHourMining = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMining == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvMaxStaking;
      TextView tvMaxStaking = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStaking == null) {
        break missingId;
      }

      id = R.id.tvOnlineAnt;
      TextView tvOnlineAnt = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAnt == null) {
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

      id = R.id.tvTotalANTC;
      TextView tvTotalANTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalANTC == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalStake;
      TextView tvTotalStake = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStake == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRight;
      TextView tvWithdrawRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRight == null) {
        break missingId;
      }

      // The resource id is in snake case while the local and field names are camel case; the next
      // two lookups use ids that match their names.
      id = R.id.yodo1_mas_banner;
      Yodo1MasBannerAdView yodo1MasBanner = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasBanner == null) {
        break missingId;
      }

      id = R.id.yodo1MasBanner2;
      Yodo1MasBannerAdView yodo1MasBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasBanner2 == null) {
        break missingId;
      }

      id = R.id.yodo1MasNative;
      Yodo1MasNativeAdView yodo1MasNative = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasNative == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, as noted
      // there.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arIndicatorNews,
          arIndicatorPackage, barChart, btnAddStaking, btnClaimStaking, btnRemoveStaking,
          cardWithdrawRight, clDavetEt, imageView12, imageView9, imgInformationMining, imgTitleLogo,
          lineChart, linearLayout5, linearLayout6, llGames, llPackages, lotAds, lotMining, pbStaking,
          rcGames, rcNews, rcPackage, rcPackages, textView23, textView25, textView29, tvClaimStaking,
          tvHourMining, tvInterest, tvMaxStaking, tvOnlineAnt, tvOran, tvTime, tvTotalANTC,
          tvTotalBalance, tvTotalStake, tvWithdrawRight, yodo1MasBanner, yodo1MasBanner2,
          yodo1MasNative);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, so the failure points straight at the layout
    // entry that needs adding or renaming.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
