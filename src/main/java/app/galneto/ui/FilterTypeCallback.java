/*
 * Turns one value chosen on the restaurant filter screen into a filter action and passes it to
 * FoodFilterRestaurantsViewModel.handleAction. The kind fixed at construction picks the action: 0
 * is order amount, 1 distance, 2 ToggleFilterOption, 3 ToggleFilterFlag, 4 sort type, and any
 * other number a rating.
 */
package app.galneto.ui;

import com.branotra.sm.compose.screen.galneto.model.OrderAmountType;
import com.branotra.sm.compose.screen.galneto.model.RatingType;
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType;
import com.branotra.sm.compose.screen.galneto.model.SortType;
import com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel;

import filteractions.SelectDistance;
import filteractions.SelectOrderAmount;
import filteractions.SelectRating;
import filteractions.SelectSortType;
import filteractions.ToggleFilterFlag;
import filteractions.ToggleFilterOption;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FilterTypeCallback implements Function1 {

    /**
     * These numbers do not line up with the kinds in FilterValueCallback or IdsCallback; each
     * class has its own table.
     */
    public final int kind;

    public final FoodFilterRestaurantsViewModel dispatcher;

    public FilterTypeCallback(FoodFilterRestaurantsViewModel dispatcher, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type its kind expects, or the cast throws ClassCastException.
        // For kinds 2 and 3, a null Boolean throws NullPointerException when unboxed.
        switch (this.kind) {
            case 0:
                OrderAmountType selectedOrderAmountType = (OrderAmountType) obj;
                dispatcher.handleAction(new SelectOrderAmount(selectedOrderAmountType));
                break;
            case 1:
                RestaurantDistanceType selectedDistanceType = (RestaurantDistanceType) obj;
                dispatcher.handleAction(new SelectDistance(selectedDistanceType));
                break;
            case 2:
                dispatcher.handleAction(new ToggleFilterOption(((Boolean) obj).booleanValue()));
                break;
            case 3:
                dispatcher.handleAction(new ToggleFilterFlag(((Boolean) obj).booleanValue()));
                break;
            case 4:
                SortType selectedSortType = (SortType) obj;
                dispatcher.handleAction(new SelectSortType(selectedSortType));
                break;
            // Every kind outside 0 to 4, negatives included, ends up here; for example, kind 7
            // with a RatingType dispatches SelectRating.
            default:
                RatingType selectedRatingType = (RatingType) obj;
                dispatcher.handleAction(new SelectRating(selectedRatingType));
                break;
        }
        return Unit.INSTANCE;
    }
}
