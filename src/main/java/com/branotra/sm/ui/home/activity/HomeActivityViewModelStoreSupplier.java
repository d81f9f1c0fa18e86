/*
 * A no-argument function whose result is fixed by the selector set at construction. Selectors 0
 * and 2 return the activity's ViewModel store. Selector 1, and any other value including
 * negatives, returns the activity's default ViewModel creation extras.
 */
package com.branotra.sm.ui.home.activity;

import kotlin.jvm.functions.Function0;

public final class HomeActivityViewModelStoreSupplier implements Function0 {
    public final int selector;
    public final HomeActivity activity;

    public HomeActivityViewModelStoreSupplier(HomeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            case 2:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
