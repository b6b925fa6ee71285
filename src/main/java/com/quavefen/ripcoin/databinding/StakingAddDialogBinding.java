/*
 * Gives typed access to the views of the staking_add_dialog layout: a FrameLayout root holding a
 * LinearLayout button, an EditText for the amount, an image and two text views. The inflate
 * overloads inflate that layout and pass its root to bind, or bind can wrap a tree inflated
 * elsewhere. bind finds the five children by ID in order. It returns the binding only when all
 * exist and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

public final class StakingAddDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnStaking;

  @NonNull
  public final EditText etStakingNumber;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvBtnStaking;

  @NonNull
  public final TextView tvStakeTotalBalance;

  /**
   * Private so that instances come only from bind, after all five views have been found.
   */
  private StakingAddDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnStaking,
      @NonNull EditText etStakingNumber, @NonNull ImageView imageView6,
      @NonNull TextView tvBtnStaking, @NonNull TextView tvStakeTotalBalance) {
    this.rootView = rootView;
    this.btnStaking = btnStaking;
    this.etStakingNumber = etStakingNumber;
    this.imageView6 = imageView6;
    this.tvBtnStaking = tvBtnStaking;
    this.tvStakeTotalBalance = tvStakeTotalBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the FrameLayout root gets no layout params from a container; the
    // three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the FrameLayout root itself, not parent.
    View root = inflater.inflate(R.layout.staking_add_dialog, parent, false);
    // attachToParent true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingAddDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the code after a break knows which ID was absent.
    missingId: {
      id = R.id.btnStaking;
      LinearLayout btnStaking = ViewBindings.findChildViewById(rootView, id);
      if (btnStaking == null) {
        break missingId;
      }

      id = R.id.etStakingNumber;
      EditText etStakingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStakingNumber == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvBtnStaking;
      TextView tvBtnStaking = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStaking == null) {
        break missingId;
      }

      id = R.id.tvStakeTotalBalance;
      TextView tvStakeTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeTotalBalance == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another root type throws ClassCastException.
      return new StakingAddDialogBinding((FrameLayout) rootView, btnStaking, etStakingNumber,
          imageView6, tvBtnStaking, tvStakeTotalBalance);
    }
    // For a missing etStakingNumber, the message ends with
    // com.quavefen.ripcoin:id/etStakingNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
