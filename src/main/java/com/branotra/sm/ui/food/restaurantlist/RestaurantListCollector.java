/*
 * Collects values from two coroutine flows on behalf of the restaurant list fragment, and the kind
 * fixed at construction decides how each value is read. Favourite updates are copied into the
 * fragment's results adapter. Quick-filter pairs of chip type and selected options go to the view
 * model's quick filter together with the fragment.
 */
package com.branotra.sm.ui.food.restaurantlist;

import app.dynamicpage.ui.RestaurantAdapter;
import com.branotra.sm.bus.BusEvent;
import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent;
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType;
import com.branotra.sm.data.food.filters.SelectedFilterOptions;

public final class RestaurantListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final RestaurantListFragment fragment;

    public RestaurantListCollector(RestaurantListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 applies favourite updates from the event bus; any other kind applies quick filters.
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BusEvent busEvent = (BusEvent) value;
                // Any BusEvent that is not a FavouriteRestaurantUpdatedEvent makes this cast throw
                // ClassCastException.
                FavouriteRestaurantUpdatedEvent event = (FavouriteRestaurantUpdatedEvent) busEvent;
                RestaurantAdapter adapter = this.fragment.restaurantResultsAdapter;
                // While the fragment has no results adapter yet, the update is dropped without
                // error.
                if (adapter != null) {
                    adapter.updateFavorite(event.storeId, event.isFavorite);
                }

                // Both branches finish without suspending and return Unit.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.Pair pair = (kotlin.Pair) value;
                // The pair's first element must be the chip type and its second the selected
                // options.
                QuickFilterChipType type = (QuickFilterChipType) pair.a();
                SelectedFilterOptions options = (SelectedFilterOptions) pair.b();
                final RestaurantListFragment fragment = this.fragment;
                RestaurantListViewModel viewModel = fragment.getViewModel();
                viewModel.quickFilterViewModel.applyFilter(fragment, type, options);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
