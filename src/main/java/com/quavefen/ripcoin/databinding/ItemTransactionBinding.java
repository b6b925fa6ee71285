/*
 * Binds the item_transaction layout, a LinearLayout root holding an ImageView, three TextViews and
 * a plain View, to typed fields. inflate builds the row and hands it to bind. bind checks each
 * child in a fixed order and either returns a fully filled binding or throws a
 * NullPointerException naming the first one it did not find. Callers then reach the views through
 * the public final fields and the root through getRoot.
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

public final class ItemTransactionBinding implements ViewBinding {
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
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemTransactionBinding(@NonNull LinearLayout rootView,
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

  /**
   * Narrows ViewBinding's return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the row itself; attaching, if requested, is done on
    // the next lines.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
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

      // Typed only as View, so a view of any class with this id satisfies the lookup.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all five children are found.
      return new ItemTransactionBinding((LinearLayout) rootView, imgTransactionType, tvTimestamp,
          tvTransactionType, tvTransactionValue, view3);
    }
    // id keeps the value of the lookup that broke out, so if only tvTransactionValue is missing,
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
