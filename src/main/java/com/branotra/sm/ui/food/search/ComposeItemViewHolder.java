/*
 * Recycler view holder whose entire item view is a ComposeView, stored with the
 * RestaurantSearchAdapter passed in.
 */
package com.branotra.sm.ui.food.search;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

public final class ComposeItemViewHolder extends RecyclerView.ViewHolder {
        public final RestaurantSearchAdapter adapter;

        public final ComposeView composeView;

        public ComposeItemViewHolder(RestaurantSearchAdapter restaurantSearchAdapter, ComposeView composeView) {
            // The ComposeView itself becomes the item view, and it is also kept in composeView for
            // direct access.
            super(composeView);
            this.adapter = restaurantSearchAdapter;
            this.composeView = composeView;
        }

}
