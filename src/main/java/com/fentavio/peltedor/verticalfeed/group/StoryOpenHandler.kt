/*
 * Routes a call-to-action tap on a story according to the CTA type of its product layer.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.CtaType
import com.fentavio.peltedor.data.StoryItem2

internal class StoryOpenHandler(
    private val group: VerticalFeedGroupView
) : Function3<StoryItem2?, String?, List<*>?, Unit> {
    override fun invoke(
        story: StoryItem2?,
        label: String?,
        products: List<*>?
    ) {
        // Sheet opens the product sheet. CTA goes to the generic action-click handler, and so does
        // a missing story, product layer or type.
        when (story?.productLayer?.ctaType) {
            CtaType.Sheet -> group.openProductSheet(story, products)
            CtaType.CTA -> group.handleActionClick(story, label, products)
            null -> group.handleActionClick(story, label, products)
            // Other call-to-action types are not handled here
            else -> Unit
        }
    }
}
