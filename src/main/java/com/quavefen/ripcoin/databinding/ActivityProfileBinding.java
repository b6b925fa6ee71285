/*
 * Holds typed references to the views of the profile screen layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from R.layout.activity_profile and
 * pass its root to bind. bind looks up each required child by id and stops at the first one it
 * cannot find; only when all are found does it call the private constructor. Because bind is the
 * only caller of that constructor, no public field of a returned binding is null. Every field is
 * final, so a binding stays tied to the one view tree it was made from.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * return type to ConstraintLayout so callers need no cast.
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
   * Although it shares the card prefix with its neighbours, this view is a FrameLayout, so
   * CardView methods are not available on it.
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
  public final ImageView imgCancel;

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
   * Only bind calls this, after every view has been found, so each argument is a non-null view
   * from the same tree; the constructor itself only stores references and does no lookups or
   * checks.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContractAddress, @NonNull CardView cardExit, @NonNull CardView cardTeam,
      @NonNull CardView cardUserID, @NonNull FrameLayout cardUserName,
      @NonNull CardView cardWithdraw, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LottieAnimationView emailSendLottie, @NonNull ImageView imgCancel,
      @NonNull ImageView imgChangePassword, @NonNull ImageView imgCopy,
      @NonNull ImageView imgCopyUserID, @NonNull ImageView imgEditUserName,
      @NonNull ImageView imgExit, @NonNull ImageView imgUser,
      @NonNull IconRoundCornerProgressBar pBarExp, @NonNull BlockiesIdenticon profileIcon,
      @NonNull TextView textView38, @NonNull TextView textViewxz38, @NonNull TextView tvAntfNumber,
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
    this.imgCancel = imgCancel;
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
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not built for any container,
    // and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout parameters be made for that container.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached, so the same checks apply
    // in both cases.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, but rootView itself must be a
   * ConstraintLayout or the final cast throws ClassCastException, even when all children were
   * found.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block, id still names the
    // missing view. The checks run in the order written here, so if both tvEmail and tvExp were
    // absent, tvEmail would be the one reported.
    missingId: {
      id = R.id.cardContractAddress;
      // findChildViewById looks the id up among rootView's descendants; a null result means no
      // view with this id exists under the root.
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
      // The local type must match the view class in the layout, since a view of another class
      // makes the inferred cast from findChildViewById fail with a ClassCastException rather than
      // a null.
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

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      // Reached only when all thirty-one lookups succeeded; the cast requires rootView to be the
      // layout's ConstraintLayout root.
      return new ActivityProfileBinding((ConstraintLayout) rootView, cardContractAddress, cardExit,
          cardTeam, cardUserID, cardUserName, cardWithdraw, constraintLayout5, emailSendLottie,
          imgCancel, imgChangePassword, imgCopy, imgCopyUserID, imgEditUserName, imgExit, imgUser,
          pBarExp, profileIcon, textView38, textViewxz38, tvAntfNumber, tvContractAddress, tvEmail,
          tvExp, tvLeader, tvLevel, tvNextLevel, tvNowLevel, tvPassword, tvRequiredExp, tvUserID,
          tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so a missing tvEmail is reported with a name ending in id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, makes a layout that lacks
    // any required view fail when the binding is made, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
