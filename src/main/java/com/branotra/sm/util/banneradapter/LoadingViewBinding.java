/*
 * Hand-written view binding for a product list's loading row, holding only the root LinearLayout.
 */
package com.branotra.sm.util.banneradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

/**
 * Binding of item_product_loading: the loading row of a product list (its root only).
 */
public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LoadingViewBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller, such as
        // a list adapter, adds the view itself.
        View rootView = inflater.inflate(LayoutIds.item_product_loading, parent, false);
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new LoadingViewBinding((LinearLayout) rootView);
    }
}
