/*
 * Declares typed fields for the views of dialog_forgot_password, including the email input and the
 * btnGeri and btnGonder controls, on a data-binding base class. The data-binding runtime builds
 * the concrete instance through inflateInternal or bind and passes in views it has already
 * located. The public overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Layout selection is fixed by
 * R.layout.dialog_forgot_password in every path.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGeri;

  @NonNull
  public final CardView btnGonder;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView17;

  /**
   * Only stores references; lookup and type checks happen in the runtime before this constructor
   * runs.
   */
  protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGeri, CardView btnGonder, EditText etEmail, ImageView imageView3,
      ImageView imageView4, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeri = btnGeri;
    this.btnGonder = btnGonder;
    this.etEmail = etEmail;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView17 = textView17;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument lets inflateInternal return DialogForgotPasswordBinding directly.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot(), for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach leave the new view detached and without parent layout parameters.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, component);
  }

  public static DialogForgotPasswordBinding bind(@NonNull View view) {
    // Builds a binding for a view already inflated from dialog_forgot_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the runtime returns a binding for a different layout.
    return (DialogForgotPasswordBinding)bind(component, view, R.layout.dialog_forgot_password);
  }
}
