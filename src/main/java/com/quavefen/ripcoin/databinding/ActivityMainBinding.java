/*
 * Gives the main screen typed references to a ChipNavigationBar and a FrameLayout from
 * R.layout.activity_main. Each inflate and bind overload passes this layout id to ViewDataBinding,
 * filling in DataBindingUtil's default component when the caller gives none. The protected
 * constructor sets both fields once, so any subclass must supply both views.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.quavefen.ripcoin.R;

/**
 * Data-binding base for activity_main. Instances come from inflate or bind, through the
 * ActivityMainBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ChipNavigationBar chipNavBar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the shown subclass
   * passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipNavigationBar chipNavBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipNavBar = chipNavBar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false lets root lend only its layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
