/*
 * Fills HomeActivity's dependency fields from the generated component the first time inject runs;
 * the injected flag makes any later call do nothing. The component is cast to
 * HomeActivityComponent and then to ActivityComponent. Its appDependencies supply most of the
 * providers, while the fragment navigator comes from the activity component itself.
 */
package com.branotra.sm.ui.home.activity;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseActivity;

public abstract class Hilt_HomeActivity extends BaseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            HomeActivityComponent component = (HomeActivityComponent) generatedComponent();
            // Throws ClassCastException for any subclass other than HomeActivity.
            HomeActivity activity = (HomeActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) component;
            AppDependencies appDependencies = activityComponent.appDependencies;
            activity.companyStore = appDependencies.companyStoreProvider.get();
            activity.deepLinkHandler = appDependencies.deepLinkHandlerProvider.get();
            activity.masterpassHelper = appDependencies.masterPassManagerProvider.get();
            activity.fragmentBackStackManager = activityComponent.fragmentNavigatorProvider.get();
            activity.preferenceStore = appDependencies.preferenceStoreProvider.get();
            // locationHandler comes from a factory method on appDependencies, not from a
            // provider's get().
            activity.locationHandler = appDependencies.createLocationManager();
            activity.marketingCloudManager = appDependencies.marketingCloudManagerProvider.get();
            activity.analyticsTracker = appDependencies.analyticsTrackerProvider.get();
            activity.crmServicePolicy = appDependencies.crmServicePolicyProvider.get();
            activity.locationChecker = appDependencies.locationCheckerProvider.get();
            // ensureInitialized runs after the first ten fields are assigned and before the last
            // six, so moving it changes which fields are already set when it runs.
            activityComponent.ensureInitialized();
            activity.deepLinkResolver = appDependencies.deepLinkResolverProvider.get();
            activity.searchFilterState = appDependencies.searchFilterStateProvider.get();
            activity.deepLinkDispatcher = appDependencies.deepLinkDispatcherProvider.get();
            activity.mapTypeStore = appDependencies.mapTypeStoreProvider.get();
            activity.permissionManager = appDependencies.permissionManagerProvider.get();
            activity.stateEmitter = appDependencies.stateEmitterProvider.get();
        }
    }
}
