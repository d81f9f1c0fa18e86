package com.branotra.sm.ui.splash;

import app.resources.ActivityDependencies;
import app.resources.AppDependencies;
import app.search.state.SearchFilterState;
import app.settings.PreferenceStore;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.manager.MarketingCloudManager;
import com.branotra.sm.ui.base.BaseActivity;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentPresenter;

/**
 * Fills SplashActivity's fields from the app-level dependencies the first time inject runs.
 */
public abstract class Hilt_SplashActivity extends BaseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag turns repeated inject calls into no-ops.
        if (!this.injected) {
            this.injected = true;
            SplashComponent component = (SplashComponent) generatedComponent();
            // This cast throws unless the instance is a SplashActivity.
            SplashActivity activity = (SplashActivity) this;
            AppDependencies appDependencies = ((ActivityDependencies) component).appDependencies;
            activity.companyStore = (CompanyStore) appDependencies.companyStoreProvider.get();
            activity.deepLinkHandler = (DeepLinkHandler) appDependencies.deepLinkHandlerProvider.get();
            activity.checkoutPaymentPresenter = (CheckoutPaymentPresenter) appDependencies.checkoutPaymentPresenterProvider.get();
            activity.searchFilterState = (SearchFilterState) appDependencies.searchFilterStateProvider.get();
            activity.analyticsTracker = (AnalyticsTracker) appDependencies.analyticsTrackerProvider.get();
            activity.marketingCloudManager = (MarketingCloudManager) appDependencies.marketingCloudManagerProvider.get();
            appDependencies.provideDependency();
            PreferenceStore preferenceStore = (PreferenceStore) appDependencies.preferenceStoreProvider.get();
        }
    }
}
