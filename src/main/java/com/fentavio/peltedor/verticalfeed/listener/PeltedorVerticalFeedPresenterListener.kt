package com.fentavio.peltedor.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.VerticalFeedEvent
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedPresenterView
import com.fentavio.peltedor.verticalfeed.VerticalFeedGroup
import com.fentavio.peltedor.verticalfeed.VerticalFeedItem
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemComponent

@Keep
interface PeltedorVerticalFeedPresenterListener {
    /** Notifies a feed failed to load with given [errorMessage]. */
    fun verticalFeedLoadFailed(view: PeltedorVerticalFeedPresenterView, errorMessage: String) {}

    /** Notifies a feed loaded with a given [feedGroupList]. */
    fun verticalFeedLoaded(
        view: PeltedorVerticalFeedPresenterView,
        feedGroupList: List<VerticalFeedGroup>,
        dataSource: PeltedorDataSource
    ) {
    }

    /**
     * Indicates a feed will be shown.
     */
    fun verticalFeedShown(view: PeltedorVerticalFeedPresenterView) {}

    /**
     * Indicates a feed will not be shown due to given [errorMessage].
     */
    fun verticalFeedShowFailed(view: PeltedorVerticalFeedPresenterView, errorMessage: String) {}

    /**
     * Indicates that a feed was dismissed.
     */
    fun verticalFeedDismissed(view: PeltedorVerticalFeedPresenterView) {}

    /** Indicates that user interacted with a feed.
     *
     * @param view Peltedor Vertical Feed view reference.
     * @param feedGroup Interacted feed group.
     * @param feedItem Interacted feed item.
     * @param feedItemComponent Interacted component.
     */
    fun verticalFeedUserInteracted(
        view: PeltedorVerticalFeedPresenterView,
        feedGroup: VerticalFeedGroup,
        feedItem: VerticalFeedItem,
        feedItemComponent: VerticalFeedItemComponent
    ) {
    }

    /**
     * Indicates an Peltedor event occurred.
     *
     * @param view Peltedor Vertical Feed view reference.
     * @param event The event.
     * @param feedGroup Related feed group.
     * @param feedItem Related feed item.
     * @param feedItemComponent Related component.
     */
    fun verticalFeedEvent(
        view: PeltedorVerticalFeedPresenterView,
        event: VerticalFeedEvent,
        feedGroup: VerticalFeedGroup?,
        feedItem: VerticalFeedItem?,
        feedItemComponent: VerticalFeedItemComponent?
    ) {
    }

    /**
     * Notifies a vertical feed action was clicked on the given [feedItem].
     */
    fun verticalFeedActionClicked(
        view: PeltedorVerticalFeedPresenterView,
        feedItem: VerticalFeedItem
    ) {
    }
}
