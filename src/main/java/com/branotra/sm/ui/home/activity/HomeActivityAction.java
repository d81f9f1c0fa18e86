/*
 * Wraps one of four HomeActivity actions as a Kotlin no-argument function, with the index given at
 * construction choosing the action each time invoke runs.
 */
package com.branotra.sm.ui.home.activity;

import com.branotra.sm.util.StatusBarController;

import app.order.state.CartState;
import app.order.state.OrderStateHolder;

public final class HomeActivityAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityAction(final HomeActivity activity, final int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        final CartState cartState = CartState.INSTANCE;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final HomeActivity activity = this.activity;
        switch (index) {
            case 0: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                // Index 0 shows the delivery preferences and yields Unit.
                activity.showDeliveryPreferences();
                return unit;
            }
            case 1: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                // Index 1 returns a new StatusBarController for the activity, so the function's
                // value is that controller and not Unit.
                return new StatusBarController(activity);
            }
            case 2: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                final OrderStateHolder orderStateHolder = activity.getHomeViewModel().getOrderStateHolder();
                orderStateHolder.getClass();
                // Index 2 sets the order state to CartState before launchFreshHome, so the state
                // is already updated when the fresh home starts.
                orderStateHolder.state.setValue(cartState);
                HomeActivity.launchFreshHome(activity);
                return unit;
            }
            // Any other index, for example 3, sets the same CartState but launches nothing.
            default: {
                final int defaultIndex = HomeActivity.DEFAULT_INDEX;
                final OrderStateHolder orderStateHolder = activity.getHomeViewModel().getOrderStateHolder();
                orderStateHolder.getClass();
                orderStateHolder.state.setValue(cartState);
                return unit;
            }
        }
    }
}
