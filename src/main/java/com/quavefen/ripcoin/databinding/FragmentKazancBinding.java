/*
 * Data-binding holder for the fragment_kazanc layout, exposing four of its views as final fields.
 * The class is abstract: the inflate and bind factories hand the layout id to the data binding
 * library, which builds and returns the concrete binding. The overloads without a component fill
 * in DataBindingUtil's default and delegate to the deprecated variants that take one explicitly.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavefen.ripcoin.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentKazancBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainerKazanc;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentKazancBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainerKazanc, LinearLayout linearLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    // The superclass receives the component, the root and the count of local fields it tracks for
    // change notification; the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainerKazanc = bannerContainerKazanc;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentKazancBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKazancBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKazancBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates fragment_kazanc and creates the binding for it in one call.
    return ViewDataBinding.<FragmentKazancBinding>inflateInternal(inflater, R.layout.fragment_kazanc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKazancBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKazancBinding>inflateInternal(inflater, R.layout.fragment_kazanc, null, false, component);
  }

  public static FragmentKazancBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKazancBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, and the cast assumes the view was inflated
    // from fragment_kazanc.
    return (FragmentKazancBinding)bind(component, view, R.layout.fragment_kazanc);
  }
}
