/*
 * Holds typed references to the views of the activity_final_touch layout, so callers don't have to
 * look each one up again. A caller gets an instance by inflating the layout through either inflate
 * overload, both of which end in bind, or by passing an already inflated view straight to bind.
 * bind looks up eleven child views by resource id and builds the holder only when every one is
 * found; otherwise it throws an exception that names the first id it could not find.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;

/**
 * Every field is final and is set once by the private constructor, and within this class only bind
 * calls that constructor, so an instance never holds a null view.
 */
@SuppressWarnings("all")
public final class ActivityFinalTouchBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGame;

  @NonNull
  public final RecyclerView rcDonation;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGameID;

  @NonNull
  public final TextView tvLastClickTime;

  @NonNull
  public final TextView tvMaxCountDown;

  @NonNull
  public final TextView tvOrderReward;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTouchNumber;

  @NonNull
  public final TextView tvYourBalance;

  /**
   * The banner ad view is looked up under the id yodo1_mas_banner, so its field name differs from
   * its resource id.
   */
  @NonNull
  public final Yodo1MasBannerAdView yodo1MasBanner;

  private ActivityFinalTouchBinding(@NonNull LinearLayout rootView, @NonNull Button btnGame,
      @NonNull RecyclerView rcDonation, @NonNull TextView tvCountDown, @NonNull TextView tvGameID,
      @NonNull TextView tvLastClickTime, @NonNull TextView tvMaxCountDown,
      @NonNull TextView tvOrderReward, @NonNull TextView tvReward, @NonNull TextView tvTouchNumber,
      @NonNull TextView tvYourBalance, @NonNull Yodo1MasBannerAdView yodo1MasBanner) {
    this.rootView = rootView;
    this.btnGame = btnGame;
    this.rcDonation = rcDonation;
    this.tvCountDown = tvCountDown;
    this.tvGameID = tvGameID;
    this.tvLastClickTime = tvLastClickTime;
    this.tvMaxCountDown = tvMaxCountDown;
    this.tvOrderReward = tvOrderReward;
    this.tvReward = tvReward;
    this.tvTouchNumber = tvTouchNumber;
    this.tvYourBalance = tvYourBalance;
    this.yodo1MasBanner = yodo1MasBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityFinalTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent. The parent then only supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_final_touch, parent, false);
    // Passing true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout that contains all eleven ids; otherwise the method
   * throws at the cast or at the missing-view check below.
   */
  @NonNull
  public static ActivityFinalTouchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // The return inside this labelled block is reached only after all eleven lookups succeed, so
    // any exit from the block comes from a break, with id still set to the view that was absent.
    missingId: {
      id = R.id.btnGame;
      Button btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.rcDonation;
      RecyclerView rcDonation = ViewBindings.findChildViewById(rootView, id);
      if (rcDonation == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvGameID;
      TextView tvGameID = ViewBindings.findChildViewById(rootView, id);
      if (tvGameID == null) {
        break missingId;
      }

      id = R.id.tvLastClickTime;
      TextView tvLastClickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastClickTime == null) {
        break missingId;
      }

      id = R.id.tvMaxCountDown;
      TextView tvMaxCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCountDown == null) {
        break missingId;
      }

      id = R.id.tvOrderReward;
      TextView tvOrderReward = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReward == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTouchNumber;
      TextView tvTouchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchNumber == null) {
        break missingId;
      }

      id = R.id.tvYourBalance;
      TextView tvYourBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBalance == null) {
        break missingId;
      }

      id = R.id.yodo1_mas_banner;
      Yodo1MasBannerAdView yodo1MasBanner = ViewBindings.findChildViewById(rootView, id);
      if (yodo1MasBanner == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching the declared type of
      // rootView and of getRoot.
      return new ActivityFinalTouchBinding((LinearLayout) rootView, btnGame, rcDonation,
          tvCountDown, tvGameID, tvLastClickTime, tvMaxCountDown, tvOrderReward, tvReward,
          tvTouchNumber, tvYourBalance, yodo1MasBanner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so the text ends in something like id/tvReward.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, at bind time, rather than leaving a null field
    // to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
