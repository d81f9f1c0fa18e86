/*
 * Serves three different RxJava-style callbacks with one Function1 class, chosen by variant.
 * Success updates the cuisines LiveData, completion only clears the subscriptions, and failure
 * publishes the error. Because it uses LiveData.setValue, it must be invoked on the main thread.
 */
package com.branotra.sm.ui.food.cuisines;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.model.response.food.AllCuisines;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CuisinesResultHandler implements Function1 {
    public final int variant;
    public final CuisinesViewModel viewModel;

    public CuisinesResultHandler(CuisinesViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Success case: unwraps the AppResponse payload as AllCuisines, publishes it, then
            // drops the view model's subscriptions.
            case 0:
                AppResponse appResponse = (AppResponse) obj;
                this.viewModel.getCuisinesLiveData().setValue((AllCuisines) appResponse.getData());
                this.viewModel.getDisposables().clear();
                return Unit.INSTANCE;
            // Completion case: no data arrives, so only the disposables are cleared.
            case 1:
                this.viewModel.getDisposables().clear();
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 treats the argument as a Throwable and posts it to
            // errorLiveData; subscriptions are left in place here.
            default:
                Throwable it = (Throwable) obj;
                this.viewModel.getErrorLiveData().setValue(it);
                return Unit.INSTANCE;
        }
    }
}
