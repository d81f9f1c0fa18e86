/*
 * Builds a LazyListScope content block from a list and a content function, choosing the layout by
 * the kind code. Kind 0 emits one item per element, kind 1 emits Int.MAX_VALUE items for an
 * endless banner strip, and any other kind emits one item per element keyed by its Aggregation id.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.checkout.ListItemGetter
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.ui.serviceselection.view.banner.BannerSlotContent
import com.branotra.sm.data.model.response.product.Aggregation

/**
 * Fills a lazy list with the content selected by [kind].
 */
class ChipListScopeContent(
    private val items: List<*>,
    private val kind: Int,
    private val content: Function1<*, *>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val itemContent = CampaignItemContent(items, 0, content)
                // No key is passed, so these items are identified by position.
                scope.items(items.size, null, ListItemGetter(items, 2)) { index ->
                    itemContent(this, index, currentComposer, 0)
                }
            }
            1 -> {
                // Endless list of banner slots
                val bannerContent = BannerSlotContent(content, 0, items)
                // Int.MAX_VALUE items make the strip effectively endless, and the indices passed
                // on can far exceed items.size.
                scope.items(count = Int.MAX_VALUE, key = CartCallback(29)) { index ->
                    bannerContent(this, index, currentComposer, 0)
                }
            }
            else -> {
                // Every element in this branch must be an Aggregation, or the cast throws
                // ClassCastException.
                val keyMapper = { item: Any? -> (item as Aggregation).id }
                val itemContent = CampaignItemContent(items, 5, content)
                // A null id throws at the !!, and two elements with equal ids break LazyList's
                // rule that keys be unique, which also throws.
                scope.items(items.size, { index: Int -> keyMapper.invoke(items[index])!! }, ListItemGetter(items, 22)) { index ->
                    itemContent(this, index, currentComposer, 0)
                }
            }
        }
    }
}
