/*
 * Reacts to fragment results and scroll changes on HomeFragment. On each scroll it stores the
 * global visible rects of the feed list and banner pager in the scroll container's rect map. It
 * then reports visible feed items and sets banner auto-scroll from which entries
 * filterVisibleRects keeps. When remote config enables region demand for a non-exempt company, it
 * also shows or hides statusText. Fragment results hide the active order only for the membership
 * agreement key.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.util.ext.isRegionDemandExempt
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.toBooleanValue
import app.company.RemoteConfig

class HomeCallbackListener(val fragment: HomeFragment, val mode: Int) : FragmentResultListener,
    NestedScrollView.OnScrollChangeListener {
    /**
     * Both mode branches behave the same: the membership agreement key hides the active order, and
     * any other key is ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            0 -> if (requestKey == "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY") {
                fragment.hideActiveOrder()
            }
            else -> if (requestKey == "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY") {
                fragment.hideActiveOrder()
            }
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Every rect here comes from getGlobalVisibleRect, so all of them share one coordinate
        // space and can be compared with each other.
        val scrollBounds = fragment.visibleRect
        val feedRect = Rect()
        val bannerRect = Rect()
        fragment.binding.feedList.getGlobalVisibleRect(feedRect)
        fragment.binding.bannerPager.getGlobalVisibleRect(bannerRect)

        // The entries are overwritten on every scroll so that filterVisibleRects sees current
        // positions; these keys must match the when branches below.
        fragment.binding.scrollContainer.allRects["shopping_list"] = feedRect
        fragment.binding.scrollContainer.allRects["home_banner"] = bannerRect
        fragment.dynamicPartAdapter?.visibleBounds = scrollBounds
        // Becomes true only if filterVisibleRects keeps the banner entry; if the banner is
        // filtered out, setBannerAutoScroll receives true.
        var hasBannerRect = false
        fragment.binding.scrollContainer.filterVisibleRects().onEach { entry ->
            when (entry.key) {
                "shopping_list" -> {
                    fragment.binding.feedList.reportVisibleItems(scrollBounds)
                }
                "home_banner" -> {
                    hasBannerRect = true
                }
            }
        }
        fragment.setBannerAutoScroll(!hasBannerRect)

        // Only when the flag converts to true and the company is not exempt is statusText touched;
        // otherwise its visibility is left as it was.
        val regionDemandEnabled = RemoteConfig.configMap["regionDemandEnabled"]
        if ((regionDemandEnabled?.toBooleanValue()).isTrue() &&
            !fragment.companyStore.company.isRegionDemandExempt()
        ) {
            val locationInfo: LocationInfo? = locationInfoOf(fragment.homeViewModel)
            // With no service area object type, the hint's visibility follows the region card's
            // overlap with the container; once a type exists, a visible hint is hidden.
            if (locationInfo?.serviceAreaObjectType == null) {
                // Show the region hint only while the region card is scrolled out of view.
                val recyclerViewRect = Rect()
                fragment.binding.scrollContainer.getGlobalVisibleRect(recyclerViewRect)
                val regionCardRect = Rect()
                fragment.binding.regionCard.getGlobalVisibleRect(regionCardRect)
                // Rect.intersect also shrinks recyclerViewRect to the overlap, but only the
                // returned boolean is used.
                val intersected = recyclerViewRect.intersect(regionCardRect)
                if (intersected) {
                    fragment.binding.statusText.visibility = View.GONE
                    return
                }
                fragment.binding.statusText.visibility = View.VISIBLE
                return
            }

            // The visibility check means statusText is set to GONE only when it is currently
            // visible.
            if (fragment.binding.statusText.isVisible) {
                fragment.binding.statusText.visibility = View.GONE
            }
        }
    }
}
