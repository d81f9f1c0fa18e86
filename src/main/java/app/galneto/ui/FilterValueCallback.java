/*
 * Turns a selection reported as a set of strings into one enum value for a single-argument
 * callback. The kind picks the enum: 0 is SortType, 1 RestaurantDistanceType, 2 RatingType, and
 * any other number OrderAmountType. One string is taken from the set with v.T, and when that gives
 * null the callback is not called.
 */
package app.galneto.ui;

import com.branotra.sm.compose.screen.galneto.model.OrderAmountType;
import com.branotra.sm.compose.screen.galneto.model.RatingType;
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType;
import com.branotra.sm.compose.screen.galneto.model.SortType;

import java.util.Set;

import kotlin.collections.v;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FilterValueCallback implements Function2 {

    public final int kind;

    public final Function1 callback;

    public FilterValueCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * The second argument is never read; only the set matters.
     */
    @Override
    public final Object invoke(Object obj, Object selected) {
        switch (this.kind) {
            case 0:
                Set<String> selectedSort = (Set) obj;
                String sortName = (String) v.T(selectedSort);
                if (sortName != null) {
                    // valueOf needs an exact constant name and throws IllegalArgumentException for
                    // any other string, so the set must hold enum names.
                    this.callback.invoke(SortType.valueOf(sortName));
                }
                break;
            case 1:
                Set<String> selectedDistance = (Set) obj;
                String distanceName = (String) v.T(selectedDistance);
                if (distanceName != null) {
                    this.callback.invoke(RestaurantDistanceType.valueOf(distanceName));
                }
                break;
            case 2:
                Set<String> selectedRating = (Set) obj;
                String ratingName = (String) v.T(selectedRating);
                if (ratingName != null) {
                    this.callback.invoke(RatingType.valueOf(ratingName));
                }
                break;
            // Any kind other than 0 to 2 lands here, so kind 3 and kind 9 both map to
            // OrderAmountType.
            default:
                Set<String> selectedOrderAmount = (Set) obj;
                String orderAmountName = (String) v.T(selectedOrderAmount);
                if (orderAmountName != null) {
                    this.callback.invoke(OrderAmountType.valueOf(orderAmountName));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
