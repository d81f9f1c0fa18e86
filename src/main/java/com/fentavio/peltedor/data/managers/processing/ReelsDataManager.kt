package com.fentavio.peltedor.data.managers.processing

import android.content.Context
import android.graphics.Typeface
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.StoryGroupList
import com.fentavio.peltedor.data.managers.conditional.ConditionalResultsManager
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.managers.network.AppendedWeatherData
import com.fentavio.peltedor.data.managers.network.DataSource
import com.fentavio.peltedor.data.managers.product.ProductDataManager
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.network.PeltedorDataRequest
import com.fentavio.peltedor.data.managers.network.PeltedorNetworkManager
import com.fentavio.peltedor.log.PeltedorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Data manager of the vertical feed (reels): runs the update requests ([DataUpdateReason]) one at a
 * time through a [ProcessingQueue]. A [DataUpdateReason.PeltedorData] update loads the list from the
 * story service (or its still valid cached copy) through [PeltedorNetworkManager]; the other reasons
 * re-process the last received list locally (placeholders, conditions). Results go to
 * [onDataUpdate] on the main thread, failures to [onLoadFailed].
 */
internal class ReelsDataManager(
    private val context: Context,
    private var init: BaseInit?,
    val tracker: AnalyticsTracker,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val processingQueue = ProcessingQueue()
    private val placeholderProcessor = PlaceholderProcessor()
    private val conditionalResults by lazy { ConditionalResultsManager(context) }
    private val networkManager by lazy {
        PeltedorNetworkManager(context, Dispatchers.IO).also {
            it.onResult = { result -> onNetworkResult(result) }
            it.onError = NetworkFailureHandler(this)
        }
    }

    /** The last list data received (raw text, kept to re-process it and to revalidate by ETag). */
    private var cachedData: InternalData? = null

    /** The last parsed list. */
    var cachedResponse: StoryGroupList? = null
        private set

    /** The group items of the last processed list. */
    var groupItems: List<PeltedorGroupItem> = emptyList()
        private set

    /** Product ids of stories whose products were asked for (story id -> product ids). */
    private val requestedProducts = mutableMapOf<String, List<String>>()

    var onDataUpdate: ((List<PeltedorGroupItem>, DataUpdateReason) -> Unit)? = null
    var onLoadFailed: ((String) -> Unit)? = null

    fun coroutineScope(): CoroutineScope = scope

    fun queue(): ProcessingQueue = processingQueue

    /** Queues an update for [reason]; it runs after the ones already queued. */
    fun update(reason: DataUpdateReason) {
        synchronized(processingQueue) {
            processingQueue.items.add(QueueItem(reason))
        }
        processNext()
    }

    private fun processNext() {
        val item = synchronized(processingQueue) {
            if (processingQueue.currentItem != null) return
            processingQueue.dequeue()
        } ?: return
        when (item.source) {
            DataUpdateReason.PeltedorData -> {
                val currentInit = init
                if (currentInit == null) {
                    handleError("No init set for the vertical feed")
                    return
                }
                networkManager.fetchData(PeltedorDataRequest(context, currentInit, cachedData))
            }
            else -> scope.launch {
                val data = cachedData
                if (data == null) {
                    // Nothing received yet: a local update has nothing to re-process.
                    finishCurrent()
                } else {
                    processData(data.data, item.source ?: DataUpdateReason.PeltedorLocalData)
                }
            }
        }
    }

    private fun onNetworkResult(result: AppendedWeatherData) {
        cachedData = result.data
        scope.launch { processData(result.data.data, result.source) }
    }

    private suspend fun processData(data: String, reason: DataUpdateReason) {
        val currentInit = init
        val list = currentInit?.let { placeholderProcessor.resolve(it, data) }
        if (list == null) {
            handleError("Parse failed for $reason")
            return
        }
        cachedResponse = list
        publish(list, reason)
        finishCurrent()
    }

    private suspend fun publish(list: StoryGroupList?, reason: DataUpdateReason) {
        val items = list?.groupItems.orEmpty()
        conditionalResults.loadResults(items)
        groupItems = items
        withContext(Dispatchers.Main) {
            onDataUpdate?.invoke(items, reason)
            onListUpdate?.invoke(list, reason)
            onFeedUpdate?.invoke(items, reason, cachedData?.source ?: DataSource.Cache, loadStartedAt)
        }
    }

    /** Applies [typeface] to the list style of [content], publishes the list, then runs [onLoaded]. */
    suspend fun setItemsAsync(content: StoryGroupList?, typeface: Typeface, onLoaded: () -> Unit) {
        val styled = content?.let {
            StoryGroupList(it.groupItems, (it.peltedorStyle ?: com.fentavio.peltedor.data.PeltedorStyle()).copy(titleTypeface = typeface))
        }
        if (styled != null) cachedResponse = styled
        publish(styled, DataUpdateReason.PeltedorLocalData)
        withContext(Dispatchers.Main) { onLoaded() }
    }

    /** Ends the running update with an error: it is logged and handed to [onLoadFailed]. */
    fun handleError(errorMessage: String) {
        PeltedorLogger.instance.error("Vertical feed data update failed: $errorMessage")
        takeLoadCallbacks()?.second?.invoke()
        scope.launch {
            withContext(Dispatchers.Main) { onLoadFailed?.invoke(errorMessage) }
        }
        finishCurrent()
    }

    private fun finishCurrent() {
        takeLoadCallbacks()?.first?.invoke()
        synchronized(processingQueue) {
            processingQueue.currentItem?.let { processingQueue.items.remove(it) }
            processingQueue.currentItem = null
        }
        processNext()
    }

    /** Re-evaluates the conditions of [item] against the stored interactive results. */
    fun updateStoryCondition(item: PeltedorItem?): Boolean = conditionalResults.evaluateStory(item)

    /**
     * Records the products [story] of [group] shows and re-processes the list for them
     * ([DataUpdateReason.ProductDataUpdate]).
     */
    fun updateStoryProducts(group: PeltedorGroupItem, story: PeltedorItem) {
        val products = story.products ?: return
        if (requestedProducts[story.id] == products) return
        requestedProducts[story.id] = products
        PeltedorLogger.instance.debug("Products requested for ${group.id}/${story.id}: $products")
        update(DataUpdateReason.ProductDataUpdate)
    }

    // ---- vertical feed presenter API (PeltedorVerticalFeedPresenterView / STRVerticalFeedView) ----

    /** The processed list of every update with its reason (null: nothing to process). */
    var onListUpdate: ((StoryGroupList?, DataUpdateReason) -> Unit)? = null

    /** The group items of every update with its reason, where the data came from and when the load started (ms). */
    var onFeedUpdate: ((List<PeltedorGroupItem>, DataUpdateReason, DataSource, Long) -> Unit)? = null

    private val productData = ProductDataManager()

    /** Success / failure callbacks of the updates queued through [load]. */
    private val loadCallbacks = mutableMapOf<QueueItem, Pair<(() -> Unit)?, (() -> Unit)?>>()

    /** Start time (ms) of the running update. */
    private var loadStartedAt: Long = System.currentTimeMillis()

    fun updatePeltedorInit(init: BaseInit) {
        this.init = init
    }

    /**
     * Queues an update for [reason] like [update]; [onSuccess] runs when it has been processed,
     * [onFailure] when it failed.
     */
    fun load(reason: DataUpdateReason, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        val item = QueueItem(reason, onStart = { loadStartedAt = System.currentTimeMillis() })
        synchronized(processingQueue) {
            processingQueue.items.add(item)
            if (onSuccess != null || onFailure != null) loadCallbacks[item] = onSuccess to onFailure
        }
        processNext()
    }

    private fun takeLoadCallbacks(): Pair<(() -> Unit)?, (() -> Unit)?>? = synchronized(processingQueue) {
        processingQueue.currentItem?.let { loadCallbacks.remove(it) }
    }

    fun productDataManager(): ProductDataManager = productData

    fun updateCart(cart: STRCart) {
        productData.cartManager.cartState().cart = cart
    }

    fun currentCart(): STRCart? = productData.cartManager.cartState().cart

    /** Products (by id) the stories of the current list show, for the host app to hydrate. */
    fun productInformation(): List<STRProductInformation> =
        groupItems.flatMap { group -> group.stories.flatMap { it.products.orEmpty() } }
            .distinct()
            .map { STRProductInformation(productId = it, productGroupId = null) }

    fun updateWishlist(products: List<STRProductItem>) = productData.updateWishlist(products)

    fun updateProducts(groupedProducts: Map<String, List<STRProductItem>>) = productData.updateProducts(groupedProducts)

    fun addToWishlist(item: STRProductItem) = productData.setWishlisted(item, true)

    fun removeFromWishlist(item: STRProductItem?) {
        item?.let { productData.setWishlisted(it, false) }
    }

    /** The user answered [component]: stories whose conditions depend on it are evaluated again. */
    fun updateComponentState(component: StoryComponent, groupItemList: List<PeltedorGroupItem>) {
        conditionalResults.reevaluateDependents(groupItemList, component.id)
    }


    // ---- vertical feed list view (STRVerticalFeedView) ----

    private var barViewedTracked = false

    /** The feed list was seen on screen: its impression is tracked once per manager. */
    fun trackBarViewed() {
        if (barViewedTracked) return
        barViewedTracked = true
        tracker.trackEvent(com.fentavio.peltedor.analytics.AnalyticsEvent.OnScreen, null, null)
    }

    /** Product ids the stories of the current list show that no hydrated product covers yet. */
    fun productFallbackItems(): List<String> {
        val known = productDataManager().products.values.flatten()
            .flatMap { listOf(it.productId, it.productGroupId) }.toSet()
        return groupItems.flatMap { group -> group.stories.flatMap { it.products.orEmpty() } }
            .distinct()
            .filterNot { it in known }
    }

    /**
     * The groups the player opens with: the same groups in the same order (so
     * [originalSelectedGroupIndex] stays valid), their stories' conditions evaluated again.
     */
    fun prepareGroupItems(reelsOrigin: List<PeltedorGroupItem>, originalSelectedGroupIndex: Int): List<PeltedorGroupItem> {
        reelsOrigin.forEach { group ->
            group.stories.forEach { story -> story.conditionsMet = updateStoryCondition(story) }
        }
        PeltedorLogger.instance.debug("Vertical feed opens ${reelsOrigin.size} groups at $originalSelectedGroupIndex")
        return reelsOrigin
    }
}
