/*
 * Holds typed references into an item_package_logs tree whose root is a LinearLayout: an image,
 * three text views and a plain view named view3. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent only on request, then passes it to bind. bind looks up
 * the five children in a fixed order and casts the root, returning a filled binding or throwing
 * with the first missing id.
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

public final class ItemPackageLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  private ItemPackageLogsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTransactionType, @NonNull TextView tvOrderCode,
      @NonNull TextView tvTimestamp, @NonNull TextView tvValue, @NonNull View view3) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.tvOrderCode = tvOrderCode;
    this.tvTimestamp = tvTimestamp;
    this.tvValue = tvValue;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; all five child fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static ItemPackageLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the item root instead of parent, while parent
    // still provides layout params; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_package_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageLogsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Children are checked in the order imgTransactionType, tvOrderCode, tvTimestamp, tvValue,
    // view3, so if both tvOrderCode and view3 are missing the message names tvOrderCode.
    missingId: {
      id = R.id.imgTransactionType;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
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

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new ItemPackageLogsBinding((LinearLayout) rootView, imgTransactionType, tvOrderCode,
          tvTimestamp, tvValue, view3);
    }
    // The message carries the full resource name, for example
    // "com.quavefen.ripcoin:id/view3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
