/*
 * Asks the host to rebind story data after the property changes. Reassigning the same instance is
 * skipped.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.StoryItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StoryItemObserver(
    private val host: VerticalFeedGroupView,
) : ObservableProperty<StoryItem?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: StoryItem?, newValue: StoryItem?) {
        if (oldValue === newValue) return
        host.bindStoryData()
    }
}
