/*
 * Reports list items that become visible as the user scrolls, and picks its behaviour by mode.
 * Mode 0 expects a FoodFragment: on every scroll it measures each attached child of the
 * fourthRecycler list in FoodHomeBinding against the scroll view's area on screen, and passes
 * adapter positions above the threshold to FoodActionHandler. Any other mode expects a
 * PickupStoreFragment: it walks the visible range of the store list and logs one store impression
 * per store id. Logged ids are kept in the StoresListFragment's trackedStoreIds, so the record
 * lasts across scroll events. A fragment of the wrong type makes the casts throw.
 */
package com.branotra.sm.ui.food

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.ui.pickupstore.PickupStoreFragment
import com.branotra.sm.ui.pickupstore.stores.PickupStoreAdapter
import com.branotra.sm.ui.pickupstore.stores.StoresListFragment
import com.branotra.sm.util.ext.isMostlyVisible
import logging.Logging
import org.bouncycastle.i18n.Outlines
import app.binding2.PickupStoreBinding
import app.binding2.FoodHomeBinding
import app.binding2.StoresListBinding

/**
 * mode picks the branch in onScrollChange and must match the concrete type of fragment.
 */
class ScrollTrackingListener(
    val fragment: BaseBindingFragment,
    val mode: Int
) : View.OnScrollChangeListener {

    /**
     * The scroll offsets are not used; each call reads the current visibility from the layouts
     * again.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                val f = fragment as FoodFragment
                val rv = (f.binding as FoodHomeBinding).fourthRecycler
                val scroll = (f.binding as FoodHomeBinding).scrollView
                // No de-duplication happens here, so a position that stays above the threshold is
                // passed to the handler again on every scroll event.
                trackVisibleChildren(rv, scroll, FoodActionHandler(f, 1))
            }
            else -> {
                ((fragment as PickupStoreFragment).binding as PickupStoreBinding).let { binding ->
                    val storesListFragment: StoresListFragment? = binding.storesHolder.storesListFragment
                    // Nothing is tracked while the stores list fragment is absent, or while its
                    // list uses a layout manager other than LinearLayoutManager.
                    storesListFragment?.let { storesListFragment ->
                        (storesListFragment.binding as StoresListBinding).let { storesListBinding ->
                            storesListBinding.recyclerView.let { recyclerView ->
                                (recyclerView.layoutManager as? LinearLayoutManager)?.let { lm ->

                                    var firstVisibleIndex = lm.findFirstVisibleItemPosition()
                                    // Both finders return NO_POSITION (-1) when nothing is laid
                                    // out, so an empty list gives first -1 and last -1, and the
                                    // check below skips the loop.
                                    var lastVisibleIndex = lm.findLastVisibleItemPosition()

                                    // Ensure valid indices
                                    if (firstVisibleIndex != RecyclerView.NO_POSITION && firstVisibleIndex <= lastVisibleIndex) {

                                        // Iterate over the visible range and process each visible item
                                        for (i in firstVisibleIndex..lastVisibleIndex) {
                                            // Positions without a view holder yield null and are
                                            // skipped.
                                            recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.let { view ->
                                                if (view.isMostlyVisible(0.1f)) {

                                                    // Position i indexes the adapter's currentList;
                                                    // getOrNull gives null when i is past its end, so
                                                    // such rows are ignored.
                                                    val storeCard: StoreCard? = (storesListFragment.storeAdapter.value as PickupStoreAdapter).currentList.getOrNull(i)

                                                    storeCard?.let { card ->
                                                        // Each store is reported only once
                                                        val trackedStoreIds = storesListFragment.trackedStoreIds
                                                        // A card missing pickPointId, storeId or name is
                                                        // neither logged nor remembered, so it is checked
                                                        // again on each later scroll.
                                                        if (card.pickPointId != null && card.storeId != null &&
                                                            card.name != null && !trackedStoreIds.contains(card.storeId)
                                                        ) {
                                                            trackedStoreIds.add(card.storeId)
                                                            val analytics = storesListFragment.analytics
                                                            val screenName = ScreenViewEvent.ClickAndCollectLaunch.screenName
                                                            val storeId: Long = card.storeId
                                                            val name = card.name
                                                            val favouritePickUpStoreManager = storesListFragment.favouritePickUpStoreManager
                                                            // The favourite flag is looked up by pickPointId,
                                                            // while the de-duplication above is keyed by
                                                            // storeId.
                                                            analytics.logStoreImpression(
                                                                screenName,
                                                                storeId,
                                                                name,
                                                                favouritePickUpStoreManager.favouritePickPointIds.contains(card.pickPointId),
                                                                null
                                                            )
                                                        }
                                                    }

                                                }
                                            }
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects only the views currently attached to the list, in child order, and not every
     * adapter item.
     */
    private fun RecyclerView.children(): List<View?> {
        val kids = mutableListOf<View?>()
        val childCount = childCount
        for (index in 0 until childCount) {
            kids += getChildAt(index)
        }
        return kids
    }

    /**
     * Calls eventHandler with the adapter position of each attached child whose Outlines.visiblePercent result
     * exceeds 70. Layout managers other than LinearLayoutManager only produce a log line.
     */
    private fun trackVisibleChildren(parent: RecyclerView, scrollView: View, eventHandler: (pos: Int) -> Unit) {
        (parent.layoutManager as? LinearLayoutManager)?.let { lm ->
            val isScrollingHorizontally = lm.orientation == RecyclerView.HORIZONTAL

            val scrollRect = Rect()
            // The returned boolean is ignored; the rect holds the scroll view's visible area in
            // screen coordinates, the same space as each child's rect.
            scrollView.getGlobalVisibleRect(scrollRect)

            parent.children().forEach {
                val child: View? = it
                // Children without an adapter position, such as views being removed, get
                // NO_POSITION and are skipped.
                val pos = child?.let(parent::getChildAdapterPosition) ?: RecyclerView.NO_POSITION
                if (child != null && pos != RecyclerView.NO_POSITION) {
                    val childRect = Rect()
                    child.getGlobalVisibleRect(childRect)

                    // The last argument tells Outlines.visiblePercent whether the list scrolls horizontally.
                    val visibility =
                        if (isScrollingHorizontally) Outlines.visiblePercent(scrollRect, childRect, child, true) else Outlines.visiblePercent(scrollRect, childRect, child, false)

                    // The test is strict: a result of 71 calls the handler and a result of 70 does
                    // not.
                    if (visibility > 70) {
                        eventHandler(pos)
                    }
                }
            }
        } ?: Logging.log("Only LinearLayoutManager is supported")
    }

}
