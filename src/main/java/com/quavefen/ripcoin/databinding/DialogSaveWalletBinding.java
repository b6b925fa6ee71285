package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

/**
 * Holds the views of R.layout.dialog_save_wallet: the wallet address field, its message and Save.
 * Every field is non-null, because bind throws rather than build an instance with a view missing.
 */
public final class DialogSaveWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView editTextError;

  @NonNull
  public final EditText etSaveWallet;

  private DialogSaveWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView editTextError, @NonNull EditText etSaveWallet) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editTextError = editTextError;
    this.etSaveWallet = etSaveWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_save_wallet, parent, false);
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
  public static DialogSaveWalletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editTextError;
      TextView editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.etSaveWallet;
      EditText etSaveWallet = ViewBindings.findChildViewById(rootView, id);
      if (etSaveWallet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogSaveWalletBinding((LinearLayout) rootView, btnSave, editTextError,
          etSaveWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
