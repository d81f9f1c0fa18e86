/*
 * Sends one Mixpanel event recording which option the user chose in a coupon conflict, with the
 * vertical, screen, store, cart and reason behind it. All values come from the constructor, and
 * run reads the Mixpanel API and current company through holder.tracker each time it is invoked.
 */
package com.branotra.sm.analytics

import io.reactivex.functions.Action
import org.json.JSONObject
import com.branotra.sm.util.ext.isLottery

class CouponConflictTask(
    val holder: AnalyticsContext,
    val storeId: Long?,
    val storeName: String?,
    val screenName: String?,
    val screenType: String?,
    val cartId: Long,
    val reasonId: String,
    val reasonName: String,
    val choice: String
) : Action {
    override fun run() {
        try {
            val tracker = holder.tracker
            val cartIdLong = cartId
            val reasonIdVal = reasonId
            val reasonNameVal = reasonName
            val choiceVal = choice
            val mixpanelTracker = tracker.mixpanelTracker
            val api = mixpanelTracker.mixpanelApi
            val company = mixpanelTracker.companyStore.company
            val companyObj = JSONObject()
            companyObj.put("vertical_id", company.companyId)
            // Lottery companies report the literal vertical name cekilis; others use the company's
            // event value.
            val verticalName = if (company.isLottery) {
                "cekilis"
            } else {
                company.eventValue
            }
            companyObj.put("vertical_name", verticalName)
            // A null screenName, screenType, storeId or storeName leaves that key out, since
            // org.json's put removes a key set to null.
            companyObj.put("screen_name", screenName)
            companyObj.put("screen_type", screenType)
            companyObj.put("store_id", storeId)
            companyObj.put("store_name", storeName)
            companyObj.put("choice", choiceVal)
            companyObj.put("cart_id", cartIdLong)
            companyObj.put("reason_id", reasonIdVal)
            companyObj.put("reason_name", reasonNameVal)
            api.track("Coupon Conflict Choice Made", companyObj)
        } catch (t: Throwable) {
            throw t
        }
    }
}
