/*
 * Requests the Marketing Cloud SDK twice, one second apart, with the listener flag false first and
 * then true.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.manager.InAppMessageReadyListener
import com.salesforce.marketingcloud.MarketingCloudSdk
import kotlinx.coroutines.delay

internal suspend fun HomeActivity.marketingCloudSyncCoroutine() {
    MarketingCloudSdk.requestSdk(InAppMessageReadyListener(false))
    delay(1000)
    MarketingCloudSdk.requestSdk(InAppMessageReadyListener(true))
}
