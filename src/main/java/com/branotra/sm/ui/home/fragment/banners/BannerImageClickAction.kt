/*
 * Click handler that picks its behaviour by variant: variant 0 closes a hosting CheckoutActivity
 * when the banner has a call-to-action URL, and any other variant calls handleBannerClick.
 */
package com.branotra.sm.ui.home.fragment.banners

import com.branotra.sm.ui.checkout.CheckoutActivity

class BannerImageClickAction(val fragment: BannerImageFragment, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                val scrapedUrl = fragment.args.banner.callToActionUrl
                // Leaving the checkout screen when the banner has a call-to-action target
                if (!scrapedUrl.isNullOrEmpty() && fragment.activity is CheckoutActivity) {
                    fragment.activity?.finish()
                }
            }
            // Variant 1, higher values and negative values all go to the same click handler.
            1 -> fragment.handleBannerClick()
            else -> fragment.handleBannerClick()
        }
    }
}
