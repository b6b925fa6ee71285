/*
 * Abstract data-binding holder for the dialog_wallet_details layout. It gives typed access to a
 * close button, a copy icon, a title, labelled public-key and private-key text views, and a plain
 * View divider. A concrete subclass passes these views to the protected constructor, which stores
 * them in final fields. The static inflate and bind overloads all resolve through ViewDataBinding
 * with R.layout.dialog_wallet_details. Non-deprecated overloads fill in DataBindingUtil's default
 * component, while deprecated ones accept the component explicitly.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class DialogWalletDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView imgCopyPrivateKey;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvPrivateKey;
    @NonNull
    public final TextView tvPrivateKeyLabel;
    @NonNull
    public final TextView tvPublicKey;
    @NonNull
    public final TextView tvPublicKeyLabel;
    @NonNull
    public final View yellowLine;

    /**
     * The positional parameters are assigned one-to-one to the fields, so a subclass must pass
     * views in exactly this order. _localFieldCount goes unchanged to the ViewDataBinding
     * constructor.
     */
    protected DialogWalletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClose, ImageView imgCopyPrivateKey, TextView title, TextView tvPrivateKey,
        TextView tvPrivateKeyLabel, TextView tvPublicKey, TextView tvPublicKeyLabel,
        View yellowLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgCopyPrivateKey = imgCopyPrivateKey;
        this.title = title;
        this.tvPrivateKey = tvPrivateKey;
        this.tvPrivateKeyLabel = tvPrivateKeyLabel;
        this.tvPublicKey = tvPublicKey;
        this.tvPublicKeyLabel = tvPublicKeyLabel;
        this.yellowLine = yellowLine;
    }

    @NonNull
    public static DialogWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in DataBindingUtil.getDefaultComponent() and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_wallet_details and builds its binding. attachToRoot
        // controls whether the result is added to root.
        return ViewDataBinding.<DialogWalletDetailsBinding>inflateInternal(inflater, R.layout.dialog_wallet_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view, which the caller must
        // place in a container itself.
        return ViewDataBinding.<DialogWalletDetailsBinding>inflateInternal(inflater, R.layout.dialog_wallet_details, null, false, component);
    }

    public static DialogWalletDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWalletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view against the wallet-details layout ID. The cast
        // assumes the result belongs to that layout.
        return (DialogWalletDetailsBinding)bind(component, view, R.layout.dialog_wallet_details);
    }
}
