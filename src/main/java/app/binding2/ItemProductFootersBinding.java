/*
 * Wraps the footer row's LinearLayoutCompat root. The binding is built either from an existing
 * view or by inflate from the layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

/**
 * Binding of item_product_footers: the footer row of a product list (its root only).
 */
public final class ItemProductFootersBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    public ItemProductFootersBinding(@NonNull LinearLayoutCompat root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemProductFootersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, so the parent only supplies layout params and the caller
        // adds the row. The cast throws ClassCastException if the layout root is another type.
        View rootView = inflater.inflate(LayoutIds.item_product_footers, parent, false);
        return new ItemProductFootersBinding((LinearLayoutCompat) rootView);
    }
}
