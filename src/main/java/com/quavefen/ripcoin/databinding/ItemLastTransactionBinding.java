/*
 * Gives typed access to the children of an item_last_transaction tree whose root is a CardView: an
 * identicon, two plain views named indicator and view, and five text views. Callers get an
 * instance only through inflate or bind; inflate builds the tree and always hands it to bind,
 * which resolves all eight ids in a fixed order and casts the root. The binding holds final
 * references to that one tree and nothing else.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon;
import com.quavefen.ripcoin.R;

public final class ItemLastTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlockiesIdenticon imgProfile;

  /**
   * Typed only as View, so the lookup accepts any widget with this id and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view;

  private ItemLastTransactionBinding(@NonNull CardView rootView,
      @NonNull BlockiesIdenticon imgProfile, @NonNull View indicator, @NonNull TextView tvCause,
      @NonNull TextView tvTime, @NonNull TextView tvUserID, @NonNull TextView tvUserName,
      @NonNull TextView tvValue, @NonNull View view) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.indicator = indicator;
    this.tvCause = tvCause;
    this.tvTime = tvTime;
    this.tvUserID = tvUserID;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params yet; whoever adds it later supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the item root rather than parent;
    // attaching, when asked, happens through addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_last_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastTransactionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, imgProfile, indicator, tvCause, tvTime, tvUserID, tvUserName,
    // tvValue, view, so when several children are missing the message names the earliest one, for
    // example imgProfile over tvCause.
    missingId: {
      id = R.id.imgProfile;
      BlockiesIdenticon imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvCause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view whose root is not a CardView,
      // even after all eight children were found.
      return new ItemLastTransactionBinding((CardView) rootView, imgProfile, indicator, tvCause,
          tvTime, tvUserID, tvUserName, tvValue, view);
    }
    // The id is turned into its full name for the message, for example
    // "com.quavefen.ripcoin:id/indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
