/*
 * Declares the typed fields of the dialog_edittext layout for a data-binding base class;
 * DialogEdittextBindingImpl is the concrete subclass that fills them. On inflation the runtime
 * maps the view tree into an array, and the Impl constructor casts each slot into one of these
 * fields. Every component-less inflate and bind overload forwards with DataBindingUtil's default
 * component to a deprecated overload, which calls inflateInternal or the base bind with
 * R.layout.dialog_edittext. The root RelativeLayout is also exposed as dialogBack.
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
 * Abstract so that the runtime supplies the subclass; callers only ever hold this type.
 */
public abstract class DialogEdittextBinding extends ViewDataBinding {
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
   * The argument order here must match the order the Impl constructor passes array slots; a swap
   * would throw a ClassCastException or wire the wrong view.
   */
  protected DialogEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this is the usual entry point when the dialog view
    // goes into a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the DialogEdittextBindingImpl created by the runtime, typed as this abstract class.
    return ViewDataBinding.<DialogEdittextBinding>inflateInternal(inflater, R.layout.dialog_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a dialog body that has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<DialogEdittextBinding>inflateInternal(inflater, R.layout.dialog_edittext, null, false, component);
  }

  public static DialogEdittextBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_edittext, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view wasn't inflated from dialog_edittext, since the runtime then returns
    // another binding type.
    return (DialogEdittextBinding)bind(component, view, R.layout.dialog_edittext);
  }
}
