/*
 * Wraps one inflated item_final_touch view tree, whose root is a CardView holding an identicon and
 * three text views, so callers reach each child through a typed field instead of repeated lookups.
 * Both inflate overloads end in bind, which finds each child by id once, casts the root to
 * CardView, and either returns a filled binding or throws naming the first child it could not
 * find. Every field is final and set only in the private constructor, so one binding always points
 * at one fixed tree.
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

public final class ItemFinalTouchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView: ViewBindings.findChildViewById searches only below the
   * root, so bind casts the root itself into this field instead of looking it up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final BlockiesIdenticon imgProfile;

  @NonNull
  public final TextView tvTouchTime;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvValue;

  private ItemFinalTouchBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull BlockiesIdenticon imgProfile, @NonNull TextView tvTouchTime,
      @NonNull TextView tvUserID, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgProfile = imgProfile;
    this.tvTouchTime = tvTouchTime;
    this.tvUserID = tvUserID;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinalTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinalTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root, since LayoutInflater
    // returns the parent when attaching, while passing parent still lets it build matching layout
    // params; the root is then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_final_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinalTouchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.imgProfile;
      BlockiesIdenticon imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvTouchTime;
      TextView tvTouchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchTime == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The second argument is the same cast root as the first; a root that is not a CardView
      // fails at the cast near the top of bind before any child lookup runs.
      return new ItemFinalTouchBinding((CardView) rootView, cardView, imgProfile, tvTouchTime,
          tvUserID, tvValue);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.quavefen.ripcoin:id/tvUserID".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
