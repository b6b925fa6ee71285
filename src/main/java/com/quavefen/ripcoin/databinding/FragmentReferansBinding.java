/*
 * Gives typed entry points to the fragment_referans data-binding layout. The inflate overloads
 * create the view tree together with its binding, and bind wraps a tree inflated elsewhere. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload, which passes R.layout.fragment_referans to ViewDataBinding.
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
 * Data-binding base for fragment_referans. Instances come from inflate or bind, through the
 * FragmentReferansBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class FragmentReferansBinding extends ViewDataBinding {
  /**
   * _localFieldCount gives how many observable fields a subclass tracks; the implementation passes
   * 0.
   */
  protected FragmentReferansBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReferansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentReferansBinding>inflateInternal(inflater, R.layout.fragment_referans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied.
    return ViewDataBinding.<FragmentReferansBinding>inflateInternal(inflater, R.layout.fragment_referans, null, false, component);
  }

  public static FragmentReferansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_referans, so the binding made
    // for this layout id is returned.
    return (FragmentReferansBinding)bind(component, view, R.layout.fragment_referans);
  }
}
