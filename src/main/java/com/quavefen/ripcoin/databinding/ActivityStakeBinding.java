/*
 * Holds typed references to the views of the activity_stake layout so callers can use them without
 * repeated lookups. A caller gets an instance in one of two ways: from inflate, which builds the
 * layout and hands its root to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves every required child view by ID and only then calls the private
 * constructor, so no instance can exist with a missing view. All fields are final and set once,
 * and the class keeps no other state.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.R;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

public final class ActivityStakeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddStake;

    @NonNull
    public final LinearLayout btnClaimStaking;

    @NonNull
    public final Button btnRemoveStake;

    @NonNull
    public final CardView cardInterest;

    @NonNull
    public final CardView cardTotalStake;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final RecyclerView rcStakeTransactions;

    @NonNull
    public final TextView tvClaimStaking;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvInterestTitle;

    @NonNull
    public final TextView tvStakingTime;

    @NonNull
    public final TextView tvTotalStake;

    @NonNull
    public final TextView tvTotalStakeTitle;

    @NonNull
    public final Yodo1MasNativeAdView yodo1MasNative;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private ActivityStakeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddStake,
            @NonNull LinearLayout btnClaimStaking, @NonNull Button btnRemoveStake,
            @NonNull CardView cardInterest, @NonNull CardView cardTotalStake,
            @NonNull ImageView imageView10, @NonNull RecyclerView rcStakeTransactions,
            @NonNull TextView tvClaimStaking, @NonNull TextView tvInterest,
            @NonNull TextView tvInterestTitle, @NonNull TextView tvStakingTime,
            @NonNull TextView tvTotalStake, @NonNull TextView tvTotalStakeTitle,
            @NonNull Yodo1MasNativeAdView yodo1MasNative) {
        this.rootView = rootView;
        this.btnAddStake = btnAddStake;
        this.btnClaimStaking = btnClaimStaking;
        this.btnRemoveStake = btnRemoveStake;
        this.cardInterest = cardInterest;
        this.cardTotalStake = cardTotalStake;
        this.imageView10 = imageView10;
        this.rcStakeTransactions = rcStakeTransactions;
        this.tvClaimStaking = tvClaimStaking;
        this.tvInterest = tvInterest;
        this.tvInterestTitle = tvInterestTitle;
        this.tvStakingTime = tvStakingTime;
        this.tvTotalStake = tvTotalStake;
        this.tvTotalStakeTitle = tvTotalStakeTitle;
        this.yodo1MasNative = yodo1MasNative;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot because with true LayoutInflater returns the parent
        // rather than the inflated layout root; the parent is still passed so the root gets layout
        // params suited to it.
        View root = inflater.inflate(R.layout.activity_stake, parent, false);
        // Attaching requires a non-null parent; with attachToParent true and parent null, the
        // addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStakeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: every break skips the return and falls through to the throw below, with
        // id still holding the ID whose lookup just failed.
        missingId: {
            id = R.id.btnAddStake;
            // findChildViewById searches below rootView, through its children, and does not match
            // rootView itself; the result is assigned with an unchecked type, so a view of the
            // wrong class throws ClassCastException here instead of being reported as missing.
            Button btnAddStake = ViewBindings.findChildViewById(rootView, id);
            if (btnAddStake == null) {
                break missingId;
            }

            id = R.id.btnClaimStaking;
            LinearLayout btnClaimStaking = ViewBindings.findChildViewById(rootView, id);
            if (btnClaimStaking == null) {
                break missingId;
            }

            id = R.id.btnRemoveStake;
            Button btnRemoveStake = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveStake == null) {
                break missingId;
            }

            id = R.id.cardInterest;
            CardView cardInterest = ViewBindings.findChildViewById(rootView, id);
            if (cardInterest == null) {
                break missingId;
            }

            id = R.id.cardTotalStake;
            CardView cardTotalStake = ViewBindings.findChildViewById(rootView, id);
            if (cardTotalStake == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.rcStakeTransactions;
            RecyclerView rcStakeTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rcStakeTransactions == null) {
                break missingId;
            }

            id = R.id.tvClaimStaking;
            TextView tvClaimStaking = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimStaking == null) {
                break missingId;
            }

            id = R.id.tvInterest;
            TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvInterest == null) {
                break missingId;
            }

            id = R.id.tvInterestTitle;
            TextView tvInterestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestTitle == null) {
                break missingId;
            }

            id = R.id.tvStakingTime;
            TextView tvStakingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStakingTime == null) {
                break missingId;
            }

            id = R.id.tvTotalStake;
            TextView tvTotalStake = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalStake == null) {
                break missingId;
            }

            id = R.id.tvTotalStakeTitle;
            TextView tvTotalStakeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalStakeTitle == null) {
                break missingId;
            }

            id = R.id.yodo1MasNative;
            Yodo1MasNativeAdView yodo1MasNative = ViewBindings.findChildViewById(rootView, id);
            if (yodo1MasNative == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; casting the root throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityStakeBinding((LinearLayout) rootView, btnAddStake, btnClaimStaking,
                    btnRemoveStake, cardInterest, cardTotalStake, imageView10, rcStakeTransactions,
                    tvClaimStaking, tvInterest, tvInterestTitle, tvStakingTime, tvTotalStake,
                    tvTotalStakeTitle, yodo1MasNative);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, if
        // btnAddStake and btnClaimStaking are found but btnRemoveStake is not, id is
        // R.id.btnRemoveStake and the message ends in id/btnRemoveStake.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
