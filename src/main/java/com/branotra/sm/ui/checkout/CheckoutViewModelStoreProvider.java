/*
 * Lazily supplies either the activity's ViewModel store or its default creation extras, reading
 * each from the activity only when invoke runs.
 */
package com.branotra.sm.ui.checkout;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's ViewModelStore (0) or its default CreationExtras (other).
 */
public final class CheckoutViewModelStoreProvider implements Function0 {
    public final int type;
    public final CheckoutActivity activity;

    public CheckoutViewModelStoreProvider(CheckoutActivity checkoutActivity, int type) {
        this.type = type;
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke() {
        // Only code 0 selects the store, and every other code returns the creation extras.
        switch (type) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
