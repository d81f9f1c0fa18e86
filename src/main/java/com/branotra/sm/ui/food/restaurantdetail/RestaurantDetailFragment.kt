/*
 * Shows one restaurant's detail screen. It reads store identifiers and entry flags from its
 * arguments, asks RestaurantDetailViewModel to load the restaurant detail by id or by pretty name,
 * and then reacts to the LiveData streams that view model publishes. Menu responses go into
 * updateMenu, which builds a ConcatAdapter of discount campaigns, popular foods and menu
 * categories the first time it runs and keeps the header list that filterMenu later filters by
 * search text. Adding to the cart goes through the cart view model's pendingItem: addToCart sets
 * it, and a cart conflict shows a dialog that can re-add that item with force. Badge taps either
 * open an info dialog straight away or first request badge detail from the repository, and the
 * info, reviews and food detail screens are pushed as new fragments with argument bundles.
 */
package com.branotra.sm.ui.food.restaurantdetail

import kotlinx.coroutines.launch
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.data.food.restaurantdetail.MenuHeaderBasicModel
import app.address.AddressSelectionManager
import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import databinding.FragmentRestaurantDetailBinding
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.food.restaurantdetail.PopularFoodProduct
import com.branotra.sm.data.food.restaurantdetail.RestaurantScoresDTO
import com.branotra.sm.data.model.FoodWillAddToCartModel
import com.branotra.sm.data.model.MenuItemType
import com.branotra.sm.data.model.request.RestaurantDetailBadgeDetailRequest
import com.branotra.sm.data.model.response.food.BadgeType
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.ui.food.FoodAddToCartViewModel
import com.branotra.sm.ui.food.badge.FoodBadgeInfoDialogFragment
import com.branotra.sm.ui.food.badge.FoodBadgeType
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.hideSoftKeyboard
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.show
import com.branotra.sm.util.ext.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.UniqueIdGenerator
import com.branotra.sm.R
import javax.inject.Inject

/**
 * Hosts the restaurant menu adapters (passed as `this`) and the search bar, and keeps the last
 * loaded detail, menus and scores in fields so click handlers can read them without asking the
 * view model again.
 */
