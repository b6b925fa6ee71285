/*
 * Binds the views of the activity_withdraw layout into one object whose final fields point
 * straight at the children. The two inflate overloads build the layout, attach it if asked, and
 * then call bind. bind looks up all fifteen required children in field order and throws on the
 * first one that is missing, so a binding is only built when the layout is complete. The root is
 * reached through getRoot, and nothing else is stored.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavefen.ripcoin.Activity.Utils.BlockiesIdenticon;
import com.quavefen.ripcoin.R;

public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * Root of the bound layout; bind casts it to LinearLayout, so a layout whose root is another
     * type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardSendReq;

    @NonNull
    public final CardView cardWallet;

    @NonNull
    public final ConstraintLayout cardWalletDetail;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final ImageView imgCopyPublicKey;

    @NonNull
    public final ImageView imgReturn;

    /**
     * Typed as the app's own BlockiesIdenticon class, so the layout's view under this ID must be
     * that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BlockiesIdenticon profileIconMain;

    @NonNull
    public final RecyclerView rcTransactions;

    /**
     * The field name differs from its layout ID, text_view; a missing-view error reports
     * text_view, not textView.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvTransactionsNumber;

    @NonNull
    public final TextView tvWalletAddress;

    @NonNull
    public final TextView tvYourBalance;

    /**
     * Typed as plain View, so any view class under the yellow_line ID satisfies bind.
     */
    @NonNull
    public final View yellowLine;

    /**
     * Private; instances come only from bind, after each argument has been checked as non-null.
     */
    private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cardSendReq, @NonNull CardView cardWallet,
            @NonNull ConstraintLayout cardWalletDetail, @NonNull ImageView imageView11,
            @NonNull ImageView imgCopy, @NonNull ImageView imgCopyPublicKey,
            @NonNull ImageView imgReturn, @NonNull BlockiesIdenticon profileIconMain,
            @NonNull RecyclerView rcTransactions, @NonNull TextView textView,
            @NonNull TextView textView8, @NonNull TextView tvTransactionsNumber,
            @NonNull TextView tvWalletAddress, @NonNull TextView tvYourBalance,
            @NonNull View yellowLine) {
        this.rootView = rootView;
        this.cardSendReq = cardSendReq;
        this.cardWallet = cardWallet;
        this.cardWalletDetail = cardWalletDetail;
        this.imageView11 = imageView11;
        this.imgCopy = imgCopy;
        this.imgCopyPublicKey = imgCopyPublicKey;
        this.imgReturn = imgReturn;
        this.profileIconMain = profileIconMain;
        this.rcTransactions = rcTransactions;
        this.textView = textView;
        this.textView8 = textView8;
        this.tvTransactionsNumber = tvTransactionsNumber;
        this.tvWalletAddress = tvWalletAddress;
        this.tvYourBalance = tvYourBalance;
        this.yellowLine = yellowLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout root rather than the parent, while
        // the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in field order and stop at the first miss; the break leaves id pointing at
        // that miss for the error below.
        missingId: {
            id = R.id.cardSendReq;
            ConstraintLayout cardSendReq = ViewBindings.findChildViewById(rootView, id);
            if (cardSendReq == null) {
                break missingId;
            }

            id = R.id.cardWallet;
            CardView cardWallet = ViewBindings.findChildViewById(rootView, id);
            if (cardWallet == null) {
                break missingId;
            }

            id = R.id.cardWalletDetail;
            ConstraintLayout cardWalletDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardWalletDetail == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imgCopy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.imgCopyPublicKey;
            ImageView imgCopyPublicKey = ViewBindings.findChildViewById(rootView, id);
            if (imgCopyPublicKey == null) {
                break missingId;
            }

            id = R.id.imgReturn;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.profileIconMain;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing there has this ID.
            BlockiesIdenticon profileIconMain = ViewBindings.findChildViewById(rootView, id);
            if (profileIconMain == null) {
                break missingId;
            }

            id = R.id.rcTransactions;
            RecyclerView rcTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rcTransactions == null) {
                break missingId;
            }

            // The ID spelled text_view is the one the layout defines for the textView field.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tvTransactionsNumber;
            TextView tvTransactionsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionsNumber == null) {
                break missingId;
            }

            id = R.id.tvWalletAddress;
            TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletAddress == null) {
                break missingId;
            }

            id = R.id.tvYourBalance;
            TextView tvYourBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvYourBalance == null) {
                break missingId;
            }

            // The ID spelled yellow_line is the one the layout defines for the yellowLine field.
            id = R.id.yellow_line;
            View yellowLine = ViewBindings.findChildViewById(rootView, id);
            if (yellowLine == null) {
                break missingId;
            }

            // Only reached when all fifteen views were found; the root cast is the last check
            // before the binding is built.
            return new ActivityWithdrawBinding((LinearLayout) rootView, cardSendReq, cardWallet,
                    cardWalletDetail, imageView11, imgCopy, imgCopyPublicKey, imgReturn,
                    profileIconMain, rcTransactions, textView, textView8, tvTransactionsNumber,
                    tvWalletAddress, tvYourBalance, yellowLine);
        }
        // Converts the failing numeric ID to its resource name. For example, if imgCopy is the
        // first missing view, id holds R.id.imgCopy, and the message ends in id/imgCopy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
