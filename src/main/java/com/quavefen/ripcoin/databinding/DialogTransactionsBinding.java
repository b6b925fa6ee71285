/*
 * Abstract data-binding holder for the dialog_transactions layout. It exposes its button, progress
 * bar and three text views as final fields, set once by the constructor a concrete subclass calls.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_transactions. The shorter overloads supply DataBindingUtil's default
 * component, and the deprecated ones take it as a parameter.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class DialogTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
     * observable fields from it. The view arguments must arrive in the same order as the fields
     * they fill.
     */
    protected DialogTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, ProgressBar progress, TextView tvCancel, TextView tvMessage,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.progress = progress;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID fixes which XML is inflated. attachToRoot decides whether the new view is
        // added to root or only uses root for its layout parameters.
        return ViewDataBinding.<DialogTransactionsBinding>inflateInternal(inflater, R.layout.dialog_transactions, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated detached, so the caller
        // has to add it to a parent.
        return ViewDataBinding.<DialogTransactionsBinding>inflateInternal(inflater, R.layout.dialog_transactions, null, false, component);
    }

    public static DialogTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding resolved for this layout ID being a
        // DialogTransactionsBinding. The view passed in should therefore come from
        // dialog_transactions.
        return (DialogTransactionsBinding)bind(component, view, R.layout.dialog_transactions);
    }
}
