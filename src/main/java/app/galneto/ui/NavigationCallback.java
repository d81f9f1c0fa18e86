/*
 * A no-argument callback that sends one fixed filter-screen action to
 * FoodFilterRestaurantsViewModel.handleAction each time it runs. Kind 0 sends ApplyFilters, 1
 * ResetFilters, 2 CloseFilters, and any other number NavigateBack; each action is a shared
 * INSTANCE rather than a new object.
 */
package app.galneto.ui;

import com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel;

import filteractions.ApplyFilters;
import filteractions.CloseFilters;
import filteractions.NavigateBack;
import filteractions.ResetFilters;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigationCallback implements Function0 {

    public final int kind;

    public final FoodFilterRestaurantsViewModel dispatcher;

    public NavigationCallback(FoodFilterRestaurantsViewModel dispatcher, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                dispatcher.handleAction(ApplyFilters.INSTANCE);
                break;
            case 1:
                dispatcher.handleAction(ResetFilters.INSTANCE);
                break;
            case 2:
                dispatcher.handleAction(CloseFilters.INSTANCE);
                break;
            default:
                dispatcher.handleAction(NavigateBack.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
