/*
 * Recycler view holder built from an OrderTrackBinding, keeping that binding and the
 * RestaurantSearchAdapter passed in.
 */
package com.branotra.sm.ui.food.search;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {
        public final RestaurantSearchAdapter adapter;

        public final OrderTrackBinding binding;

        public LinearItemViewHolder(RestaurantSearchAdapter restaurantSearchAdapter, OrderTrackBinding orderTrackBinding) {
            // The binding's root must be a LinearLayout, or this cast throws ClassCastException
            // before the holder exists.
            super((LinearLayout) orderTrackBinding.root);
            this.adapter = restaurantSearchAdapter;
            this.binding = orderTrackBinding;
        }
}
