/*
 * Binds the item_team_circle layout, a LinearLayout root holding a BlockiesIdenticon and a
 * TextView, to typed fields. inflate builds the row and hands it to bind. bind looks up both
 * children and either returns a complete binding or throws, naming the one it failed to find.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon;
import com.quavefen.ripcoin.R;

public final class ItemTeamCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlockiesIdenticon imgProfile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind creates an instance only after both lookups have succeeded.
   */
  private ItemTeamCircleBinding(@NonNull LinearLayout rootView,
      @NonNull BlockiesIdenticon imgProfile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind searches the row itself;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_team_circle, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      BlockiesIdenticon imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemTeamCircleBinding((LinearLayout) rootView, imgProfile, tvUserName);
    }
    // If imgProfile is absent, the check on tvUserName never runs, so the message names imgProfile
    // even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
