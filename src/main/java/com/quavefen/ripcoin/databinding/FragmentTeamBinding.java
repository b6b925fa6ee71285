package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

/**
 * Holds the views of R.layout.fragment_team: the team list and its row of circles.
 * Every field is non-null, because bind throws rather than build an instance with a view missing.
 */
public final class FragmentTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcTeam;

  @NonNull
  public final RecyclerView rcTeamCircle;

  private FragmentTeamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcTeam,
      @NonNull RecyclerView rcTeamCircle) {
    this.rootView = rootView;
    this.rcTeam = rcTeam;
    this.rcTeamCircle = rcTeamCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by id under rootView in the order of the fields. The first id that is absent
   * stops the lookup, so only that one is reported.
   */
  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.rcTeam;
      RecyclerView rcTeam = ViewBindings.findChildViewById(rootView, id);
      if (rcTeam == null) {
        break missingId;
      }

      id = R.id.rcTeamCircle;
      RecyclerView rcTeamCircle = ViewBindings.findChildViewById(rootView, id);
      if (rcTeamCircle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentTeamBinding((LinearLayout) rootView, rcTeam, rcTeamCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
