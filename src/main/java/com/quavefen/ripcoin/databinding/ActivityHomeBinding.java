/*
 * Holds typed references to the views of the activity_home layout, whose top element is a
 * ScrollView. Both inflate overloads inflate that layout and pass its root to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind resolves seventeen child ids in a
 * fixed order and stops at the first one that is absent, then reports that id by name in a
 * NullPointerException. Only a fully resolved lookup reaches the private constructor, which stores
 * each view in a public final field for callers to read.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.arindicatorview.ARIndicatorView;
import com.quavefen.ripcoin.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

/**
 * An immutable holder: each field is assigned exactly once in the private constructor, and bind is
 * the only caller of that constructor within this class.
 */
@SuppressWarnings("all")
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top view, stored as a ScrollView after bind casts its argument. Callers reach it
   * through getRoot, for example to pass it to setContentView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ARIndicatorView arIndicatorPackage;

  /**
   * btnMine, btnStake and btnWithdraw are typed as LinearLayout and btnProfile as TextView, so
   * only the APIs of those classes, not Button's, are available on them.
   */
  @NonNull
  public final LinearLayout btnMine;

  @NonNull
  public final TextView btnProfile;

  @NonNull
  public final LinearLayout btnStake;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final DotsIndicator dotsindicatornews;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final RecyclerView rcGames;

  /**
   * Typed as ViewPager2, so it takes a RecyclerView.Adapter but pages through items rather than
   * scrolling a list.
   */
  @NonNull
  public final ViewPager2 rcNews;

  @NonNull
  public final RecyclerView rcPackage;

  @NonNull
  public final RecyclerView rcSocial;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTotalActiveMiner;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalMining;

  /**
   * Found under the id yodo1_mas_banner; the native ad below uses the id yodo1MasNative instead.
   */
  @NonNull
  public final Yodo1MasBannerAdView yodo1MasBanner;

  @NonNull
  public final Yodo1MasNativeAdView yodo1MasNative;

  private ActivityHomeBinding(@NonNull ScrollView rootView,
      @NonNull ARIndicatorView arIndicatorPackage, @NonNull LinearLayout btnMine,
      @NonNull TextView btnProfile, @NonNull LinearLayout btnStake,
      @NonNull LinearLayout btnWithdraw, @NonNull DotsIndicator dotsindicatornews,
      @NonNull LinearLayout llGames, @NonNull RecyclerView rcGames, @NonNull ViewPager2 rcNews,
      @NonNull RecyclerView rcPackage, @NonNull RecyclerView rcSocial, @NonNull TextView textView2,
      @NonNull TextView tvTotalActiveMiner, @NonNull TextView tvTotalBalance,
      @NonNull TextView tvTotalMining, @NonNull Yodo1MasBannerAdView yodo1MasBanner,
      @NonNull Yodo1MasNativeAdView yodo1MasNative) {
    this.rootView = rootView;
    this.arIndicatorPackage = arIndicatorPackage;
    this.btnMine = btnMine;
    this.btnProfile = btnProfile;
    this.btnStake = btnStake;
    this.btnWithdraw = btnWithdraw;
    this.dotsindicatornews = dotsindicatornews;
    this.llGames = llGames;
    this.rcGames = rcGames;
    this.rcNews = rcNews;
    this.rcPackage = rcPackage;
    this.rcSocial = rcSocial;
    this.textView2 = textView2;
    this.tvTotalActiveMiner = tvTotalActiveMiner;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalMining = tvTotalMining;
    this.yodo1MasBanner = yodo1MasBanner;
    this.yodo1MasNative = yodo1MasNative;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the returned root has
    // no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own ScrollView
    // root, which bind needs; attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException;
    // the root is added with the layout parameters generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ScrollView root that contains all seventeen ids. Each lookup overwrites id before
   * it searches, so when a break occurs, id holds exactly the view that failed; for example, a
   * missing rcNews leaves id equal to R.id.rcNews.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // The return at the end of this block runs only when none of the seventeen checks broke out,
    // so reaching the code after the block always means a required view was missing.
    missingId: {
      id = R.id.arIndicatorPackage;
      ARIndicatorView arIndicatorPackage = ViewBindings.findChildViewById(rootView, id);
      if (arIndicatorPackage == null) {
        break missingId;
      }

      id = R.id.btnMine;
      LinearLayout btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      TextView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnStake;
      LinearLayout btnStake = ViewBindings.findChildViewById(rootView, id);
      if (btnStake == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      LinearLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.dotsindicatornews;
      DotsIndicator dotsindicatornews = ViewBindings.findChildViewById(rootView, id);
      if (dotsindicatornews == null) {
        break missingId;
      }

      id = R.id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.rcGames;
      RecyclerView rcGames = ViewBindings.findChildViewById(rootView, id);
      if (rcGames == null) {
        break missingId;
      }

      id = R.id.rcNews;
      ViewPager2 rcNews = ViewBindings.findChildViewById(rootView, id);
      if (rcNews == null) {
        break missingId;
      }

      id = R.id.rcPackage;
      RecyclerView rcPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcPackage == null) {
        break missingId;
      }

      id = R.id.rcSocial;
      RecyclerView rcSocial = ViewBindings.findChildViewById(rootView, id);
      if (rcSocial == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTotalActiveMiner;
      TextView tvTotalActiveMiner = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActiveMiner == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalMining;
      TextView tvTotalMining = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMining == null) {
        break missingId;
      }

      id = R.id.yodo1_mas_banner;
      Yodo1MasBannerAdView yodo1MasBanner = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasBanner == null) {
        break missingId;
      }

      id = R.id.yodo1MasNative;
      Yodo1MasNativeAdView yodo1MasNative = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasNative == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is given any other view type,
      // even when all ids were found.
      return new ActivityHomeBinding((ScrollView) rootView, arIndicatorPackage, btnMine, btnProfile,
          btnStake, btnWithdraw, dotsindicatornews, llGames, rcGames, rcNews, rcPackage, rcSocial,
          textView2, tvTotalActiveMiner, tvTotalBalance, tvTotalMining, yodo1MasBanner,
          yodo1MasNative);
    }
    // Converts the failing id into its full resource name for the message, e.g. a name ending in
    // id/llGames.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required view at once, so none of
    // the public fields can be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
