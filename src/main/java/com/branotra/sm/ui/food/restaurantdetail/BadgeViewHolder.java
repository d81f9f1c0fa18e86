/*
 * Keeps the badge row's binding so BadgeAdapter sets the icon without looking views up again; the
 * binding's root becomes the item view.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageLayoutBinding;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ImageLayoutBinding binding;

    public BadgeViewHolder(ImageLayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
