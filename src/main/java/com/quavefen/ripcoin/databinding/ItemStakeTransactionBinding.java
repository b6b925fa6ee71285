/*
 * Binds the item_stake_transaction layout, giving callers its root and five child views as typed
 * fields so they need no repeated lookups. Callers either inflate a new row, which ends in bind,
 * or call bind on a view they already hold. bind looks up each child under the root and either
 * returns a binding with every field filled or throws, so a returned object never holds a null
 * view.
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

public final class ItemStakeTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has found its view.
   */
  private ItemStakeTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTransactionType, @NonNull TextView tvID, @NonNull TextView tvTimestamp,
      @NonNull TextView tvValue, @NonNull View view3) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.tvID = tvID;
    this.tvTimestamp = tvTimestamp;
    this.tvValue = tvValue;
    this.view3 = view3;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout's
    // own root; with true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_stake_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakeTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgTransactionType;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when all five
      // children were found.
      return new ItemStakeTransactionBinding((LinearLayout) rootView, imgTransactionType, tvID,
          tvTimestamp, tvValue, view3);
    }
    // Reached only through a break, so id holds the first absent view in check order: if tvID and
    // tvValue are both absent, the message names tvID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
