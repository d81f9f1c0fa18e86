/*
 * Hosts a vertical feed of story groups inside a FrameLayout and connects it to a
 * ReelsDataManager, an AnalyticsTracker and host listeners. Nothing is built until
 * peltedorVerticalFeedInit gets a non-blank id. Then setupView attaches the inflated layout and
 * the group recycler view, and local and remote loads are started. Loaded data reaches updateData
 * or handleLoadedData and is posted to the main thread. There updatePeltedorGroupItems merges it
 * into peltedorGroupItems, whose observer pushes a copy to the recycler view. Resetting the
 * selection to 0 then schedules a delayed play that only proceeds while isPaused is false.
 */
package com.fentavio.peltedor.verticalfeed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.fentavio.peltedor.R
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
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
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.storage.LoadCompletedEventCache
import com.fentavio.peltedor.data.managers.storage.OnScreenEventCache
import com.fentavio.peltedor.data.managers.storage.SeenStateStorage
import com.fentavio.peltedor.data.managers.storage.SeenStatusCache
import com.fentavio.peltedor.databinding.StoryPresenterDialogBinding
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.log.PeltedorLogger
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.formatter.CurrencyFormatter
import com.fentavio.peltedor.verticalfeed.group.PeltedorGroupRecyclerView
import com.fentavio.peltedor.verticalfeed.group.VerticalFeedGroupView
import com.fentavio.peltedor.verticalfeed.listener.PeltedorVerticalFeedPresenterListener
import com.fentavio.peltedor.verticalfeed.listener.PeltedorVerticalFeedPresenterProductListener
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsTutorialView
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PeltedorVerticalFeedPresenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val seenStateSharedPreferencesManager: SeenStateStorage by lazy {
        SeenStateStorage(context)
    }

    private val onScreenEventSharedPreferences: OnScreenEventCache by lazy {
        OnScreenEventCache(context)
    }

    private val loadCompletedEventSharedPreferences: LoadCompletedEventCache by lazy {
        LoadCompletedEventCache(context)
    }

    /**
     * Created during construction, because the init block calls observe on it. Its start and stop
     * calls follow window attach and detach.
     */
    private val visibilityChecker: VisibilityChecker by lazy {
        VisibilityChecker().apply {
            visibleRectCheck = VisibleBoundsProvider(this@PeltedorVerticalFeedPresenterView, context)
            viewModelStoreProvider = ActivityViewModelStoreProvider(this@PeltedorVerticalFeedPresenterView)
        }
    }

    internal val reelsTutorialView: ReelsTutorialView by lazy {
        ReelsTutorialView(context)
    }

    private val tutorialEventSharedPreferences: SeenStatusCache by lazy {
        // setupView reads isSeen and then stores a "seen" value in this cache, so the tutorial
        // overlay is added only while this cache reports it unseen.
        SeenStatusCache(context, "stryly-tutorial-event")
    }

    /**
     * The tracker is built with relay objects that hold this view. The same instance is passed to
     * the data manager and, in setupView, to the recycler view.
     */
    internal val reelsTracker by lazy {
        AnalyticsTracker(context, EventRelay(this), ProductEventRelay(this))
    }

    internal val localizationManager by lazy {
        LocalizationManager2(context)
    }

    /**
     * Has no initializer, so the init block must assign it; setupView adds its root view to this
     * layout.
     */
    internal var binding: StoryPresenterDialogBinding

    /**
     * Held through a WeakReference, so this field alone does not keep the Activity reachable.
     */
    var activity: WeakReference<Activity>? = null
    var peltedorVerticalFeedListener: PeltedorVerticalFeedPresenterListener? = null
    var peltedorVerticalFeedProductListener: PeltedorVerticalFeedPresenterProductListener? = null
    var peltedorVerticalFeedAdViewProvider: PeltedorAdViewProvider? = null

    /**
     * The default init has a blank peltedorId, so the initial value never triggers setup. The
     * callback runs after the new value is stored, so reelsDataManager, first touched in
     * setupView, is created with this init.
     */
    var peltedorVerticalFeedInit: PeltedorVerticalFeedInit by Delegates.observable(
        PeltedorVerticalFeedInit("")
    ) { _, _, value ->
        if (value.peltedorId.isBlank()) {
            return@observable
        }

        setupView()

        // Assigned on every accepted init, replacing any formatter already set on that config.
        value.config.product.priceFormatter = CurrencyFormatter(context)

        reelsTracker.updatePeltedorInit(value)

        reelsDataManager.updatePeltedorInit(value)

        localizationManager.updateLanguage(value.config.language)

        // Lets the config start further loads with any reason through the same loadReelsData path
        // as the initial loads.
        value.config.onDataUpdate = { dataUpdateReason ->
            loadReelsData(this, dataUpdateReason)
        }

        // Local data is requested before the PeltedorData load, and both use the data manager
        // created above.
        loadReelsData(this, DataUpdateReason.PeltedorLocalData)

        loadReelsData(this, DataUpdateReason.PeltedorData)
    }

    internal var peltedorGroupRecyclerView: PeltedorGroupRecyclerView? = null
    /**
     * Forwards each new cart to the recycler view only if it already exists. setupView assigns the
     * cart after creating the recycler view, so the first value is not lost.
     */
    internal var cart: STRCart? by Delegates.observable<STRCart?>(null) { _, _, newValue ->
        peltedorGroupRecyclerView?.cart = newValue
    }

    /**
     * Every assignment passes a copy of the list to the recycler view and creates that view if
     * needed. The private setter leaves updatePeltedorGroupItems as the only writer.
     */
    internal var peltedorGroupItems: List<PeltedorGroupItem> by Delegates.observable<List<PeltedorGroupItem>>(
        ArrayList()
    ) { _, _, newValue ->
        getPeltedorGroupRecyclerView().setPeltedorGroupItems(newValue.toList())
    }
        private set

    /**
     * Lazy, so onDetachedFromWindow creates it just to call destroyAll if nothing used it before.
     */
    internal val adViewManager by lazy {
        AdStoryGroupLoader(
            AdRequestHandler(this),
            GroupEventForwarder(this)
        )
    }

    /**
     * Reads peltedorVerticalFeedInit only once, when first touched. Later inits reach it only
     * through the updatePeltedorInit call in the init observer.
     */
    internal val reelsDataManager by lazy {
        ReelsDataManager(
            context,
            peltedorVerticalFeedInit,
            reelsTracker
        ).apply {
            onListUpdate = DataUpdateHandler(this@PeltedorVerticalFeedPresenterView)
            onFeedUpdate = FeedUpdateHandler(this@PeltedorVerticalFeedPresenterView)
            onLoadFailed = LoadFailedHandler(this@PeltedorVerticalFeedPresenterView)
        }
    }

    /**
     * Starts true, so a delayed play scheduled by the selection setter does nothing until play()
     * is called.
     */
    internal var isPaused: Boolean = true

    /**
     * The getter returns null while no recycler view exists. The setter creates the view, stores
     * the index and, 150 ms later, runs playSelectedGroup on the main looper. For example,
     * assigning 0 plays group 0 after 150 ms, unless pause() has run by then.
     */
    internal var selectedPeltedorGroupIndex: Int?
        get() = peltedorGroupRecyclerView?.selectedPeltedorGroupIndex
        set(value) {
            val recyclerView = getPeltedorGroupRecyclerView()
            recyclerView.selectedPeltedorGroupIndex = value
            // Each assignment posts its own delayed play, and nothing cancels an earlier one still
            // pending.
            Handler(Looper.getMainLooper()).postDelayed({
                playSelectedGroup(recyclerView, this)
            }, 150L)
        }

    /**
     * The recycler view is created once and keeps the config it was built with. Creating it before
     * peltedorVerticalFeedInit is set binds the default config.
     */
    @JvmName("requirePeltedorGroupRecyclerView")
    internal fun getPeltedorGroupRecyclerView(): PeltedorGroupRecyclerView {
        // Returns the cached instance if there is one; otherwise builds it with the current config
        // and localization manager and stores it.
        return peltedorGroupRecyclerView ?: PeltedorGroupRecyclerView(
            context!!,
            peltedorVerticalFeedInit.config,
            localizationManager
        ).also { peltedorGroupRecyclerView = it }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityChecker.start()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        visibilityChecker.setWindowFocus(hasWindowFocus)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityChecker.stop()
        // The released recycler view stays in its field, so it is reused if the view is attached
        // again.
        peltedorGroupRecyclerView?.release()
        adViewManager.destroyAll()
    }

    /**
     * Runs after the property initializers above, so the observable delegates and lazy fields
     * already exist. The binding is inflated without a parent and only attached in setupView.
     */
    init {
        ScreenUtils.updateScreenRect(context)
        initEmojiCompat()
        binding = StoryPresenterDialogBinding.inflate(LayoutInflater.from(context))
        visibilityChecker.observe(this)
    }

    /**
     * EmojiCompat.get() throws IllegalStateException when no instance is set up. Only in that case
     * is a new configuration installed, so an app-wide EmojiCompat set up elsewhere is left as it
     * is.
     */
    private fun initEmojiCompat() {
        try {
            EmojiCompat.get().loadState
        } catch (e: IllegalStateException) {
            // Requests the emoji font from the Google Play services downloadable font provider,
            // checked against the certificate array resource.
            val request = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )
            val config = FontRequestEmojiCompatConfig(context, request)
            // setReplaceAll(true) makes EmojiCompat render every emoji it supports with its own
            // font, not only the ones the system font lacks.
            EmojiCompat.init(
                config.setReplaceAll(true)
                    .registerInitCallback(
                        object : EmojiCompat.InitCallback() {
                            // A failed font load is only logged; the feed keeps running.
                            override fun onFailed(throwable: Throwable?) {
                                PeltedorLogger
                                    .error("EmojiCompat initialization failed:" + throwable?.localizedMessage)
                            }

                            override fun onInitialized() {
                                PeltedorLogger.debug("EmojiCompat initialized")
                            }
                        }
                    )
            )
        }
    }

    /**
     * Does not assign the cart field. setupView registers CartSetter as the cart manager's update
     * callback instead.
     */
    fun updateCart(cart: STRCart) {
        reelsDataManager.updateCart(cart)
    }

    /**
     * If the recycler view is idle, the current index is assigned back to itself, which reruns the
     * setter and its delayed play. Otherwise the view resumes. With no recycler view, resume is
     * skipped, and the cleared flag lets a later selection play.
     */
    fun play() {
        isPaused = false
        if (peltedorGroupRecyclerView?.state == VerticalFeedGroupView.PlaybackState.Idle) {
            selectedPeltedorGroupIndex = peltedorGroupRecyclerView?.selectedPeltedorGroupIndex
            return
        }
        peltedorGroupRecyclerView?.resume()
    }

    fun pause() {
        // The flag is set first, so a delayed play already posted by the selection setter is
        // skipped.
        isPaused = true
        peltedorGroupRecyclerView?.pause()
    }

    /**
     * Reloads only PeltedorData; local data is requested only when the init is assigned.
     */
    fun refresh() {
        loadReelsData(this, DataUpdateReason.PeltedorData)
    }

    /**
     * The lookup runs on a later main-loop pass, so the returned value does not reflect whether
     * the group exists. An unknown group or empty data is reported through verticalFeedShowFailed.
     */
    fun open(groupId: String): Boolean {
        Handler(Looper.getMainLooper()).post {
            openGroup(this, groupId)
        }
        return true
    }

    internal fun setupView() {
        // Reassigning peltedorVerticalFeedInit calls this again. The parent check keeps views and
        // callbacks from being added a second time.
        if (getPeltedorGroupRecyclerView().parent != null) {
            return
        }

        addView(binding.rootView)
        binding.peltedorDialogLayout.addView(
            getPeltedorGroupRecyclerView(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        getPeltedorGroupRecyclerView().onClosed = {

        }

        getPeltedorGroupRecyclerView().onCompleted = {

        }

        getPeltedorGroupRecyclerView().onDismissed = {

        }

        // Product requests from the recycler view go straight to the data manager.
        getPeltedorGroupRecyclerView().onProductsRequested = UpdateStoryProductsAdapter(
            reelsDataManager
        )

        getPeltedorGroupRecyclerView().onWishlistUpdate = WishlistUpdatedEventHandler(
            this
        )

        getPeltedorGroupRecyclerView().onPeltedorActionClicked = ActionClickHandler(
            this
        )

        getPeltedorGroupRecyclerView().onPeltedorGroupShown = AdViewHandler(
            this
        )

        getPeltedorGroupRecyclerView().onPeltedorGroupStart = SeenStateHandler(
            this
        )

        getPeltedorGroupRecyclerView().peltedorTracker = reelsTracker
        getPeltedorGroupRecyclerView().backgroundLayout = binding.peltedorDialogLayout

        getPeltedorGroupRecyclerView().onStoryLayerInteraction = UserInteractionHandler(this)
        getPeltedorGroupRecyclerView().onStoryConditionCheck = StoryConditionRelay(reelsDataManager)
        getPeltedorGroupRecyclerView().onSwipe = PresenterTutorialFadeOut(this)

        // Marked seen before the overlay is added and shown.
        if (tutorialEventSharedPreferences.isSeen().not()) {
            tutorialEventSharedPreferences.putValue("seen", true)
            binding.rootView.addView(
                reelsTutorialView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            reelsTutorialView.show()
        }

        // Takes the current cart once, then relies on the cart manager's callback for later
        // changes.
        cart = reelsDataManager.currentCart()
        val cartSetter = CartSetter(this)
        reelsDataManager.productDataManager().cartManager.cartState().onCartUpdate = cartSetter
    }

    /**
     * Each model is mapped to its public form only when present; absent ones are passed as null.
     * Nothing happens when no listener is set.
     */
    internal fun onVerticalFeedEvent(
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        peltedorVerticalFeedListener?.verticalFeedEvent(
            this,
            EventMapper.mapEvent(event),
            storyGroup?.let { EventMapper.mapStoryGroup(it) },
            story?.let { EventMapper.mapStory(it) },
            storyComponent?.let { EventMapper.mapStoryComponent(it) }
        )
    }

    /**
     * Add, update and remove events go to verticalFeedUpdateCartEvent with success and failure
     * callbacks. Every other event goes to the plain verticalFeedEvent call.
     */
    internal fun onVerticalFeedProductEvent(
        event: PeltedorEvent,
        onSuccess: ((STRCart?) -> Unit)?,
        onFail: ((Any?) -> Unit)?,
        cart: STRCart?,
        change: STRCartItem?
    ) {
        when (event) {
            PeltedorEvent.StoryProductUpdated,
            PeltedorEvent.StoryProductAdded,
            PeltedorEvent.StoryProductRemoved -> {
                // The handler wraps onSuccess; it is built before the null check, so it may go
                // unused.
                val onCartUpdateSuccess = CartUpdateHandler(this, onSuccess)
                // A cart event without a cart or a changed item has nothing to ask the host about.
                if (cart == null || change == null) return
                // The host's result is cast with as?, so a value that is not an STRCart reaches
                // the handler as null. A missing onFail becomes a no-op.
                peltedorVerticalFeedProductListener?.verticalFeedUpdateCartEvent(
                    this,
                    EventMapper.mapEvent(event),
                    cart,
                    change,
                    { updatedCart -> onCartUpdateSuccess(updatedCart as? STRCart) },
                    onFail ?: {}
                )
            }
            else -> peltedorVerticalFeedProductListener?.verticalFeedEvent(
                this,
                EventMapper.mapEvent(event)
            )
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal companion object {

        internal fun loadReelsData(
            view: PeltedorVerticalFeedPresenterView,
            dataUpdateReason: DataUpdateReason,
            onSuccess: (() -> Unit)? = null,
            onFailure: (() -> Unit)? = null
        ) {
            view.reelsDataManager.load(
                dataUpdateReason,
                onSuccess,
                onFailure
            )
        }

        internal fun openGroup(
            view: PeltedorVerticalFeedPresenterView,
            id: String
        ) {
            view.showGroupById(id)
        }

        internal fun selectGroupIndex(
            view: PeltedorVerticalFeedPresenterView,
            index: Int
        ) {
            view.selectedPeltedorGroupIndex = index
        }

        internal fun notifyProductListener(
            view: PeltedorVerticalFeedPresenterView,
            productGroups: List<STRProductInformation>
        ) {
            view.peltedorVerticalFeedProductListener?.verticalFeedHydration(
                view,
                productGroups
            )
        }

        /**
         * The listener is attached even while paused; only the play call depends on isPaused. If
         * no group view exists at the selected index, nothing plays.
         */
        internal fun playSelectedGroup(
            peltedorGroupRecyclerView: PeltedorGroupRecyclerView,
            view: PeltedorVerticalFeedPresenterView
        ) {
            peltedorGroupRecyclerView.setListenerToActiveView()
            if (!view.isPaused) {
                peltedorGroupRecyclerView.getGroupView(peltedorGroupRecyclerView.selectedPeltedorGroupIndex)?.play()
            }
        }

        internal fun notifyVerticalFeedLoaded(
            view: PeltedorVerticalFeedPresenterView,
            group: List<StoryGroup>,
            reason: DataSource
        ) {
            // Groups are mapped to their public form, and the DataSource is reduced to its
            // dataSourceType.
            view.peltedorVerticalFeedListener?.verticalFeedLoaded(
                view,
                group.map { EventMapper.mapStoryGroup(it) },
                reason.dataSourceType()
            )
        }

        internal fun applyPeltedorData(
            view: PeltedorVerticalFeedPresenterView,
            peltedorData: StoryGroupList?,
            groupItems: List<PeltedorGroupItem?>
        ) {
            // Writes the style into the current config object in place; null data sets it to null.
            view.peltedorVerticalFeedInit.config.peltedorStyle = peltedorData?.peltedorStyle
            view.updatePeltedorGroupItems(groupItems)
        }
    }

    fun hydrateWishlist(
        products: List<STRProductItem>
    ) {
        // Passes the list to the data manager unchanged.
        reelsDataManager.updateWishlist(products)
    }

    fun hydrateProducts(
        products: List<STRProductItem>
    ) {
        // Products are applied only after the ProductDataUpdate load succeeds. They are grouped by
        // productGroupId, so items with ids A, A and B become A with two items and B with one.
        // There is no onFailure, so on failure the products are not applied.
        loadReelsData(
            view = this,
            dataUpdateReason = DataUpdateReason.ProductDataUpdate,
            onSuccess = {
                val groupedProducts = products.groupBy { it.productGroupId }

                reelsDataManager.updateProducts(groupedProducts)
            }
        )
    }

    /**
     * Example with current ids a, b and c and incoming b, x(position 0), a(pinned), c, y(no
     * position). Known groups are b, a and c, and a is pinned at index 1. Unpinned known groups
     * are b and c. x goes to index 0 and y is appended, giving x, b, c, y. Then a is inserted at
     * index 1, giving x, a, b, c, y. On a first load nothing is known, so pinning is ignored and
     * every group is placed by its position.
     */
    internal fun updatePeltedorGroupItems(
        samplePeltedorGroupItems: List<PeltedorGroupItem?>
    ) {
        // Known groups keep their order, new groups go to their preferred position and pinned groups keep their index
        val uniquePeltedorGroupItems = samplePeltedorGroupItems.filterNotNull().let {
            val groups = ArrayList(it)
            // Ids are taken from the list as it stood before this update.
            val currentIds = peltedorGroupItems.map { x -> x.groupId }

            val unique = groups.filter { group -> !currentIds.contains(group.groupId) }
            groups.removeAll { group -> !currentIds.contains(group.groupId) }

            val inaccessible = ArrayList<Pair<Int, PeltedorGroupItem>>()
            // Pinned indexes count positions within the known groups only, after new groups were
            // removed.
            groups.forEachIndexed { index, group ->
                if (group.pinned) {
                    inaccessible.add(index to group)
                }
            }

            val orderedGroups = ArrayList(groups.filter { group -> !group.pinned })

            // New groups are inserted in incoming order, so a later insert can shift one placed
            // earlier.
            unique.forEach { newGroup ->
                val targetIndex = newGroup.position
                when {
                    // A missing position, or one at or past the end, appends the group.
                    targetIndex == null -> orderedGroups.add(newGroup)
                    targetIndex >= orderedGroups.size -> orderedGroups.add(newGroup)
                    else -> orderedGroups.add(targetIndex, newGroup)
                }
            }

            // Pinned groups are reinserted in ascending index order, so each lands at its recorded
            // index when the list is long enough; otherwise it is appended.
            inaccessible.forEach { pair ->
                if (pair.first >= orderedGroups.size) {
                    orderedGroups.add(pair.second)
                } else {
                    orderedGroups.add(pair.first, pair.second)
                }
            }

            orderedGroups
        }

        peltedorGroupItems = uniquePeltedorGroupItems

        // Every update resets the selection to the first group, which schedules its delayed play.
        selectedPeltedorGroupIndex = 0
    }

    private fun showGroupById(storyGroupId: String): Boolean {

        if (peltedorGroupItems.isNotEmpty()) {

            // Searches the merged list and keeps the index, which is what the selection needs.
            val group = peltedorGroupItems.withIndex().find { it.value.groupId == storyGroupId }

            return if (group == null) {
                peltedorVerticalFeedListener?.verticalFeedShowFailed(
                    this,
                    "Vertical feed cannot be played due to invalid/inactive vertical feed group"
                )
                false
            } else {
                // This 150 ms delay is followed by the selection setter's own 150 ms delay before
                // play.
                Handler(Looper.getMainLooper()).postDelayed({
                    selectGroupIndex(this, group.index)
                }, 150)
                true
            }
        } else {
            peltedorVerticalFeedListener?.verticalFeedShowFailed(
                this,
                "Peltedor cannot be played due to empty data"
            )
            return false
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun updateData(peltedorData: StoryGroupList?, dataUpdateReason: DataUpdateReason) {
        postPeltedorData(peltedorData)
    }

    internal fun postPeltedorData(peltedorData: StoryGroupList?) {
        // Without group data, four empty slots are shown
        val peltedorGroups: List<PeltedorGroupItem?> =
            peltedorData?.groupItems.orEmpty().ifEmpty { (0 until 4).map { null } }
        // updatePeltedorGroupItems drops null entries, so when there are no groups the four nulls
        // leave the item list empty.
        Handler(Looper.getMainLooper()).post {
            PeltedorVerticalFeedPresenterView.applyPeltedorData(
                view = this@PeltedorVerticalFeedPresenterView,
                peltedorData = peltedorData,
                groupItems = peltedorGroups
            )
        }
    }

    internal fun notifyProductHydration() {
        // Product information is read on the calling thread; only the listener call is posted to
        // the main looper.
        val hydrationData = reelsDataManager.productInformation()

        Handler(Looper.getMainLooper()).post {
            PeltedorVerticalFeedPresenterView.notifyProductListener(this@PeltedorVerticalFeedPresenterView, hydrationData)
        }
    }

    internal fun handleLoadedData(
        processedGroups: List<PeltedorGroupItem>,
        reason: DataUpdateReason,
        loadOrigin: DataSource,
        startedAtMillis: Long
    ) {
        // OnScreen is tracked only when the cache reports no recent showing for this peltedorId.
        if (onScreenEventSharedPreferences.wasRecentlyShown(peltedorVerticalFeedInit.peltedorId).not()) {
            onScreenEventSharedPreferences.markShown(peltedorVerticalFeedInit.peltedorId)
            reelsTracker.trackEvent(
                AnalyticsEvent.OnScreen,
                null,
                null
            )
        }

        // Checked for this reason and peltedorId, so a load with another reason can still send
        // LoadCompleted.
        val isSucceededHit = loadCompletedEventSharedPreferences.isLoadCompleted(
            reason,
            peltedorVerticalFeedInit.peltedorId
        )
        // LoadCompleted is sent once per reason and peltedorId, as decided by the cache.
        if (isSucceededHit.not()) {
            loadCompletedEventSharedPreferences.markLoadCompleted(
                startedAtMillis,
                reason,
                peltedorVerticalFeedInit.peltedorId
            )
            reelsTracker.trackEvent(
                AnalyticsEvent.LoadCompleted,
                null,
                null,
                eventInfo = buildJsonObject {
                    put("d_s", loadOrigin.sourceName)
                    put("r_t", reason.name)
                    // Load duration in milliseconds: a load started at 1000 and finishing at 1350
                    // reports 350.
                    put("p_d", System.currentTimeMillis() - startedAtMillis)
                }
            )
        }

        // Groups are converted before posting, so the posted task uses this snapshot.
        val sampleGroups = processedGroups.map { it.toStoryGroup() }
        Handler(Looper.getMainLooper()).post {
            val view = this@PeltedorVerticalFeedPresenterView
            PeltedorVerticalFeedPresenterView.notifyVerticalFeedLoaded(view, sampleGroups, loadOrigin)
        }

        // A product fallback load runs only after a PeltedorData load when product information
        // already exists. If it fails, listeners are still hydrated with the current product
        // information.
        if (reelsDataManager.productInformation().isNotEmpty() && reason == DataUpdateReason.PeltedorData) {
            loadReelsData(
                view = this@PeltedorVerticalFeedPresenterView,
                dataUpdateReason = DataUpdateReason.ProductFallbackUpdate,
                onFailure = {
                    notifyProductHydration()
                }
            )
        }
    }
}
