/*
 * Exposes typed references to the views of the fragment_kazanc_list_2 layout, so callers reach
 * them without findViewById lookups. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so every
 * entry point ends in the deprecated four-argument inflate, the two-argument inflate or the
 * two-argument bind. Each returned instance has its fields set once, through the protected
 * constructor.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavefen.ripcoin.R;

/**
 * Abstract, so the view fields and factory methods live here while a subclass supplies the
 * rebinding logic. The fields are final and are assigned only in the constructor, so they never
 * change after binding.
 */
public abstract class FragmentKazancList2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardCode;

  @NonNull
  public final CardView cardReference;

  @NonNull
  public final CardView cardStaking;

  @NonNull
  public final CardView cardTiklama;

  @NonNull
  public final CardView cardTransfer;

  @NonNull
  public final CardView cardWithdraw;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageViews23;

  @NonNull
  public final ImageView imageViewss23;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgReferans;

  @NonNull
  public final ImageView imgStaking;

  @NonNull
  public final ImageView imgTiklama;

  @NonNull
  public final ImageView imgTransferler;

  @NonNull
  public final ImageView imgWithdraw;

  /**
   * The five RecyclerView fields are handed over bare: nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rcCode;

  @NonNull
  public final RecyclerView rcMining;

  @NonNull
  public final RecyclerView rcReference;

  @NonNull
  public final RecyclerView rcStaking;

  @NonNull
  public final RecyclerView rcTransfer;

  @NonNull
  public final TextView textView1239;

  @NonNull
  public final TextView textView12s39;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvKuponKazanci;

  @NonNull
  public final TextView tvMining;

  @NonNull
  public final TextView tvReferansKazanci;

  @NonNull
  public final TextView tvStakKaybi;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * The parameter order must match the order in which the subclass passes its arguments. Two views
   * of the same type swapped here would still compile but would bind the wrong widgets.
   */
  protected FragmentKazancList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCode, CardView cardReference, CardView cardStaking, CardView cardTiklama,
      CardView cardTransfer, CardView cardWithdraw, ImageView imageView13, ImageView imageView18,
      ImageView imageView19, ImageView imageView20, ImageView imageView22, ImageView imageView23,
      ImageView imageView25, ImageView imageViews23, ImageView imageViewss23, ImageView imgCode,
      ImageView imgReferans, ImageView imgStaking, ImageView imgTiklama, ImageView imgTransferler,
      ImageView imgWithdraw, RecyclerView rcCode, RecyclerView rcMining, RecyclerView rcReference,
      RecyclerView rcStaking, RecyclerView rcTransfer, TextView textView1239,
      TextView textView12s39, TextView textView13, TextView textView19, TextView textView22,
      TextView textView24, TextView tvKuponKazanci, TextView tvMining, TextView tvReferansKazanci,
      TextView tvStakKaybi, TextView tvTotalBalance, TextView tvTransfer,
      TextView tvWithdrawAmount) {
    // _localFieldCount tells the base class how many observable fields it tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCode = cardCode;
    this.cardReference = cardReference;
    this.cardStaking = cardStaking;
    this.cardTiklama = cardTiklama;
    this.cardTransfer = cardTransfer;
    this.cardWithdraw = cardWithdraw;
    this.imageView13 = imageView13;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.imageViews23 = imageViews23;
    this.imageViewss23 = imageViewss23;
    this.imgCode = imgCode;
    this.imgReferans = imgReferans;
    this.imgStaking = imgStaking;
    this.imgTiklama = imgTiklama;
    this.imgTransferler = imgTransferler;
    this.imgWithdraw = imgWithdraw;
    this.rcCode = rcCode;
    this.rcMining = rcMining;
    this.rcReference = rcReference;
    this.rcStaking = rcStaking;
    this.rcTransfer = rcTransfer;
    this.textView1239 = textView1239;
    this.textView12s39 = textView12s39;
    this.textView13 = textView13;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.tvKuponKazanci = tvKuponKazanci;
    this.tvMining = tvMining;
    this.tvReferansKazanci = tvReferansKazanci;
    this.tvStakKaybi = tvStakKaybi;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTransfer = tvTransfer;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view and does
   * not become its parent.
   */
  @NonNull
  public static FragmentKazancList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKazancList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so no overload can inflate any other layout into this type.
    return ViewDataBinding.<FragmentKazancList2Binding>inflateInternal(inflater, R.layout.fragment_kazanc_list_2, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container until one
   * adds it.
   */
  @NonNull
  public static FragmentKazancList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKazancList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKazancList2Binding>inflateInternal(inflater, R.layout.fragment_kazanc_list_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_kazanc_list_2 instead of inflating a new one.
   */
  public static FragmentKazancList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKazancList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method is typed to ViewDataBinding, not to this
    // class.
    return (FragmentKazancList2Binding)bind(component, view, R.layout.fragment_kazanc_list_2);
  }
}
