/*
 * Declares typed fields for the item_news layout's two images and two text views on top of the
 * data binding library's ViewDataBinding, which owns the root and the rebinding machinery. Every
 * inflate and bind overload funnels into the library with R.layout.item_news and a binding
 * component, either one the caller passes or DataBindingUtil's default. The library picks the
 * concrete subclass and supplies the found views to the protected constructor.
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

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView imgNews, TextView tvNewsTime, TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged; the four views are then stored exactly
    // as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.imgNews = imgNews;
    this.tvNewsTime = tvNewsTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_news, attaching to root only when attachToRoot is
    // true, and returns the binding for the inflated layout rather than for root.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with no parent and no attaching, so the returned root
    // has no container layout params yet.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
