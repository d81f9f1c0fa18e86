/*
 * Wraps a ProductListCategoryBinding and exposes the binding's root ConstraintLayout.
 */
package com.branotra.sm.util.ext;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ProductListCategoryBinding;

public final class BindingHolder {
    public final ProductListCategoryBinding binding;

    public BindingHolder(ProductListCategoryBinding productListCategoryBinding) {
        this.binding = productListCategoryBinding;
    }

    public final ConstraintLayout getRootLayout() {
        ConstraintLayout constraintLayout = this.binding.root;
        // getClass is a null check: a null root throws NullPointerException here instead of being
        // returned.
        constraintLayout.getClass();
        return constraintLayout;
    }
}
