package com.branotra.sm.bus

/**
 * Posted when the notification-permission screen opened from a referral closes. RegisterFragment
 * takes referralCode from it; PermissionFragment posts it as is, so the code stays null unless set.
 */
object FromReferralEvent : BusEvent9() {
    @JvmField
    var referralCode: String? = null
}
