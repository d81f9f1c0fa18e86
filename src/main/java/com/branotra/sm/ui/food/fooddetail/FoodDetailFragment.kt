/*
 * Runs the detail screen of one menu item. onCreate copies the parcelled Arguments into fields,
 * and onViewCreated wires the view model observers, click listeners and header request. Each
 * observed value and each click is forwarded, together with this fragment, to FoodDetailCallback
 * or FoodDetailClickListener under a kind number. optionItems is the shared state:
 * removeOptionChildren prunes it, restoreSelectedOptions re-marks it and addToCart turns it into
 * the cart request. Arguments and AnalyticParams write themselves to a Parcel field by field, with
 * an int marker before each nullable value, in the order their creators read back.
 */
package com.branotra.sm.ui.food.fooddetail

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding2.FoodDetailBinding
import app.resources.LayoutIds
import app.settings.PreferenceStore
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import com.branotra.sm.data.food.foodmenu.FoodCartItemRequest
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.foodmenu.FoodMenuHeaderRequest
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.food.foodmenu.SingleFoodToCartRequest
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.ui.food.FoodAddToCartViewModel
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Detail of one menu item of a restaurant: header, option groups, note, count and the add-to-cart
 * button. Opened with an [Arguments] under "FOOD_DETAIL_FRAGMENT_ARGS". The observers and clicks are
 * handled by [FoodDetailCallback] / [FoodDetailClickListener] (by kind), the favourite tooltip by
 * [showTooltipCoroutine].
 */
