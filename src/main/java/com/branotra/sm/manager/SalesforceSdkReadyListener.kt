/*
 * Reacts to two SDK-ready callbacks: the Marketing Cloud one may save the customer id as the
 * master id and logs the device id, and the SFMC one sets the profile id, the manager's contact
 * key and a Mixpanel property to the customer id.
 */
package com.branotra.sm.manager

import app.logging2.AppLogger
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class SalesforceSdkReadyListener(
    val profileManager: MarketingCloudManager,
    val customerId: String
) : SFMCSdkReadyListener, MarketingCloudSdk.WhenReadyListener {

    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        val contactKey = marketingCloudSdk.registrationManager.contactKey

        // Falls back to the master id unless the contact key is an 18-character key starting with "003"
        if (contactKey.isNullOrEmpty() || !contactKey.startsWith("003") || contactKey.length != 18) {
            // A null key and a 15-character key starting with 003 both save the customer id as
            // MASTER_ID.
            profileManager.saveKeyValue(PreferenceKey.MASTER_ID, customerId)
        }

        val deviceId = marketingCloudSdk.getRegistrationManager().getDeviceId()
        AppLogger.debug("Marketing Cloud SDK device id: $deviceId")
    }

    override fun ready(sfmcSdk: SFMCSdk) {
        sfmcSdk.identity.edit {
            setProfileId(customerId)
        }
        profileManager.contactKey = customerId

        val mixpanelApi = profileManager.sessionStore.mixpanelApi
        mixpanelApi.people.set("salesforce_id", customerId)
    }
}
