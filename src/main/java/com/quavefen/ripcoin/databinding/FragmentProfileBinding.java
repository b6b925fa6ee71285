/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which finds each of 30
 * views under that root by id, in a fixed order. Only when every one is present does bind call the
 * private constructor to store them. If any lookup returns null, bind stops at that first missing
 * id and throws a NullPointerException naming it, so no binding exists with a null field.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon;
import com.quavefen.ripcoin.R;

/**
 * Implements ViewBinding, whose only method is getRoot. Unlike the data-binding classes, it keeps
 * no rebinding state and has no dirty flags.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts rootView to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContractAddress;

  @NonNull
  public final CardView cardExit;

  @NonNull
  public final CardView cardTeam;

  @NonNull
  public final CardView cardUserID;

  /**
   * Despite its name, cardUserName is a FrameLayout, not a CardView, so code using it can rely
   * only on FrameLayout methods.
   */
  @NonNull
  public final FrameLayout cardUserName;

  @NonNull
  public final CardView cardWithdraw;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LottieAnimationView emailSendLottie;

  @NonNull
  public final ImageView imgChangePassword;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCopyUserID;

  @NonNull
  public final ImageView imgEditUserName;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgUser;

  /**
   * pBarExp and profileIcon use library and app-specific view classes, so the layout must declare
   * views of exactly these types, or subclasses of them.
   */
  @NonNull
  public final IconRoundCornerProgressBar pBarExp;

  @NonNull
  public final BlockiesIdenticon profileIcon;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textViewxz38;

  @NonNull
  public final TextView tvAntfNumber;

  @NonNull
  public final TextView tvContractAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNowLevel;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRequiredExp;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked there for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContractAddress,
      @NonNull CardView cardExit, @NonNull CardView cardTeam, @NonNull CardView cardUserID,
      @NonNull FrameLayout cardUserName, @NonNull CardView cardWithdraw,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LottieAnimationView emailSendLottie,
      @NonNull ImageView imgChangePassword, @NonNull ImageView imgCopy,
      @NonNull ImageView imgCopyUserID, @NonNull ImageView imgEditUserName, @NonNull ImageView imgExit,
      @NonNull ImageView imgUser, @NonNull IconRoundCornerProgressBar pBarExp,
      @NonNull BlockiesIdenticon profileIcon, @NonNull TextView textView38,
      @NonNull TextView textViewxz38, @NonNull TextView tvAntfNumber,
      @NonNull TextView tvContractAddress, @NonNull TextView tvEmail, @NonNull TextView tvExp,
      @NonNull TextView tvLeader, @NonNull TextView tvLevel, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNowLevel, @NonNull TextView tvPassword, @NonNull TextView tvRequiredExp,
      @NonNull TextView tvUserID, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardContractAddress = cardContractAddress;
    this.cardExit = cardExit;
    this.cardTeam = cardTeam;
    this.cardUserID = cardUserID;
    this.cardUserName = cardUserName;
    this.cardWithdraw = cardWithdraw;
    this.constraintLayout5 = constraintLayout5;
    this.emailSendLottie = emailSendLottie;
    this.imgChangePassword = imgChangePassword;
    this.imgCopy = imgCopy;
    this.imgCopyUserID = imgCopyUserID;
    this.imgEditUserName = imgEditUserName;
    this.imgExit = imgExit;
    this.imgUser = imgUser;
    this.pBarExp = pBarExp;
    this.profileIcon = profileIcon;
    this.textView38 = textView38;
    this.textViewxz38 = textViewxz38;
    this.tvAntfNumber = tvAntfNumber;
    this.tvContractAddress = tvContractAddress;
    this.tvEmail = tvEmail;
    this.tvExp = tvExp;
    this.tvLeader = tvLeader;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNowLevel = tvNowLevel;
    this.tvPassword = tvPassword;
    this.tvRequiredExp = tvRequiredExp;
    this.tvUserID = tvUserID;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, not the parent passed to inflate, even when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. The parent still supplies layout parameters, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_profile, including one not created by inflate.
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // checks run in field order and stop at the first gap, so only one missing id is reported even
    // when several are absent.
    missingId: {
      id = R.id.cardContractAddress;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a required
      // id placed on the root would count as missing.
      CardView cardContractAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardContractAddress == null) {
        break missingId;
      }

      id = R.id.cardExit;
      CardView cardExit = ViewBindings.findChildViewById(rootView, id);
      if (cardExit == null) {
        break missingId;
      }

      id = R.id.cardTeam;
      CardView cardTeam = ViewBindings.findChildViewById(rootView, id);
      if (cardTeam == null) {
        break missingId;
      }

      id = R.id.cardUserID;
      CardView cardUserID = ViewBindings.findChildViewById(rootView, id);
      if (cardUserID == null) {
        break missingId;
      }

      id = R.id.cardUserName;
      // Looked up as FrameLayout. androidx CardView extends FrameLayout, so a CardView with this
      // id would also be accepted.
      FrameLayout cardUserName = ViewBindings.findChildViewById(rootView, id);
      if (cardUserName == null) {
        break missingId;
      }

      id = R.id.cardWithdraw;
      CardView cardWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdraw == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.emailSendLottie;
      LottieAnimationView emailSendLottie = ViewBindings.findChildViewById(rootView, id);
      if (emailSendLottie == null) {
        break missingId;
      }

      id = R.id.imgChangePassword;
      ImageView imgChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePassword == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgCopyUserID;
      ImageView imgCopyUserID = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyUserID == null) {
        break missingId;
      }

      id = R.id.imgEditUserName;
      ImageView imgEditUserName = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUserName == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.pBarExp;
      // The generic lookup casts to the declared type on assignment, so a view of an unrelated
      // class with this id throws ClassCastException instead of breaking out.
      IconRoundCornerProgressBar pBarExp = ViewBindings.findChildViewById(rootView, id);
      if (pBarExp == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      BlockiesIdenticon profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textViewxz38;
      TextView textViewxz38 = ViewBindings.findChildViewById(rootView, id);
      if (textViewxz38 == null) {
        break missingId;
      }

      id = R.id.tvAntfNumber;
      TextView tvAntfNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAntfNumber == null) {
        break missingId;
      }

      id = R.id.tvContractAddress;
      TextView tvContractAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNowLevel;
      TextView tvNowLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLevel == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRequiredExp;
      TextView tvRequiredExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredExp == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The cast of rootView is the one check the id
      // lookups do not cover.
      return new FragmentProfileBinding((ConstraintLayout) rootView, cardContractAddress, cardExit,
          cardTeam, cardUserID, cardUserName, cardWithdraw, constraintLayout5, emailSendLottie,
          imgChangePassword, imgCopy, imgCopyUserID, imgEditUserName, imgExit, imgUser, pBarExp,
          profileIcon, textView38, textViewxz38, tvAntfNumber, tvContractAddress, tvEmail, tvExp,
          tvLeader, tvLevel, tvNextLevel, tvNowLevel, tvPassword, tvRequiredExp, tvUserID,
          tvUserName);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tvEmail
    // yields a message ending in id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time, so no caller ever receives a binding that holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
