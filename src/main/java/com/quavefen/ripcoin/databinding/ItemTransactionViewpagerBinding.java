/*
 * Binds the item_transaction_viewpager layout, a LinearLayout root holding an ImageView, three
 * TextViews and a plain View, to typed fields. Both inflate overloads create the row and pass its
 * root to bind. bind searches for each child in order and either returns a binding with all fields
 * set or throws, naming the first id it could not resolve.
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

public final class ItemTransactionViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTransactionID;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final View view3;

  /**
   * Private, so each instance is built by bind after every lookup has returned a view.
   */
  private ItemTransactionViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTransactionType, @NonNull TextView tvTimestamp,
      @NonNull TextView tvTransactionID, @NonNull TextView tvTransactionType,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.tvTimestamp = tvTimestamp;
    this.tvTransactionID = tvTransactionID;
    this.tvTransactionType = tvTransactionType;
    this.view3 = view3;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the row and not parent; attaching, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.item_transaction_viewpager, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemTransactionViewpagerBinding((LinearLayout) rootView, imgTransactionType,
          tvTimestamp, tvTransactionID, tvTransactionType, view3);
    }
    // Only a break reaches this point, so id names the first view absent in check order; with
    // tvTimestamp and view3 both absent, tvTimestamp is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
