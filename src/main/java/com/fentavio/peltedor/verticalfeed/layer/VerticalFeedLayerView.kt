/*
 * A frame view that loads the layers of one story item, tracks how many loads and renders are
 * still pending, attaches the layer views, and reports progress through nullable callback fields.
 * In the Initiated state loadStoryItem creates a fresh LayerHolder, moves to Buffering and, on the
 * next pre-draw, requests products and hands the item to the metadata tracker. Layers report back
 * through onLayerLoaded. When pending loads reach zero, every held layer is posted for attachment;
 * when pending renders also reach zero, the state becomes Loaded and onAllLayersAdded gets the
 * duration. reset returns everything to Initiated for reuse.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.storylypresenter.storylylayer.AdLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.CtaView
import com.fentavio.peltedor.storylypresenter.storylylayer.NonHideableLayer
import com.fentavio.peltedor.storylypresenter.storylylayer.OverlayLayer
import com.fentavio.peltedor.storylypresenter.storylylayer.SafeFrame
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.StoryMetadataTracker
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

internal class VerticalFeedLayerView(
    context: Context,
    val config: STRConfig,
    analyticsTracker: AnalyticsTracker?,
    val localizationManager: LocalizationManager2,
) : FrameLayout(context) {

    /**
     * Set only by loadStoryItem in the Initiated state; onLayerLoaded reads its story type once
     * renders reach zero, so reaching that point before a load throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var peltedorItem: StoryItem

    internal var peltedorGroupItem: PeltedorGroupItem? = null
    /**
     * Largest duration reported while loading, null until a layer reports one; it becomes
     * storyDuration on completion, except for image stories.
     */
    internal var maxLayerDuration: Int? = null
    /**
     * Set once pending loads reach zero, so onAllLayersLoaded and the bulk attach happen at most
     * once per load; the render check also waits for it.
     */
    internal var allLayersAdded: Boolean = false

    /**
     * Default of 7000, restored by reset; on completion it takes maxLayerDuration and may become
     * null.
     */
    internal var storyDuration: Int? = 7000

    /**
     * Created on first access; its two callbacks are wired once here and survive reset, which only
     * clears the tracker's layers and visible set.
     */
    private val layerMetadataManagerLazy: Lazy<StoryMetadataTracker> = lazy {
        StoryMetadataTracker(context).also {
            // Null activated or removed lists are treated as empty; after references change, every
            // layer in layersById gets onLayerChanged under the map's lock, and nothing runs when
            // no holder exists.
            it.onMetadataUpdated = { activated, removed ->
                // Layers coming into their show window get their views, the ones leaving it lose them.
                UpdateLayersReference(this).invoke(activated.orEmpty(), removed.orEmpty())
                layerHolder?.invokeOnLayersById {
                    it.forEach { (_, layer) ->
                        layer.onLayerChanged()
                    }
                }
            }
            // Passes the part list straight through; it is dropped while onMetadataPartsReady is
            // null.
            it.onMetadataPartsReady = { partData ->
                onMetadataPartsReady?.invoke(partData)
            }
        }
    }
    private val layerMetadataManager: StoryMetadataTracker by layerMetadataManagerLazy

    /** The layer item comes as a StoryItem2 or a StoryItem, depending on the layer that reports. */
    internal var onUserReaction: ((
        AnalyticsEvent,
        Any?,
        StoryComponent?,
        JsonObject?,
        ((Any?) -> Unit)?
    ) -> Unit)? = null

    /** The item is a StoryItem2 or a StoryItem; the list holds product ids or products. */
    internal var onUserActionClicked: ((Any?, String?, List<*>?) -> Unit)? = null
    internal var onUserInteractionStarted: (() -> Unit)? = null
    internal var onUserInteractionEnded: (() -> Unit)? = null
    /**
     * Receives storyDuration, which is null for image stories or when no layer reported a
     * duration; loadStoryItem replays it when already Loaded.
     */
    internal var onAllLayersAdded: ((Int?) -> Unit)? = null
    /**
     * Fires once per load, when pending loads reach zero and before layers are posted for
     * attachment.
     */
    internal var onAllLayersLoaded: (() -> Unit)? = null
    internal var onLayerLoadFail: (() -> Unit)? = null
    internal var onBufferStart: (() -> Unit)? = null
    internal var onBufferEnd: (() -> Unit)? = null
    internal var onCompleted: (() -> Unit)? = null

    internal var onSessionTimeUpdated: ((Long?) -> Unit)? = null
    internal var onNextClick: ((Boolean?) -> Unit)? = null
    internal var onLayerLoadBegin: (() -> Unit)? = null
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onMetadataPartsReady: ((List<Pair<Int, Float>>) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem?, ((Any?) -> Unit)?, ((Any?) -> Unit)?) -> Unit)? =
        null

    /**
     * A new holder per load, and null before the first load and after reset; addLayerOnMainThread
     * compares it by identity to drop attachments queued for an earlier load.
     */
    internal var layerHolder: LayerHolder? = null

    /**
     * Attaches a layer on the main thread. A layer that already has a parent is skipped, its z
     * comes from the tracker's index for its id, and the holder at call time is captured. The
     * posted block checks both again, because another post may have attached the layer first or
     * reset may have replaced the holder; after reset the holder is null, the identity check fails
     * and the stale layer is not added.
     */
    private fun addLayerOnMainThread(layer: BaseLayerView) {
        if (layer.parent != null) {
            return
        }

        layer.z = layerMetadataManager.findLayerIndex(layer.peltedorLayerItem.id)
        val holder = layerHolder
        Handler(Looper.getMainLooper()).post {
            if (layer.parent == null && holder === layerHolder) {
                this.attachLayerToFrame(layer)
            }
        }
    }

    /**
     * Records the layer under its id and in the ordered list, each under its own lock; with no
     * holder the layer is dropped. A repeated id replaces the map entry while the list keeps both
     * views.
     */
    internal fun registerLayer(
        layerItem: StoryItem2,
        layerView: BaseLayerView
    ) {
        layerHolder?.invokeOnLayersById {
            it[layerItem.id] = layerView
        }
        layerHolder?.invokeOnLayers {
            it.add(layerView)
        }
    }

    /**
     * Acts by state: Initiated starts a load, Loaded replays onAllLayersAdded with the cached
     * duration, LoadFailed replays the failure, and a call while Buffering is ignored so a running
     * load is not restarted.
     */
    internal fun loadStoryItem(storyItem: StoryItem) {
        when (currentState) {
            LoadState.Initiated -> {
                peltedorItem = storyItem
                layerHolder = LayerHolder()
                currentState = LoadState.Buffering
                onLayerLoadBegin?.invoke()
                // Runs once on the next pre-draw pass, so the product request and tracker load
                // start only when this view is about to be drawn.
                OneShotPreDrawListener.add(this) {
                    onProductsRequested?.invoke(peltedorGroupItem, storyItem)
                    layerMetadataManager.loadStory(storyItem)
                }
            }
            LoadState.Loaded -> {
                onAllLayersAdded?.invoke(storyDuration)
            }
            LoadState.LoadFailed -> {
                onLayerLoadFail?.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * Rewinds without reloading: the tracker is updated with 0 and every layer held by id is reset
     * under the map lock, while load state and pending counters are left alone.
     */
    fun resetTimers() {
        layerMetadataManager.updateVisibleLayers(0)
        layerHolder?.invokeOnLayersById {
            it.values.forEach { layer ->
                layer.resetLayer()
            }
        }
    }

    internal fun updateLayerTiming(startTime: Long?, storyDurationMs: Long?) {
        // A null start time or duration makes this return without building metadata parts.
        val startTimeMs = startTime ?: return
        val storyDurationMsValue = storyDurationMs ?: return

        layerMetadataManager.buildMetadataParts(
            startTimeMs,
            storyDurationMsValue
        )
    }

    /**
     * Moves from Initiated to Buffering in loadStoryItem, from Buffering to Loaded in
     * onLayerLoaded or to LoadFailed through LayerLoadFailAction2, and back to Initiated in reset.
     */
    internal var currentState = LoadState.Initiated

    // Layer containers
    inner class LayerHolder {
        // Current layers
        val layers = mutableListOf<BaseLayerView>()
        /**
         * Keyed by layer item id for lookups and refreshes; the list keeps registration order,
         * which the bulk attach, release and snapshot drawing use.
         */
        val layersById = mutableMapOf<String, BaseLayerView>()

        /**
         * Each collection has its own lock, held only while the block runs.
         */
        fun invokeOnLayers(block: (MutableList<BaseLayerView>) -> Unit) {
            synchronized(layers) {
                block(layers)
            }
        }

        fun invokeOnLayersById(block: (MutableMap<String, BaseLayerView>) -> Unit) {
            synchronized(layersById) {
                block(layersById)
            }
        }
    }

    internal var allowsAddingLayers = true

    /**
     * Counted down in onLayerLoaded; the completion checks compare against exactly 0.
     */
    internal var pendingLoads = AtomicInteger(0)
    internal var pendingRenders = AtomicInteger(0)

    /**
     * True until completion; afterwards onLayerLoaded attaches each reporting layer at once and
     * attachLayerToFrame triggers its render.
     */
    internal var isLoading = true

    /**
     * Called by each layer when it finishes loading or rendering. It records the duration while
     * loading and counts down; after loading it attaches the layer at once, otherwise it runs the
     * completion checks under this view's lock.
     */
    internal fun onLayerLoaded(
        layer: BaseLayerView,
        duration: Int? = null,
        isRender: Boolean? = null,
    ) {
        if (isLoading) {
            // Keeps the maximum, taking the first value as is: reports of 5000 then 8000 leave
            // 8000.
            duration?.let {
                synchronized(this@VerticalFeedLayerView) {
                    maxLayerDuration = maxLayerDuration?.let { previousDuration ->
                        max(it, previousDuration)
                    } ?: it
                }
            }
        }
        // A null flag means both steps finished. Example with both counters at 2: a false report
        // leaves loads at 1; a null report leaves loads at 0 and renders at 1 and attaches all
        // layers; then a true report leaves renders at 0 and completes the load.
        when (isRender) {
            true -> pendingRenders.decrementAndGet()
            false -> pendingLoads.decrementAndGet()
            null -> {
                pendingRenders.decrementAndGet()
                pendingLoads.decrementAndGet()
            }
        }

        if (isLoading.not()) {
            addLayerOnMainThread(layer)
            return
        }

        synchronized(this@VerticalFeedLayerView) {
            if (pendingLoads.get() == 0 && allLayersAdded.not()) {
                onAllLayersLoaded?.invoke()
                layerHolder?.invokeOnLayers { layers ->
                    layers.forEach(::addLayerOnMainThread)
                }
                allLayersAdded = true
            }

            // Both conditions must hold; when loads and renders reach zero in the same call, the
            // flag set just above lets completion happen in that call.
            if (pendingRenders.get() == 0 && allLayersAdded) {
                when (peltedorItem.storyType) {
                    // Set story duration as null if story type Image;
                    StoryType.Image -> maxLayerDuration = null
                    else -> {
                    }
                }

                // Completion is reported only from Buffering, so once the state is LoadFailed,
                // isLoading stays true and onAllLayersAdded is not sent.
                if (currentState == LoadState.Buffering) {
                    currentState = LoadState.Loaded
                    storyDuration = maxLayerDuration
                    onAllLayersAdded?.invoke(storyDuration)
                    isLoading = false
                }
            }
        }
    }

    /**
     * Order matters: state and flags go back first, each layer is released, and the holder is
     * dropped so queued attachments fail their identity check; then the tracker is cleared and all
     * child views are removed.
     */
    internal fun reset() {
        currentState = LoadState.Initiated
        storyDuration = 7000

        isLoading = true
        allLayersAdded = false
        maxLayerDuration = null

        // release layer resources
        layerHolder?.invokeOnLayers { layers ->
            layers.forEach { layer ->
                layer.releaseLayer()
            }
        }

        // release container reference
        layerHolder = null

        // ready to gc
        layerMetadataManager.layers = null
        layerMetadataManager.visibleLayers.clear()
        removeAllViews()
    }

    /**
     * With useParentView the parent is drawn only if it is a RelativeLayout; otherwise null is
     * returned. The target is drawn into an ARGB_8888 bitmap of its size, then each held layer is
     * drawn on top in list order; a target with zero width or height makes createBitmap throw.
     */
    internal fun captureSnapshot(useParentView: Boolean): Bitmap? {
        val target: View? = if (useParentView) {
            val parentPlaceholder = parent as? RelativeLayout
            parentPlaceholder
        } else {
            this
        }
        if (target == null) return null

        return Bitmap.createBitmap(
            target.width,
            target.height,
            Bitmap.Config.ARGB_8888
        ).also {
            val canvas = Canvas(it)
            target.draw(canvas)

            layerHolder?.invokeOnLayers { layers ->
                layers.forEach { layer ->
                    layer.draw(canvas)
                }
            }
        }
    }

    internal fun setLayerVisibility(visible: Boolean) {
        layerHolder?.invokeOnLayersById {
            // Overlay layers with visibility locked and any NonHideableLayer are left untouched;
            // the rest switch between VISIBLE and GONE.
            it.filter {
                ((it.value as? OverlayLayer)?.peltedorLayer?.isVisibilityLocked ?: false).not()
                        && it.value !is NonHideableLayer
            }.forEach {
                it.value.run {
                    visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    enum class LoadState {
        Initiated,
        Buffering,
        Loaded,
        LoadFailed
    }

    companion object {
        const val INITIAL_INDEX: Int = 0

        /**
         * Adds a layer to frame and scales it for different devices
         */
        internal fun VerticalFeedLayerView.attachLayerToFrame(layerView: BaseLayerView) {
            addView(layerView)

            var layoutWidth: Float
            var layoutHeight: Float

            // Fits a 16:9 portrait frame into the measured size. A 1080x2400 view gives a ratio of
            // about 2.22, at least 1.78, so the frame is 1080 wide and 1920 high; 1200x1600 gives
            // 1.33, so the frame is 1600 high and 900 wide.
            val maxLayoutWidth = measuredWidth
            val maxLayoutHeight = measuredHeight
            val scaleRatio = maxLayoutHeight.toFloat() / maxLayoutWidth.toFloat()
            val defaultScaleRatio = 16f / 9f

            if (scaleRatio >= defaultScaleRatio) {
                layoutWidth = maxLayoutWidth.toFloat()
                layoutHeight = layoutWidth * defaultScaleRatio
            } else {
                layoutHeight = maxLayoutHeight.toFloat()
                layoutWidth = layoutHeight / defaultScaleRatio
            }
            // SafeFrame's size is (height, width).
            layerView.safeFrame = SafeFrame(
                Pair(layoutHeight, layoutWidth),
                Pair(0F, 0F)
            )

            // During loading no render is triggered here; only a layer attached after completion,
            // with onAllLayersAdded set, starts rendering on attach.
            if (this.isLoading.not() && this.onAllLayersAdded != null) {
                // Trigger render for a layer added after loading has finished.
                layerView.triggerRender()
            }

            // For ad groups, every AdLayerView child gets the first CtaView child under the key
            // cta, and the method returns early when there is no CtaView. It reruns on each
            // attach, so ad views added later still receive it.
            peltedorGroupItem?.also {
                if (peltedorGroupItem?.type == StoryGroupType.Ad) {
                    val ctaView = children.firstNotNullOfOrNull {
                        it as? CtaView
                    } ?: return
                    val layers = mapOf("cta" to ctaView)
                    children.forEach { child ->
                        (child as? AdLayerView)?.setLayers(layers)
                    }
                }
            }
        }
    }
}
