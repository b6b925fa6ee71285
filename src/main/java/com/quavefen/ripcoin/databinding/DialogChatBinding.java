/*
 * Exposes the dialog_chat layout's views, including the message input and the RecyclerView, as
 * typed final fields on the data-binding base class. The data-binding runtime creates the concrete
 * instance from inflateInternal or bind and passes the located views into the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Callers act on the fields after inflation; this class
 * holds no state of its own beyond these references.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavefen.ripcoin.R;

public abstract class DialogChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardCancel;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView imgRepeat;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView rcChat;

  /**
   * All view references are fixed here and can't be swapped later, since the fields are final.
   */
  protected DialogChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardCancel, ConstraintLayout constraintLayout7, EditText etMessage,
      ImageView imgRepeat, ImageView imgSend, LinearLayout linearLayout7, RecyclerView rcChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.constraintLayout7 = constraintLayout7;
    this.etMessage = etMessage;
    this.imgRepeat = imgRepeat;
    this.imgSend = imgSend;
    this.linearLayout7 = linearLayout7;
    this.rcChat = rcChat;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so ordinary callers never handle components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed to dialog_chat; the generic type argument makes inflateInternal
    // return this binding type without a cast.
    return ViewDataBinding.<DialogChatBinding>inflateInternal(inflater, R.layout.dialog_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout parameters from a container, which suits a
    // dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root with false attach means the caller owns placing getRoot() into a window or
    // hierarchy.
    return ViewDataBinding.<DialogChatBinding>inflateInternal(inflater, R.layout.dialog_chat, null, false, component);
  }

  public static DialogChatBinding bind(@NonNull View view) {
    // Binds to a view that already exists, for example one inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the dialog_edittext-style root of this layout; here
    // it is dialog_chat, and a view from another layout makes the cast fail.
    return (DialogChatBinding)bind(component, view, R.layout.dialog_chat);
  }
}
