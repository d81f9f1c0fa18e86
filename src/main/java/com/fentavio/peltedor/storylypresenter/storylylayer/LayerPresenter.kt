/*
 * Hosts the layer views of one story item and tracks their loading until the story can play.
 * loadStoryItem moves the state from Initiated to Buffering and, on the first pre-draw, asks for
 * products and hands the item to the StoryMetadataTracker, while layer views are registered into a
 * LayerStore through registerLayer. Each layer reports through onLayerLoaded, which lowers a ready
 * count and a buffer count that are set through remainingLoads and loadedLoads. When the ready
 * count reaches zero the held layers are attached, and when the buffer count then reaches zero the
 * state becomes Loaded and the longest reported duration is announced. reset returns everything to
 * Initiated so a later loadStoryItem starts over.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.graphics.createBitmap
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.SwipeAction
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.ui.addChildView
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

internal class LayerPresenter(
    private val context: Context,
    private val config: PeltedorConfig,
    analyticsTracker: AnalyticsTracker?,
    private val localization: LocalizationManager2
) : FrameLayout(context) {

    /**
     * Set by loadStoryItem in the Initiated state; reading it before that throws, as with any
     * unset lateinit property, and reset does not clear it.
     */
    internal lateinit var peltedorItem: StoryItem

    /**
     * Longest duration reported while loading; stays null if no layer reports one, and then
     * storyDuration becomes null when loading ends.
     */
    private var maxLayerDuration: Int? = null

    /**
     * 7000 ms until loading ends, then replaced by maxLayerDuration; reset puts the 7000 back.
     */
    internal var storyDuration: Int? = DEFAULT_STORY_DURATION_MS

    internal var currentState: LayerState = LayerState.Initiated

    /**
     * These are var so a whole new counter can be swapped in through remainingLoads and
     * loadedLoads.
     */
    private var pendingReadyCount = AtomicInteger(0)
    private var pendingBufferCount = AtomicInteger(0)

    private val layerMetadataManager: StoryMetadataTracker by lazy {
        StoryMetadataTracker(context).apply {
            // Layers coming into their show window get their views, the ones leaving it lose them.
            onMetadataUpdated = { activated, removed ->
                LayerUpdateReference(this@LayerPresenter).invoke(activated.orEmpty(), removed.orEmpty())
            }
            onMetadataPartsReady = { metadataParts: Any? ->
                this@LayerPresenter.onMetadataPartsReady?.invoke(metadataParts)
            }
        }
    }

    internal var peltedorGroupItem: PeltedorGroupItem? = null

    /**
     * isLoading stays true until the buffer count hits zero after all layers are ready;
     * isAllLayersLoaded makes the all-ready step run once per load.
     */
    private var isLoading = true
    private var isAllLayersLoaded = false

    private var layerStore: LayerStore? = null

    internal var onUserReaction: ((AnalyticsEvent, StoryItem2?, StoryComponent?, JsonObject?, ((Any?) -> Unit)?) -> Unit)? = null
    /** The list holds the products of the click, or their ids, depending on the layer. */
    internal var onUserActionClicked: ((StoryItem2, String?, List<*>?) -> Unit)? = null
    internal var onUserInteractionStarted: (() -> Unit)? = null
    internal var onUserInteractionEnded: (() -> Unit)? = null
    internal var onAllLayersAdded: ((Int?) -> Unit)? = null
    internal var onAllLayersLoaded: (() -> Unit)? = null
    internal var onBufferEnd: (() -> Unit)? = null
    internal var onBufferStart: (() -> Unit)? = null
    internal var onCompleted: (() -> Unit)? = null
    internal var onSessionTimeUpdated: ((Any?) -> Unit)? = null
    internal var onNextClick: ((Any?) -> Unit)? = null
    internal var onLayerLoadBegin: (() -> Unit)? = null
    internal var onLayerLoadFail: (() -> Unit)? = null
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onMetadataPartsReady: ((Any?) -> Unit)? = null
    internal var onWishlistUpdate: ((Any?, Any?, Any?, Any?) -> Unit)? = null

    /**
     * Example: counts 2 and 2; layer A reports null with 5000 ms, giving 1 and 1; layer B reports
     * false with 8000 ms, ready hits 0 and held layers attach; B's buffer report then brings
     * buffer to 0, state becomes Loaded and 8000 is announced.
     */
    fun onLayerLoaded(layer: BaseLayerView, duration: Int? = null, isBufferEvent: Boolean? = null) {
        if (isLoading && duration != null) {
            // The lock keeps reading and writing the maximum together when reports overlap.
            synchronized(this) {
                val currentMax = maxLayerDuration
                maxLayerDuration = if (currentMax != null) max(duration, currentMax) else duration
            }
        }
        // true counts only buffering, false only readiness, null both at once.
        when (isBufferEvent) {
            true -> pendingBufferCount.decrementAndGet()
            false -> pendingReadyCount.decrementAndGet()
            null -> {
                pendingBufferCount.decrementAndGet()
                pendingReadyCount.decrementAndGet()
            }
        }
        if (isLoading) {
            synchronized(this) {
                // Only an exact zero triggers this, and only once per load.
                if (pendingReadyCount.get() == 0 && !isAllLayersLoaded) {
                    onAllLayersLoaded?.invoke()
                    // Layers held back while loading are attached once all of them are ready
                    layerStore?.withLayers {
                        forEach { setupLayer(it) }
                    }
                    isAllLayersLoaded = true
                }

                if (pendingBufferCount.get() == 0 && isAllLayersLoaded) {
                    // Only a load still in Buffering moves to Loaded, so a second zero does not
                    // announce twice.
                    if (currentState == LayerState.Buffering) {
                        currentState = LayerState.Loaded
                        storyDuration = maxLayerDuration
                        onAllLayersAdded?.invoke(storyDuration)
                        isLoading = false
                    }
                }
            }
        } else {
            // After loading, a newly reported layer is attached at once instead of waiting for the
            // batch.
            setupLayer(layer)
        }
    }

    private fun setupLayer(layer: BaseLayerView) {
        // Stacks the layer by its position in the tracker's layer list.
        layer.z = layerMetadataManager.findLayerIndex(layer.peltedorLayerItem.key).toFloat()
        val store = layerStore
        // Attaching runs on the main thread later; if reset or a new load replaced the store
        // meanwhile, the layer is skipped.
        Handler(Looper.getMainLooper()).post {
            if (store === layerStore) applyAspectFrame(layer)
        }
    }

    /**
     * Does nothing while no store exists; a repeated key replaces the map entry but adds a second
     * list entry.
     */
    fun registerLayer(item: StoryItem2, layer: BaseLayerView) {
        layerStore?.withLayerMap {
            put(item.key, layer)
        }
        layerStore?.withLayers {
            add(layer)
        }
    }

    /** Registers [layer] under its own layer item. */
    fun addLayer(layer: BaseLayerView) {
        registerLayer(layer.peltedorLayerItem, layer)
    }

    /** The factory's name for [registerLayer]: registers the new layer view of [item]. */
    fun attachLayer(item: StoryItem2, layer: BaseLayerView) = registerLayer(item, layer)

    /** The config the layer views are built with. */
    internal val storyComponent: PeltedorConfig get() = config

    /** The localization the layer views are built with. */
    internal val storyConfig: LocalizationManager2 get() = localization

    /** True while the item loads: a new batch of layers then resets the two counters. */
    internal val countLoads: Boolean get() = isLoading

    /** Layers still to report ready (see [onLayerLoaded]). */
    internal var remainingLoads: AtomicInteger
        get() = pendingReadyCount
        set(value) { pendingReadyCount = value }

    /** Layers still to report buffered (see [onLayerLoaded]). */
    internal var loadedLoads: AtomicInteger
        get() = pendingBufferCount
        set(value) { pendingBufferCount = value }

    /** Runs changes over the registered layers by key; null before loadStoryItem and after reset. */
    internal val updateListener: LayerUpdateListener?
        get() = layerStore?.let { store -> LayerUpdateListener { block -> store.withLayerMap(block) } }

    fun interface LayerUpdateListener {
        fun onUpdate(block: (MutableMap<String, BaseLayerView>) -> Unit)
    }

    /**
     * Initiated starts a load, Buffering ignores the call, Loaded re-announces the duration and
     * LoadFailed re-reports the failure.
     */
    fun loadStoryItem(storyItem: StoryItem) {
        when(currentState) {
            LayerState.Initiated -> {
                peltedorItem = storyItem
                layerStore = LayerStore()
                currentState = LayerState.Buffering
                onLayerLoadBegin?.invoke()
                // Products and metadata are requested only just before the next draw of this view.
                OneShotPreDrawListener.add(this) {
                    onProductsRequested?.invoke(peltedorGroupItem, storyItem)
                    layerMetadataManager.loadStory(storyItem)
                }
            }
            LayerState.Buffering -> {}
            LayerState.Loaded -> {
                onAllLayersAdded?.invoke(storyDuration)
            }
            LayerState.LoadFailed -> {
                onLayerLoadFail?.invoke()
            }
        }
    }

    fun setSessionTime(startMs: Long?, durationMs: Long?) {
        if (startMs != null && durationMs != null) {
            // Does nothing unless both values are given.
            layerMetadataManager.buildMetadataParts(startMs, durationMs)
        }
    }

    fun clearLayerMetadata() {
        // Empties the visible layers for time 0 and releases every registered layer, but keeps the
        // store.
        layerMetadataManager.updateVisibleLayers(0L)
        layerStore?.withLayerMap { values.forEach { it.release() } }
    }

    fun captureBitmap(includeParent: Boolean): Bitmap? {
        // With includeParent, returns null when the parent is not a RelativeLayout.
        val sourceView: View? = if (includeParent) {
            parent as? RelativeLayout
        } else {
            this
        }

        return sourceView?.let {
            // The view must have a non-zero width and height, since creating a bitmap of size zero
            // throws.
            createBitmap(it.width, it.height).also { bitmap ->
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                // Each stored layer is then drawn again at its own x and y offset.
                layerStore?.withLayers {
                    forEach { view ->
                        val save = canvas.save()
                        canvas.translate(view.x, view.y)
                        view.draw(canvas)
                        canvas.restoreToCount(save)
                    }
                }
            }
        }
    }

    /**
     * Layers are stopped before the store is dropped, as they can't be reached afterwards;
     * dropping it also makes pending attaches skip.
     */
    fun reset() {
        currentState = LayerState.Initiated
        storyDuration = DEFAULT_STORY_DURATION_MS
        isAllLayersLoaded = false
        maxLayerDuration = null
        isLoading = true
        layerStore?.withLayers { forEach { it.stop() } }
        layerStore = null
        layerMetadataManager.apply {
            layers = null
            visibleLayers.clear()
        }

        removeAllViews()
    }

    internal val currentSwipeActionLayerItem: StoryItem2?
        get() = layerMetadataManager.visibleLayers.firstOrNull {
            it.action is SwipeAction
        }

    fun getTransparentLayersBitmap(): Bitmap {
        return createBitmap(width, height).apply {
            val canvas = Canvas(this)
            canvas.drawColor(Color.TRANSPARENT)
            // Only text layers are drawn, over a transparent background.
            children.filter { it is TextLayerView }.forEach {
                with(canvas) {
                    save()
                    translate(it.x, it.y )

                    it.draw(this)

                    restore()
                }
            }
        }
    }

    fun getVideoFile(): File? {
         // The first video layer among the children, or null if there is none.
         return (this.children.firstOrNull  { it is VideoFileLayer  }  as? VideoFileLayer)?.getVideoFile()
    }

    enum class LayerState {
        Initiated,
        Buffering,
        Loaded,
        LoadFailed
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The reset on detach happens only when the is_tablet resource is true.
        if (resources.getBoolean(R.bool.is_tablet)) {
            reset()
        }
    }

    private fun applyAspectFrame(layer: BaseLayerView) {
        // Example: 1080x2400 has ratio 2.22, at least 16/9, so the frame is 1080 by 1920;
        // 1200x1600 has ratio 1.33, so it is 900 by 1600.
        if (layer.parent == null) {
            addChildView(layer)
            // Largest 9:16 area that fits into this view
            val aspectRatio = 16f / 9f
            val width: Float
            val height: Float
            if (measuredHeight.toFloat() / measuredWidth.toFloat() >= aspectRatio) {
                width = measuredWidth.toFloat()
                height = measuredWidth * aspectRatio
            } else {
                height = measuredHeight.toFloat()
                width = measuredHeight / aspectRatio
            }

            // SafeFrame's size is (height, width).
            layer.safeFrame = SafeFrame(height to width, 0f to 0f)

            // A layer attached after loading starts right away, but only if someone listens for
            // onAllLayersAdded.
            if (!isLoading) {
                if (onAllLayersAdded != null) {
                    layer.start()
                }
            }
        }

        // Runs on every call, even for layers already attached; with no CtaView child it returns
        // without touching ad layers.
        if (peltedorGroupItem?.type == StoryGroupType.Ad) {
            // Support CTA Layer
            val ctaLayers = mapOf(
                "cta" to (children.firstOrNull { it is CtaView } ?: return)
            )

            children.forEach { view ->
                if (view is AdLayerView) {
                    view.setLayers(ctaLayers)
                }
            }
        }
    }

    /**
     * Each collection is locked on its own object, so a list change and a map change do not block
     * each other.
     */
    private inner class LayerStore {
        var layersByKey: MutableMap<String, BaseLayerView> = mutableMapOf()
        var layers: MutableList<BaseLayerView> = mutableListOf()

        fun withLayers(block: MutableList<BaseLayerView>.() -> Unit) {
            synchronized(layers) {
                layers.block()
            }
        }

        fun withLayerMap(block: MutableMap<String, BaseLayerView>.() -> Unit) {
            synchronized(layersByKey) {
                layersByKey.block()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        private const val DEFAULT_STORY_DURATION_MS = 7000
    }
}
