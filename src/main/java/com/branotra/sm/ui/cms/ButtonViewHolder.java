/*
 * Holds a CMS button row. The MaterialButton taken from the DelegatingHolder's child becomes the
 * item view, and the owning CmsAdapter is kept alongside the binding.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.dispatch2.DelegatingHolder;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final DelegatingHolder binding;

    public final CmsAdapter fragment;

    public ButtonViewHolder(CmsAdapter cmsAdapter, DelegatingHolder favoriteFoodCartHandler) {
        super((MaterialButton) favoriteFoodCartHandler.child);
        this.fragment = cmsAdapter;
        this.binding = favoriteFoodCartHandler;
    }
}
