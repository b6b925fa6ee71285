/*
 * Supplies static factories for the dialog_kazanc_detay layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, whose result is cast to this type. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

/**
 * Data-binding base for dialog_kazanc_detay. Instances come from inflate or bind, through the
 * DialogKazancDetayBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class DialogKazancDetayBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogKazancDetayBindingImpl passes 0.
   */
  protected DialogKazancDetayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKazancDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKazancDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKazancDetayBinding>inflateInternal(inflater, R.layout.dialog_kazanc_detay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKazancDetayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKazancDetayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is neither attached nor given a
    // parent's layout parameters.
    return ViewDataBinding.<DialogKazancDetayBinding>inflateInternal(inflater, R.layout.dialog_kazanc_detay, null, false, component);
  }

  public static DialogKazancDetayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKazancDetayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that ViewDataBinding.bind returns for this layout id.
    return (DialogKazancDetayBinding)bind(component, view, R.layout.dialog_kazanc_detay);
  }
}
