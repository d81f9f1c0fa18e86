/*
 * Runs member injection for one of several activities once a context becomes available, with the
 * target chosen by an integer code fixed at construction. Codes 0, 2 and 3 cast the held activity
 * to the checkout, home or splash activity and call its inject method, and any other code falls
 * back to the base activity's inject. Code 1 injects the deep-link activity inline, reading each
 * dependency either from its activity component or from the app-wide dependencies that component
 * holds.
 */
package com.branotra.sm.ui.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.resources.ActivityComponent;
import app.resources.AppDependencies;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.manager.CurrentActivityTracker;
import com.branotra.sm.ui.base.BaseActivity;
import com.branotra.sm.ui.deeplink.DeepLinkActivity;
import com.branotra.sm.ui.deeplink.DeepLinkCallback;
import com.branotra.sm.ui.home.activity.HomeActivity;
import com.branotra.sm.ui.splash.SplashActivity;
import com.branotra.sm.util.BottomSheetManager;
import app.settings.PreferenceStore;

public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable, so the activity passed with it must be of the
     * class that branch casts to, or a ClassCastException follows.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ActivityContextListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Each branch returns right after its work, so exactly one activity type is injected per
     * callback.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                ((CheckoutActivity) this.activity).inject();
                return;
            case 1:
                {
                    DeepLinkActivity deepLinkActivity = (DeepLinkActivity) this.activity;
                    // The flag is set before any lookup, so a second context callback on the same
                    // instance leaves the fields already set untouched.
                    if (!deepLinkActivity.injected) {
                        deepLinkActivity.injected = true;
                        // The component is cast through the DeepLinkActivity injector type to
                        // ActivityComponent, which holds the singleton component.
                        ActivityComponent activityComponent = (ActivityComponent)
                                (DeepLinkCallback) deepLinkActivity.generatedComponent();
                        AppDependencies singletonComponent = activityComponent.appDependencies;
                        deepLinkActivity.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
                        CompanyStore store = (CompanyStore) singletonComponent.companyStoreProvider.get();
                        DeepLinkHandler deepLinkHandler = (DeepLinkHandler) singletonComponent.deepLinkHandlerProvider.get();
                        deepLinkActivity.preferenceStore = (PreferenceStore) singletonComponent.preferenceStoreProvider.get();
                        singletonComponent.deepLinkDependency();
                        // Unlike its neighbours, the bottom sheet manager comes from the
                        // activity-level component, not from the app-wide dependencies.
                        deepLinkActivity.bottomSheetManager = (BottomSheetManager) activityComponent.bottomSheetManagerProvider.get();
                        deepLinkActivity.currentActivityTracker =
                                (CurrentActivityTracker) singletonComponent.currentActivityTrackerProvider.get();
                        deepLinkActivity.deepLinkCallback = (DeepLinkCallback) singletonComponent.deepLinkCallbackProvider.get();
                    }
                    return;
                }
            case 2:
                ((HomeActivity) this.activity).inject();
                return;
            case 3:
                ((SplashActivity) this.activity).inject();
                return;
            // Any code outside 0 to 3 lands here, so the held activity must then extend the base
            // activity.
            default:
                ((BaseActivity) this.activity).inject();
                return;
        }
    }
}
