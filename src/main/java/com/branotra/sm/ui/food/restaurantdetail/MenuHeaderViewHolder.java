/*
 * Holds one menu item row's binding plus what its listener needs: restaurant status, the menu and
 * category ids, a promoted value and the callback for taps and cart changes. Every field is fixed
 * at construction except isExpandedOptions, which stays writable while the holder is reused.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RestaurantMenuItemBinding;

import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;

public final class MenuHeaderViewHolder extends RecyclerView.ViewHolder {

    public final RestaurantMenuItemBinding binding;
    public final RestaurantStatus status;
    public final Boolean promoted;
    public final boolean flag;
    public final Long menuId;
    public final Long categoryId;

    public final MenuItemCallback listener;

    /** True while this row's product options are expanded under it (the last row then keeps its divider). */
    public boolean isExpandedOptions;

    public MenuHeaderViewHolder(RestaurantMenuItemBinding binding, RestaurantStatus status, boolean flag, Long menuId, Long categoryId, MenuItemCallback listener, Boolean promoted) {
        super(binding.getRoot());
        this.binding = binding;
        this.status = status;
        this.flag = flag;

        this.menuId = menuId;
        this.categoryId = categoryId;
        this.listener = listener;
        this.promoted = promoted;
    }
}
