/*
 * Returns the splash activity's default ViewModel factory, read from the activity on each call
 * instead of being cached.
 */
package com.branotra.sm.ui.splash;

import kotlin.jvm.functions.Function0;

public final class SplashViewModelFactoryProvider implements Function0 {
    public final SplashActivity activity;

    public SplashViewModelFactoryProvider(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
