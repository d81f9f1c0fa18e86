/*
 * Fills the checkout activity's dependency fields once per instance. The back stack manager comes
 * from the activity component, and the rest come from the app-wide dependencies that component
 * exposes.
 */
package com.branotra.sm.ui.checkout;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import com.branotra.sm.ui.base.BaseActivity;

public abstract class Hilt_CheckoutActivity extends BaseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups, so repeated calls, such as a second context
            // callback, do nothing.
            injected = true;
            CheckoutComponentEntryPoint entryPoint = (CheckoutComponentEntryPoint) generatedComponent();
            // The cast requires this instance to be a CheckoutActivity.
            CheckoutActivity activity = (CheckoutActivity) this;
            ActivityComponent activityComponent = (ActivityComponent) entryPoint;
            AppDependencies singletonComponent = activityComponent.appDependencies;
            activity.companyStore = singletonComponent.companyStoreProvider.get();
            activity.deepLinkDispatcher = singletonComponent.deepLinkDispatcherProvider.get();
            activity.masterpassHelper = singletonComponent.masterPassManagerProvider.get();
            activity.checkoutFragmentBackStackManager =
                    activityComponent.checkoutFragmentBackStackManagerProvider.get();
            activity.crmServicePolicy = singletonComponent.crmServicePolicyProvider.get();
            activity.systemBarsManager = singletonComponent.stateEmitterProvider.get();
        }
    }
}
