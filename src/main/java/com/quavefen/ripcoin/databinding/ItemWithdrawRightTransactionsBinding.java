/*
 * Gives typed access to the views of the item_withdraw_right_transactions layout, a LinearLayout
 * root with five required children. The inflate overloads inflate that layout and hand its root to
 * bind, and bind can also be called on a tree inflated from that layout elsewhere. bind looks up
 * the image, the three text views and view3 in order. It returns a binding only when all are
 * present and otherwise throws, naming the first missing ID.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

public final class ItemWithdrawRightTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionValue;

  @NonNull
  public final View view3;

  /**
   * Private so that only bind, once every child has been found, can create an instance.
   */
  private ItemWithdrawRightTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTransactionType, @NonNull TextView tvTimestamp,
      @NonNull TextView tvTransactionType, @NonNull TextView tvTransactionValue,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.tvTimestamp = tvTimestamp;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionValue = tvTransactionValue;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRightTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRightTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent, which bind needs.
    // Passing parent still gives the root params suited to it.
    View root = inflater.inflate(R.layout.item_withdraw_right_transactions, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRightTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the ID that failed.
    missingId: {
      id = R.id.imgTransactionType;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTransactionValue;
      TextView tvTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionValue == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWithdrawRightTransactionsBinding((LinearLayout) rootView, imgTransactionType,
          tvTimestamp, tvTransactionType, tvTransactionValue, view3);
    }
    // If view3 is missing, for example, the exception text ends with
    // com.quavefen.ripcoin:id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
