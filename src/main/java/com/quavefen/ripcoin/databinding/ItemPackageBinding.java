/*
 * Exposes the item_package layout's image and three text views through a ViewDataBinding subclass.
 * Two inflate shapes exist, with and without a parent, each with a deprecated form that takes a
 * binding component and does the work and a shorter form that fills in DataBindingUtil's default
 * component. bind follows the same pairing for a view that is already inflated.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class ItemPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPackageName;

  protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPackage, TextView tvClaim, TextView tvOrderCode, TextView tvPackageName) {
    // The view references are set once here and are final, so they keep pointing at the tree this
    // binding was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPackage = imgPackage;
    this.tvClaim = tvClaim;
    this.tvOrderCode = tvOrderCode;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was ever set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the library adds the inflated layout to root, but the binding
    // still wraps the item_package tree, not root.
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, null, false, component);
  }

  public static ItemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.item_package tells the library which binding to create for view; the
    // cast narrows its ViewDataBinding result.
    return (ItemPackageBinding)bind(component, view, R.layout.item_package);
  }
}
