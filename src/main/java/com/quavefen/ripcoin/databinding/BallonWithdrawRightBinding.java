/*
 * Declares the typed binding for the ballon_withdraw_right layout in the data binding style,
 * exposing the cardWithdraw view. Each inflate and bind overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes one. That overload asks ViewDataBinding to inflate or bind against the layout ID, and the
 * data binding library decides which concrete instance is returned.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

/**
 * Abstract, so callers never construct it; instances come from the static inflate and bind methods
 * through the data binding library.
 */
public abstract class BallonWithdrawRightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout cardWithdraw;

    /**
     * Protected; the super call takes the binding component, root view and local field count, and
     * cardWithdraw is stored once as a final field.
     */
    protected BallonWithdrawRightBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout cardWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardWithdraw = cardWithdraw;
    }


    @NonNull
    public static BallonWithdrawRightBinding inflate(@NonNull  LayoutInflater inflater,
                                                     @Nullable  ViewGroup root,  boolean attachToRoot) {
        // The default component is fetched on each call, so every overload without a component
        // resolves it the same way at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BallonWithdrawRightBinding inflate(@NonNull  LayoutInflater inflater,
                                                     @Nullable  ViewGroup root,  boolean attachToRoot,
                                                     @Nullable  Object component) {
        // inflateInternal inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding for that layout.
        return ViewDataBinding.<BallonWithdrawRightBinding>inflateInternal(inflater, R.layout.ballon_withdraw_right, root, attachToRoot, component);
    }
    @NonNull
    public static BallonWithdrawRightBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BallonWithdrawRightBinding inflate(@NonNull  LayoutInflater inflater,
                                                     @Nullable  Object component) {
        return ViewDataBinding.<BallonWithdrawRightBinding>inflateInternal(inflater, R.layout.ballon_withdraw_right, null, false, component);
    }
    @NonNull
    public static BallonWithdrawRightBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BallonWithdrawRightBinding bind(@NonNull  View view, @Nullable  Object component
    ) {
        // The cast relies on the binding the library creates for this layout ID being a
        // BallonWithdrawRightBinding.
        return (BallonWithdrawRightBinding)bind(component, view, R.layout.ballon_withdraw_right);
    }
}
