/*
 * Error callback for PickUpStoreDetailViewModel. Type 0 only clears the view model's disposables;
 * any other type logs the error and publishes it to the error holder.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.logging2.AppLogger;

public final class StoreDetailErrorHandler implements Function1 {

    // Selects which error reaction this instance performs
    public final int type;
    public final PickUpStoreDetailViewModel viewModel;

    public StoreDetailErrorHandler(PickUpStoreDetailViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object error) {
        // The cast runs before the switch, so an argument that is not a Throwable throws even for
        // type 0.
        final Throwable t = (Throwable) error;
        switch (type) {
            case 0:
                viewModel.getDisposables().clear();
                break;
            default:
                AppLogger.INSTANCE.debug(t);
                viewModel.getErrorLiveData().setValue(t);
                break;
        }
        return Unit.INSTANCE;
    }
}
