package com.fentavio.peltedor.analytics

/**
 * Internal events the story and feed views report to the tracker; EventMapper turns the public ones into
 * [PeltedorEvent]s.
 */
enum class AnalyticsEvent {
    ParseFailed,
    OnScreen,
    LoadCompleted,
    Selected,
    Closed,
    Dismissed,
    Liked,
    ButtonActionClicked,
    ProductCatalogClicked,
    ProductCartAdded,
    ProductCartAddFailed,
    ProductUpdated,
    WishlistAdded,
    WishlistRemoved,
    WishlistFailed,
}
