/*
 * Gives typed, ready-made references to the views of the send-request dialog layout. inflate
 * builds the view tree from R.layout.dialog_send_request and hands its root to bind, which looks
 * up each required child by id and throws if any is absent, so a returned binding always has every
 * field set. All view fields are final and assigned once in the private constructor, which makes
 * inflate and bind the only ways to obtain an instance.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

@SuppressWarnings("unused")
public final class DialogSendRequestBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendReq;

  @NonNull
  public final TextView editTextError;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final View yellowLine;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private DialogSendRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendReq,
      @NonNull TextView editTextError, @NonNull EditText etNumber, @NonNull TextView textView,
      @NonNull TextView tvMax, @NonNull TextView tvWalletAddress, @NonNull View yellowLine) {
    this.rootView = rootView;
    this.btnSendReq = btnSendReq;
    this.editTextError = editTextError;
    this.etNumber = etNumber;
    this.textView = textView;
    this.tvMax = tvMax;
    this.tvWalletAddress = tvWalletAddress;
    this.yellowLine = yellowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand below, and when attachToParent is true parent is
    // dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.dialog_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRequestBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all seven children were found.
    missingId: {
      id = R.id.btnSendReq;
      Button btnSendReq = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReq == null) {
        break missingId;
      }

      id = R.id.editTextError;
      TextView editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.yellow_line;
      View yellowLine = ViewBindings.findChildViewById(rootView, id);
      if (yellowLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogSendRequestBinding((ConstraintLayout) rootView, btnSendReq, editTextError,
          etNumber, textView, tvMax, tvWalletAddress, yellowLine);
    }
    // Turns the numeric id into its resource name, so a missing etNumber is reported by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
