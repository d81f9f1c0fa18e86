/*
 * Sends the ids picked in one multi-select filter group, together with a Boolean from the same
 * event, to FoodFilterRestaurantsViewModel.handleAction. Kind 0 builds UpdateSelectedRestaurants,
 * 1 builds UpdatePaymentMethods, and any other number builds UpdateDeliveryProviders. Only the
 * restaurant case converts its strings; payment and delivery ids go through as the original set.
 */
package app.galneto.ui;

import com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel;

import app.actions.UpdateDeliveryProviders;
import app.actions.UpdatePaymentMethods;
import filteractions.UpdateSelectedRestaurants;

import app.util.v;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IdsCallback implements Function2 {

    public final int kind;

    public final FoodFilterRestaurantsViewModel dispatcher;

    public IdsCallback(FoodFilterRestaurantsViewModel dispatcher, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object selected) {
        switch (this.kind) {
            case 0:
                Set<String> selectedRestIds = (Set) obj;
                // The second argument must be a non-null Boolean in every branch, or unboxing
                // throws NullPointerException.
                boolean restaurantsSelected = ((Boolean) selected).booleanValue();
                // ids that are not numbers are skipped
                ArrayList<Long> ids = new ArrayList<>();
                for (String s : selectedRestIds) {
                    // A string whose v.E result is null leaves no entry, so the list can be
                    // shorter than the set.
                    Long id = v.E(10, s);
                    if (id != null) {
                        ids.add(id);
                    }
                }
                // The list goes through kotlin.collections.v.Q0 to become the Set that the action
                // takes.
                Set restaurantIds = kotlin.collections.v.Q0(ids);
                this.dispatcher.handleAction(new UpdateSelectedRestaurants(restaurantIds, restaurantsSelected));
                break;
            case 1:
                Set<String> selectedPayments = (Set) obj;
                boolean paymentsSelected = ((Boolean) selected).booleanValue();
                this.dispatcher.handleAction(new UpdatePaymentMethods(selectedPayments, paymentsSelected));
                break;
            default:
                Set<String> selectedDeliveryIds = (Set) obj;
                boolean providersSelected = ((Boolean) selected).booleanValue();
                this.dispatcher.handleAction(new UpdateDeliveryProviders(selectedDeliveryIds, providersSelected));
                break;
        }
        return Unit.INSTANCE;
    }
}
