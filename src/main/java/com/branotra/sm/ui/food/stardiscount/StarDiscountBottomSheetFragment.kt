/*
 * Shows a full-height bottom sheet that lists discounted restaurants below a header and a
 * countdown/progress widget. The list comes from the activity-scoped HomeViewModel's cached
 * response when remote fetch is off, and otherwise from pages that StarDiscountViewModel loads
 * itself. onViewCreated first checks whether the sheet may show (no other sheets queued or active,
 * and the current back-stack fragment is in an allowed set) and dismisses if not, then wires
 * LiveData observers, click handlers and two event-bus collectors. Visible store rows not yet
 * reported are gathered after layout and sent as one display request in onDestroy.
 * StarDiscountManager's shared flags record whether the sheet is expanded.
 */
package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.stardiscount.model.StoreDisplayEventRequest
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerFragment
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.SheetLists
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.loadImage
import app.address.AddressSelectionManager
import app.binding2.StarDiscountBottomSheetBinding
import app.checkout.slots.DividerItemDecoration2
import app.dynamicpage.ui.RestaurantAdapter
import app.navigation.UniqueIdGenerator
import app.resources.ColorResources
import app.resources.LayoutIds
import app.settings.PreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.Objects

@AndroidEntryPoint
class StarDiscountBottomSheetFragment :
    Hilt_StarDiscountBottomSheetFragment<StarDiscountBottomSheetBinding>(LayoutIds.bottom_sheet_dialog_fragment_star_discount) {

    companion object {
        /**
         * Argument keys read in onCreate; a missing fetch flag defaults to true and a missing
         * screen type to an empty string.
         */
        private const val ARG_FETCH_REMOTE = "ARG_FETCH_REMOTE"
        private const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
    }

    /**
     * Invoked from onDismiss, after the dialog's own dismiss handling, each time the sheet is
     * dismissed.
     */
    var onDismissCallback: (() -> Unit)? = null

    @Inject
    lateinit var analyticsHelper: UniqueIdGenerator

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var starDiscountScreenRestriction: SheetLists

    private val starDiscountViewModel: StarDiscountViewModel by viewModels<StarDiscountViewModel>()

    private val storeEventViewModel: HomeViewModel by activityViewModels()

    /**
     * Set.add returns false for an id already present, so the visibility check below puts each
     * store id into pendingDisplayEvents at most once per fragment instance.
     */
    private val trackedItems = mutableSetOf<Long>() // store ids already reported as displayed

    /**
     * When false, stores come from storeEventViewModel.starDiscountResponse and loadStarDiscounts
     * is not called at creation.
     */
    private var fetchRemote: Boolean = true
    private var screenType: String = ""
    /**
     * Ids of stores already appended; later storesLiveData emissions are filtered against it so
     * repeats are not appended twice; cleared on the widget's retry callback.
     */
    private val displayedStores = mutableSetOf<Long>()
    /**
     * Store ids seen on screen and not yet sent; flushed as a single request in onDestroy.
     */
    private val pendingDisplayEvents = mutableSetOf<Long>()
    /**
     * Only the first storesLiveData emission after creation or a retry updates the widget's
     * counts.
     */
    private var firstLoad = true

    /**
     * The list given to ConcatAdapter; the header goes first, so its item count offsets every
     * store's adapter position.
     */
    private val adapters = mutableListOf<RecyclerView.Adapter<*>>()
    /**
     * Lazy, so the injected analyticsHelper and sharedPrefHandler are set before construction; the
     * last argument passes the user's shrink preference.
     */
    private val starDiscountAdapter: RestaurantAdapter by lazy {
        RestaurantAdapter(analyticsHelper, emptyList(), { clicked ->
            // A listed restaurant opens its page; the sheet closes.
            fragmentBackStackManager.push(RestaurantDetailFragment.newInstance(clicked.store.id, clicked.store.storeGroupId), false)
            dismissSafe()
        }, null, { _, _ -> }, sharedPrefHandler.isUserPreferShrank())
    }
    private val headerAdapter: StarDiscountHeaderAdapter by lazy { StarDiscountHeaderAdapter() }

    override fun inflateBinding(view: View): ViewBinding = StarDiscountBottomSheetBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            fetchRemote = getBoolean(ARG_FETCH_REMOTE, true)
            screenType = getString(ARG_SCREEN_TYPE, "")
        }

        // Reset on creation so onDismiss logs the dismissal unless the view model later marks a
        // load-more in progress.
        starDiscountViewModel.isLoadingMore = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.setCanceledOnTouchOutside(false)
            // With skipCollapsed, hiding the sheet from expanded goes straight to hidden instead
            // of stopping at the collapsed state.
            bottomSheetDialog.behavior.skipCollapsed = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is sent if no row was ever seen as shown.
        if (pendingDisplayEvents.isNotEmpty()) {
            storeEventViewModel.sendStoreDisplayEvent(
                StoreDisplayEventRequest(
                    storeIds = pendingDisplayEvents.toList()
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        if (starDiscountViewModel.isLoadingMore.not())
            analyticsWorker.logEvent("Star Drawer Dismissed")
    }

    override fun onStart() {
        super.onStart()
        // Material's design_bottom_sheet container is stretched to the full parent height; both
        // steps are skipped if the dialog is not a BottomSheetDialog.
        val bottomSheet =
            (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.apply {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // enable expand whole
        bottomSheet?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val allowedFragments = setOf(
            RestaurantListFragment::class,
            FoodFragment::class,
            FoodFavouritesPagerFragment::class,
            FoodOrdersFragment::class,
            CampaignsPagerFragment::class
        )
        // For example, one queued sheet, or a current fragment outside the five listed classes,
        // sets isExpanded to false and dismisses; a null current fragment passes the check.
        if (starDiscountScreenRestriction.queuedSheets.toList().isNotEmpty() || starDiscountScreenRestriction.activeSheets.toList().isNotEmpty() ||
            fragmentBackStackManager.currentFragmentOrNull().let { it != null && it::class !in allowedFragments }
        ) {
            StarDiscountManager.isExpanded = false
            // dismiss throws IllegalStateException after onSaveInstanceState, so the state-loss
            // variant is used then.
            if (parentFragmentManager.isStateSaved) dismissAllowingStateLoss() else dismiss()
        } else {
            // The selected address id is recorded in StarDiscountManager.items each time the sheet
            // is allowed to show.
            addressSelectionManager.getSelectedAddressId()?.let { StarDiscountManager.items.add(it.toLong()) }
            StarDiscountManager.isExpanded = true
            analyticsWorker.logScreenView(ScreenViewEvent.StarDiscountDrawer)
        }
        setCloseButtonVisible(false)
        hideToolbar()

        if (fetchRemote.not()) {
            // Each non-null cached response adds the header and list adapters to the adapters
            // list, appends its stores, and posts its info on AppEventBus for other listeners.
            observe(storeEventViewModel.starDiscountResponse) { response ->
                if (response != null) {
                    adapters.add(headerAdapter)
                    adapters.add(starDiscountAdapter)
                    starDiscountAdapter.append(response.stores.orEmpty().map { StoreInfos(it, null) })
                    AppEventBus.post(StarDiscountInfoResponseEvent(response.info))
                    expandSheet()
                }
            }
        }

        with(starDiscountViewModel) {
            observe(bannerHdUrlLiveData, ::loadStarDiscountBanner)
            observe(detailedState, binding.starDiscountWidget::updateState)

            observe(storesLiveData) { response ->
                // setting counts
                val totalCount = response.count()
                if (firstLoad) binding.starDiscountWidget.updateValues(
                    totalCount,
                    starDiscountViewModel.totalStoreCount
                )
                firstLoad = false
                // Example: with displayedStores holding {1, 2} and a response of stores 2, 3, 4,
                // only 3 and 4 are appended; if the header has one row and the list held two
                // stores, store 3 is looked up at adapter position 3.
                val itemsToTrack =
                    response.filter { item -> !displayedStores.contains(item.store.id) }

                val startPosition = headerAdapter.itemCount + starDiscountAdapter.itemCount
                starDiscountAdapter.append(itemsToTrack)
                // posted so the appended rows are laid out before their visibility is checked
                binding.restaurantsRecyclerView.post {
                    itemsToTrack.forEachIndexed { index, store ->
                        val storeId = store.store.id
                        val itemView = binding.restaurantsRecyclerView
                            .findViewHolderForAdapterPosition(startPosition + index)?.itemView
                        // A row is reported only if its view holder is bound and isShown is true
                        // at that moment.
                        if (storeId != null && itemView != null && itemView.isShown && trackedItems.add(storeId)) {
                            pendingDisplayEvents += storeId
                        }
                    }
                }

                // Add to the displayed list
                displayedStores.addAll(response.map { it.store.id })
            }

            observe(eventLiveData) { result ->
                if (result.isTimeOver) {
                    StarDiscountPool.stopAndRemove(starDiscountViewModel.uniqueId)
                    StarDiscountManager.isExpanded = false
                    StarDiscountManager.clear()
                    dismissSafe()
                }
            }

            observe(statusLiveData) { response ->
                // flip to skeleton ONLY while waiting for the very first page
                binding.starDiscountWidget.setLoading(
                    starDiscountAdapter.itemCount == 0 &&
                            response is NetworkResponse.Loading
                )
            }
        }

        expandSheet()

        binding.apply {
            expandableButton.cardView.setOnClickListener {
                starDiscountAdapter.itemSelectCallback?.invoke(0, null)
                expandableButton.cardView.isVisible = false
                expandableButton.expandableLayout.isVisible = true
                expandableButton.expandableLayout.expand()
            }
            // Retry resets all list state so the next emission is treated as a first load; loading
            // restarts only when the selected address has not expired.
            starDiscountWidget.setOnClickCallback {
                displayedStores.clear()
                firstLoad = true
                starDiscountAdapter.clear()
                headerAdapter.clear()
                adapters.clear()
                binding.starDiscountWidget.setEmpty()
                if (addressSelectionManager.isSelectedAddressExpired()
                        .not()
                ) starDiscountViewModel.loadStarDiscounts()
            }

            // The close button shows while the sticky state is on, and the scroll listener below
            // also shows it at the bottom of the scroll.
            nestedScrollView.setOnStickinessChanged {
                setCloseButtonVisible(it)
            }
        }

        // Logic for shrink and open
        setupRecyclerView(sharedPrefHandler.isUserPreferShrank())

        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            setCloseButtonVisible(binding.nestedScrollView.isScrolledToBottom())
        }
        if (fetchRemote) starDiscountViewModel.loadStarDiscounts()

        // Both collectors run in lifecycleScope, so they last until the fragment itself is
        // destroyed, not just its view.
        lifecycleScope.launch {
            AppEventBus.busFlow.collect { event ->
                if (event is StartDiscountLimitReached) {
                    starDiscountViewModel.handleOnReachedLimit(calledLevel = "Bus")
                }
            }
        }

        lifecycleScope.launch {
            AppEventBus.busFlow.collect { event ->
                if (event is ViewVisibilityEvent && event.viewId == binding.starDiscountWidget.id) {
                    StarDiscountViewModel.areStartItemsVisible = event.state
                }
            }
        }

        val scrollView = binding.nestedScrollView
        scrollView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Replaces the scroll view's sticky views once, then stops listening.
            override fun onPreDraw(): Boolean {
                scrollView.replaceStickyViews(arrayOf<View>(binding.starDiscountWidget))
                scrollView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    /**
     * Rebuilds the adapters list as header then stores and sets a new ConcatAdapter over it; the
     * divider is added when setVisible is true, otherwise the first decoration is removed; each
     * call adds another ParentTouchInterceptor.
     */
    private fun setupRecyclerView(
        setVisible: Boolean,
    ) {
        adapters.clear()

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.restaurantsRecyclerView.apply {
            layoutManager = manager

            adapters.add(headerAdapter)
            adapters.add(starDiscountAdapter)

            // Combine adapters
            adapter = ConcatAdapter(adapters)

            // Handle visibility or decoration
            if (setVisible) {
                addDecorationIfEmpty(
                    DividerItemDecoration2(
                        Objects.requireNonNull(context),
                        ColorResources.basic_color_300,
                        false
                    )
                )
            } else {
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
            }

            addOnItemTouchListener(ParentTouchInterceptor())
        }
    }

    /** Dismisses without failing after the state was saved (same rule as the restriction check in onViewCreated). */
    private fun dismissSafe() {
        if (parentFragmentManager.isStateSaved) dismissAllowingStateLoss() else dismiss()
    }

    /**
     * Loads each banner URL from bannerHdUrlLiveData into the header image.
     */
    private fun loadStarDiscountBanner(url: String) {
        binding.headerImageView.loadImage(url)
    }
}
