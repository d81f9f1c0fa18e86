/*
 * Front for the Salesforce Marketing Cloud SDKs. saveKeyValue writes a profile attribute under a
 * PreferenceKey's string once SFMCSdk is available. initMarketingCloud requests the Marketing
 * Cloud SDK with a SalesforceSdkReadyListener bound to this manager and the given id.
 */
package com.branotra.sm.manager;

import android.app.Application;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.MarketingCloudRepository;
import com.branotra.sm.deeplink.UriSupportChecker;
import app.search.state.SearchFilterState;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

public final class MarketingCloudManager {
    // Set by BaseApplication.onCreate; nothing reads it here.
    public Application application;
    /**
     * These collaborators are not read by the methods here; initMarketingCloud hands this manager
     * to SalesforceSdkReadyListener, which can reach them through these public fields.
     */
    public final MarketingCloudRepository marketingCloudRepository;
    public final CompanyStore companyStore;
    public final UriSupportChecker deeplinkRouter;
    public final SearchFilterState eventTracker;
    public final MixpanelTracker sessionStore;
    /**
     * Both keys start empty, and nothing in this class reads or assigns them afterwards.
     */
    public String contactKey;
    public String subscriberKey;

    public MarketingCloudManager(MarketingCloudRepository marketingCloudRepository, CompanyStore companyStore, UriSupportChecker deeplinkRouter, SearchFilterState eventTracker, MixpanelTracker sessionStore) {
        marketingCloudRepository.getClass();
        companyStore.getClass();
        deeplinkRouter.getClass();
        eventTracker.getClass();
        sessionStore.getClass();
        this.marketingCloudRepository = marketingCloudRepository;
        this.companyStore = companyStore;
        this.deeplinkRouter = deeplinkRouter;
        this.eventTracker = eventTracker;
        this.sessionStore = sessionStore;
        this.contactKey = "";
        this.subscriberKey = "";
    }

    public final void saveKeyValue(PreferenceKey preferenceKey, String str) {
        str.getClass();
        // A null value throws before the request; the attribute name comes from the enum, so
        // MASTER_ID writes "MasterId".
        SFMCSdk.Companion.requestSdk(sdk -> sdk.getIdentity().setProfileAttribute(preferenceKey.getKey(), str));
    }

    public final void initMarketingCloud(String id) {
        id.getClass();
        // An empty id returns without requesting the SDK, so no ready listener is created.
        if (id.length() == 0) {
            return;
        }
        MarketingCloudSdk.requestSdk(new SalesforceSdkReadyListener(this, id));
    }
}
