/*
 * Abstract data-binding holder for the dialog_web_view layout. It exposes a close button, a title,
 * a WebView and a plain View divider as final fields, which the protected constructor sets from
 * arguments a concrete subclass supplies. Every static inflate and bind overload resolves through
 * ViewDataBinding with R.layout.dialog_web_view. The non-deprecated forms pass DataBindingUtil's
 * default component on to the deprecated forms, which take a component argument.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavefen.ripcoin.R;

public abstract class DialogWebViewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View yellowLine;

    /**
     * Views are matched to fields by position, so a subclass must follow this parameter order.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its observable-field
     * tracking.
     */
    protected DialogWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClose, TextView title, WebView webView, View yellowLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.title = title;
        this.webView = webView;
        this.yellowLine = yellowLine;
    }

    @NonNull
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_web_view and creates the binding. Whether the view joins
        // root depends on attachToRoot.
        return ViewDataBinding.<DialogWebViewBinding>inflateInternal(inflater, R.layout.dialog_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and not attached, so its placement is left to the
        // caller.
        return ViewDataBinding.<DialogWebViewBinding>inflateInternal(inflater, R.layout.dialog_web_view, null, false, component);
    }

    public static DialogWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view using this layout ID. The cast expects the result to
        // be a DialogWebViewBinding, so the view should come from dialog_web_view.
        return (DialogWebViewBinding)bind(component, view, R.layout.dialog_web_view);
    }
}
