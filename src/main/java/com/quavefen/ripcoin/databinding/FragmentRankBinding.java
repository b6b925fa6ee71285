/*
 * Gives typed entry points to the fragment_rank data-binding layout. The inflate overloads create
 * the view tree and its binding in one step, and bind attaches a binding to a tree that is already
 * inflated. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.fragment_rank to ViewDataBinding.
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
 * Data-binding base for fragment_rank. Instances come from inflate or bind, through the
 * FragmentRankBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields a subclass tracks; the implementation passes 0.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not applied when
    // inflating.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rank, so that the binding built for
    // that layout id comes back.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
