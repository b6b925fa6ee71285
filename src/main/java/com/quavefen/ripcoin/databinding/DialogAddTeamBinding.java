/*
 * Holds the typed view fields for the dialog_add_team layout on top of the data-binding base
 * class. The data-binding runtime builds the instance through inflateInternal or bind, so every
 * field arrives already resolved in the constructor. Each non-deprecated inflate or bind overload
 * fills in DataBindingUtil's default component and forwards to the matching deprecated overload,
 * which does the work. The base class manages rebinding, and every field is final, set once at
 * construction.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddTeamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextInputLayout etUserNameLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields it has to track. The
   * view arguments are passed in already looked up from the inflated tree.
   */
  protected DialogAddTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextInputEditText etUserName, TextInputLayout etUserNameLayout,
      TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etUserName = etUserName;
    this.etUserNameLayout = etUserNameLayout;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the app-wide default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_team under root, attaches it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<DialogAddTeamBinding>inflateInternal(inflater, R.layout.dialog_add_team, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here, so the caller has to put getRoot() into a dialog or a view tree
    // itself.
    return ViewDataBinding.<DialogAddTeamBinding>inflateInternal(inflater, R.layout.dialog_add_team, null, false, component);
  }

  public static DialogAddTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or finds the binding for an existing view; the cast holds only if that
    // view was inflated from dialog_add_team.
    return (DialogAddTeamBinding)bind(component, view, R.layout.dialog_add_team);
  }
}
