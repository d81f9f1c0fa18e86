package com.fentavio.peltedor.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.VerticalFeedEvent
import com.fentavio.peltedor.verticalfeed.VerticalFeedGroup
import com.fentavio.peltedor.verticalfeed.VerticalFeedItem
import com.fentavio.peltedor.verticalfeed.VerticalFeedItemComponent
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView

@Keep
interface PeltedorVerticalFeedListener {
    /** Notifies a feed failed to load with given [errorMessage]. */
    fun verticalFeedLoadFailed(view: STRVerticalFeedView, errorMessage: String) {}

    /** Notifies a feed loaded with a given [feedGroupList]. */
    fun verticalFeedLoaded(
        view: STRVerticalFeedView,
        feedGroupList: List<VerticalFeedGroup>,
        dataSource: PeltedorDataSource
    ) {
    }

    /**
     * Indicates a feed will be shown.
     */
    fun verticalFeedShown(view: STRVerticalFeedView) {}

    /**
     * Indicates a feed will not be shown due to given [errorMessage].
     */
    fun verticalFeedShowFailed(view: STRVerticalFeedView, errorMessage: String) {}

    /**
     * Indicates that a feed was dismissed.
     */
    fun verticalFeedDismissed(view: STRVerticalFeedView) {}

    /** Indicates that user interacted with a feed.
     *
     * @param view Peltedor Vertical Feed view reference.
     * @param feedGroup Interacted feed group.
     * @param feedItem Interacted feed item.
     * @param feedItemComponent Interacted component.
     */
    fun verticalFeedUserInteracted(
        view: STRVerticalFeedView,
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
        view: STRVerticalFeedView,
        event: VerticalFeedEvent,
        feedGroup: VerticalFeedGroup?,
        feedItem: VerticalFeedItem?,
        feedItemComponent: VerticalFeedItemComponent?
    ) {}

    /**
     * Notifies a vertical feed action was clicked on the given [feedItem].
     */
    fun verticalFeedActionClicked(view: STRVerticalFeedView, feedItem: VerticalFeedItem) {}
}
