package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import handlers.FavoriteFoodCartHandler;

/**
 * The handler's button is the whole item view and must be a MaterialButton.
 */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final FavoriteFoodCartHandler binding;

    public final CmsAdapter fragment;

    public ButtonViewHolder(CmsAdapter cmsAdapter, FavoriteFoodCartHandler favoriteFoodCartHandler) {
        super((MaterialButton) favoriteFoodCartHandler.button);
        this.fragment = cmsAdapter;
        this.binding = favoriteFoodCartHandler;
    }
}
