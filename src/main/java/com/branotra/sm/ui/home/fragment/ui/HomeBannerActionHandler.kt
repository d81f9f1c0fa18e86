/*
 * Acts as a two-argument home screen callback in which key selects the work: key 0 queues a
 * BannerSeen event, key 1 logs banner-seen analytics at once, and any other key saves a product
 * note through the view model. Keys 0 and 1 do nothing unless HomeFragment is the current back
 * stack fragment and the pager passes the visibility check.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.graphics.Rect
import app.logging2.AppLogger
import com.branotra.sm.analytics.BannerSeen
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.util.banneradapter.BannerItem2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZeroLong
import kotlinx.coroutines.launch

/**
 * Handles home banner impressions and product note updates, selected by [key]
 */
class HomeBannerActionHandler(
    private val fragment: HomeFragment,
    private val key: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Both arguments are cast without checks, so a type that does not match the key throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (key) {
            0 -> {
                val banner = first as Banner
                val position = second as Int
                if (fragment.fragmentBackStackManager.currentFragmentOrNull() is HomeFragment) {
                    // position must index homeBannerAdapter.items, and that entry must be a
                    // BannerItem2.
                    val item = (fragment.homeBannerAdapter.items as List<*>)[position] as BannerItem2
                    val stableId = item.stableId
                    // fragment.visibleRect is reused and overwritten on every call, while the
                    // pager gets a new Rect each time.
                    val visibleRect = fragment.visibleRect
                    fragment.binding.scrollContainer.getGlobalVisibleRect(visibleRect)

                    val pagerRect = Rect()
                    fragment.binding.bannerPager.getGlobalVisibleRect(pagerRect)

                    // Only a result above 70 counts: 71 passes and 70 does not.
                    if (org.bouncycastle.i18n.Outlines.visiblePercent(visibleRect, pagerRect, fragment.binding.bannerPager, false) > 70) {
                        val batcher = fragment.bannerSeenEventBatcher
                        val bannerSeen = BannerSeen(stableId, position, banner)
                        AppLogger.log("BannerSeenEventBatcher add: Index:$position, name:${banner.identifier}")
                        // Enqueueing runs in the batcher's own scope, so invoke returns before the
                        // event is stored.
                        batcher.scope.launch {
                            batcher.enqueue(bannerSeen)
                        }
                    }
                }
            }
            1 -> {
                val banner = first as Banner
                val position = second as Int
                if (fragment.fragmentBackStackManager.currentFragmentOrNull() is HomeFragment) {
                    val location = BannerLocation.HOME_INLINE
                    val visibleRect = fragment.visibleRect
                    fragment.binding.scrollContainer.getGlobalVisibleRect(visibleRect)

                    val pagerRect = Rect()
                    fragment.binding.bannerPager.getGlobalVisibleRect(pagerRect)

                    if (org.bouncycastle.i18n.Outlines.visiblePercent(visibleRect, pagerRect, fragment.binding.bannerPager, false) > 70) {
                        // Nothing is batched here: the event goes out at once with the view
                        // model's bannerSource and the HOME_INLINE value.
                        fragment.analyticsWorker.logBannerSeen(banner, position, fragment.homeViewModel.bannerSource, location.value)
                    }
                }
            }
            else -> {
                val productId = first as Long
                val note = second as String
                val viewModel = fragment.homeViewModel
                val info: CartInfo? = viewModel.shoppingListsWithInfo.value?.second
                val lineId = info?.line?.id
                // If the lists have no value or the cart info has no line, lineId is null and
                // orZeroLong supplies the id.
                val request = ProductNotesUpdateRequest.from(productId, lineId.orZeroLong(), note)
                viewModel.launchInScopeWithDefaults {
                    viewModel.updateProductNotes(request)
                }
            }
        }
    }
}
