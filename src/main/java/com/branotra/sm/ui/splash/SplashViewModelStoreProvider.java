/*
 * Supplies ViewModel inputs for the splash activity by classId: 0 returns its ViewModelStore, and
 * any other value returns its default CreationExtras. Each call reads the current value from the
 * activity, with nothing cached.
 */
package com.branotra.sm.ui.splash;

import kotlin.jvm.functions.Function0;

public final class SplashViewModelStoreProvider implements Function0 {
    public final int classId;
    public final SplashActivity activity;

    public SplashViewModelStoreProvider(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
