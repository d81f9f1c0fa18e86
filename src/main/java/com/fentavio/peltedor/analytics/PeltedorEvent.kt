/*
 * Enumerates the event kinds. EventMapper.mapEvent must pair every constant with exactly one
 * VerticalFeedEvent.
 */
package com.fentavio.peltedor.analytics

/**
 * Events handed to the host app's PeltedorListener.peltedorEvent.
 */
enum class PeltedorEvent {
    PeltedorBarImpression,
    StoryGroupOpened,
    StoryGroupClosed,
    StoryViewed,
    StoryCTAClicked,
    StoryShared,
    StoryProductAdded,
    StoryProductUpdated,
    StoryProductRemoved,
    StoryWishlistAdded,
    StoryWishlistRemoved,
}
