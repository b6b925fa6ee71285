/*
 * Gives typed entry points to the item_crypto data-binding layout. The inflate overloads build a
 * row's view tree and binding together, and bind wraps a tree that already exists. Overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.item_crypto to ViewDataBinding.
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
 * Data-binding base for item_crypto. Instances come from inflate or bind, through the
 * ItemCryptoBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class ItemCryptoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the implementation
   * passes 0.
   */
  protected ItemCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemCryptoBinding>inflateInternal(inflater, R.layout.item_crypto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so layout_ attributes on the row's root element are not applied.
    return ViewDataBinding.<ItemCryptoBinding>inflateInternal(inflater, R.layout.item_crypto, null, false, component);
  }

  public static ItemCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_crypto, so the binding made for
    // that layout id comes back.
    return (ItemCryptoBinding)bind(component, view, R.layout.item_crypto);
  }
}
