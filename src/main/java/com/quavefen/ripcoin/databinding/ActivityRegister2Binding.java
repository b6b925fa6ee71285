/*
 * Gives typed access to the views of the registration layout activity_register2, whose root is a
 * FrameLayout. inflate builds the view tree and passes its root to bind. bind finds each of the
 * eight required child views by id and fails with the name of the first one that is missing. Only
 * then is the private constructor called, so no field of a returned binding is null.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both btn fields are plain views, btnLoginActivity a TextView and btnRegister a CardView, so
   * any click behaviour has to be set on them as on any other view.
   */
  @NonNull
  public final TextView btnLoginActivity;

  @NonNull
  public final CardView btnRegister;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUserName;

  private ActivityRegister2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnLoginActivity, @NonNull CardView btnRegister,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etUserName,
      @NonNull ImageView imageView7, @NonNull TextView tvEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLoginActivity = btnLoginActivity;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imageView7 = imageView7;
    this.tvEmail = tvEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root comes back for bind; it is added to
    // parent by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for a layout
    // lacking both etPassword and tvEmail, etPassword is reported because it is checked first.
    missingId: {
      id = R.id.btnLoginActivity;
      TextView btnLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginActivity == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      CardView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when all eight children
      // were found.
      return new ActivityRegister2Binding((FrameLayout) rootView, btnLoginActivity, btnRegister,
          etEmail, etPassword, etUserName, imageView7, tvEmail, tvUserName);
    }
    // The message gives the full resource name, such as one ending in id/etEmail. Failing here at
    // creation means callers never see a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
