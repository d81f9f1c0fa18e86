/*
 * Once the Marketing Cloud SDK is ready, sets an InAppMessageEventListener carrying showInApp on
 * the in-app message manager.
 */
package com.branotra.sm.manager;

import com.salesforce.marketingcloud.MarketingCloudSdk;

public final class InAppMessageReadyListener implements MarketingCloudSdk.WhenReadyListener {
    public final boolean showInApp;

    public InAppMessageReadyListener(boolean showInApp) {
        this.showInApp = showInApp;
    }

    @Override
    public final void ready(MarketingCloudSdk marketingCloudSdk) {
        marketingCloudSdk.getClass();
        marketingCloudSdk.getInAppMessageManager().setInAppMessageListener(new InAppMessageEventListener(showInApp));
    }
}
