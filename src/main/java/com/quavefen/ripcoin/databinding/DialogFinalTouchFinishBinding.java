/*
 * Gives typed access to the dialog_final_touch_finish views through a plain ViewBinding holder,
 * with no data-binding runtime involved. Both inflate overloads expand the layout, attach it by
 * hand if asked, and call bind. bind looks up five required child views in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

public final class DialogFinalTouchFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvGameID;

  @NonNull
  public final TextView tvWinner;

  @NonNull
  public final View yellowLine;

  /**
   * Private, so instances come only from bind, after all five views have been checked as non-null.
   */
  private DialogFinalTouchFinishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvAmounts, @NonNull TextView tvGameID, @NonNull TextView tvWinner,
      @NonNull View yellowLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvAmounts = tvAmounts;
    this.tvGameID = tvGameID;
    this.tvWinner = tvWinner;
    this.yellowLine = yellowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinalTouchFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinalTouchFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root the dialog's own ConstraintLayout;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_final_touch_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinalTouchFinishBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break it names the view that was missing.
    int id;
    // Every break in this labelled block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.btnOk;
      // Example: if btnOk and tvAmounts are found but tvGameID is not, id equals R.id.tvGameID
      // when the break runs, and the message names that resource.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvAmounts;
      TextView tvAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounts == null) {
        break missingId;
      }

      id = R.id.tvGameID;
      TextView tvGameID = ViewBindings.findChildViewById(rootView, id);
      if (tvGameID == null) {
        break missingId;
      }

      id = R.id.tvWinner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      // The yellow_line ID is typed only as View, so any view class is accepted for it.
      id = R.id.yellow_line;
      View yellowLine = ViewBindings.findChildViewById(rootView, id);
      if (yellowLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogFinalTouchFinishBinding((ConstraintLayout) rootView, btnOk, tvAmounts,
          tvGameID, tvWinner, yellowLine);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
