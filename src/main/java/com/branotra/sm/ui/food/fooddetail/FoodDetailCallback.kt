/*
 * Routes many kinds of screen updates for the food detail fragment through one function object,
 * whose fixed caseIndex picks the branch that runs. Each branch casts p1 to its own type and works
 * on the fragment's binding, view model, option list and analytics worker. Case 8 installs the
 * option list and adapter, case 0 removes a selection's child options and asks for new ones, and
 * the final else branch inserts the loaded children after their parent. Case 11 fills the header
 * views, sends tracking events and starts loading options, and it creates a case 7 instance to
 * attach the image listener.
 */
package com.branotra.sm.ui.food.fooddetail

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil3.request.ImageRequest
import com.branotra.sm.analytics.MenuHeaderEventTask
import com.branotra.sm.analytics.ProductViewEventTask
import com.branotra.sm.analytics.model.AnalyticsAddToCartFoodModel
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import com.branotra.sm.data.food.foodmenu.FoodMenu
import com.branotra.sm.data.food.foodmenu.FoodMenuHeader
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.data.stardiscount.model.Status
import app.logging2.AppLogger
import com.branotra.sm.ui.food.stardiscount.TimedState
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.showAlertDialog
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import app.resources.DimensionResources
import app.resources.StringResources
import io.reactivex.Completable

/**
 * caseIndex must match the type of value passed in. A wrong type fails with ClassCastException at
 * the cast, except for the Triple and Pair casts, whose element types are not checked until
 * elements are used.
 */
