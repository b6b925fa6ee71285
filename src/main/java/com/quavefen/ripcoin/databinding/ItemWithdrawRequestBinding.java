/*
 * Gives typed access to the five required child views of the item_withdraw_request layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks each ID in order and throws on the
 * first one that is absent, so a returned binding always holds every view.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavefen.ripcoin.R;

public final class ItemWithdrawRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView confirmation;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvRowNumber;

  @NonNull
  public final View view;

  /**
   * Private so that bind, after it has found every view, is the only place instances are created.
   */
  private ItemWithdrawRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView confirmation, @NonNull TextView tvAmounts,
      @NonNull TextView tvFee, @NonNull TextView tvRowNumber, @NonNull View view) {
    this.rootView = rootView;
    this.confirmation = confirmation;
    this.tvAmounts = tvAmounts;
    this.tvFee = tvFee;
    this.tvRowNumber = tvRowNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns the inflated root, not the parent. The parent
    // is still passed so the root receives matching layout params.
    View root = inflater.inflate(R.layout.item_withdraw_request, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the view that failed.
    missingId: {
      id = R.id.confirmation;
      LottieAnimationView confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.tvAmounts;
      TextView tvAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounts == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvRowNumber;
      TextView tvRowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRowNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemWithdrawRequestBinding((ConstraintLayout) rootView, confirmation, tvAmounts,
          tvFee, tvRowNumber, view);
    }
    // For a missing tvFee, the message ends with the resource name com.quavefen.ripcoin:id/tvFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
