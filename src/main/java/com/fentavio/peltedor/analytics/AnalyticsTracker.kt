package com.fentavio.peltedor.analytics

import android.content.Context
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.log.PeltedorLogger
import kotlinx.serialization.json.JsonObject

/**
 * Reports the story views' analytics events: the public ones are handed, as [PeltedorEvent]s with
 * the group and story they concern, to [onEvent] (the host app's listener); every event is logged.
 * [onProductEvent] receives the cart events. [setup] / [updatePeltedorInit] give the instance the
 * events belong to.
 */
internal class AnalyticsTracker(
    private val context: Context,
    private val onEvent: (PeltedorEvent, StoryGroup?, Story?, StoryComponent?) -> Unit,
    private val onProductEvent: (PeltedorEvent, ((product: Any?) -> Unit?)?, ((product: Any?) -> Unit?)?, STRCart?, STRCartItem?) -> Unit,
) {
    internal var init: BaseInit? = null
        private set

    fun setup(init: BaseInit) {
        this.init = init
    }

    fun updatePeltedorInit(init: BaseInit) {
        this.init = init
    }

    /**
     * Logs [event] for [group] / [story] ([eventInfo] is its payload) and passes the public form of
     * it, if it has one, to the listener.
     */
    fun trackEvent(
        event: AnalyticsEvent,
        group: PeltedorGroupItem?,
        story: StoryItem?,
        component: StoryComponent? = null,
        eventInfo: JsonObject? = null,
    ) {
        PeltedorLogger.debug("Analytics event ${event.name} for ${init?.peltedorId}: group=${group?.id}, story=${story?.id}, info=$eventInfo")
        val publicEvent = toPeltedorEvent(event) ?: return
        onEvent(publicEvent, group?.let { toStoryGroup(it) }, story?.let { toStory(group, it) }, component)
    }

    /** Passes a cart event with the cart and item it concerns to the product listener. */
    fun trackCartEvent(event: AnalyticsEvent, cart: STRCart?, cartItem: STRCartItem?) {
        PeltedorLogger.debug("Analytics cart event ${event.name} for ${init?.peltedorId}")
        val publicEvent = toPeltedorEvent(event) ?: return
        onProductEvent(publicEvent, null, null, cart, cartItem)
    }

    /**
     * Cart event of a product layer: logged with the item's position, the group, the story and the
     * layer it came from. It reports the outcome of a cart change (added / failed), so it goes to
     * the event listener as [trackEvent]; handing it to the product listener would ask the host
     * app for the same cart change again.
     */
    fun trackCartEvent(
        event: AnalyticsEvent,
        cartItem: STRCartItem?,
        index: Int,
        group: PeltedorGroupItem?,
        story: StoryItem?,
        layer: StoryItem2?,
        cart: STRCart?,
    ) {
        PeltedorLogger.debug("Analytics cart event ${event.name}: item=${cartItem?.item?.productId} at $index, group=${group?.id}, story=${story?.id}, layer=${layer?.id}, cart=${cart?.items?.size}")
        trackEvent(event, group, story)
    }

    /**
     * A cart change a story asks the host app for ([cartItem] with its new quantity): handed to the
     * product listener with the callbacks that receive the host's answer.
     */
    fun requestCartUpdate(
        event: AnalyticsEvent,
        cartItem: STRCartItem?,
        cart: STRCart?,
        onSuccess: ((Any?) -> Unit)?,
        onFail: ((Any?) -> Unit)?,
    ) {
        PeltedorLogger.debug("Cart update ${event.name}: item=${cartItem?.item?.productId} x${cartItem?.quantity}")
        val publicEvent = toPeltedorEvent(event) ?: return
        onProductEvent(publicEvent, onSuccess, onFail, cart, cartItem)
    }

    /** Same as the layer form of [trackCartEvent] (the vertical feed's call form). */
    fun track(
        event: AnalyticsEvent,
        cartItem: STRCartItem?,
        position: Int,
        groupItem: PeltedorGroupItem?,
        storyGroupItem: StoryItem?,
        story: StoryItem2?,
        cart: STRCart?,
    ) = trackCartEvent(event, cartItem, position, groupItem, storyGroupItem, story, cart)

    /**
     * Event of a group / story ([storyGroupItem]), optionally from a layer ([story]) and component,
     * with [eventData] as its payload; handed on as [trackEvent]. Nothing is uploaded, so
     * [callback] (a server answer's receiver) is not called.
     */
    fun track(
        event: AnalyticsEvent,
        groupItem: PeltedorGroupItem?,
        storyGroupItem: StoryItem?,
        story: StoryItem2? = null,
        storyComponent: StoryComponent? = null,
        eventData: JsonObject? = null,
        @Suppress("UNUSED_PARAMETER") callback: ((Any?) -> Unit)? = null,
    ) {
        story?.let { PeltedorLogger.debug("Analytics event ${event.name} from layer ${it.id}") }
        trackEvent(event, groupItem, storyGroupItem, storyComponent, eventData)
    }

    /** Impression of a user action (close, dismiss) on a group / story. */
    fun trackActionImpression(event: AnalyticsEvent, group: PeltedorGroupItem?, story: StoryItem?) =
        trackEvent(event, group, story)

    private fun toPeltedorEvent(event: AnalyticsEvent): PeltedorEvent? = when (event) {
        AnalyticsEvent.OnScreen -> PeltedorEvent.PeltedorBarImpression
        AnalyticsEvent.Selected -> PeltedorEvent.StoryGroupOpened
        AnalyticsEvent.Closed, AnalyticsEvent.Dismissed -> PeltedorEvent.StoryGroupClosed
        AnalyticsEvent.ButtonActionClicked -> PeltedorEvent.StoryCTAClicked
        AnalyticsEvent.ProductCartAdded -> PeltedorEvent.StoryProductAdded
        AnalyticsEvent.ProductUpdated -> PeltedorEvent.StoryProductUpdated
        AnalyticsEvent.WishlistAdded -> PeltedorEvent.StoryWishlistAdded
        AnalyticsEvent.WishlistRemoved -> PeltedorEvent.StoryWishlistRemoved
        else -> null
    }

    private fun toStoryGroup(group: PeltedorGroupItem): StoryGroup = group.toStoryGroup()

    private fun toStory(group: PeltedorGroupItem?, story: StoryItem): Story =
        toStory(group?.stories?.indexOf(story) ?: -1, story)

    private fun toStory(index: Int, story: StoryItem): Story = Story(
        id = story.id,
        uniqueId = story.id,
        index = index,
        title = story.title,
        actionUrl = story.actionUrl,
        storyComponentList = null,
    )
}
