/*
 * Describes the views of the dialog_ads layout as final typed fields on a data-binding base class.
 * Instances come from the data-binding runtime through inflateInternal or bind, never from direct
 * construction, because the class is abstract. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads name
 * R.layout.dialog_ads, so the runtime knows which layout the result belongs to.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class DialogAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClaim;

  @NonNull
  public final Button btnClaimAds;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressAds;

  @NonNull
  public final TextView tvCancel;

  /**
   * The constructor only stores the views the runtime has already located; _localFieldCount is
   * passed on for the base class's observation tracking.
   */
  protected DialogAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClaim, Button btnClaimAds, ImageView imageView2, ProgressBar progress,
      ProgressBar progressAds, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim = btnClaim;
    this.btnClaimAds = btnClaimAds;
    this.imageView2 = imageView2;
    this.progress = progress;
    this.progressAds = progressAds;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates; the result matches the four-argument call made
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogAdsBinding>inflateInternal(inflater, R.layout.dialog_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null for the parent and false for attach, so the layout gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogAdsBinding>inflateInternal(inflater, R.layout.dialog_ads, null, false, component);
  }

  public static DialogAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_ads inflation; a view from another layout
    // yields a binding of another type and the cast fails.
    return (DialogAdsBinding)bind(component, view, R.layout.dialog_ads);
  }
}
