/*
 * Binds the item_rank layout, four text views with no image, through the data binding library's
 * ViewDataBinding. Each public overload reaches the library with R.layout.item_rank and a binding
 * component, the short forms filling in DataBindingUtil's default. The library creates the
 * concrete binding and supplies the found views to the protected constructor.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZaman;

  /**
   * All four view parameters are TextView, so the order tvCoin, tvRank, tvUserName, tvZaman is the
   * only thing tying each view to its field.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin, TextView tvRank, TextView tvUserName, TextView tvZaman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
    this.tvZaman = tvZaman;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated R.layout.item_rank tree is attached to root only when attachToRoot is true, and
    // the binding wraps that tree, not root.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds getRoot() where needed.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view; the library returns a ViewDataBinding, so it is cast
    // here.
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
