/*
 * Declares typed fields for the five views of the dialog_sikca_sorulan layout, among them a
 * WebView, and static methods that create the binding through the data binding runtime. inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind with R.layout.dialog_sikca_sorulan, yielding the concrete subclass that
 * fills the fields. Methods without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

/**
 * Abstract: DialogSikcaSorulanBindingImpl supplies the views, with clBottomSheet as the layout's
 * root.
 */
@SuppressWarnings("unused")
public abstract class DialogSikcaSorulanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final WebView webView;

  /**
   * The two ConstraintLayout arguments come first and are told apart only by position, so a swap
   * compiles but exchanges clBottomSheet and constraintLayout4.
   */
  protected DialogSikcaSorulanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomSheet, ConstraintLayout constraintLayout4, ImageView imgBack,
      LinearLayout linearLayout3, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheet = clBottomSheet;
    this.constraintLayout4 = constraintLayout4;
    this.imgBack = imgBack;
    this.linearLayout3 = linearLayout3;
    this.webView = webView;
  }

  @NonNull
  public static DialogSikcaSorulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSikcaSorulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSikcaSorulanBinding>inflateInternal(inflater, R.layout.dialog_sikca_sorulan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSikcaSorulanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSikcaSorulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, like the four-argument form with null and false.
    return ViewDataBinding.<DialogSikcaSorulanBinding>inflateInternal(inflater, R.layout.dialog_sikca_sorulan, null, false, component);
  }

  public static DialogSikcaSorulanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSikcaSorulanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_sikca_sorulan for the cast to this
    // type to hold.
    return (DialogSikcaSorulanBinding)bind(component, view, R.layout.dialog_sikca_sorulan);
  }
}
