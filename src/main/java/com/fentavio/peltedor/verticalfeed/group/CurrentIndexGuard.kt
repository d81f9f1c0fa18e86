/*
 * Guards the group view's nullable story index. A new index is kept only when it points at a story
 * in the current group; that story then becomes selected and shown, and the header, footer and
 * cart count are updated. Otherwise the header and footer lose their index, and the old value
 * stays because beforeChange returns false.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.util.ListUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CurrentIndexGuard(
    private val host: VerticalFeedGroupView,
) : ObservableProperty<Int?>(null) {
    override fun beforeChange(property: KProperty<*>, oldValue: Int?, newValue: Int?): Boolean {
        return when {
            // Without a story list the bound falls back to Integer.MIN_VALUE, so every index, 0
            // included, is rejected.
            newValue != null &&
                newValue <= (host.peltedorGroupItem?.storyItems?.let { it.size } ?: Integer.MIN_VALUE) &&
                host.peltedorGroupItem?.storyItems?.let { ListUtils.getOrNull(it, newValue) } != null -> {
                host.peltedorGroupItem?.selectedStoryItem =
                    host.peltedorGroupItem?.storyItems?.let { ListUtils.getOrNull(it, newValue) }
                host.applyStoryItem(host.peltedorGroupItem?.selectedStoryItem)
                host.getFooterView().peltedorCurrentIndex = newValue
                host.getHeaderView().peltedorCurrentIndex = newValue
                host.setCartViewCount(host.cart?.items?.size)
                true
            }

            else -> {
                host.getFooterView().peltedorCurrentIndex = null
                host.getHeaderView().peltedorCurrentIndex = null
                false
            }
        }
    }
}
