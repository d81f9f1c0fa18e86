/*
 * Fills six dependency fields of SplashActivity from the app-level providers the first time inject
 * runs. The injected flag turns later calls into no-ops.
 */
package com.branotra.sm.ui.splash;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseActivity;

public abstract class Hilt_SplashActivity extends BaseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent must be a SplashComponent that is also an ActivityComponent, and
            // this must be a SplashActivity, or the casts throw ClassCastException.
            SplashComponent component = (SplashComponent) generatedComponent();
            SplashActivity activity = (SplashActivity) this;
            AppDependencies appDependencies = ((ActivityComponent) component).appDependencies;
            activity.companyStore = appDependencies.companyStoreProvider.get();
            activity.deepLinkDispatcher = appDependencies.deepLinkDispatcherProvider.get();
            activity.masterpassHelper = appDependencies.masterPassManagerProvider.get();
            activity.analyticsWorker = appDependencies.analyticsTrackerProvider.get();
            activity.marketingCloudManager = appDependencies.marketingCloudManagerProvider.get();
            activity.sharedPrefHandler = appDependencies.preferenceStoreProvider.get();
        }
    }
}
