/*
 * Exposes the seven views of the register screen as public final fields and gives static factories
 * that inflate or bind the register layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The inflate twins
 * pass R.layout.activity_register to ViewDataBinding.inflateInternal, and the bind twin passes it
 * to ViewDataBinding.bind. A subclass supplies the views through the protected constructor.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

/**
 * Data-binding base for activity_register. Instances come from inflate or bind, through the
 * ActivityRegisterBindingImpl that DataBinderMapperImpl registers for the layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final EditText etRegisterEmail;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterUserName;

  @NonNull
  public final ImageView imgEmailControl;

  @NonNull
  public final ImageView imgPasswordControl;

  @NonNull
  public final ImageView imgUserNameControl;

  /**
   * Views arrive in field name order rather than layout order, so a subclass must match each
   * argument to its slot. _localFieldCount tells ViewDataBinding how many observable fields it
   * tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRegister, EditText etRegisterEmail, EditText etRegisterPassword,
      EditText etRegisterUserName, ImageView imgEmailControl, ImageView imgPasswordControl,
      ImageView imgUserNameControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterUserName = etRegisterUserName;
    this.imgEmailControl = imgEmailControl;
    this.imgPasswordControl = imgPasswordControl;
    this.imgUserNameControl = imgUserNameControl;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id alone picks the binding class; the type argument only fixes the return type of
    // the call.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root view detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds as long as the layout id resolves to a subclass of this class.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
