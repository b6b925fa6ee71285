/*
 * Binds the item_ttt_player layout, whose root is a CardView, to seven typed fields: two
 * CardViews, a BlockiesIdenticon and four TextViews. inflate builds the row and hands it to bind.
 * bind looks up the children one by one and either returns a complete binding or throws on the
 * first missing id. The cardView field is not looked up: it is the root itself, so it and getRoot
 * return the same object.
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

public final class ItemTttPlayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnJoin;

  /**
   * Holds the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final BlockiesIdenticon imgRooms;

  @NonNull
  public final TextView tvBtnJoin;

  @NonNull
  public final TextView tvCreatingTime;

  @NonNull
  public final TextView tvPlayerNumber;

  @NonNull
  public final TextView tvRoomID;

  /**
   * Private; bind passes the root twice, as rootView and as cardView.
   */
  private ItemTttPlayerBinding(@NonNull CardView rootView, @NonNull CardView btnJoin,
      @NonNull CardView cardView, @NonNull BlockiesIdenticon imgRooms,
      @NonNull TextView tvBtnJoin, @NonNull TextView tvCreatingTime,
      @NonNull TextView tvPlayerNumber, @NonNull TextView tvRoomID) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.cardView = cardView;
    this.imgRooms = imgRooms;
    this.tvBtnJoin = tvBtnJoin;
    this.tvCreatingTime = tvCreatingTime;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvRoomID = tvRoomID;
  }

  /**
   * Typed as CardView, matching the cast made in bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTttPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTttPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the row's own root.
    View root = inflater.inflate(R.layout.item_ttt_player, parent, false);
    // A null parent combined with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTttPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnJoin;
      CardView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Taken from the root directly because the lookups search only descendants; throws
      // ClassCastException if the root is not a CardView, before the remaining children are
      // checked.
      CardView cardView = (CardView) rootView;

      id = R.id.imgRooms;
      BlockiesIdenticon imgRooms = ViewBindings.findChildViewById(rootView, id);
      if (imgRooms == null) {
        break missingId;
      }

      id = R.id.tvBtnJoin;
      TextView tvBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnJoin == null) {
        break missingId;
      }

      id = R.id.tvCreatingTime;
      TextView tvCreatingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatingTime == null) {
        break missingId;
      }

      id = R.id.tvPlayerNumber;
      TextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomID;
      TextView tvRoomID = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomID == null) {
        break missingId;
      }

      // The same CardView fills both the root and the cardView slots.
      return new ItemTttPlayerBinding(cardView, btnJoin, cardView, imgRooms, tvBtnJoin,
          tvCreatingTime, tvPlayerNumber, tvRoomID);
    }
    // id keeps the value of the lookup that failed; btnJoin is checked first, so it is reported
    // whenever it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
