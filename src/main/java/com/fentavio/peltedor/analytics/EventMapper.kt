/*
 * Converts the stories-side analytics types into the vertical feed's public types without holding
 * any state. Events map one to one by matching name. Groups, stories and components are copied
 * field by field, and nested lists are converted recursively: mapGroup calls mapStory for each
 * story, and mapStory calls mapComponent for each component. Components are matched on their
 * runtime subtype. The mapStoryGroup, mapStoryComponent and map overloads only forward to these
 * four functions.
 */
package com.fentavio.peltedor.analytics

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryProductTagComponent
import com.fentavio.peltedor.StorySwipeComponent
import com.fentavio.peltedor.verticalfeed.VerticalFeedGroup
import com.fentavio.peltedor.verticalfeed.VerticalFeedItem
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemComponent
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemComponentType
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemProductCardComponent
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemProductTagComponent

/**
 * Turns the stories types the trackers and presenters work with into the vertical feed's public
 * types handed to its listeners.
 */
internal object EventMapper {

    /**
     * The when is an expression over an enum with no else branch, so it must cover every
     * PeltedorEvent constant. Adding a constant there stops this from compiling until it is paired
     * here.
     */
    fun mapEvent(event: PeltedorEvent): VerticalFeedEvent = when (event) {
        PeltedorEvent.PeltedorBarImpression -> VerticalFeedEvent.VerticalFeedBarImpression
        PeltedorEvent.StoryGroupOpened -> VerticalFeedEvent.VerticalFeedGroupOpened
        PeltedorEvent.StoryGroupClosed -> VerticalFeedEvent.VerticalFeedGroupClosed
        PeltedorEvent.StoryViewed -> VerticalFeedEvent.VerticalFeedItemViewed
        PeltedorEvent.StoryCTAClicked -> VerticalFeedEvent.VerticalFeedItemCTAClicked
        PeltedorEvent.StoryShared -> VerticalFeedEvent.VerticalFeedItemShared
        PeltedorEvent.StoryProductAdded -> VerticalFeedEvent.VerticalFeedItemProductAdded
        PeltedorEvent.StoryProductUpdated -> VerticalFeedEvent.VerticalFeedItemProductUpdated
        PeltedorEvent.StoryProductRemoved -> VerticalFeedEvent.VerticalFeedItemProductRemoved
        PeltedorEvent.StoryWishlistAdded -> VerticalFeedEvent.VerticalFeedItemWishlistAdded
        PeltedorEvent.StoryWishlistRemoved -> VerticalFeedEvent.VerticalFeedItemWishlistRemoved
    }

    /**
     * The id, title, uniqueId, index and seen values are copied as they are. feedItems keeps the
     * order and count of stories, and an empty stories list gives an empty feedItems.
     */
    fun mapGroup(group: StoryGroup): VerticalFeedGroup = VerticalFeedGroup(
        id = group.id,
        title = group.title,
        uniqueId = group.uniqueId,
        index = group.index,
        seen = group.seen,
        feedItems = group.stories.map { mapStory(it) }
    )

    /**
     * A null storyComponentList stays null. Null entries stay null in their place, so positions
     * match: [tag, null, button] becomes [ProductTag, null, ProductCard].
     */
    fun mapStory(story: Story): VerticalFeedItem = VerticalFeedItem(
        id = story.id,
        uniqueId = story.uniqueId,
        index = story.index,
        title = story.title,
        actionUrl = story.actionUrl,
        feedItemComponentList = story.storyComponentList?.map { component -> component?.let { mapComponent(it) } }
    )

    /** Swipe and button actions (text + link, maybe products) are reported as product cards. */
    fun mapComponent(component: StoryComponent): VerticalFeedItemComponent = when (component) {
        is StoryProductTagComponent -> VerticalFeedItemProductTagComponent(
            component.id, component.actionUrl, component.products, component.customPayload
        )
        is StorySwipeComponent -> VerticalFeedItemProductCardComponent(
            component.id, component.text, component.actionUrl, component.products, component.customPayload
        )
        is StoryButtonComponent -> VerticalFeedItemProductCardComponent(
            component.id, component.text, component.actionUrl, null, component.customPayload
        )
        else -> VerticalFeedItemComponent(component.id, VerticalFeedItemComponentType.ProductCard, component.customPayload)
    }

    /**
     * An alias of mapGroup under the source type's name.
     */
    fun mapStoryGroup(group: StoryGroup): VerticalFeedGroup = mapGroup(group)

    /**
     * An alias of mapComponent, which matches on the runtime subtype whatever the static type is.
     */
    fun mapStoryComponent(component: StoryComponent): VerticalFeedItemComponent = mapComponent(component)

    /**
     * The map overloads are chosen at compile time by the argument's static type, and each
     * forwards to the matching mapX function.
     */
    fun map(event: PeltedorEvent): VerticalFeedEvent = mapEvent(event)

    fun map(group: StoryGroup): VerticalFeedGroup = mapGroup(group)

    fun map(story: Story): VerticalFeedItem = mapStory(story)

    /**
     * A value of a StoryComponent subtype still lands here, because no other map overload takes a
     * component.
     */
    fun map(component: StoryComponent): VerticalFeedItemComponent = mapComponent(component)
}
