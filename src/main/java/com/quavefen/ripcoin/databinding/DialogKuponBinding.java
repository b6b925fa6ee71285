/*
 * Supplies static factories for the dialog_kupon layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind and cast its result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for dialog_kupon. Instances come from inflate or bind, through the
 * DialogKuponBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class DialogKuponBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the tracking of observable fields; DialogKuponBindingImpl passes 0.
   */
  protected DialogKuponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for the inflated view's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKuponBinding>inflateInternal(inflater, R.layout.dialog_kupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKuponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogKuponBinding>inflateInternal(inflater, R.layout.dialog_kupon, null, false, component);
  }

  public static DialogKuponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKuponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding produced for R.layout.dialog_kupon to this type.
    return (DialogKuponBinding)bind(component, view, R.layout.dialog_kupon);
  }
}
