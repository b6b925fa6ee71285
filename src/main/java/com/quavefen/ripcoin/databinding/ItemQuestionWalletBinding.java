/*
 * Binds the item_question_wallet layout, one image and two text views, through the data binding
 * library's ViewDataBinding. All inflate and bind overloads pass R.layout.item_question_wallet and
 * a binding component to the library; the short forms use DataBindingUtil's default. The library
 * creates the concrete binding and hands the views to the protected constructor.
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

public abstract class ItemQuestionWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView ques;

  @NonNull
  public final TextView tvSteps;

  protected ItemQuestionWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQuestion, TextView ques, TextView tvSteps) {
    // Passes the component, root and _localFieldCount to ViewDataBinding unchanged before storing
    // the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQuestion = imgQuestion;
    this.ques = ques;
    this.tvSteps = tvSteps;
  }

  @NonNull
  public static ItemQuestionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_question_wallet into root, attaching only when
    // attachToRoot is true; the returned binding wraps the inflated layout, not root.
    return ViewDataBinding.<ItemQuestionWalletBinding>inflateInternal(inflater, R.layout.item_question_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemQuestionWalletBinding>inflateInternal(inflater, R.layout.item_question_wallet, null, false, component);
  }

  public static ItemQuestionWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind takes the layout id to choose the binding for view; the cast narrows its
    // ViewDataBinding result to this type.
    return (ItemQuestionWalletBinding)bind(component, view, R.layout.item_question_wallet);
  }
}
