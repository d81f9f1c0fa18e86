/*
 * Deferred splash actions chosen by classId: 0 launches the user fetch with a mode 2 error
 * handler, 2 finishes the activity and removes its task, and 1 or any other value opens the store.
 */
package com.branotra.sm.ui.splash;

import action.ActionHelper;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class SplashRunnable implements Runnable {
    public final int classId;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionHelper actionHelper = SplashActivity.actionHelper;
        SplashActivity splashActivity = this.activity;
        switch (this.classId) {
            case 0:
                SplashViewModel viewModel = splashActivity.getViewModel();
                // Here FetchUserJob gets a null second argument and is passed directly as the
                // launch block.
                CommonViewExtensionsKt.launchInScope(viewModel, false, new SplashErrorHandler(viewModel, 2), new FetchUserJob(viewModel, null));
                return;
            case 1:
                splashActivity.openStore();
                return;
            case 2:
                splashActivity.finishAndRemoveTask();
                return;
            default:
                splashActivity.openStore();
                return;
        }
    }
}
