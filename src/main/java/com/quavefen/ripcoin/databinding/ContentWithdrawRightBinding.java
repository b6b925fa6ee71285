/*
 * Wraps the content_withdraw_right layout, which exposes no child views: inflate builds the
 * layout, attaches it if asked, and passes its root to bind, which checks and casts that root and
 * keeps it as the only state, returned by getRoot.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavefen.ripcoin.R;

public final class ContentWithdrawRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentWithdrawRightBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentWithdrawRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWithdrawRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_withdraw_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWithdrawRightBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are looked up; the root cast alone throws ClassCastException if the
        // layout root is not a ConstraintLayout.
        return new ContentWithdrawRightBinding((ConstraintLayout) rootView);
    }
}
