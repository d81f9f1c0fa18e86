package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.PeltedorGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupItemObserver(
    private val host: VerticalFeedGroupView,
) : ObservableProperty<PeltedorGroupItem?>(null) {
    /**
     * Reads host.peltedorGroupItem rather than newValue, so it acts on whatever the host holds
     * after the assignment.
     */
    override fun afterChange(property: KProperty<*>, oldValue: PeltedorGroupItem?, newValue: PeltedorGroupItem?) {
        // Keep the items that are removed below by their original position
        host.peltedorGroupItem?.storyItems?.forEachIndexed { index, storyItem ->
            if (storyItem.hidden) {
                // Keys are positions in the full list, written before any removal shifts indexes.
                host.pendingStoryItems[index] = storyItem
            }
        }
        host.peltedorGroupItem?.storyItems?.removeAll { it.hidden }
        host.getFooterView().peltedorGroupItem = host.peltedorGroupItem
        host.getLayerContainer().setupGroupItem(host.peltedorGroupItem)
        host.getHeaderView().peltedorGroupItem = host.peltedorGroupItem
        // Every group change resets playback to the first remaining story.
        host.applyCurrentIndex(0)
    }
}
