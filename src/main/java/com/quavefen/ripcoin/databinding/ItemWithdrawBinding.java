/*
 * Gives typed access to the views of the item_withdraw layout, so a withdrawal row can be filled
 * without repeated lookups. Each inflate overload inflates the layout and passes the new root to
 * bind, and bind can also be called on a view tree already inflated from that layout. bind finds
 * ten required child views by ID in a fixed order. It then either builds the binding around the
 * LinearLayout root or throws, naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavefen.ripcoin.R;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView requestID;

  @NonNull
  public final LottieAnimationView statusAnim;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransactionHash;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final View view10;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTransactionType,
      @NonNull LinearLayout linearLayout2, @NonNull TextView requestID,
      @NonNull LottieAnimationView statusAnim, @NonNull TextView tvAmounts, @NonNull TextView tvTime,
      @NonNull TextView tvTransactionHash, @NonNull TextView tvTransactionType,
      @NonNull TextView tvWalletAddress, @NonNull View view10) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.linearLayout2 = linearLayout2;
    this.requestID = requestID;
    this.statusAnim = statusAnim;
    this.tvAmounts = tvAmounts;
    this.tvTime = tvTime;
    this.tvTransactionHash = tvTransactionHash;
    this.tvTransactionType = tvTransactionType;
    this.tvWalletAddress = tvWalletAddress;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params; use
    // the three-argument form for rows placed in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because with true the inflater returns the parent rather than the new
    // root that bind needs. Passing parent still gives the root layout params that match that
    // parent.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out of this labelled block leaves id at
    // the first view that was not found.
    missingId: {
      id = R.id.imgTransactionType;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.requestID;
      TextView requestID = ViewBindings.findChildViewById(rootView, id);
      if (requestID == null) {
        break missingId;
      }

      id = R.id.statusAnim;
      LottieAnimationView statusAnim = ViewBindings.findChildViewById(rootView, id);
      if (statusAnim == null) {
        break missingId;
      }

      id = R.id.tvAmounts;
      TextView tvAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounts == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransactionHash;
      TextView tvTransactionHash = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHash == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view tree carrying these IDs
      // would throw ClassCastException.
      return new ItemWithdrawBinding((LinearLayout) rootView, imgTransactionType, linearLayout2,
          requestID, statusAnim, tvAmounts, tvTime, tvTransactionHash, tvTransactionType,
          tvWalletAddress, view10);
    }
    // Reached only through a break. If tvTime is missing, for example, getResourceName returns a
    // package:type/entry name, and the message ends with com.quavefen.ripcoin:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
