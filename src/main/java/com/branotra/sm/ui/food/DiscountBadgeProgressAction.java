/*
 * Zero-argument action that calls badge.animateProgress. It passes 0 as the first argument when
 * kind is 0 and 100 for any other kind, with the model's current progress as the second argument
 * and null as the third.
 */
package com.branotra.sm.ui.food;

import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscountBadgeProgressAction implements Function0 {
    /**
     * Chooses the branch in invoke, and with it the first argument: 0 gives 0 and any other value
     * gives 100.
     */
    public final int kind;
    public final RestaurantDiscountBadgeModel model;
    public final RestaurantDiscountBadge badge;

    public DiscountBadgeProgressAction(RestaurantDiscountBadgeModel restaurantDiscountBadgeModel, RestaurantDiscountBadge restaurantDiscountBadge, int i) {
        this.kind = i;
        this.model = restaurantDiscountBadgeModel;
        this.badge = restaurantDiscountBadge;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RestaurantDiscountBadge badge = this.badge;
        RestaurantDiscountBadgeModel model = this.model;
        switch (kind) {
            case 0:
                int defaultState = RestaurantDiscountBadge.DEFAULT_STATE;
                Long currentProgress = model.getCurrentProgress();
                // A null current progress skips the animation, but the action still returns Unit.
                if (currentProgress != null) {
                    // The Long is narrowed to int, so values outside the int range wrap; for
                    // example, 4294967297 becomes 1.
                    badge.animateProgress(0, (int) currentProgress.longValue(), null);
                }
                return unit;
            default:
                int defaultState2 = RestaurantDiscountBadge.DEFAULT_STATE;
                Long currentProgress2 = model.getCurrentProgress();
                if (currentProgress2 != null) {
                    // Example: a current progress of 40 leads to animateProgress(100, 40, null).
                    badge.animateProgress(100, (int) currentProgress2.longValue(), null);
                }
                return unit;
        }
    }
}
