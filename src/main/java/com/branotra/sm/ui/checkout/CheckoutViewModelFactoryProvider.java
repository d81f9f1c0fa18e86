/*
 * Supplies the activity's default ViewModel factory. The factory is read from the activity each
 * time invoke runs, rather than captured when this object is built.
 */
package com.branotra.sm.ui.checkout;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class CheckoutViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {

    public final CheckoutActivity activity;

    public CheckoutViewModelFactoryProvider(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
