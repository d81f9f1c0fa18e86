/*
 * Holds the popular-foods section row, its binding and a scroll tracker tied to the nested
 * RecyclerView. The tracker is created and started once per holder, in the constructor.
 * PopularFoodsSectionAdapter calls restorePosition on it at each bind.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LayoutRestaurantPopularFoodsBinding;
import com.branotra.sm.ui.infinitescroll.ScrollPositionTracker;

public final class PopularFoodsSectionViewHolder extends RecyclerView.ViewHolder {

    public final PopularFoodsSectionAdapter adapter;
    public final LayoutRestaurantPopularFoodsBinding binding;
    public final ScrollPositionTracker scrollHelper;

    public PopularFoodsSectionViewHolder(
            PopularFoodsSectionAdapter adapter,
            LayoutRestaurantPopularFoodsBinding binding
    ) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        ScrollPositionTracker helper = new ScrollPositionTracker(
                binding.recyclerView);
        helper.startTracking();
        scrollHelper = helper;
    }
}
