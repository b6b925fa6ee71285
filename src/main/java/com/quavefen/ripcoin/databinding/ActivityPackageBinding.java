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
 * Holds the views of R.layout.activity_package: the user's packages and their logs.
 * Every field is non-null, because bind throws rather than build an instance with a view missing.
 */
public final class ActivityPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final RecyclerView rcUserPackageLogs;

  @NonNull
  public final RecyclerView rcUserPackages;

  private ActivityPackageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPackages,
      @NonNull RecyclerView rcUserPackageLogs, @NonNull RecyclerView rcUserPackages) {
    this.rootView = rootView;
    this.llPackages = llPackages;
    this.rcUserPackageLogs = rcUserPackageLogs;
    this.rcUserPackages = rcUserPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_package, parent, false);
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
  public static ActivityPackageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.llPackages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.rcUserPackageLogs;
      RecyclerView rcUserPackageLogs = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPackageLogs == null) {
        break missingId;
      }

      id = R.id.rcUserPackages;
      RecyclerView rcUserPackages = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPackages == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityPackageBinding((LinearLayout) rootView, llPackages, rcUserPackageLogs,
          rcUserPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