class FoodDetailCallback(private val fragment: FoodDetailFragment, private val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                // type is used as an index into fragment.optionItems, so it must be a valid
                // position in that list.
                val (ownerId, type, selectedValue) = p1 as Triple<Long?, Int, Int>
                val selectedOptionItem = fragment.optionItems[type]

                // tüm child optionitemleri bul
                val childItems = arrayListOf<FoodMenuOptionItem>()
                fragment.optionItems.forEach {
                    // Children are items with the same owner whose parent header id equals the
                    // selected item's header id. These links are set in the else branch when
                    // children are inserted.
                    if (it.ownerId == ownerId && it.parentOptionHeaderId == selectedOptionItem.optionHeaderDTO.id)
                        childItems.add(it)
                }
                // asıl listeden de sil
                childItems.forEach { foodOptionItem ->
                    fragment.removeOptionChildren(foodOptionItem.optionHeaderDTO.id)
                }
                // Each child's header id goes to removeOptionChildren before the children are
                // removed from the list. The price is then recalculated without them.
                fragment.optionItems.removeAll(childItems.toSet())
                fragment.viewModel.calculateTotalPrice(selectedItems = fragment.optionItems, totalPrice = fragment.counter)

                // New children for the selected value are requested here. The resulting list comes
                // back through the else branch, which inserts it after index type.
                fragment.viewModel.loadChildOptions(
                    fragment.optionItems,
                    type,
                    selectedValue,
                    fragment.storeId
                )
            }

            1 -> {
                // Total is counter value times quantity. For example, a counter of 2 and a
                // quantity of 45 shows 90 with the "TL" label.
                fragment.quantity = p1 as Int
                val fragmentBinding = fragment.binding
                fragmentBinding.totalPrice.text =
                    AppUtils.formatPriceWithLabel(fragmentBinding.counter.value * fragment.quantity, "TL")
            }

            2 -> {
                val fragmentBinding = fragment.binding
                // Redraws every row, because the change is not tied to a specific position.
                fragmentBinding.recyclerView.adapter?.notifyDataSetChanged()
            }

            3 -> {
                val info = p1 as StarDiscountInfo?
                val binding = fragment.binding
                binding.starDiscountProgress.updateInfo(info)
                val defaultPadding = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_large)
                val padding = fragment.resources.getDimensionPixelSize(DimensionResources.dp_120)
                val rootView = binding.rootView
                // Bottom padding is dp_120 only when the star discount status is AVAILABLE. A null
                // info or any other status gets spacing_large.
                rootView.updatePadding(bottom = if (info?.status == Status.AVAILABLE) padding else defaultPadding)
            }

            4 -> {
                val timedState = p1 as TimedState
                val binding = fragment.binding
                val progress = binding.starDiscountProgress
                progress.updateState(timedState)
            }

            5 -> {
                val discountBadgeModel = p1 as RestaurantDiscountBadgeModel?
                val binding = fragment.binding
                val badgeModel = discountBadgeModel
                val storeId1 = fragment.storeId
                val discountBadge = binding.discountBadge
                // With no badge model the badge is hidden and the root padding is left as it is.
                if (badgeModel == null) {
                    discountBadge.isVisible = false
                } else {
                    discountBadge.isVisible = true
                    val discountBadge1 = binding.discountBadge
                    discountBadge1.bind(badgeModel, null)
                    // The initialized flag on the view model limits the badge view event to the
                    // first badge shown while that flag is false. It is set right after tracking.
                    if (!fragment.viewModel.initialized) {
                        fragment.analyticsWorker.trackDiscountBadgeView(
                            fragment.companyStore,
                            "yemek_detail",
                            badgeModel.discountAmount,
                            storeId1,
                            fragment.restaurantInfo?.title,
                            fragment.restaurantInfo?.cuisines,
                            fragment.restaurantInfo?.deliveryDurations,
                            fragment.restaurantInfo?.isFavorite,
                            fragment.restaurantInfo?.isSponsored,
                            fragment.restaurantInfo?.allBadges,
                            badgeModel.campaignType
                        )
                        fragment.viewModel.initialized = true
                    }
                    // A visible badge always sets bottom padding to dp_120, overwriting what case
                    // 3 set.
                    val defaultPadding = fragment.resources.getDimensionPixelSize(DimensionResources.dp_120)
                    val rootView = binding.rootView
                    rootView.updatePadding(bottom = defaultPadding)
                }
            }

            6 -> {
                val isDifferentRestaurantCart = p1 as Boolean
                // When the cart holds another restaurant's items, addToCart runs only from the
                // dialog's confirm action. The dialog is shown only if showAlertDialog returns
                // non-null.
                if (isDifferentRestaurantCart) {
                    fragment.requireActivity().showAlertDialog(
                        fragment.getString(StringResources.food_menu_popup_title_cart_different_menu),
                        fragment.getString(StringResources.food_menu_popup_message_cart_different_menu),
                        fragment.getString(StringResources.button_allowed),
                        fragment.getString(StringResources.btn_cancel),
                        { fragment.addToCart() },
                    )?.show()
                } else {
                    fragment.addToCart()
                }
            }

            // Applied to the image request that case 11 starts through loadImage.
            7 -> (p1 as ImageRequest.Builder)
                .listener(ImageLoadListener(fragment))

            8 -> {
                val foodMenu: FoodMenu = p1 as FoodMenu
                // When options exist, optionItems and the adapter share this same list, so later
                // add and remove calls in case 0 and the else branch reach the adapter after a
                // notify. When options are null, each gets its own empty list.
                val menuOptions = foodMenu.objectOptionHeaderInfos ?: arrayListOf()
                fragment.optionItems = menuOptions
                fragment.foodMenuAdapter = FoodOptionAdapter(
                    foodMenu.objectOptionHeaderInfos ?: arrayListOf(),
                    fragment.productId,
                    null,
                    fragment
                )
                fragment.binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
                    adapter = fragment.foodMenuAdapter
                    isVisible = true
                }
                // Opening from the cart restores earlier selections, then recalculates the price
                // so the total includes them.
                if (fragment.isFromCart) {
                    fragment.restoreSelectedOptions()
                    fragment.viewModel.calculateTotalPrice(selectedItems = fragment.optionItems, totalPrice = fragment.counter)
                }
            }

            9 -> {
                val message = p1 as String
                // An empty message shows no toast.
                if (message.isNotEmpty()) {
                    fragment.showToast(message)
                }
            }

            10 -> {
                val restaurantInfo = fragment.restaurantInfo
                val allCuisines = restaurantInfo?.cuisines?.firstOrNull()
                val header = fragment.menuHeader
                // The category comes from the restaurant's first cuisine. A missing header,
                // restaurant or cuisine value becomes 0 or an empty string, and prices are sent as
                // Int.
                val addToCartRequest = AnalyticsAddToCartFoodModel(
                    price = header?.price.orZero().toInt(),
                    discountedPrice = header?.discountedPrice.orZero().toInt(),
                    productName = header?.product?.name.orEmpty(),
                    productId = header?.product?.id.orZeroLong(),
                    restaurantTitle = restaurantInfo?.title.orEmpty(),
                    restaurantId = restaurantInfo?.id.orZeroLong(),
                    categoryName = allCuisines?.label.orEmpty(),
                    categoryId = allCuisines?.id.orZeroLong(),
                    quantity = fragment.binding.counter.value,
                    itemListName = fragment.analyticParams?.itemListName.orEmpty(),
                    itemIndex = fragment.analyticParams?.itemIndex.orZero().toInt(),
                )
                val analyticsWorker = fragment.analyticsWorker
                // Tracking is wrapped in a Completable and enqueued rather than run here.
                analyticsWorker.enqueue(
                    Completable.fromAction { analyticsWorker.trackAddToCartFood(addToCartRequest) }
                )
                // After adding to the cart this screen is always popped. When
                // navigateDetailAfterAddCart is set, the restaurant detail for storeId is then
                // pushed without replacing.
                if (fragment.navigateDetailAfterAddCart) {
                    fragment.fragmentBackStackManager.pop(false)
                    fragment.fragmentBackStackManager.push(
                        fragment = RestaurantDetailFragment.newInstance(
                            fragment.storeId,
                            fragment.restaurantInfo?.storeGroupId,
                        ),
                        isReplace = false,
                    )
                } else {
                    fragment.fragmentBackStackManager.pop(false)
                }
            }

            11 -> {
                val menuHeader = p1 as FoodMenuHeader
                val productName = menuHeader.product?.name
                // A screen view is sent only for a non-empty product name. The product view event
                // below needs only a non-null product.
                if (productName?.isNotEmpty() == true) {
                    fragment.analyticsWorker.trackScreenView(ScreenViewEvent.FoodDetail(productName))
                }
                val analyticsWorker = fragment.analyticsWorker
                val restaurantInfo = fragment.restaurantInfo
                val foodProduct = menuHeader.product
                val trackingDetails = TrackingDetails(
                    isFromStarRestaurant = fragment.isFromStarRestaurant,
                    isFromRecommendation = fragment.isFromRecommendation
                )
                if (foodProduct != null) {
                    analyticsWorker.enqueue(
                        Completable.fromAction(ProductViewEventTask(analyticsWorker, restaurantInfo, foodProduct, trackingDetails, 0))
                    )
                }
                // From the cart, the saved note is restored and options are loaded by cart item
                // id, with 0 used when the id is null. The result goes to FoodMenuResponseHandler
                // with index 1 and errors are only logged. Otherwise options are loaded by store
                // and product id in a coroutine.
                if (fragment.isFromCart) {
                    fragment.binding.noteInput.setText(fragment.note)
                    val viewModel = fragment.viewModel
                    viewModel.requestResponseHandler.sendRequest(
                        viewModel.foodRepository.getFoodOptionsHierarchical(fragment.cartItemId.orZeroLong()),
                        { FoodMenuResponseHandler(viewModel, 1).invoke(it) },
                        { AppLogger.debug(it) }
                    )
                } else {
                    // yemek seçeneklerini getir
                    val viewModel = fragment.viewModel
                    val request = FoodOptionsRequest(
                        isOwnerProduct = true, storeId = fragment.storeId, ownerId = fragment.productId
                    )
                    viewModel.launchInScopeWithDefaults(
                        onError = defaultHolder,
                        block = { foodOptionsLoadCoroutine(viewModel, request) }
                    )
                }
                // fragmenta menuHeader değerini burada set ediyoruz.
                fragment.menuHeader = menuHeader
                // ürün fotoğrafını göster
                val imageUrl = menuHeader.product?.imageUrls?.PRODUCT_DETAIL
                val binding = fragment.binding
                // Without a detail image URL the image view is hidden instead of loaded.
                if (imageUrl != null) {
                    binding.image.loadImage(imageUrl, FoodDetailCallback(fragment, 7))
                } else {
                    binding.image.isVisible = false
                }
                // favori mi değil mi
                binding.favoriteButton.isSelected = menuHeader.product?.isFavorite.orFalse()
                // quantity and counter both start at the discounted price. Case 1 multiplies the
                // counter widget value by quantity when quantity changes.
                fragment.quantity = menuHeader.discountedPrice
                fragment.counter = menuHeader.discountedPrice
                // ürün başlığını göster
                binding.titleText.text = menuHeader.product?.name
                // açıklamayı göster
                binding.descriptionText.text = menuHeader.product?.description
                // orjinal fiyat varşa göster
                if (menuHeader.hasDiscount) {
                    binding.originalPrice.isVisible = true
                    binding.originalPrice.text =
                        AppUtils.formatPriceWithLabel(menuHeader.price, "TL")
                } else binding.originalPrice.isVisible = false
                // indirimli fiyatı göster
                binding.discountedPrice.text =
                    AppUtils.formatPriceWithLabel(menuHeader.discountedPrice, "TL")
                // For example, a discounted price of 50 with a counter value of 1 gives a starting
                // total of 50.
                val initialTotalPrice = menuHeader.discountedPrice * binding.counter.value
                binding.totalPrice.text = AppUtils.formatPriceWithLabel(initialTotalPrice, "TL")
                // ürün için bir kampanya varsa
                val discount = menuHeader.foodProductDiscount
                // The campaign texts are set only when a discount exists; otherwise the container
                // is hidden and keeps its old texts.
                binding.discountContainer.isVisible = discount != null
                if (discount != null) {
                    binding.discountUserDescription.text = discount.userDescription
                    binding.discountRemainder.text = discount.remainderInfo
                }
                // MenuHeaderEventTask gets 0 when the screen was opened by an image click and 1
                // otherwise.
                if (fragment.isImageClick) {
                    analyticsWorker.enqueue(
                        Completable.fromAction(MenuHeaderEventTask(analyticsWorker, menuHeader, fragment.restaurantInfo, 0))
                    )
                } else {
                    analyticsWorker.enqueue(
                        Completable.fromAction(MenuHeaderEventTask(analyticsWorker, menuHeader, fragment.restaurantInfo, 1))
                    )
                }
            }

            else -> {
                // Runs for every caseIndex outside 0 to 11. It expects the loaded children and the
                // parent's index in optionItems.
                val (newItemList, index) = p1 as Pair<ArrayList<FoodMenuOptionItem>, Int>
                val parentItem = fragment.optionItems[index]
                val parentObjectInfos = parentItem.objectOptionItemInfos
                // A child is linked to the parent's option item whose objectId equals the child's
                // ownerId. The last match wins, and children with no match keep their earlier
                // links.
                newItemList.forEach { childItem ->
                    parentObjectInfos.forEach { (optionItemId, basic) ->
                        if (childItem.ownerId == basic.objectId) {
                            childItem.parentObjectId = optionItemId
                            childItem.parentOptionHeaderId = parentItem.optionHeaderDTO.id
                        }
                    }
                }
                // The children go right after their parent, so index + 1 must not exceed the list
                // size.
                fragment.optionItems.addAll(index + 1, newItemList)
                fragment.foodMenuAdapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
