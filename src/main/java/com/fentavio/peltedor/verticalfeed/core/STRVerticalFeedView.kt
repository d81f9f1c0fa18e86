/*
 * Shows a bar of feed groups and opens them in a full-screen player dialog. Data loaded through
 * reelsDataManager arrives in loadData and updateData, which refresh the bar on the main thread,
 * merge new groups into a showing player and replay an open request that came before data or a
 * peltedor id was ready. The open overloads lead to the private open, which picks the group and
 * item, then to showPreview, which builds the dialog once and shows it in a fragment or directly.
 * Dismissal returns through onPeltedorDismissed, and pauseStory must set isInterrupted before
 * closing so the dialog is kept for resumeStory.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.Keep
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.R
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.analytics.EventMapper
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.analytics.VisibilityChecker
import com.fentavio.peltedor.data.StoryGroupList
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.managers.ad.AdStoryGroupLoader
import com.fentavio.peltedor.data.managers.network.DataSource
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import com.fentavio.peltedor.data.managers.processing.ItemsMapper
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.data.managers.storage.LoadCompletedEventCache
import com.fentavio.peltedor.data.managers.storage.OnScreenEventCache
import com.fentavio.peltedor.data.managers.storage.SeenStateStorage
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.log.PeltedorLogger
import com.fentavio.peltedor.storylylist.SizeResolver
import com.fentavio.peltedor.storylylist.ViewSize
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.ContextUtils.findActivity
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedInit
import com.fentavio.peltedor.verticalfeed.VFPlayMode
import com.fentavio.peltedor.verticalfeed.VerticalFeedDialog
import com.fentavio.peltedor.verticalfeed.listener.PeltedorVerticalFeedListener
import com.fentavio.peltedor.verticalfeed.listener.PeltedorVerticalFeedProductListener
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsInstanceSetting
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsListRecyclerView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.lang.ref.WeakReference
import java.util.Objects

@Keep
abstract class STRVerticalFeedView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Held weakly, so the view never keeps its activity alive, and every read goes through get()
     * and may find null. It is set from the view context here in init and again in setupView.
     */
    var activity: WeakReference<Activity>?
    private var reelsDialogFragment: PeltedorDialogFragment? = null
    /**
     * Built by setupDialog on the first showPreview and reused after that. A dismissal caused by
     * pauseStory keeps it for resumeStory, and any other dismissal sets it to null.
     */
    internal var reelsDialog: VerticalFeedDialog? = null
    /**
     * While this is null, getReelsListRecyclerView returns null, so no bar is built and setupView
     * does nothing.
     */
    internal var settings: ReelsInstanceSetting? = null

    internal var peltedorVerticalFeedListener: PeltedorVerticalFeedListener? = null
    var peltedorVerticalFeedAdViewProvider: PeltedorAdViewProvider? = null
    internal var peltedorVerticalFeedProductListener: PeltedorVerticalFeedProductListener? = null
    /**
     * Starts with an empty id, which the private open treats as not ready, so open requests are
     * queued until a real id is set.
     */
    internal var peltedorVerticalFeedInit: PeltedorVerticalFeedInit by InitChangeObserver(
        PeltedorVerticalFeedInit(""),
        this,
        context
    )
    /**
     * Holds at most one pending open. A newer request replaces it, and it is cleared when it is
     * replayed or when an open reaches showPreview.
     */
    private var waitingOpenRequest: OpenStoryRequest? = null
    private var deepLinkPayload: Uri? = null

    private val seenStateSharedPreferencesManager: SeenStateStorage by lazy(DataStorageFactory(context))
    private val onScreenEventSharedPreferences: OnScreenEventCache by lazy(CacheStorageFactory(context))
    private val loadCompletedEventSharedPreferences: LoadCompletedEventCache by lazy(LocalStorageFactory(context))
    /**
     * Loads ad groups as the player shows groups. It is re-initialized on each showPreview, and
     * all its ads are destroyed after any dismissal that isn't a pause.
     */
    private val adViewManager: AdStoryGroupLoader by lazy { AdStoryGroupLoader(AdViewRequestHandler(this), ReelsDialogEventHandler(this)) }
    internal val reelsDataManager: ReelsDataManager by lazy(ProcessingManagerFactory(context, this))
    /**
     * Started on attach and stopped on detach. The bar asks it whether the view is visible, and it
     * receives window focus changes only while no player is showing.
     */
    internal val visibilityChecker: VisibilityChecker by lazy {
        VisibilityChecker().apply {
            visibleRectCheck = VisibleRectCheck(this@STRVerticalFeedView, context)
            onVisibilityUpdate = ReelsListUpdateAction(this@STRVerticalFeedView)
        }
    }
    internal val reelsTracker: AnalyticsTracker by lazy(AnalyticsFactory(context, this))
    internal val localizationManager: LocalizationManager2 by lazy(LocalizationFactory(context))

    /**
     * Lifecycle callbacks read this field directly so that they never create a bar; only
     * getReelsListRecyclerView creates one.
     */
    internal var _reelsListRecyclerView: ReelsListRecyclerView? by ReelsListChangeObserver(this)
    /**
     * resolveSize feeds it the view's size. Its adjustHeight and adjustWidth flags decide in
     * setupView which of this view's layout dimensions may be overwritten.
     */
    private val sizeResolver: SizeResolver by lazy {
        SizeResolver().apply {
            onSizeResolved = VerticalFeedSetupAction(this@STRVerticalFeedView)
        }
    }
    /**
     * True from the point where showPreview has a live activity until onPeltedorDismissed. While
     * it is true, another open fails with "already showing".
     */
    private var isPeltedorPlaying: Boolean = false
    /**
     * Orientation requested before the first forced switch to portrait. The elvis in
     * updateOrientation keeps the earliest value over repeated selections, and revertOrientation
     * restores it and clears it.
     */
    private var previousRequestedOrientation: Int? = null
    /**
     * Set only when a group is selected while not in portrait. onSaveInstanceState turns it into a
     * group id so that the group can be reopened after the rotation.
     */
    private var previousSelectedPeltedorGroupIndex: Int? = null
    /**
     * True from pauseStory until resumeStory or the next showPreview. While it is true,
     * onPeltedorDismissed keeps the dialog and leaves seen states and ads untouched.
     */
    private var isInterrupted = false
    fun getPeltedorVerticalFeedInit(): PeltedorVerticalFeedInit {
        return peltedorVerticalFeedInit
    }

    /**
     * The assignment goes through the InitChangeObserver delegate.
     */
    fun setPeltedorVerticalFeedInit(reelsInit: PeltedorVerticalFeedInit) {
        this.peltedorVerticalFeedInit = reelsInit
    }

    fun getPeltedorVerticalFeedListener(): PeltedorVerticalFeedListener? {
        return peltedorVerticalFeedListener
    }

    fun setPeltedorVerticalFeedListener(peltedorVerticalFeedListener: PeltedorVerticalFeedListener?) {
        this.peltedorVerticalFeedListener = peltedorVerticalFeedListener
    }

    fun getPeltedorVerticalFeedProductListener(): PeltedorVerticalFeedProductListener? {
        return peltedorVerticalFeedProductListener
    }

    fun setPeltedorVerticalFeedProductListener(
        peltedorVerticalFeedProductListener: PeltedorVerticalFeedProductListener?
    ) {
        this.peltedorVerticalFeedProductListener = peltedorVerticalFeedProductListener
    }

    init {
        ScreenUtils.updateScreenRect(context)
        // With splitting off, all pointers of a multi-touch gesture go to the child that received
        // the first one.
        isMotionEventSplittingEnabled = false
        activity = WeakReference(findActivity(context))
        setupEmojiCompat()
    }

    /**
     * Opens the vertical feed at the specified group and item.
     *
     * @param groupId The id of the group that the feed should open to.
     * @param itemId The id of the item within the specified group that the feed should open to.
     * @param play The play mode of the feed.
     * @return Returns true once the open request is queued.
     */
    @JvmOverloads
    fun open(groupId: String, itemId: String? = null, play: VFPlayMode = VFPlayMode.Default): Boolean {
        // The open runs one main-loop turn later, so true only means the request was posted.
        // Failures reach the host through verticalFeedShowFailed.
        Handler(Looper.getMainLooper()).post {
            open(
                storyGroupId = groupId,
                storyId = itemId,
                playMode = play,
                internalCall = false
            )
        }
        return true
    }

    /**
     * Opens the vertical feed with the group, item and play mode given in a deep link.
     *
     * @param payload Deeplink payload
     * @return Returns false if the payload has no group id, true otherwise.
     */
    fun open(payload: Uri): Boolean {
        // Reads query parameters: g is the group id and is required, s is the optional item id,
        // and play is the mode name, with "default" passed to VFPlayMode.getFromValue when it is
        // absent.
        val parserSanitizer = UrlQuerySanitizer(payload.toString())
        val groupId = parserSanitizer.getValue("g") ?: return false
        val storyId = parserSanitizer.getValue("s")
        val playMode = VFPlayMode.getFromValue(parserSanitizer.getValue("play") ?: "default")

        deepLinkPayload = payload

        // This calls the public overload, which posts once more, so the private open runs two
        // main-loop turns after this call.
        Handler(Looper.getMainLooper()).post {
            open(groupId, storyId, playMode)
        }
        return true
    }

    fun fetchData(
        updateType: DataUpdateReason,
        updateStart: (() -> Unit)? = null,
        updateEnd: (() -> Unit)? = null,
    ) {
        // updateStart runs on the calling thread before the load starts. updateEnd is wrapped in
        // ScrollToTopAction and handed to the load.
        updateStart?.invoke()
        reelsDataManager.load(
            updateType,
            ScrollToTopAction(this@STRVerticalFeedView, updateEnd),
            null
        )
    }

    private fun getReelsListRecyclerView(): ReelsListRecyclerView? {
        // Builds the bar lazily on the first call. Once built, the same bar is returned until
        // setupView clears the field.
        val settings = settings ?: return null
        if (_reelsListRecyclerView == null) {
            _reelsListRecyclerView = ReelsListRecyclerView(
                context = Objects.requireNonNull(context),
                initConfig = peltedorVerticalFeedInit.config,
                instanceSettings = settings,
                analyticsTracker = reelsTracker,
                localizationManager2 = localizationManager
            ).apply {
                // Every selection first forces portrait and records the current orientation so
                // that it can be restored later.
                onPeltedorGroupSelected = { _, peltedorGroupIndex ->
                    updateOrientation(peltedorGroupIndex)

                    // In landscape the player is opened after the rotation to portrait
                    if (this@STRVerticalFeedView.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !isPeltedorPlaying) {
                        // Cleared so that onSaveInstanceState stores no group and a later restore
                        // doesn't reopen this one.
                        previousSelectedPeltedorGroupIndex = null
                        showPreview(
                            index = peltedorGroupIndex
                        )
                    }
                }
                // The bar checks visibility through the shared checker.
                onVisibilityCheck = { visibilityChecker.isVisible() }
                onBarViewed = { reelsDataManager.trackBarViewed() }
            }
        }
        return _reelsListRecyclerView
    }

    fun loadData(
        responseGroups: List<PeltedorGroupItem>,
        responseType: DataUpdateReason,
        responseDataSource: DataSource,
        responseStartTime: Long
    ) {
        // The two tracking calls run on the calling thread. The listener call and the replay below
        // are posted to the main thread.
        trackOnScreenEvent()
        trackLoadCompletedEvent(responseDataSource, responseStartTime, responseType)

        val storyGroups: List<StoryGroup> = responseGroups.map { peltedorGroup -> peltedorGroup.toStoryGroup() }

        Handler(Looper.getMainLooper()).post {
            peltedorVerticalFeedListener?.verticalFeedLoaded(
                view = this@STRVerticalFeedView,
                feedGroupList = storyGroups.map { storyGroup -> EventMapper.mapGroup(storyGroup) },
                dataSource = responseDataSource.dataSourceType()
            )

            // Cleared before the replay. If data still isn't ready, the private open stores the
            // request again.
            waitingOpenRequest?.let { request ->
                waitingOpenRequest = null
                open(
                storyGroupId = request.storyGroupId,
                storyId = request.storyId,
                playMode = request.play,
                internalCall = request.internalCall
            ) }
        }

        // Only a main data load starts the fallback product fetch, so a load with any other
        // reason, including the fallback update itself, doesn't start another.
        // ProductHydrationAction runs when that fetch ends.
        if (reelsDataManager.productFallbackItems().isNotEmpty() && responseType == DataUpdateReason.PeltedorData) {
            fetchData(
                updateType = DataUpdateReason.ProductFallbackUpdate,
                updateEnd = ProductHydrationAction(this)
            )
        }
    }

    /**
     * Every failed open reaches the host through this single listener call.
     */
    private fun onStoryShowFailed(errorMessage: String) {
        peltedorVerticalFeedListener?.also {
            it.verticalFeedShowFailed(
                view = this@STRVerticalFeedView,
                errorMessage = errorMessage
            )
        }
    }

    private fun onPeltedorDismissed() {
        // showPreview paused the bar, and any dismissal resumes it.
        getReelsListRecyclerView()?.resume()
        // After a real close (one not caused by pauseStory), the groups shown in the player are
        // marked seen, the data is reloaded so the bar reflects that, and all loaded ads are
        // released.
        if (!isInterrupted) {
            seenStateSharedPreferencesManager.markSeenStates(reelsDialog?.getPeltedorGroupItems() ?: emptyList())
            reelsDataManager.load(DataUpdateReason.SeenStateUpdate, null, null)
            adViewManager.destroyAll()
        }
        reelsDialogFragment?.dismissAllFragments()
        reelsDialogFragment = null
        
        revertOrientation()
        
        isPeltedorPlaying = false
        peltedorVerticalFeedListener?.verticalFeedDismissed(
            view = this@STRVerticalFeedView
        )

        // A paused dialog and its cart hook are kept so that resumeStory can show the dialog
        // again.
        if (!isInterrupted) {
            reelsDialog = null
            reelsDataManager.productDataManager().cartManager.cartState().onCartUpdate = null
        }
    }

    /**
     * Maps the group, item and component only when each is present. The listener receives null for
     * any that is missing.
     */
    internal fun onVerticalFeedEvent(
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        peltedorVerticalFeedListener?.also {
            it.verticalFeedEvent(
                view = this@STRVerticalFeedView,
                event = EventMapper.mapEvent(event),
                feedGroup = storyGroup?.let { mapped -> EventMapper.mapGroup(mapped) },
                feedItem = story?.let { mapped -> EventMapper.mapStory(mapped) },
                feedItemComponent = storyComponent?.let { mapped -> EventMapper.mapComponent(mapped) }
            )
        }
    }

    internal fun onVerticalFeedProductEvent(
        event: PeltedorEvent,
        onSuccess: ((Any?) -> Unit?)?,
        onFail: ((Any?) -> Unit?)?,
        cart: STRCart?,
        change: STRCartItem?
    ) {
        // A success result that is an STRCart is stored through updateCart before the caller's
        // onSuccess sees it. Any other result is forwarded unchanged.
        val onSuccessCallback: (Any?) -> Unit = { updatedCart ->
            (updatedCart as? STRCart)?.let {
                updateCart(it)
            }
            onSuccess?.invoke(updatedCart)
        }
        when (event) {
            // Cart changes need both cart and change. If either is null, return@also skips the
            // listener call and neither callback runs.
            PeltedorEvent.StoryProductAdded,
            PeltedorEvent.StoryProductRemoved,
            PeltedorEvent.StoryProductUpdated -> {
                peltedorVerticalFeedProductListener?.also {
                    it.verticalFeedUpdateCartEvent(
                        view = this@STRVerticalFeedView,
                        event = EventMapper.mapEvent(event),
                        cart = cart ?: return@also,
                        change = change ?: return@also,
                        onSuccess = onSuccessCallback,
                        onFail = { error -> onFail?.invoke(error) }
                    )
                }
            }

            else -> {
                // Any other product event goes to the listener without cart data or callbacks.
                peltedorVerticalFeedProductListener?.also {
                    it.verticalFeedEvent(
                        view = this@STRVerticalFeedView,
                        event = EventMapper.mapEvent(event)
                    )
                }
            }
        }
    }

    /**
     * Returns true once showPreview is called or the request is queued, and false after reporting
     * a failure.
     */
    private fun open(
        storyGroupId: String,
        storyId: String?,
        playMode: VFPlayMode,
        internalCall: Boolean
    ): Boolean {
        val peltedorGroups: List<PeltedorGroupItem>? =
            reelsDataManager.cachedResponse?.groupItems
        // Until a peltedor id is set and data has been loaded, the request is stored and true is
        // returned. loadData replays it on the main thread after the next load, and a newer
        // request overwrites an older waiting one.
        if (peltedorVerticalFeedInit.peltedorId.isBlank() || peltedorGroups == null) {
            waitingOpenRequest = OpenStoryRequest(
                storyGroupId = storyGroupId,
                storyId = storyId,
                play = playMode,
                internalCall = internalCall
            )
            return true
        }

        // The checks run in this order: empty data, already playing, unknown group, then the item.
        if (peltedorGroups.isEmpty()) {
            onStoryShowFailed(
                errorMessage = "Vertical feed cannot be played due to empty data"
            )
            return false
        }

        if (isPeltedorPlaying) {
            onStoryShowFailed(
                errorMessage = "Vertical feed is already showing"
            )
            return false
        }

        val peltedorGroupWithIndex =
            peltedorGroups.withIndex().find { (_, group) ->
                group.id == storyGroupId
            }

        if (peltedorGroupWithIndex == null) {
            onStoryShowFailed(
                errorMessage = "Vertical feed cannot be played due to invalid/inactive vertical feed group"
            )
            return false
        }

        val groupIndex: Int = peltedorGroupWithIndex.index
        val group: PeltedorGroupItem = peltedorGroupWithIndex.value

        // Only items that aren't hidden and whose conditions are met count. The indexes below are
        // positions in this filtered list, not in group.stories.
        val activeStoryItems = group.stories.filter {
            !it.hidden && it.conditionsMet
        }
        // A given item id must match an active item. In Feed mode a missing match fails even when
        // no item id was given.
        val activeStoryItemWithIndex =
            activeStoryItems.withIndex().find { (_, item) ->
                item.id == storyId
            }
                ?: if (storyId != null || playMode == VFPlayMode.Feed) {
                    onStoryShowFailed(
                        errorMessage = "Vertical feed cannot be played due to invalid/inactive vertical feed item"
                    )
                    return false
                } else {
                    // No item id given: start from the first unseen active item, else the first active one
                    activeStoryItems.withIndex().find { (_, item) ->
                        !item.seen
                    }
                    ?: activeStoryItems.firstOrNull()?.let { IndexedValue(0, it) }
                    ?: run {
                        // Reached only when the group has no active items.
                        onStoryShowFailed(
                            errorMessage = "Vertical feed cannot be played due to invalid/inactive vertical feed item"
                        )
                        return false
                    }
                }

        // For active items a (seen), b (unseen) and c with no item id, the unseen search picks b
        // at index 1. If all of them are seen, a is picked at index 0.
        val activeStoryItemIndex = activeStoryItemWithIndex.index
        val activeStoryItem = activeStoryItemWithIndex.value

        val forwardedPeltedorGroupItems: List<PeltedorGroupItem>
        val forwardedPeltedorGroupIndex: Int
        // FeedGroup plays only this group from the chosen item. Feed cuts the group down to the
        // chosen item by calling updateStories on the group object held by cachedResponse. Default
        // plays all groups starting at this one. Other modes pass all groups from index 0 without
        // setting selectedStoryIndex.
        when (playMode) {
            VFPlayMode.FeedGroup -> {
                group.selectedStoryIndex = activeStoryItemIndex
                forwardedPeltedorGroupItems = listOf(group)
                forwardedPeltedorGroupIndex = 0
            }
            VFPlayMode.Feed -> {
                group.updateStories(mutableListOf(activeStoryItem))
                group.selectedStoryIndex = 0
                forwardedPeltedorGroupItems = listOf(group)
                forwardedPeltedorGroupIndex = 0
            }
            VFPlayMode.Default -> {
                group.selectedStoryIndex = activeStoryItemIndex
                forwardedPeltedorGroupItems = peltedorGroups
                forwardedPeltedorGroupIndex = groupIndex
            }
            else -> {
                forwardedPeltedorGroupItems = peltedorGroups
                forwardedPeltedorGroupIndex = 0
            }
        }

        // Cleared so that an older queued request isn't replayed after this open.
        waitingOpenRequest = null
        showPreview(
            index = forwardedPeltedorGroupIndex,
            peltedorGroupItems = forwardedPeltedorGroupItems,
            playMode = playMode
        )
        return true
    }

    /**
     * Reset to null so that the next updateOrientation captures the orientation in effect at that
     * time.
     */
    private fun revertOrientation() {
        previousRequestedOrientation?.also {
            activity?.get()?.requestedOrientation = it
        }
        previousRequestedOrientation = null
    }

    private fun setupDialog() {
        // Uses the activity as the dialog's context, and falls back to the view's own context when
        // the weak reference is empty.
        val context = activity?.get() ?: context
        reelsDialog = VerticalFeedDialog(
            context = Objects.requireNonNull(context),
            theme = R.style.PeltedorConfig,
            peltedorTracker = reelsTracker,
            config = peltedorVerticalFeedInit.config,
            languageTranslationMap = localizationManager,
            onPeltedorGroupShown = { peltedorGroupItem ->
                adViewManager.loadAdGroup(peltedorGroupItem)
            },
            onPeltedorActionClicked = { story ->
                peltedorVerticalFeedListener?.verticalFeedActionClicked(
                    view = this@STRVerticalFeedView,
                    feedItem = EventMapper.mapStory(story)
                )
            },
            onStoryLayerInteraction = { group, story, storyComponent ->
                peltedorVerticalFeedListener?.verticalFeedUserInteracted(
                    view = this@STRVerticalFeedView,
                    feedGroup = EventMapper.mapGroup(group),
                    feedItem = EventMapper.mapStory(story),
                    feedItemComponent = EventMapper.mapComponent(storyComponent)
                )
                reelsDataManager.updateComponentState(storyComponent, reelsDialog?.getPeltedorGroupItems() ?: emptyList())
            },
            onStoryConditionCheck = reelsDataManager::updateStoryCondition,
            onProductsRequested = UpdateStoryProductsRef(reelsDataManager),
            onWishlistUpdate = { event, wishlistItem, onProductItemSaved, onProductItemFailed ->
                val onSuccessCallback = WishlistToggleHandler(this@STRVerticalFeedView, onProductItemSaved)
                peltedorVerticalFeedProductListener?.also {
                    // If wishlistItem is null, return@also skips the listener. On success, a
                    // result that isn't an STRProductItem falls back to the item that was sent. A
                    // failure reaches onProductItemFailed only when it is an
                    // STRWishlistEventResult.
                    val mappedEvent = EventMapper.mapEvent(event)
                    it.verticalFeedUpdateWishlistEvent(
                        view = this@STRVerticalFeedView,
                        item = wishlistItem ?: return@also,
                        event = mappedEvent,
                        onSuccess = { product -> onSuccessCallback(product as? STRProductItem ?: wishlistItem) },
                        onFail = { result -> (result as? STRWishlistEventResult)?.let { failure -> onProductItemFailed?.invoke(failure) } }
                    )
                }
            }
        ).apply {
            // Starts from the current cart. The handler below keeps it current, and
            // onPeltedorDismissed removes the handler after a real close.
            cart = reelsDataManager.currentCart()

            reelsDataManager.productDataManager().cartManager.cartState().onCartUpdate = CartUpdateHandler(this)
        }
    }

    /*
    Initializes EmojiCompat with the downloadable emoji font if it isn't initialized yet
     */
    private fun setupEmojiCompat() {
        // EmojiCompat.get() throws IllegalStateException until init has been called, so the catch
        // branch runs only when no instance exists yet.
        try {
            EmojiCompat.get().loadState
        } catch (exception: IllegalStateException) {
            // Requests the emoji font from the Google Play services downloadable fonts provider,
            // checked against the bundled certificate array.
            val fontRequest = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )
            // setReplaceAll(true) makes EmojiCompat draw every emoji with its font, not only those
            // the system lacks.
            EmojiCompat.init(
                FontRequestEmojiCompatConfig(context, fontRequest)
                    .setReplaceAll(true)
                    .registerInitCallback(EmojiInitCallback())
            )
        }
    }

    /**
     * Rebuilds the bar. It keeps copies of the current items, removes the old bar view, builds a
     * new bar with the current settings, applies margins and size, and seeds the new bar with the
     * kept items.
     */
    fun setupView() {
        // Copies the items that aren't placeholders. If none remain, four null placeholders are
        // used, so a bar holding four placeholders gives four placeholders again.
        val cacheReelsList = getReelsListRecyclerView()?.let { currentRecyclerView ->
            currentRecyclerView.peltedorGroupItems.mapNotNull { it?.copyItem() }.ifEmpty {
                (0 until 4).map { null }
            }.also {
                removeView(currentRecyclerView)
            }
        }

        // Cleared so that the next call builds a new bar with the current settings and init
        // config.
        _reelsListRecyclerView = null
        getReelsListRecyclerView()?.apply {
            settings?.also { settings ->
                (this.layoutParams as? LayoutParams)?.apply {
                    val margin = settings.bar
                    // A horizontal bar takes top and bottom margins, and a vertical bar takes
                    // start and end margins.
                    if (margin.orientation == StoryGroupListOrientation.Horizontal) {
                        this.topMargin = margin.topMargin
                        this.bottomMargin = margin.bottomMargin
                    } else {
                        this.marginStart = margin.startMargin
                        this.marginEnd = margin.endMargin
                    }
                }
                (this@STRVerticalFeedView.layoutParams)?.also { layoutParams ->
                    settings.view?.size?.also { size ->
                        if (sizeResolver.adjustHeight) {
                            layoutParams.height = size.height.toInt()
                        }
                        if (sizeResolver.adjustWidth) {
                            layoutParams.width = size.width.toInt()
                        }
                    } ?: run {
                        if (settings.bar.orientation == StoryGroupListOrientation.Horizontal) {
                            if (sizeResolver.adjustHeight) {
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                        if (settings.bar.orientation == StoryGroupListOrientation.Vertical) {
                            if (sizeResolver.adjustWidth) {
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                    // Reassigning the params makes the view request a new layout with the changed
                    // size.
                    this@STRVerticalFeedView.layoutParams = layoutParams
                }
            }
        }?.let { recyclerView ->
            addView(recyclerView)
            recyclerView.contentDescription = contentDescription
                ?: resources.getString(R.string.st_desc_story_bar_default)
            // Re-read from the view context each time the bar is rebuilt.
            activity = WeakReference(findActivity(context))
            // The copies taken above are shown at once. When there was no bar before, it starts
            // empty.
            recyclerView.setPeltedorAdapterData(cacheReelsList ?: emptyList())
        }
    }

    /**
     * Shows the player at the group index. With isPaused true, the dialog's current items are
     * reused for a resume. Otherwise reelsDataManager prepares the items passed in, or the bar's
     * items that aren't placeholders, around the selected index.
     */
    private fun showPreview(
        index: Int,
        peltedorGroupItems: List<PeltedorGroupItem>? = null,
        playMode: VFPlayMode? = null,
        animationResId: Int? = null,
        isPaused: Boolean = false
    ) {
        // The bar is paused on every call, including the early returns below.
        getReelsListRecyclerView()?.pause()
        isInterrupted = false

        // An index of -1 is rejected with a logged warning and a printed stack trace.
        if (index == -1) {
            PeltedorLogger.warn("Invalid index to show story.")
            Thread.dumpStack()
            return
        }

        // If the dialog controller isn't created before, create new controller otherwise use it
        if (reelsDialog == null) {
            setupDialog()
        }

        val peltedorGroupItems: List<PeltedorGroupItem> = when (isPaused) {
            false -> {
                reelsDataManager.prepareGroupItems(
                    reelsOrigin = peltedorGroupItems ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull() ?: emptyList(),
                    originalSelectedGroupIndex = index
                )
            }
            true -> {
                reelsDialog?.getPeltedorGroupItems() ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull() ?: emptyList()
            }
        }

        // Ad loading restarts for the new item list and position on every show.
        adViewManager.initialize(
            storyData = reelsDataManager.cachedResponse?.adData,
            adGroups = peltedorGroupItems,
            currentIndex = index
        )

        // The requested animation is used only when one is given and the dialog has a window.
        // Otherwise the default dialog animation style is set.
        if (animationResId != null && reelsDialog?.window != null) {
            reelsDialog?.window?.setWindowAnimations(animationResId)
        } else {
            reelsDialog?.window?.setWindowAnimations(R.style.PeltedorDialogWindowAnimation)
        }

        // Without an activity no player is shown and isPeltedorPlaying stays false.
        val fragmentActivity = activity?.get() ?: run {
            PeltedorLogger.error("WeakReference does not hold an Activity")
            return
        }
        // A finishing or destroyed activity can't show the player, so the portrait request made on
        // selection is undone and isPeltedorPlaying stays false.
        if (fragmentActivity.isDestroyed || fragmentActivity.isFinishing) {
            PeltedorLogger.warn("Activity states are isDestroyed:${fragmentActivity.isDestroyed} isFinishing:${fragmentActivity.isFinishing}")
            revertOrientation()
            return
        }

        // Set before the dialog shows, so an open that arrives in the meantime fails as already
        // showing.
        isPeltedorPlaying = true
        
        // A FragmentActivity hosts the dialog in a PeltedorDialogFragment. Any other Activity shows
        // the dialog directly.
        if (fragmentActivity is FragmentActivity) {
            // The fragment holds weak references to the dialog and to its root view.
            reelsDialogFragment = PeltedorDialogFragment().apply {
                internalPeltedorDialog = WeakReference(reelsDialog)
                internalRootView = WeakReference(reelsDialog?.binding?.rootView)
                // Runs on the first fragment start only, because it clears itself after passing
                // the items, play mode and group to the dialog.
                onFragmentStart = {
                    peltedorVerticalFeedListener?.verticalFeedShown(
                        view = this@STRVerticalFeedView
                    )
                    reelsDialog?.setPeltedorGroupItems(peltedorGroupItems.toMutableList())
                    reelsDialog?.playMode = playMode
                    reelsDialog?.selectGroup(index)
                    onFragmentStart = null
                }

                // Both hosting paths send dismissal to onPeltedorDismissed.
                onFragmentDismiss = {
                    onPeltedorDismissed()
                }
                show(
                    fragmentActivity.supportFragmentManager.beginTransaction(),
                    TAG_PELTEDOR_DIALOG_FRAGMENT
                )
            }
        } else {
            reelsDialog?.apply {
                // Passes the items and group once, because onPreviewShown removes this listener.
                setOnShowListener {
                    onPreviewShown(
                        peltedorGroupItems = peltedorGroupItems,
                        playMode = playMode,
                        index = index
                    )
                }

                // The dismiss listener removes itself after running, and showPreview sets it again
                // on the next show.
                setOnDismissListener {
                    onPeltedorDismissed()
                    reelsDialog?.setOnDismissListener(null)
                }
                show()
            }
        }
    }

    /**
     * Does the same setup as onFragmentStart for dialogs shown without a fragment. The items are
     * copied into a new ArrayList before they are handed over.
     */
    private fun onPreviewShown(
        peltedorGroupItems: List<PeltedorGroupItem>,
        playMode: VFPlayMode?,
        index: Int
    ) {
        peltedorVerticalFeedListener?.verticalFeedShown(
            view = this@STRVerticalFeedView
        )
        reelsDialog?.setPeltedorGroupItems(ArrayList(peltedorGroupItems))
        reelsDialog?.playMode = playMode
        reelsDialog?.selectGroup(index)
        reelsDialog?.setOnShowListener(null)
    }

    private fun trackLoadCompletedEvent(
        responseDataSource: DataSource,
        responseStartTime: Long,
        updateReason: DataUpdateReason
    ) {
        // Sent at most once per update reason and peltedor id, and the cache is written before
        // tracking. p_d is the elapsed milliseconds since the request started: a start of 1000 and
        // a now of 1350 give 350.
        if (loadCompletedEventSharedPreferences.isLoadCompleted(updateReason, peltedorVerticalFeedInit.peltedorId)) {
            return
        }

        loadCompletedEventSharedPreferences.markLoadCompleted(responseStartTime, updateReason, peltedorVerticalFeedInit.peltedorId)

        val extras = mapOf(
            "d_s" to JsonPrimitive(responseDataSource.key),
            "r_t" to JsonPrimitive(updateReason.name),
            "p_d" to JsonPrimitive(System.currentTimeMillis() - responseStartTime)
        )
        reelsTracker.trackEvent(AnalyticsEvent.LoadCompleted, null, null, eventInfo = JsonObject(extras))
    }

    private fun trackOnScreenEvent() {
        // The on-screen event is tracked once per peltedor id.
        if (onScreenEventSharedPreferences.wasRecentlyShown(peltedorVerticalFeedInit.peltedorId)) {
            return
        }

        onScreenEventSharedPreferences.markShown(peltedorVerticalFeedInit.peltedorId)

        reelsTracker.trackEvent(AnalyticsEvent.OnScreen, null, null)
    }

    /**
     * Builds the list on the calling thread and applies it on the main thread, where views are
     * changed. A null response is treated like an empty one.
     */
    internal fun updateData(
        response: StoryGroupList?,
        updateReason: DataUpdateReason
    ) {
        // An empty response is shown as placeholder items
        val adjustedUpdate: List<PeltedorGroupItem?> = (response?.groupItems ?: emptyList()).ifEmpty {
            (0 until 4).map { null }
        }

        Handler(Looper.getMainLooper()).post {
            applyUpdateData(
                data = response,
                adjustedData = adjustedUpdate,
                updateReason = updateReason
            )
        }
    }

    /**
     * Sets the style from the response, so it becomes null when the response is null, then
     * refreshes the bar. New groups are merged into the player only while it shows in Default mode
     * and the reason is ConditionalDataUpdate; a null play mode counts as Default.
     */
    private fun applyUpdateData(
        data: StoryGroupList?,
        adjustedData: List<PeltedorGroupItem?>,
        updateReason: DataUpdateReason
    ) {
        peltedorVerticalFeedInit.config.peltedorStyle = data?.peltedorStyle
        getReelsListRecyclerView()?.setPeltedorAdapterData(adjustedData)

        reelsDialog?.also { reelsDialog ->
            if (!reelsDialog.isShowing) {
                return@also
            }
            val playMode = reelsDialog.playMode ?: VFPlayMode.Default
            if (updateReason != DataUpdateReason.ConditionalDataUpdate || playMode != VFPlayMode.Default) {
                return@also
            }

            // Placeholders are dropped, and groups whose id the player already holds are skipped.
            val addedStories: List<PeltedorGroupItem> = adjustedData.filterNotNull().toList()
            val addableStories = addedStories.filter { addedStory ->
                reelsDialog.getPeltedorGroupItems().map { it.id }.contains(addedStory.id).not()
            }

            // Items with a fixed position keep their index, new items are inserted at their own position
            val shownStoryItemsWithIndex = reelsDialog.getPeltedorGroupItems().run {
                // Pinned groups are taken out together with their current indexes and put back
                // afterwards.
                withIndex().filter { it.value.pinned }
            }
            val newItems = reelsDialog.getPeltedorGroupItems().run {
                filter { it.pinned.not() }
            }.toMutableList()
            // A new group goes to its own position, or to the end when it has no position or the
            // position is past the end.
            for (addableStory in addableStories) {
                val insertPosition = addableStory.position
                if (insertPosition == null || insertPosition >= newItems.size) {
                    newItems.add(addableStory)
                } else {
                    newItems.add(insertPosition, addableStory)
                }
            }
            // Pinned groups go back in ascending index order, or at the end when their index is
            // past the list. For example, a player with A (pinned), B and C plus a new D at
            // position 1 gives B, C, then B, D, C, then A, B, D, C.
            for (storyItem in shownStoryItemsWithIndex) {
                if (storyItem.index >= newItems.size) {
                    newItems.add(storyItem.value)
                } else {
                    newItems.add(storyItem.index, storyItem.value)
                }
            }

            reelsDialog.setPeltedorGroupItems(newItems)
        }
    }

    /**
     * Forces portrait for the player. Outside portrait it also remembers the selected index so
     * that the group can be reopened after the rotation.
     */
    private fun updateOrientation(index: Int) {
        previousRequestedOrientation = previousRequestedOrientation
            ?: activity?.get()?.requestedOrientation
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            previousSelectedPeltedorGroupIndex = index
        }
        activity?.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Closes the vertical feed player if it's open.
     *
     * @param animationResId Window animation used while closing.
     */
    fun closeStory(@AnimRes animationResId: Int? = null) {
        // Unlike pauseStory, this doesn't set isInterrupted, so when no pause is pending,
        // onPeltedorDismissed releases the dialog.
        reelsDialog?.dismiss(false, animationResId)
    }

    /**
     * Dismisses all dialog fragments attached to the player if it is shown as a dialog fragment.
     */
    fun dismissAllExternalFragment() {
        val fragmentActivity = activity?.get()
        if (fragmentActivity is FragmentActivity) {
            reelsDialogFragment?.dismissAllFragments()
        }
    }

    /**
     * Dismisses external action view if the player is showing.
     *
     * @see showExternalActionView
     */
    fun dismissExternalActionView() {
        // Acts only while the player shows and an overlay is present. It removes the overlay,
        // resumes the group view and clears overlayView so that another overlay can be shown.
        if (isPeltedorPlaying) {
            reelsDialog?.also {
                val actionView = it.overlayView
                if (actionView != null) {
                    it.binding.peltedorDialogLayout.removeView(actionView)
                    it.groupView.resume()
                    it.overlayView = null
                }
            }
        }
    }

    /**
     * Dismisses the latest dialog fragment attached to the player if it is shown as a dialog fragment.
     */
    fun dismissExternalFragment() {
        val fragmentActivity = activity?.get()
        if (fragmentActivity is FragmentActivity) {
            reelsDialogFragment?.dismissLatestFragment()
        }
    }

    /**
     * Pauses the player.
     *
     * @param animationResId Window animation used while pausing.
     */
    fun pauseStory(@AnimRes animationResId: Int? = null) {
        // Set before close so that onPeltedorDismissed treats this close as a pause and keeps the
        // dialog.
        isInterrupted = true
        reelsDialog?.dismiss(true, animationResId)
    }

    /**
     * Set contentDescription
     */
    fun setPeltedorContentDescription(contentDescription: String) {
        getReelsListRecyclerView()?.contentDescription = contentDescription
    }

    /**
     * Continues the player if it was paused.
     *
     * @param animationResId Window animation used while resuming.
     */
    fun resumeStory(@AnimRes animationResId: Int? = null) {
        // Acts only after pauseStory. The flag is reset first, and the reshow is posted to the
        // main thread.
        if (isInterrupted) {
            isInterrupted = false
            val reelsDialog = reelsDialog ?: return

            Handler(Looper.getMainLooper()).post {
                // If the player is still showing, nothing happens. Otherwise the group selected in
                // the paused dialog is shown again with its current items through isPaused.
                if (isPeltedorPlaying.not()) {
                    val index = reelsDialog.groupView.selectedPeltedorGroupIndex

                    if (index != null) {
                        showPreview(
                            index = index,
                            playMode = reelsDialog.playMode,
                            animationResId = animationResId,
                            isPaused = true
                        )
                    }
                }
            }
        }
    }


    /**
     * Pauses the current group and shows the given view on top of the player
     * while the player is showing.
     *
     * @param externalActionView View shown on top of the player.
     */
    fun showExternalActionView(externalActionView: View) {
        // Adds at most one overlay. It pauses the current group, dismisses that group's open
        // actions and adds the view at full size to the player layout; dismissExternalActionView
        // undoes this.
        if (isPeltedorPlaying) {
            reelsDialog?.also {
                if (it.overlayView == null) {
                    it.overlayView = externalActionView
                    it.groupView.pause()
                    val groupView = it.groupView
                    groupView.getGroupView(groupView.selectedPeltedorGroupIndex)?.actionManager?.dismissActions()
                    it.binding.peltedorDialogLayout.addView(
                        externalActionView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }
    }

    fun updateCart(cart: STRCart) {
        reelsDataManager.updateCart(cart)
    }

    /**
     * Passes the view's current width and height, and runs on every size change. The resolver's
     * onSizeResolved hook, VerticalFeedSetupAction, receives the result.
     */
    fun resolveSize() {
        sizeResolver.resolve(
            config = peltedorVerticalFeedInit.config,
            style = peltedorVerticalFeedInit.config.peltedorStyle,
            size = ViewSize(width.toFloat(), height.toFloat()),
            resizeStoryListVertical = true
        )
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
        resolveSize()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityChecker.start()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // While no player shows, a focus change reloads seen states and updates the visibility
        // checker. The bar follows focus in every case, read through the field so that no bar is
        // created here.
        if (isPeltedorPlaying.not()) {
            reelsDataManager.load(DataUpdateReason.SeenStateUpdate, null, null)
            visibilityChecker.setWindowFocus(hasWindowFocus)
        }

        if (hasWindowFocus) {
            _reelsListRecyclerView?.resume()
        } else {
            _reelsListRecyclerView?.pause()
        }
    }

    override fun onDetachedFromWindow() {
        // The bar is released before the superclass detach, and the visibility checker stops
        // afterwards.
        _reelsListRecyclerView?.release()
        super.onDetachedFromWindow()
        visibilityChecker.stop()
    }

    /**
     * Replaces the fallback product data with newly fetched product data.
     *
     * @param products Fetched product data.
     */
    fun hydrateProducts(products: List<STRProductItem>) {
        // ProductGroupingAction runs as the start hook before the product data load.
        fetchData(
            updateType = DataUpdateReason.ProductDataUpdate,
            updateStart = ProductGroupingAction(products, this)
        )
    }

    /**
     * Replaces the fallback wishlist data with newly fetched wishlist data.
     *
     * @param products Fetched wishlist data.
     */
    fun hydrateWishlist(products: List<STRProductItem>) {
        reelsDataManager.updateWishlist(products)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Stores the id of the group remembered at a selection made outside portrait, or an empty
        // id when that index is out of range, plus the saved orientation with Int.MIN_VALUE
        // meaning none. With remembered index 2 and bar items A, B and C, C's id is stored.
        val savedState = SavedState(super.onSaveInstanceState()).apply {
            previousSelectedPeltedorGroupIndex?.let { index ->
                this.storyGroupId = getReelsListRecyclerView()?.peltedorGroupItems?.getOrNull(index)?.id ?: ""
            }
            this.previousOrientation = previousRequestedOrientation ?: Int.MIN_VALUE
        }
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                // Int.MIN_VALUE maps back to null.
                previousRequestedOrientation =
                    if (state.previousOrientation == Int.MIN_VALUE) null else state.previousOrientation
                val restoredStoryGroupId = state.storyGroupId ?: return
                // No reopen happens while paused or when no group was stored. The private open
                // queues the request if data isn't loaded yet, and loadData replays it.
                if (isInterrupted || restoredStoryGroupId == "") {
                    return
                }
                open(
                    storyGroupId = restoredStoryGroupId,
                    storyId = null,
                    playMode = VFPlayMode.Default,
                    internalCall = false
                )
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * Fields are read in the same order they are written: the orientation int, then the group id
     * string.
     */
    internal class SavedState: BaseSavedState {

        /**
         * These defaults hold only for a state built from a superstate. onSaveInstanceState
         * overwrites the orientation and may leave the id empty.
         */
        var previousOrientation: Int = -1
        var storyGroupId: String? = ""

        constructor(parcel: Parcel) : super(parcel) {
            this.previousOrientation = parcel.readInt()
            this.storyGroupId = parcel.readString()
        }

        constructor(parcel: Parcelable?) : super(parcel)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(previousOrientation)
            parcel.writeString(storyGroupId)
        }

        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The arguments of the private open, kept until loadData replays them.
     */
    internal data class OpenStoryRequest(
        val storyGroupId: String,
        val storyId: String?,
        val play: VFPlayMode,
        val internalCall: Boolean
    )

    protected companion object {
        /**
         * Tag under which the player fragment is added.
         */
        private const val TAG_PELTEDOR_DIALOG_FRAGMENT = "PeltedorDialogFragment"
    }
}
