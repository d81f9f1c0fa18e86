package com.fentavio.peltedor.analytics

/**
 * Events handed to the host app's vertical feed listeners (verticalFeedEvent); one per
 * [PeltedorEvent], see [EventMapper.mapEvent].
 */
enum class VerticalFeedEvent {
    VerticalFeedBarImpression,
    VerticalFeedGroupOpened,
    VerticalFeedGroupClosed,
    VerticalFeedItemViewed,
    VerticalFeedItemCTAClicked,
    VerticalFeedItemShared,
    VerticalFeedItemProductAdded,
    VerticalFeedItemProductUpdated,
    VerticalFeedItemProductRemoved,
    VerticalFeedItemWishlistAdded,
    VerticalFeedItemWishlistRemoved,
}
