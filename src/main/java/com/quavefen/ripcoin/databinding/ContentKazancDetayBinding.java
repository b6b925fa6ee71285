/*
 * Declares the typed binding for the content_kazanc_detay layout, exposing a RecyclerView and a
 * TextView. Callers create it only through the static methods: the overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that take
 * one, and those pass the layout ID to ViewDataBinding, which inflates or binds and returns the
 * instance.
 */
package com.quavefen.ripcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavefen.ripcoin.R;

public abstract class ContentKazancDetayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Both view fields are final and set only in the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final TextView textView4;

    /**
     * Protected, so only subclasses construct it; the first three arguments go to ViewDataBinding
     * and the two views are stored as given.
     */
    protected ContentKazancDetayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView4 = textView4;
    }


    @NonNull
    public static ContentKazancDetayBinding inflate(@NonNull  LayoutInflater inflater,
                                                    @Nullable  ViewGroup root,  boolean attachToRoot) {
        // Forwards with the component the library has as its default at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentKazancDetayBinding inflate(@NonNull  LayoutInflater inflater,
                                                    @Nullable  ViewGroup root,  boolean attachToRoot,
                                                    @Nullable  Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding.
        return ViewDataBinding.<ContentKazancDetayBinding>inflateInternal(inflater, R.layout.content_kazanc_detay, root, attachToRoot, component);
    }
    @NonNull
    public static ContentKazancDetayBinding inflate(@NonNull  LayoutInflater inflater) {
        // No parent is passed, so the layout is inflated detached and without parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentKazancDetayBinding inflate(@NonNull  LayoutInflater inflater,
                                                    @Nullable  Object component) {
        return ViewDataBinding.<ContentKazancDetayBinding>inflateInternal(inflater, R.layout.content_kazanc_detay, null, false, component);
    }
    @NonNull
    public static ContentKazancDetayBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentKazancDetayBinding bind(@NonNull  View view, @Nullable  Object component
    ) {
        // The cast holds only if the binding the library maps to this layout ID is a
        // ContentKazancDetayBinding.
        return (ContentKazancDetayBinding)bind(component, view, R.layout.content_kazanc_detay);
    }
}
