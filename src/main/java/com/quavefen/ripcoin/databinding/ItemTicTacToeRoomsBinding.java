/*
 * Binds the item_tic_tac_toe_rooms layout, whose root is a FrameLayout, to six typed fields: a
 * CardView, a nested FrameLayout, a BlockiesIdenticon and three TextViews. Both inflate overloads
 * create the view hierarchy and pass its root to bind. bind finds each child in turn and either
 * returns a complete binding or throws on the first missing id. The root and the cardView field
 * are separate objects, because cardView is found among the root's descendants.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon;
import com.quavefen.ripcoin.R;

public final class ItemTicTacToeRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnJoin;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final BlockiesIdenticon imgRooms;

  @NonNull
  public final TextView tvBtnJoin;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvRoomID;

  /**
   * Private, so callers must go through bind, which supplies only views it has found.
   */
  private ItemTicTacToeRoomsBinding(@NonNull FrameLayout rootView, @NonNull CardView btnJoin,
      @NonNull FrameLayout cardView, @NonNull BlockiesIdenticon imgRooms,
      @NonNull TextView tvBtnJoin, @NonNull TextView tvCreator, @NonNull TextView tvRoomID) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.cardView = cardView;
    this.imgRooms = imgRooms;
    this.tvBtnJoin = tvBtnJoin;
    this.tvCreator = tvCreator;
    this.tvRoomID = tvRoomID;
  }

  /**
   * Typed as FrameLayout to match the cast made when the binding is built.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicTacToeRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicTacToeRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; with true the inflater would return parent instead of
    // the row, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_tic_tac_toe_rooms, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicTacToeRoomsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnJoin;
      CardView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Found among the root's descendants, never matched against the root itself, so this is a
      // FrameLayout nested inside the root.
      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvRoomID;
      TextView tvRoomID = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomID == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout, after all six lookups
      // have passed.
      return new ItemTicTacToeRoomsBinding((FrameLayout) rootView, btnJoin, cardView, imgRooms,
          tvBtnJoin, tvCreator, tvRoomID);
    }
    // The name comes from the resources of the supplied view, so the message shows the id's
    // resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
