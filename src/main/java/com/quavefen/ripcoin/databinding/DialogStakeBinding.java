/*
 * Declares typed fields for the fifteen views of the stake dialog layout and static methods that
 * obtain them through the data binding runtime. inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind, each with
 * R.layout.dialog_stake, and the instance returned is a subclass that has filled every field.
 * Methods without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

/**
 * Abstract, so instances exist only as subclasses that pass the looked-up views to the protected
 * constructor.
 */
public abstract class DialogStakeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnStakeCancel;

  @NonNull
  public final CardView btnStakeOky;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar progressBarStake;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TableRow tv1000;

  @NonNull
  public final TableRow tv10000;

  @NonNull
  public final TableRow tv2500;

  @NonNull
  public final TableRow tv3000;

  @NonNull
  public final TableRow tv500;

  @NonNull
  public final TableRow tv5000;

  @NonNull
  public final TextView tvKullanilabilirBakiye;

  @NonNull
  public final TextView tvSeekBar;

  /**
   * All fifteen views arrive by position; six share the TableRow type, three TextView and two
   * ImageView, so a reordered call still compiles but fills the wrong fields. The TableRows follow
   * name order, tv1000, tv10000, tv2500, tv3000, tv500, tv5000, not numeric order.
   */
  protected DialogStakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnStakeCancel, CardView btnStakeOky, ImageView imageView3,
      ImageView imageView4, LinearLayout linearLayout4, ProgressBar progressBarStake,
      TextView textView17, TableRow tv1000, TableRow tv10000, TableRow tv2500, TableRow tv3000,
      TableRow tv500, TableRow tv5000, TextView tvKullanilabilirBakiye, TextView tvSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStakeCancel = btnStakeCancel;
    this.btnStakeOky = btnStakeOky;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout4 = linearLayout4;
    this.progressBarStake = progressBarStake;
    this.textView17 = textView17;
    this.tv1000 = tv1000;
    this.tv10000 = tv10000;
    this.tv2500 = tv2500;
    this.tv3000 = tv3000;
    this.tv500 = tv500;
    this.tv5000 = tv5000;
    this.tvKullanilabilirBakiye = tvKullanilabilirBakiye;
    this.tvSeekBar = tvSeekBar;
  }

  @NonNull
  public static DialogStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload the non-deprecated ones delegate to; the explicit component is passed straight
    // to inflateInternal.
    return ViewDataBinding.<DialogStakeBinding>inflateInternal(inflater, R.layout.dialog_stake, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the four-argument form with null and false.
    return ViewDataBinding.<DialogStakeBinding>inflateInternal(inflater, R.layout.dialog_stake, null, false, component);
  }

  public static DialogStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from R.layout.dialog_stake yields this type, because that layout id
    // selects the binding that is built.
    return (DialogStakeBinding)bind(component, view, R.layout.dialog_stake);
  }
}
