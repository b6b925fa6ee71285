/*
 * Provides static factories for the dialog_proggres layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with its result cast to this type. Overloads that take no component supply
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
 * Data-binding base for dialog_proggres. Instances come from inflate or bind, through the
 * DialogProggresBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class DialogProggresBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; DialogProggresBindingImpl
   * passes 0.
   */
  protected DialogProggresBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProggresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a given root contributes only layout parameters to the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProggresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProggresBinding>inflateInternal(inflater, R.layout.dialog_proggres, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProggresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProggresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogProggresBinding>inflateInternal(inflater, R.layout.dialog_proggres, null, false, component);
  }

  public static DialogProggresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProggresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding created for R.layout.dialog_proggres.
    return (DialogProggresBinding)bind(component, view, R.layout.dialog_proggres);
  }
}
