/*
 * Exposes the views of dialog_haber, such as tvBaslik, tvIcerik, tvZaman and the image views, as
 * typed final fields on the data-binding base class. The data-binding runtime creates the instance
 * from inflateInternal or bind and supplies the views to the protected constructor. Component-less
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads
 * that do the work. The class adds no behavior beyond holding these references.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class DialogHaberBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHaberDialog;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvBaslik;

  @NonNull
  public final TextView tvIcerik;

  @NonNull
  public final TextView tvZaman;

  /**
   * Every view is set once here; layout is a field distinct from the root view returned by
   * getRoot.
   */
  protected DialogHaberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCancel, ImageView imageView, ImageView imgHaberDialog, ConstraintLayout layout,
      TextView tvBaslik, TextView tvIcerik, TextView tvZaman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.imageView = imageView;
    this.imgHaberDialog = imgHaberDialog;
    this.layout = layout;
    this.tvBaslik = tvBaslik;
    this.tvIcerik = tvIcerik;
    this.tvZaman = tvZaman;
  }

  @NonNull
  public static DialogHaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component entry point for inflating into a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogHaberBinding>inflateInternal(inflater, R.layout.dialog_haber, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHaberBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent, such as building dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root to a window or hierarchy.
    return ViewDataBinding.<DialogHaberBinding>inflateInternal(inflater, R.layout.dialog_haber, null, false, component);
  }

  public static DialogHaberBinding bind(@NonNull View view) {
    // Binds an existing dialog_haber view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHaberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for view; a view from another layout makes this
    // cast fail.
    return (DialogHaberBinding)bind(component, view, R.layout.dialog_haber);
  }
}
