package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.ProductCtaType
import com.fentavio.peltedor.data.StoryItem2

/**
 * Routes a story's call to action: Detail opens the product sheet.
 */
internal class StoryOpenHandler(
    private val group: VerticalFeedGroupView
) : Function3<StoryItem2, String?, List<StoryItem2Product>?, Unit> {
    override fun invoke(
        story: StoryItem2,
        label: String?,
        products: List<StoryItem2Product>?
    ) {
        // A missing product layer or cta type is handled the same as Action.
        when (story.productLayer?.ctaType) {
            ProductCtaType.Detail -> group.openProductSheet(story, products)
            ProductCtaType.Action -> group.handleActionClick(story, label, products)
            null -> group.handleActionClick(story, label, products)
            // Other call-to-action types are not handled here
            else -> Unit
        }
    }
}
