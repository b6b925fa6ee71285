/*
 * Declares typed view fields for the set-reference dialog layout and the static entry points that
 * create them through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.dialog_set_reference, and the result is the concrete subclass that fills the fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * seldom supply one.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: DialogSetReferenceBindingImpl finds the views and passes them to the protected
 * constructor.
 */
public abstract class DialogSetReferenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGeriEditText;

  @NonNull
  public final CardView btnGonderEdittext;

  @NonNull
  public final RelativeLayout dialogBack;

  @NonNull
  public final TextInputEditText etRefKodu;

  @NonNull
  public final TextInputLayout etUserNameLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvErrorEditText;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0,
   * so nothing is observed. Views arrive by position and three share the TextView type, so a
   * reordered call would still compile but fill the wrong fields.
   */
  protected DialogSetReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGeriEditText, CardView btnGonderEdittext, RelativeLayout dialogBack,
      TextInputEditText etRefKodu, TextInputLayout etUserNameLayout, ImageView imageView4,
      TextView textView17, TextView tvErrorEditText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeriEditText = btnGeriEditText;
    this.btnGonderEdittext = btnGonderEdittext;
    this.dialogBack = dialogBack;
    this.etRefKodu = etRefKodu;
    this.etUserNameLayout = etUserNameLayout;
    this.imageView4 = imageView4;
    this.textView17 = textView17;
    this.tvErrorEditText = tvErrorEditText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSetReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed straight to inflateInternal along with this layout's id.
    return ViewDataBinding.<DialogSetReferenceBinding>inflateInternal(inflater, R.layout.dialog_set_reference, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogSetReferenceBinding>inflateInternal(inflater, R.layout.dialog_set_reference, null, false, component);
  }

  public static DialogSetReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_set_reference, since that layout id decides which
    // binding type is built for the cast.
    return (DialogSetReferenceBinding)bind(component, view, R.layout.dialog_set_reference);
  }
}
