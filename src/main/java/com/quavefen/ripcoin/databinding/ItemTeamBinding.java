/*
 * Binds the item_team layout, whose root is a CardView, to six typed child fields: a LinearLayout,
 * a BlockiesIdenticon and four TextViews. Both inflate overloads end in bind, which finds each
 * child beneath the root in a fixed order. It either returns a binding with all six fields set or
 * throws a NullPointerException naming the first view it could not find. After that, callers read
 * the views through the fields and the root through getRoot.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon;
import com.quavefen.ripcoin.R;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnClaim;

  @NonNull
  public final BlockiesIdenticon imgProfile;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind and holds only views that were actually found.
   */
  private ItemTeamBinding(@NonNull CardView rootView, @NonNull LinearLayout btnClaim,
      @NonNull BlockiesIdenticon imgProfile, @NonNull TextView tvClaim, @NonNull TextView tvTime,
      @NonNull TextView tvTotalValue, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.imgProfile = imgProfile;
    this.tvClaim = tvClaim;
    this.tvTime = tvTime;
    this.tvTotalValue = tvTotalValue;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the CardView typed as such, so callers need no cast to use card-specific methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the row gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through the inflater, so the returned view is
    // the layout's own root and not parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClaim;
      // The lookup is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      LinearLayout btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      BlockiesIdenticon imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a CardView; any other view type throws
      // ClassCastException here.
      return new ItemTeamBinding((CardView) rootView, btnClaim, imgProfile, tvClaim, tvTime,
          tvTotalValue, tvUserName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
