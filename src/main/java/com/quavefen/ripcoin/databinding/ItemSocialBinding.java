/*
 * Holds typed references into an item_social tree whose root is a LinearLayout: a
 * ConstraintLayout, an image, a nested LinearLayout and three text views. inflate builds the tree,
 * attaches it only on request, and always passes it to bind. bind resolves the six children in a
 * fixed order and casts the root, returning a filled binding or throwing with the first missing
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

public final class ItemSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSocial;

  @NonNull
  public final ImageView imgSocial;

  /**
   * A second LinearLayout distinct from the root: findChildViewById searches only below the root,
   * so this field can never end up pointing at the root itself.
   */
  @NonNull
  public final LinearLayout llJoinNow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvTitle;

  private ItemSocialBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSocial,
      @NonNull ImageView imgSocial, @NonNull LinearLayout llJoinNow,
      @NonNull TextView tvDescription, @NonNull TextView tvJoinNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSocial = clSocial;
    this.imgSocial = imgSocial;
    this.llJoinNow = llJoinNow;
    this.tvDescription = tvDescription;
    this.tvJoinNow = tvJoinNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the item root, not parent; the addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Children are checked in the order clSocial, imgSocial, llJoinNow, tvDescription, tvJoinNow,
    // tvTitle, so if imgSocial and tvTitle are both missing the message names imgSocial.
    missingId: {
      id = R.id.clSocial;
      ConstraintLayout clSocial = ViewBindings.findChildViewById(rootView, id);
      if (clSocial == null) {
        break missingId;
      }

      id = R.id.imgSocial;
      ImageView imgSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgSocial == null) {
        break missingId;
      }

      id = R.id.llJoinNow;
      LinearLayout llJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (llJoinNow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here
      // even when all six children were found.
      return new ItemSocialBinding((LinearLayout) rootView, clSocial, imgSocial, llJoinNow,
          tvDescription, tvJoinNow, tvTitle);
    }
    // The message carries the full resource name, for example
    // "com.quavefen.ripcoin:id/llJoinNow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
