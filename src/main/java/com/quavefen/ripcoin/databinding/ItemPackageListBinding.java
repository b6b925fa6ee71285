/*
 * Binds the item_package_list layout, one image and five text views, through the data binding
 * library's ViewDataBinding. Each public entry point ends in inflateInternal or the library's bind
 * with R.layout.item_package_list and a component, the short forms supplying DataBindingUtil's
 * default component. The fields are final and filled by the constructor the library calls.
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

public abstract class ItemPackageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final TextView tvHiz;

  @NonNull
  public final TextView tvKazanc;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The views are stored in argument order imgPackage, tvHiz, tvKazanc, tvPackageName, tvSure,
   * tvUpdate; five of them share the TextView type, so swapping two arguments would still compile
   * and silently cross the fields.
   */
  protected ItemPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPackage, TextView tvHiz, TextView tvKazanc, TextView tvPackageName,
      TextView tvSure, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPackage = imgPackage;
    this.tvHiz = tvHiz;
    this.tvKazanc = tvKazanc;
    this.tvPackageName = tvPackageName;
    this.tvSure = tvSure;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ItemPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers with no custom component use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.item_package_list and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemPackageListBinding>inflateInternal(inflater, R.layout.item_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<ItemPackageListBinding>inflateInternal(inflater, R.layout.item_package_list, null, false, component);
  }

  public static ItemPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on an already inflated view and casts the library's ViewDataBinding result to
    // this type.
    return (ItemPackageListBinding)bind(component, view, R.layout.item_package_list);
  }
}
