/*
 * A function object called with Unit that closes the coupon detail sheet after navigating. With
 * action 0 it follows the coupon's call-to-action through the fragment's deep link dispatcher. Any
 * other action restarts HomeActivity on the pick-up store map.
 */
package com.branotra.sm.ui.campaigns.coupon

import android.content.Intent
import com.branotra.sm.deeplink.BasicDeepLink
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents

class CouponDetailNavigator(
    private val fragment: CouponDetailBottomSheetFragment,
    private val action: Int,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (action) {
            0 -> {
                val actionUrl = if (fragment.isNewCoupon) {
                    fragment.newCoupon?.campaign?.callToActionUrl
                } else {
                    fragment.coupon?.info?.actionUrl
                }

                // A non-empty URL is resolved into a deep link. Otherwise a BasicDeepLink is
                // published carrying the coupon's company type; when that type is null,
                // return@apply leaves the field unset but the link is still published.
                if (!actionUrl.isNullOrEmpty()) {
                    val args = DeepLinkArgs(url = actionUrl)
                    fragment.deepLinkDispatcher.resolveAndPublish(args)
                } else {
                    fragment.deepLinkDispatcher.publish(
                        BasicDeepLink().apply {
                            companyType = if (fragment.isNewCoupon) {
                                fragment.newCoupon?.info?.companyType
                            } else {
                                fragment.coupon?.info?.companyType
                            } ?: return@apply
                        }
                    )
                    fragment.dismiss()
                }
                fragment.dismiss()
            }

            else -> {
                val context = fragment.requireContext()
                val intent = HomeActivityIntents.newIntent(context, HomeActivity.NavArg.ToPickUpStoreMap, 2)
                // CLEAR_TASK with NEW_TASK drops the current back stack, so HomeActivity becomes
                // the only activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(intent)
                fragment.dismiss()
            }
        }
    }
}
