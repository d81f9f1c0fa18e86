/*
 * Reports a login or signup drawer action to Mixpanel. Each drawer action maps to an event name
 * plus a flag for whether the QR and guest-option properties are dropped.
 */
package com.branotra.sm.analytics

import com.branotra.sm.ui.cart.usernotloggedin.LoginDrawerEvent as LoginDrawerAction
import com.branotra.sm.util.ext.isCekilis
import org.json.JSONObject
import io.reactivex.functions.Action

class LoginDrawerEvent(
    private val analyticsHolder: AnalyticsTracker,
    private val drawerAction: LoginDrawerAction,
    private val guestOptionShown: Boolean,
    private val fromQrDrawer: Boolean,
) : Action {
    override fun run() {
        val mixpanelTracker = analyticsHolder.analyticsManager.mixpanelTracker
        val pair = when (drawerAction) {
            LoginDrawerAction.LOGIN_DRAWER_VIEWED -> "Login or Signup Drawer Viewed" to false
            LoginDrawerAction.LOGIN_DRAWER_DISMISSED -> "Login or Signup Drawer Dismissed" to false
            // Only continuing without sign-up sets the flag, so that event carries neither
            // is_from_qr_drawer nor is_guest_option_shown.
            LoginDrawerAction.LOGIN_DRAWER_CONTINUE_WITHOUT_SIGN_UP_CLICK -> "Continue without Signing Up Clicked" to true
        }
        val companyStore = mixpanelTracker.companyStore
        val shouldBeSkip = pair.second
        val properties = JSONObject().apply {
            // Drawers opened from the QR flow report no vertical fields. For example, fromQrDrawer
            // true with the viewed action sends only the two boolean properties.
            if (!fromQrDrawer) {
                put("vertical_id", companyStore.company.companyId)
                val company = companyStore.company
                put("vertical_name", if (isCekilis(company)) "cekilis" else company.eventValue)
            }
            if (!shouldBeSkip) {
                put("is_from_qr_drawer", fromQrDrawer)
                put("is_guest_option_shown", guestOptionShown)
            }
        }
        mixpanelTracker.mixpanelApi.track(pair.first, properties)
    }
}
