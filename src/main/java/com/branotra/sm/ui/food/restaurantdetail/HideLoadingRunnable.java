/*
 * Posted work that hides the shared loading dialog through LoadingProxy when built with true, and
 * does nothing when built with false.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import com.branotra.sm.data.LoadingProxy;

public final class HideLoadingRunnable implements Runnable {

    public final boolean shouldHide;

    public HideLoadingRunnable(boolean shouldHide) {
        this.shouldHide = shouldHide;
    }

    @Override
    public void run() {
        if (shouldHide) {
            LoadingProxy.INSTANCE.hideLoadingDialog();
        }
    }
}