@AndroidEntryPoint
class RestaurantDetailFragment :
    Hilt_RestaurantDetailFragment<FragmentRestaurantDetailBinding>(R.layout.fragment_restaurant_detail),
    RestaurantDetailHost {

    var isLoaded: Boolean = false
    /**
     * Set in onCreate whenever arguments exist. Bundle.getLong returns 0 for a missing key, so a
     * fragment created through newInstance(null, ...) still ends up with 0L here, not null.
     */
    var storeId: Long? = null
    var storeGroupId: Long? = null
    var prettyName: String? = null
    /**
     * Cached copy of restaurantDetailLiveData. The adapters (status), the favourite toggle, the
     * info and reviews screens, badge requests and food detail arguments all read it.
     */
    var restaurantDetail: GetRestaurantDetailResponse? = null
    /**
     * Cached copy of restaurantMenusLiveData. It is read only when updateMenu first creates the
     * popular and discount adapters.
     */
    var menusResponse: GetRestaurantMenusResponse? = null
    var scores: RestaurantScoresDTO? = null
    /**
     * The three adapters and menuHeaderBasics are all assigned in updateMenu. Until the first menu
     * arrives they are uninitialized, so only code that checks isInitialized may touch them
     * earlier.
     */
    lateinit var restaurantMenuCategoryAdapter: MenuCategoryAdapter
    lateinit var popularFoodsAdapter: PopularFoodsSectionAdapter
    lateinit var discountCampaignAdapter: DiscountCampaignAdapter
    /**
     * Full, unfiltered menu headers from the latest menu response, kept as the baseline that every
     * search filters from.
     */
    lateinit var menuHeaderBasics: ArrayList<MenuHeaderBasicModel>
    var isDeeplink: Boolean = false
    var isFromAdTech: Boolean = false
    var isFromStarDrawer: Boolean = false
    var isMenuExpanded = false
    var animator: Animator? = null

    @Inject
    lateinit var addressSelectionManager: AddressSelectionManager

    @Inject
    lateinit var restaurantEventLauncher: RestaurantEventLauncher

    @Inject
    lateinit var uniqueIdGenerator: UniqueIdGenerator

    internal val restaurantViewModel: RestaurantDetailViewModel by viewModels()
    val cartViewModel: FoodAddToCartViewModel by viewModels()
    val activityViewModel: HomeViewModel by activityViewModels()
    var isFirstLoad = true
    /**
     * True only while the app bar sits at offset 0; any partial collapse makes it false.
     */
    var isAppBarExpanded = true
    val hideSearchKeyboardRunnable = Runnable { hideSearchKeyboard() }

    /**
     * Exposes the internal view model property, and every call site in this class goes through it.
     */
    fun getRestaurantViewModel() = restaurantViewModel

    /**
     * Opens FoodBadgeInfoDialogFragment either for a fixed badge type or for badge detail loaded
     * from the server. The dialog's action sends the same badgeDataModel, possibly null, back to
     * onBadgeDetailActionClicked.
     */
    fun showBadgeInfoDialog(
        badgeType: FoodBadgeType? = null,
        badgeDataModel: RestaurantDetailBadgeDetailDataModel? = null,
    ) {
        // A model whose valid flag is false is dropped silently. A null model, as in the type-only
        // calls from handleBadgeClick, still shows the dialog.
        if (badgeDataModel != null && !badgeDataModel.valid) return

        val args = FoodBadgeInfoDialogFragment.Args(badgeType, badgeDataModel) {
            getRestaurantViewModel().onBadgeDetailActionClicked(badgeDataModel)
        }
        // Shown on the child manager, so the dialog belongs to this fragment, tagged with the
        // dialog class's simple name.
        childFragmentManager.apply {
            val dialogFragment = FoodBadgeInfoDialogFragment().apply {
                arguments = bundleOf("KEY_ARGS" to args)
            }
            dialogFragment.show(
                /* manager = */ this@apply,
                /* tag = */ FoodBadgeInfoDialogFragment::class.simpleName
            )
        }
    }

    /**
     * After the base behaviour, it clears the badge detail and reloads the restaurant detail by
     * id. Clearing to null means a later observer of badgeDetailLiveData receives null, which the
     * observer in onViewCreated ignores, instead of the last model, so the dialog is not opened
     * again.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()

        getRestaurantViewModel().badgeDetailLiveData.value = null
        storeId?.let { id ->
            val viewModel = getRestaurantViewModel()
            // Load failures go to handleRestaurantDetailError, as in the id path of onViewCreated.
            viewModel.launchRequest(onError = { viewModel.handleRestaurantDetailError(it) }) {
                viewModel.loadRestaurantDetail(id)
            }
        }
    }

    /**
     * Copies the launch arguments into fields before any view exists, so onViewCreated can decide
     * between a deeplink load and an id load. Missing booleans read as false and a missing pretty
     * name as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            storeId = getLong("ARG_STORE_ID")
            storeGroupId = getLong("ARG_STORE_GROUP_ID")
            isDeeplink = getBoolean("ARG_IS_DEEPLINK")
            isFromAdTech = getBoolean("ARG_IS_FROM_AD_TECH")
            isFromStarDrawer = getBoolean("ARG_IS_FROM_STAR_DRAWER")
            prettyName = getString("ARG_PRETTY_NAME")
        }
    }

    /**
     * The view model's isFirstLoad follows visibility: true while hidden, false once shown again.
     * The menus observer passes it to updateMenu, which scrolls to the top only when it is true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        getRestaurantViewModel().isFirstLoad = hidden
        super.onHiddenChanged(hidden)
    }

    /**
     * Wires every view model stream to the views, sets up the app bar, search and click listeners,
     * and then starts the detail load. The loads are started only after all observers are
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the root view visible.
        view.visibility = View.VISIBLE

        // Keeps restaurantDetail current for the click handlers and adapter setup further down.
        getRestaurantViewModel().restaurantDetailLiveData.observe(viewLifecycleOwner) {
            restaurantDetail = it
        }
        // The detail fills the header and fetches the menus (callback 13); the first menus build the list and tabs (6).
        observe(getRestaurantViewModel().restaurantDetailLiveData, RestaurantDetailCallback(this, 13))
        observe(getRestaurantViewModel().restaurantLiveData) { menus -> menus?.let(RestaurantDetailCallback(this, 6)) }
        observe(getRestaurantViewModel().restaurantMenusLiveData) {
            menusResponse = it
        }
        // Scores are only cached here; openRestaurantReviews passes them on.
        getRestaurantViewModel().restaurantScoresLiveData.observe(viewLifecycleOwner) {
            scores = it
        }
        // The headers are copied into a new ArrayList because menuHeaderBasics is typed
        // ArrayList<MenuHeaderBasicModel> and is reused by filterMenu.
        // GUESS: nothing fills menuHeadersLiveData; the headers come from the menus response (the
        // observer above stores it first), the first-load flag from the view model.
        observe(getRestaurantViewModel().restaurantMenusLiveData) { menu ->
            updateMenu(ArrayList(menu.menuHeaders.orEmpty()), menu.popularProducts, menu.foodProductDiscounts.orEmpty(), getRestaurantViewModel().isFirstLoad)
        }
        // Badge selection made in the view model comes back here, and handleBadgeClick decides
        // between ignoring it, a local dialog or a remote lookup.
        getRestaurantViewModel().selectedBadgeLiveData.observe(viewLifecycleOwner) { badge ->
            handleBadgeClick(badge)
        }
        // Information and comment taps make a round trip: the view click calls the view model
        // (further down), which emits these events, which then open the screens.
        getRestaurantViewModel().informationClickEvent.observe(viewLifecycleOwner) { openRestaurantInfo() }
        getRestaurantViewModel().commentsClickEvent.observe(viewLifecycleOwner) { openRestaurantReviews() }
        // The star discount progress widget is shown only while the stream holds a non-null value.
        observe(getRestaurantViewModel().starDiscountLiveData) {
            binding.starDiscountProgressWidgetRestaurantDetail.isVisible = it != null
        }
        // Null values, such as the one set by hideKeyboard, open nothing.
        observe(getRestaurantViewModel().badgeDetailLiveData) { model ->
            model?.let { showBadgeInfoDialog(badgeDataModel = it) }
        }
        // The signal's fields are passed by position: menuItem as menuItemType, ownerId as
        // foodOptionId, isNotExist as shouldAssignError, menuHeaderName as note and
        // menuItemPosition as quantity.
        observe(getRestaurantViewModel().foodWillAddToCartSignal) {
            addToCart(it.menuItem, it.ownerId, it.isNotExist, it.menuHeaderName, it.menuItemPosition)
        }
        // A null error gives a dialog with no message. Otherwise the error is turned into text
        // through getErrorMessage.
        observe(getRestaurantViewModel().errorLiveData) { message ->
            requireActivity().showAlertDialog(
                title = null,
                message = message?.let { getErrorMessage(requireContext(), it) },
                positiveText = getString(R.string.ok)
            )?.show()
        }
        // Each cart update rebinds the discount badge under the header through the private
        // extension further down.
        observe(getRestaurantViewModel().cartLiveData) { cartData ->
            binding.restaurantDiscountBadgeRestaurantDetail.updateFromRestaurantDetailCartDiscount(cartData)
        }

        observe(cartViewModel.cartConflict) { cartChange ->
            if (cartChange) {
                // The pending item is cleared right after the dialog is shown. clearCartAndAddDish
                // runs only if the user accepts.
                // The conflict dialog (as FavoriteFoodsFragment shows it); accepting re-adds the captured
                // pending item with force, which replaces the other restaurant's cart.
                val conflictingItem = cartViewModel.pendingItem
                requireActivity().showAlertDialog(
                    message = getString(R.string.food_menu_popup_message_cart_different_menu),
                    title = getString(R.string.food_menu_popup_title_cart_different_menu),
                    positiveText = getString(R.string.button_allowed),
                    negativeText = getString(R.string.btn_cancel),
                    positiveAction = {
                        cartViewModel.pendingItem = conflictingItem
                        cartViewModel.addToCart(true)
                    }
                )?.show()
                cartViewModel.pendingItem = null
            }
        }
        // Plain cart messages from the cart view model are shown in a simple OK dialog.
        cartViewModel.cartMessage.observe(viewLifecycleOwner) { message ->
            requireActivity().showAlertDialog(
                title = null,
                message = message,
                positiveText = getString(R.string.ok)
            )?.show()
        }
        // Any cart event redraws every row of the concatenated adapter, not only the row that
        // changed.
        cartViewModel.events.observe(viewLifecycleOwner) {
            binding.rvMenuCategory.adapter?.notifyDataSetChanged()
        }

        // The short name shows only when the bar is fully collapsed. With a totalScrollRange of
        // 300 it appears at offset -300 and hides at -299.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.tvRestaurantNameShort.isVisible = verticalOffset == -appBarLayout.totalScrollRange
        }
        // The tabs start hidden; onSearchFocusLost shows them again once tabs exist.
        binding.tabLayout.visibility = View.GONE

        isAppBarExpanded = true
        binding.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            isAppBarExpanded = verticalOffset == 0
        }

        binding.iconBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.imageViewFavorite.setOnClickListener {
            toggleFavoriteRestaurant()
        }

        // Each text change calls filterMenu, so clearing the text also restores the full menu.
        val editText = binding.appbarFoodTextInputLayout.binding.searchInput
        editText.doAfterTextChanged {
            filterMenu(it)
        }
        editText.setOnFocusChangeListener { _, hasFocus ->
            binding.tvSearchCancel.isVisible = hasFocus
            binding.appbarFoodTextInputLayout.isActivated = hasFocus
        }
        // Only the IME search action is consumed, by closing the keyboard. Other actions return
        // false and keep their default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSearchKeyboard()
                handled = true
            }
            handled
        }
        val searchLayout = binding.appbarFoodTextInputLayout
        // The bar reports only gaining focus (a tap on its input); losing it is handled where the input's focus
        // listener hides the cancel button.
        searchLayout.setOnFocusListener {
            // Marks the bar active when its input is tapped. The input's focus listener above
            // clears this when focus leaves.
            searchLayout.isActivated = true
        }

        binding.tvSearchCancel.setOnClickListener {
            // Clearing the text fires doAfterTextChanged with empty text, which makes filterMenu
            // submit the full header list.
            binding.appbarFoodTextInputLayout.binding.searchInput.text?.clear()
            hideSearchKeyboard()
        }
        binding.imageViewRestaurantDetailInformation.setOnClickListener {
            getRestaurantViewModel().onInformationClick()
        }
        binding.informationRateAndCommentsView.setOnClickListener {
            getRestaurantViewModel().onCommentsClick()
        }

        // A deeplink loads by pretty name with no error handler. If prettyName is null, nothing is
        // loaded. Otherwise the load uses the id and routes failures to
        // handleRestaurantDetailError.
        if (isDeeplink) {
            prettyName?.let { prettyName ->
                val viewModel = getRestaurantViewModel()
                viewModel.launchRequest {
                    viewModel.loadRestaurantDetail(prettyName)
                }
            }
        } else {
            storeId?.let { id ->
                val viewModel = getRestaurantViewModel()
                viewModel.launchRequest(onError = { viewModel.handleRestaurantDetailError(it) }) {
                    viewModel.loadRestaurantDetail(id)
                }
            }
        }

        // Set after the loads are started; onHiddenChanged changes it again whenever the fragment
        // is hidden or shown.
        getRestaurantViewModel().isFirstLoad = false
    }

    /**
     * Filters the category list by search text. Each call filters from the full menuHeaderBasics
     * rather than from the previous result, so deleting characters widens the list again.
     */
    fun filterMenu(sequence: CharSequence?) {
        // Empty text restores the unfiltered headers. Text typed before updateMenu has set the
        // lateinit menuHeaderBasics (and the adapter) changes nothing.
        if (!::menuHeaderBasics.isInitialized) return
        if (sequence.toString().isEmpty()) {
            restaurantMenuCategoryAdapter.submitList(menuHeaderBasics)
            return
        }

        // The matching itself happens in the view model's filterMenuItems, which receives the text
        // and the full headers.
        val filteredList = getRestaurantViewModel().filterMenuItems(sequence.toString(), menuHeaderBasics)
        restaurantMenuCategoryAdapter.submitList(filteredList)
    }

    /**
     * Applies one menu response. The three adapters and the ConcatAdapter are created once; later
     * calls only replace their data.
     */
    fun updateMenu(
        headerBasics: ArrayList<MenuHeaderBasicModel>,
        popularProducts: List<PopularFoodProduct>,
        discountCampaigns: List<FoodDiscountCampaign>,
        isFirstLoad: Boolean
    ) {
        this.menuHeaderBasics = headerBasics

        if (!::restaurantMenuCategoryAdapter.isInitialized) {
            // restaurantDetail?.status is read only here, when the adapters are created, so it
            // holds whatever detail has been cached at that moment.
            restaurantMenuCategoryAdapter = MenuCategoryAdapter(restaurantDetail?.status, this)
            popularFoodsAdapter = PopularFoodsSectionAdapter(
                restaurantDetail?.status,
                this,
                menusResponse?.popularProducts ?: emptyList<PopularFoodProduct>()
            )
            discountCampaignAdapter = DiscountCampaignAdapter(
                restaurantDetail?.status,
                this,
                menusResponse?.foodProductDiscounts ?: emptyList<FoodDiscountCampaign>()
            )

            // Order in the list from the top: discount campaigns, then popular foods, then menu
            // categories.
            binding.rvMenuCategory.adapter = ConcatAdapter(
                discountCampaignAdapter,
                popularFoodsAdapter,
                restaurantMenuCategoryAdapter
            )
        }

        // The scroll runs in the commit callback, so position 0 already belongs to the new list
        // when it is applied.
        restaurantMenuCategoryAdapter.submitList(headerBasics) {
            if (isFirstLoad) binding.rvMenuCategory.scrollToPosition(0)
        }

        // foods and campaigns are plain properties, so a full notifyDataSetChanged is needed for
        // the rows to pick up the new values.
        popularFoodsAdapter.apply {
            this.foods = popularProducts
            notifyDataSetChanged()
        }
        discountCampaignAdapter.apply {
            this.campaigns = discountCampaigns
            notifyDataSetChanged()
        }
    }

    /**
     * Favourite button (the body of RestaurantDetailClickListener case 1, adapted to this screen): flips the
     * flag and the button, then adds/removes the favourite through the launcher; guests get the login sheet.
     */
    fun toggleFavoriteRestaurant() {
        // Guests get the login dialog, with this fragment as its target, and nothing is toggled.
        if (!getRestaurantViewModel().userCacheHelper.isLoggedIn()) {
            com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment().apply {
                arguments = bundleOf("ARG_FROM_CART_FRAGMENT" to false)
                setTargetFragment(this@RestaurantDetailFragment, 0)
                show(this@RestaurantDetailFragment.parentFragmentManager, "UserNotLoggedInDialogFragment")
            }
            return
        }
        // Without a loaded detail the tap does nothing.
        val detail = restaurantDetail ?: return
        // The flag and the button change at once, before any event job runs.
        detail.isFavorite = !detail.isFavorite
        binding.imageViewFavorite.isSelected = detail.isFavorite
        // With no store id the local flag still flips, but no add or remove job is launched.
        if (storeId == null) return
        val launcher = restaurantEventLauncher
        // Picks the add or the remove job from the new flag value. Both get the restaurant id (0
        // when missing), the "restaurant_detail" source and isFromStarDrawer.
        val job: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = if (detail.isFavorite) {
            com.branotra.sm.manager.AddFavouriteRestaurantJob(
                detail.id ?: 0L, launcher, detail.title.orEmpty(), detail.category, detail.prettyNameUrl.orEmpty(),
                detail.isSponsored == true, detail.cuisines.orEmpty(), detail.allBadges, detail.deliveryDurations.orEmpty(),
                detail.isRestaurantOpen, "restaurant_detail", isFromStarDrawer
            )
        } else {
            com.branotra.sm.manager.RemoveFavouriteRestaurantCoroutine(
                detail.id ?: 0L, launcher, detail.title.orEmpty(), detail.category, detail.prettyNameUrl.orEmpty(),
                detail.isSponsored == true, detail.cuisines, detail.allBadges, detail.deliveryDurations,
                detail.isRestaurantOpen, "restaurant_detail", isFromStarDrawer
            )
        }
        // The job runs in the launcher's own scope rather than in a fragment scope.
        launcher.scope.launch { job(this) }
    }

    /**
     * Records the item as pending, then goes one of three ways. With an address and a missing
     * product it shows a warning. With an address otherwise it asks for a cart conflict check.
     * With no address it shows the address dialog.
     */
    fun addToCart(
        menuItemType: MenuItemType?,
        foodOptionId: Long?,
        shouldAssignError: Boolean?,
        note: String?,
        quantity: Int,
    ) {
        // Set before any check, so the cartConflict observer can capture this item for a forced
        // add. shouldAssignError must be non-null here.
        cartViewModel.pendingItem = FoodWillAddToCartModel(menuItemType, foodOptionId, shouldAssignError!!, note.orEmpty(), quantity)

        if (addressSelectionManager.hasSelectedAddress()) {
            if (shouldAssignError == true) {
                requireActivity().showAlertDialog(
                    title = null,
                    message = getString(R.string.warning_restaurant_product_is_not_exist),
                    positiveText = getString(R.string.ok)
                )?.show()
                return
            }
            // A null store id is sent as 0. The result comes back through the cartConflict
            // observer in onViewCreated.
            cartViewModel.updateCartConflict(storeId.orZeroLong())
            return
        }
        // The address dialog's action asks for location permission through
        // requestOptionalLocationPermission.
        DialogUtils.showDeliveryAddressDialog(
            requireContext(),
            Runnable {
                requestOptionalLocationPermission()
            },
            true,
            getString(R.string.select_address)
        )
    }

    /**
     * Undoes what gaining search focus changed (RestaurantDetailCallback kind 5): the tab row shows again when the
     * menu has tabs, and the keyboard closes.
     */
    fun onSearchFocusLost() {
        // When the menu has no tabs, the row stays GONE instead of showing an empty strip.
        binding.tabLayout.visibility = if (binding.tabLayout.tabCount > 0) View.VISIBLE else View.GONE
        hideSearchKeyboard()
    }

    /**
     * Cart info (cartLiveData holds a FoodCartInfo) drives the campaign badge: shown while the cart
     * carries campaignProgressBarInfo, bound with the product total as progress (as FoodCartActionHandler
     * binds the cart's badge). GUESS for the missing badge member.
     */
    private fun com.branotra.sm.ui.food.RestaurantDiscountBadge.updateFromRestaurantDetailCartDiscount(cartData: Any?) {
        // Data that is not FoodCartInfo, or that has no campaignProgressBarInfo, hides the badge.
        val cartInfo = cartData as? com.branotra.sm.data.food.cart.FoodCartInfo
        val badgeModel = cartInfo?.campaignProgressBarInfo
        visibility = if (badgeModel != null) View.VISIBLE else View.GONE
        if (badgeModel != null) {
            // The badge stays visible but is not rebound when totalProductPrice is null.
            cartInfo.totalProductPrice?.let { bind(badgeModel, it) }
        }
    }

    /**
     * The address dialog's action: asks for fine location when it is not granted yet (same request
     * as FoodFragment.requestLocationPermission; GUESS for the missing AddressSelectionManager member).
     */
    private fun requestOptionalLocationPermission() {
        // Fine location is requested only when it is not already granted, so repeated address
        // prompts do not ask again once it is given.
        val granted = androidx.core.content.ContextCompat.checkSelfPermission(
            requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        if (!granted) {
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 123)
        }
    }

    fun hideSearchKeyboard() {
        // An input that is not a TextInputEditText is passed as null.
        hideSoftKeyboard(context, binding.appbarFoodTextInputLayout.binding.searchInput as? com.google.android.material.textfield.TextInputEditText)
    }

    /**
     * Uses the same address and missing-product checks as addToCart, but opens the food detail
     * screen instead of adding to the cart.
     */
    fun openFoodDetailFromMenu(
        productId: Long?,
        shouldAssignError: Boolean?,
        isCustomProductType: Boolean,
        extraProductModel: String?,
        quantity: Int,
    ) {
        if (addressSelectionManager.hasSelectedAddress()) {
            if (shouldAssignError == true) {
                requireActivity().showAlertDialog(
                    title = null,
                    message = getString(R.string.warning_restaurant_product_is_not_exist),
                    positiveText = getString(R.string.ok)
                )?.show()
                return
            }
            // The arguments capture the campaign progress value as it is at tap time; later
            // changes do not reach the opened screen.
            openFoodDetail(
                getRestaurantViewModel().buildFoodDetailArguments(
                    storeId, productId, restaurantDetail, isCustomProductType,
                    extraProductModel, quantity, isMenuExpanded,
                    getRestaurantViewModel().campaignProgressLiveData.value
                )
            )
            return
        }
        DialogUtils.showDeliveryAddressDialog(
            requireContext(),
            Runnable {
                requestOptionalLocationPermission()
            },
            true,
            getString(R.string.select_address)
        )
    }

    /** The info screen (body of RestaurantDetailClickListener case 3). */
    fun openRestaurantInfo() {
        // Opens the restaurant info screen with the store id (only when set), the star flag and
        // the cached detail, which may be null.
        fragmentBackStackManager.push(
            com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoFragment().apply {
                arguments = Bundle().apply {
                    this@RestaurantDetailFragment.storeId?.let { putLong("ARG_STORE_ID", it) }
                    putBoolean("ARG_IS_FROM_STAR_RESTAURANT", isFromStarDrawer)
                    putParcelable("ARG_RESTAURANT_DETAIL_RESPONSE", this@RestaurantDetailFragment.restaurantDetail)
                }
            },
            false
        )
    }

    /** The reviews screen (body of RestaurantDetailClickListener's else case). */
    fun openRestaurantReviews() {
        // Opens the reviews screen with the store id, and with the group id and ratings when they
        // are known.
        fragmentBackStackManager.push(
            RestaurantReviewsFragment().apply {
                arguments = Bundle().apply {
                    this@RestaurantDetailFragment.storeId?.let { putLong("ARG_STORE_ID", it) }
                    this@RestaurantDetailFragment.storeGroupId?.let {
                        putLong("ARG_STORE_GROUP_ID", it)
                        // Ratings are added only together with a non-null storeGroupId, and only
                        // when scores has arrived.
                        scores?.let { restaurantRatings -> putParcelable("ARG_RESTAURANT_RATINGS", restaurantRatings) }
                    }
                    // True when any delivery duration uses that provider. An empty match, or no
                    // detail, yields false.
                    putBoolean(
                        "ARG_RESTAURANT_DELIVERY_PROVIDER_MIGROS",
                        !restaurantDetail?.deliveryDurations?.filter {
                            it.provider == com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider.MIGROS
                        }.isNullOrEmpty()
                    )
                }
            },
            false
        )
    }

    /**
     * Wraps the arguments in a bundle under FOOD_DETAIL_FRAGMENT_ARGS and adds the food detail
     * screen through the back stack manager.
     */
    fun openFoodDetail(arguments: FoodDetailFragment.Arguments) {
        val fragment = FoodDetailFragment()
        val foodDetailBundle = Bundle()
        foodDetailBundle.putParcelable("FOOD_DETAIL_FRAGMENT_ARGS", arguments)
        fragment.arguments = foodDetailBundle

        this.fragmentBackStackManager.addFragment(fragment, true)
    }

    /**
     * Partnership badges and the custom, price promotion and instant discount types do nothing.
     * Super and addictive badges show a fixed info dialog. Cart and super discount types fetch
     * badge detail first.
     */
    fun handleBadgeClick(badge: RestaurantBadges) {
        if (
            badge.partnership == true ||
            listOf(
                BadgeType.CUSTOM,
                BadgeType.PRICE_PROMOTION,
                BadgeType.INSTANT_DISCOUNT,
            ).contains(badge.badgeType)
        ) {
            return
        }

        when (badge.badgeType) {
            BadgeType.SUPER_RESTAURANT -> showBadgeInfoDialog(badgeType = FoodBadgeType.SuperRestaurant)
            BadgeType.ADDICTIVE -> showBadgeInfoDialog(badgeType = FoodBadgeType.AddictiveRestaurant)

            BadgeType.CART_DISCOUNT,
            BadgeType.CART_DISCOUNT_PRIME,
            BadgeType.CART_DISCOUNT_SUPERPOWER,
            BadgeType.SUPER_DISCOUNT_PRIME,
            BadgeType.SUPER_DISCOUNT_SUPERPOWER -> {
                val request = RestaurantDetailBadgeDetailRequest(
                    badge.id,
                    badge.badgeType!!.name,
                    buildList {
                        // Collects the provider names of all delivery durations and skips
                        // durations with no provider. With no detail the list is empty.
                        restaurantDetail?.deliveryDurations?.forEach { deliveryDuration ->
                            deliveryDuration.provider?.name?.let(::add)
                        }
                    }
                )
                val viewModel = getRestaurantViewModel()
                // The single is turned into an observable for RequestResponseHandler. The response
                // and the error both go to view model handlers.
                val badgeDetailRequest = viewModel.foodRepository.getRestaurantDetailBadgeDetail(request).toObservable()
                RequestResponseHandler.get()
                    .sendRequest(
                        badgeDetailRequest,
                        { viewModel.handleBadgeDetailResponse(it) },
                        { viewModel.handleBadgeDetailError(it) }
                    )
                    .addTo(viewModel.disposables)
            }

            else -> Unit
        }
    }

    /**
     * Binds the already inflated layout instead of inflating a new one.
     */
    override fun inflateBinding(view: View): FragmentRestaurantDetailBinding {
        return FragmentRestaurantDetailBinding.bind(view)
    }

    companion object {
        /**
         * Null ids are left out of the bundle. The deeplink, ad and star flags are not set here,
         * so onCreate reads them as false.
         */
        fun newInstance(storeId: Long?, storeGroupId: Long?, productId: Long? = null): RestaurantDetailFragment =
            RestaurantDetailFragment().apply {
                arguments = Bundle().apply {
                    storeId?.let { putLong("ARG_STORE_ID", it) }
                    storeGroupId?.let { putLong("ARG_STORE_GROUP_ID", it) }
                    productId?.let { putLong("ARG_PRODUCT_ID", it) }
                }
            }
    }
}
