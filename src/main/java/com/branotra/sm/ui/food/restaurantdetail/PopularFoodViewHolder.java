/*
 * Holds one popular-food card: its bound views, plus the context, restaurant status and host that
 * PopularFoodAdapter gives it at creation.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;

import app.binding2.ItemRestaurantPopularFoodsBinding;

public final class PopularFoodViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used during bind to read strings and the placeholder drawable.
     */
    public final Context context;
    public final ItemRestaurantPopularFoodsBinding binding;
    /**
     * Compared with OPEN on every bind to set the card's alpha and enabled state.
     */
    public final RestaurantStatus status;
    public final RestaurantDetailHost host;

    public PopularFoodViewHolder(
            Context context,
            ItemRestaurantPopularFoodsBinding binding,
            RestaurantStatus status,
            RestaurantDetailHost host
    ) {
        super(binding.root);
        this.context = context;
        this.binding = binding;
        this.status = status;
        this.host = host;
    }
}
