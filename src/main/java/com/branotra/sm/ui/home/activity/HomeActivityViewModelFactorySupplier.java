/*
 * A no-argument function that, on each call, returns the default ViewModel provider factory of the
 * activity given to its constructor.
 */
package com.branotra.sm.ui.home.activity;

import kotlin.jvm.functions.Function0;

public final class HomeActivityViewModelFactorySupplier implements Function0 {
    public final HomeActivity activity;

    public HomeActivityViewModelFactorySupplier(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