@AndroidEntryPoint
class FoodDetailFragment :
    Hilt_FoodDetailFragment<FoodDetailBinding>(LayoutIds.fragment_food_detail),
    FoodOptionListener {

    /**
     * Must be assigned before its first read; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefHandler: PreferenceStore

    /**
     * An unsynchronized lazy owner shared by the store, extras and factory producers below, so all
     * three resolve against the same owner.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(FragmentOwnerProducer(this)))
    /**
     * The view model is created on the first read of viewModel, not when the fragment is
     * constructed.
     */
    val viewModel: FoodDetailViewModel by createViewModelLazy(
        FoodDetailViewModel::class,
        ViewModelStoreProducer(viewModelOwner),
        ExtrasProducer(viewModelOwner),
        FoodDetailViewModelFactoryProducer(this, viewModelOwner),
    )

    private val cartViewModelOwner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentProducer(this)))
    /**
     * Exposed as Lazy for Java-side callers; reading .value creates the cart view model, as
     * onViewCreated does when it observes cartConflict.
     */
    @JvmField
    val cartViewModel: Lazy<FoodAddToCartViewModel> = createViewModelLazy(
        FoodAddToCartViewModel::class,
        StoreProducer(cartViewModelOwner),
        CreationExtrasProducer(cartViewModelOwner),
        DefaultFactoryProducer(this, cartViewModelOwner),
    )

    /**
     * These stay 0 when the fragment has no arguments, since onCreate returns before setting them;
     * the header request then goes out with 0 ids.
     */
    @JvmField var storeId: Long = 0
    @JvmField var productId: Long = 0
    @JvmField var restaurantInfo: GetRestaurantDetailResponse? = null
    @JvmField var analyticParams: AnalyticParams? = null
    @JvmField var isFromStarRestaurant: Boolean = false
    /**
     * The mutable option groups shared by removeOptionChildren, restoreSelectedOptions and
     * addToCart.
     */
    @JvmField var optionItems: ArrayList<FoodMenuOptionItem> = arrayListOf()

    /** Adapter of the option list; FoodDetailCallback 8 builds it when the menu arrives. */
    lateinit var foodMenuAdapter: FoodOptionAdapter
    var isImageClick: Boolean = false
    var isFromCart: Boolean = false
    var isFromRecommendation: Boolean = false
    var navigateDetailAfterAddCart: Boolean = false
    /**
     * Null unless the screen was opened for a cart item; it is passed as the request id.
     */
    var cartItemId: Long? = null
    var note: String? = null
    var selectedParentOptionIds: ArrayList<Long>? = null
    var selectedOptionIds: ArrayList<Long>? = null
    var starDiscountInfo: StarDiscountInfo? = null
    var restaurantDiscountBadgeModel: RestaurantDiscountBadgeModel? = null
    var menuHeader: FoodMenuHeader? = null

    /** Unit price with the selected options (FoodDetailCallback 1 sets it from the total price). */
    var quantity: Int = 0

    /** Base unit price of the item, the start of every total-price calculation. */
    var counter: Int = 0

    override fun inflateBinding(view: View): ViewBinding = FoodDetailBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no Arguments parcelable under the key, every field keeps its
        // default.
        val args = arguments?.let {
            // BundleCompat uses the class-typed getParcelable on newer platforms and the older
            // untyped one otherwise.
            BundleCompat.getParcelable(it, "FOOD_DETAIL_FRAGMENT_ARGS", Arguments::class.java)
        } ?: return
        // Missing ids become 0 and missing flags become false, e.g. a null productId gives
        // productId 0.
        storeId = args.restaurantId.orZero()
        productId = args.productId.orZero()
        restaurantInfo = args.restaurantInfo
        isImageClick = args.isImageClick.orFalse()
        isFromRecommendation = args.isFromRecommendation.orFalse()
        cartItemId = args.cartItemId
        isFromCart = args.isFromCart.orFalse()
        note = args.note
        selectedParentOptionIds = args.selectedParentOptionIds
        selectedOptionIds = args.selectedOptionIds
        analyticParams = args.analyticParams
        starDiscountInfo = args.starDiscountInfo
        isFromStarRestaurant = args.isFromStarRestaurant
        navigateDetailAfterAddCart = args.navigateDetailAfterAddCart
        restaurantDiscountBadgeModel = args.restaurantDiscountBadgeModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Arguments are read again here only to prefill the counter; a null quantity leaves the
        // counter at its own default.
        arguments?.let { BundleCompat.getParcelable(it, "FOOD_DETAIL_FRAGMENT_ARGS", Arguments::class.java) }
            ?.quantity?.let { binding.counter.setValue(it) }

        // Null header, option menu, total price and star discount values are filtered out before
        // their callbacks. Selected options, selection helper and cart conflict values are passed
        // on as they are.
        viewModel.menuHeaderLiveData.observe(viewLifecycleOwner) { header ->
            if (header != null) FoodDetailCallback(this, 11)(header)
        }
        viewModel.foodOptionsLiveData.observe(viewLifecycleOwner) { menu ->
            if (menu != null) FoodDetailCallback(this, 8)(menu)
        }
        viewModel.selectedOptionsLiveData.observe(viewLifecycleOwner) { FoodDetailCallback(this, 12)(it) }
        viewModel.totalPriceLiveData.observe(viewLifecycleOwner) { total ->
            if (total != null) FoodDetailCallback(this, 1)(total)
        }
        viewModel.selectionHelper.observe(viewLifecycleOwner) { FoodDetailCallback(this, 2)(it) }
        viewModel.starDiscountLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) FoodDetailCallback(this, 4)(state)
        }
        // Reading cartViewModel.value here creates the cart view model if it does not exist yet.
        cartViewModel.value.cartConflict.observe(viewLifecycleOwner) { FoodDetailCallback(this, 6)(it) }
        // Run once with the argument values, which may be null, rather than from an observer.
        FoodDetailCallback(this, 3)(starDiscountInfo)
        FoodDetailCallback(this, 5)(restaurantDiscountBadgeModel)

        // Kinds 0, 1 and 2 choose the branch inside FoodDetailClickListener for the note,
        // add-to-cart and favourite views.
        binding.noteInput.setOnClickListener(FoodDetailClickListener(this, 0))
        binding.addToCartButton.setOnClickListener(FoodDetailClickListener(this, 1))
        binding.favoriteButton.setOnClickListener(FoodDetailClickListener(this, 2))

        // Launched in the view model's scope, so it outlives the view; each onViewCreated sends
        // the header request again with the current storeId and productId.
        viewModel.launchInScopeWithDefaults(onError = defaultHolder) {
            menuHeaderLoadCoroutine(viewModel, FoodMenuHeaderRequest(storeId, productId))
        }
        // Tied to the view lifecycle, so the tooltip coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { showTooltipCoroutine(this@FoodDetailFragment) }
    }

    /** The note field is near the bottom: scroll the content to its end so the keyboard leaves it visible. */
    fun adjustKeyboardInput() {
        // Posted so it runs on a later pass of the main loop, after pending layout, rather than
        // synchronously.
        binding.nestedScrollView.post(FoodDetailPostAction(this, 0))
    }

    /** Scrolls the content to the option group at this position (the first one still missing a choice). */
    fun scrollToOption(position: Int) {
        // findViewByPosition returns null for a row that is not laid out, and then nothing
        // scrolls.
        val row = binding.recyclerView.layoutManager?.findViewByPosition(position) ?: return
        // The target is the list's top within its parent plus the row's top within the list, e.g.
        // 400 + 250 scrolls to y 650.
        binding.nestedScrollView.smoothScrollTo(0, binding.recyclerView.top + row.top)
    }

    /** Removes, depth first, every option group hanging under the group with this header id. */
    fun removeOptionChildren(parentOptionHeaderId: Long) {
        // Example: if A is parent of B and B is parent of C, removeOptionChildren(A) finds B,
        // recurses into B, which finds and removes C, then removes B; A itself stays.
        val children = optionItems.filter { it.parentOptionHeaderId == parentOptionHeaderId }
        children.forEach { removeOptionChildren(it.optionHeaderDTO.id) }
        // removeAll matches by equals, so every item equal to a removed child is removed too.
        optionItems.removeAll(children.toSet())
    }

    /** A cart item reopened for editing: marks its options (by option id) as selected again. */
    fun restoreSelectedOptions() {
        // A null selectedOptionIds marks nothing, but the adapter is still refreshed.
        val selected = selectedOptionIds.orEmpty()
        optionItems.forEach { item ->
            item.objectOptionItemInfos.forEach { info ->
                if (info.foodOptionItemBasic.id in selected) {
                    info.selectedItem = true
                    // An option with no count is counted once; a count already above 0 is kept.
                    if (info.quantity == 0) info.quantity = 1
                }
            }
        }
        // A full rebind, since any row may have changed; it is skipped when no adapter is
        // attached.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Sends the item with its count, note and selected options to the food cart (the cart item itself
     * when editing one), then runs FoodDetailCallback 10 (analytics and leaving the screen).
     */
    fun addToCart() {
        // Only selected options go out, one entry per option. An include header sends excluded
        // false, and a count of 0 or less is sent as 1. For example, two picked options in one
        // group give two entries with the same optionHeaderId.
        val options = optionItems.flatMap { item ->
            item.objectOptionItemInfos.filter { it.selectedItem }.map { info ->
                FoodCartItemRequest.FoodItemOptionRequest(
                    excluded = !item.optionHeaderDTO.isInclude,
                    optionHeaderId = item.optionHeaderDTO.id,
                    optionId = info.foodOptionItemBasic.id,
                    parentOptionHeaderId = item.parentOptionHeaderId,
                    parentOptionId = item.parentObjectId,
                    quantity = if (info.quantity > 0) info.quantity else 1,
                )
            }
        }
        // unit is always "PIECE" and amount is the counter's current value; a null note is sent as
        // an empty string.
        val request = SingleFoodToCartRequest(
            FoodCartItemRequest(
                id = cartItemId,
                storeId = storeId,
                productId = productId,
                unit = "PIECE",
                amount = binding.counter.value,
                note = binding.noteInput.text?.toString().orEmpty(),
                options = options,
            ),
            onCartDetails = isFromCart,
            trackingDetails = TrackingDetails(
                isFromStarRestaurant = isFromStarRestaurant,
                isFromRecommendation = isFromRecommendation,
            ),
        )
        val cartModel = cartViewModel.value
        // Kind 10 runs only if execute returns without throwing; a failure calls the cart view
        // model's events instead.
        cartModel.launchInScopeWithDefaults(onError = { cartModel.events.call() }) {
            cartModel.changeCartUseCase.execute(
                FoodChangeCartUseCase.Params(request, isFromCartFragment = isFromCart, isFromCouponDetail = false)
            )
            FoodDetailCallback(this@FoodDetailFragment, 10)(Unit)
        }
    }

    /** Analytics of the detail: position and list name of the item where it was opened. */
    class AnalyticParams(
        val itemIndex: Int,
        val itemListName: String?,
    ) : Parcelable {
        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same order AnalyticParamsCreator reads.
            dest.writeInt(itemIndex)
            dest.writeString(itemListName)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<AnalyticParams> = AnalyticParamsCreator() as Parcelable.Creator<AnalyticParams>
        }
    }

    /**
     * Every field has a default, so callers pass only what applies; nullable values keep "not
     * given" apart from false or 0 until onCreate flattens them.
     */
    class Arguments(
        val restaurantId: Long? = null,
        val productId: Long? = null,
        val restaurantInfo: GetRestaurantDetailResponse? = null,
        val isImageClick: Boolean? = null,
        val isFromSearch: Boolean? = null,
        val isFromRecommendation: Boolean? = null,
        val cartItemId: Long? = null,
        val isFromCart: Boolean? = null,
        val note: String? = null,
        val quantity: Int? = null,
        val selectedParentOptionIds: ArrayList<Long>? = null,
        val selectedOptionIds: ArrayList<Long>? = null,
        val analyticParams: AnalyticParams? = null,
        val starDiscountInfo: StarDiscountInfo? = null,
        val isFromStarRestaurant: Boolean = false,
        val navigateDetailAfterAddCart: Boolean = false,
        val restaurantDiscountBadgeModel: RestaurantDiscountBadgeModel? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same order and null flags ArgumentsCreator reads.
            writeNullableLong(dest, restaurantId)
            // Each nullable field is written as a marker int and then the value, e.g. productId 42
            // becomes 1 then 42L, and null becomes a single 0.
            writeNullableLong(dest, productId)
            // Nested parcelables are written inline after the marker with no class name, so the
            // reader must know their types.
            if (restaurantInfo == null) dest.writeInt(0) else { dest.writeInt(1); restaurantInfo.writeToParcel(dest, flags) }
            writeNullableBoolean(dest, isImageClick)
            writeNullableBoolean(dest, isFromSearch)
            writeNullableBoolean(dest, isFromRecommendation)
            writeNullableLong(dest, cartItemId)
            writeNullableBoolean(dest, isFromCart)
            // writeString records null itself, so note needs no marker.
            dest.writeString(note)
            if (quantity == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(quantity) }
            writeLongList(dest, selectedParentOptionIds)
            writeLongList(dest, selectedOptionIds)
            if (analyticParams == null) dest.writeInt(0) else { dest.writeInt(1); analyticParams.writeToParcel(dest, flags) }
            if (starDiscountInfo == null) dest.writeInt(0) else { dest.writeInt(1); starDiscountInfo.writeToParcel(dest, flags) }
            // Non-null booleans are written as 1 or 0 without a marker.
            dest.writeInt(if (isFromStarRestaurant) 1 else 0)
            dest.writeInt(if (navigateDetailAfterAddCart) 1 else 0)
            if (restaurantDiscountBadgeModel == null) dest.writeInt(0) else {
                dest.writeInt(1)
                restaurantDiscountBadgeModel.writeToParcel(dest, flags)
            }
        }

        private fun writeNullableLong(dest: Parcel, value: Long?) {
            if (value == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(value) }
        }

        private fun writeNullableBoolean(dest: Parcel, value: Boolean?) {
            if (value == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (value) 1 else 0) }
        }

        /**
         * A list is written as marker, size and then each element, e.g. [7, 9] gives 1, 2, 7, 9;
         * null gives a single 0.
         */
        private fun writeLongList(dest: Parcel, list: ArrayList<Long>?) {
            if (list == null) { dest.writeInt(0); return }
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { dest.writeLong(it) }
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = ArgumentsCreator() as Parcelable.Creator<Arguments>
        }
    }
}
