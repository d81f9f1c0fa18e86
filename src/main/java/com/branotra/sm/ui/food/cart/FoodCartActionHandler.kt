/*
 * Routes the callbacks and LiveData observers of FoodCartFragment through one Function1. Each
 * FoodCartActionHandler is built with a fixed index, and invoke casts its untyped argument to the
 * shape that index expects. It then updates the fragment's bindings, adapters, dialogs, navigation
 * or analytics. State is shared through the fragment: index 0 stores the restaurant detail that
 * index 5 later reads, and several branches read current cartViewModel LiveData values. The else
 * branch keeps cartViewModel.discountTracked and homeViewModel's lastRefreshTime across calls.
 * Index 14 builds a second handler with index 11 for its restaurant list, so those clicks come
 * back through this class.
 */
package com.branotra.sm.ui.food.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.ProgressBarStepTask
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.ItemInfoModel
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.data.model.FoodCouponConflictModel
import com.branotra.sm.data.model.NearbyRestaurantClick
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.model.response.food.cart.ActionDetailsModel
import com.branotra.sm.data.model.response.product.StoreProductDetailInfo
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.checkout.payment.CheckoutClickListener
import com.branotra.sm.ui.checkout.payment.DialogOkClickListener
import com.branotra.sm.ui.cms.dynamicpagepart.CmsResultHandler
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.common.unavailableitems.UnavailableOrigin
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.stardiscount.DetailedState
import com.branotra.sm.ui.food.stardiscount.TimedState
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.LayoutChangeOnceListener
import com.branotra.sm.util.ext.ScrollVisibilityListener
import com.branotra.sm.util.ext.addItemDecorationIfEmpty
import com.branotra.sm.util.ext.colorMatch
import com.branotra.sm.util.ext.createLoadingDialogForLayout
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setMarginsWithDefaults
import errors.ErrorReporter
import navigation.RatingRequestFactory
import app.dynamicpage.ui.RestaurantAdapter
import io.reactivex.Completable

/**
 * Handles the observers and callbacks of [FoodCartFragment]; [index] selects which one.
 */
class FoodCartActionHandler(
    @JvmField val cartFragment: FoodCartFragment,
    @JvmField val index: Int
) : Function1<Any?, Any?> {

    /**
     * Returns Unit for every handled case except 15 and 16, which return null after reporting a
     * missing dialog view. A p1 whose runtime type differs from what the current index casts to
     * throws ClassCastException, so each caller must be wired to the index that matches its
     * payload.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val fragment = cartFragment
        // The index never changes after construction, so one instance always takes the same
        // branch; any index above 17 falls to the else branch, which reacts to a
        // cart-and-restaurant pair.
        return when (index) {
            0 -> {
                // Storing the detail on the fragment first matters because index 5 later reads
                // fragment.restaurantDetail when it opens the item editor.
                val restaurantDetail = p1 as GetRestaurantDetailResponse
                fragment.restaurantDetail = restaurantDetail
                val logoImage = fragment.binding.discountBinding.logoImage as ShapeableImageView
                val storeImage = restaurantDetail.images
                logoImage.loadImage(storeImage?.logoUrl)
                val deliveryFeeText = fragment.binding.discountBinding.deliveryFeeText as MaterialTextView
                val deliveryDurations = restaurantDetail.deliveryDurations
                val deliveryFee = deliveryDurations?.firstOrNull()?.deliveryFeeText
                // The header line joins the first delivery duration's fee text, a bullet separator
                // and the short minimum-amount text; for example, fee "X" and minimum "Y" give "X
                // • Y".
                deliveryFeeText.text = StringBuilder().append(deliveryFee).append(" \u2022 ")
                    .append(restaurantDetail.minimumAmountShortText).toString()
                (fragment.binding.discountBinding.titleText as MaterialTextView).text = restaurantDetail.title
                (fragment.binding.discountBinding.closeButton as ImageView)
                    .setOnClickListener(FoodClickListener(fragment, restaurantDetail, 0))
                (fragment.binding.discountBinding.headerLayout as ConstraintLayout)
                    .setOnClickListener(FoodClickListener(fragment, restaurantDetail, 1))
                // Both header listeners receive the same restaurant, and their last argument
                // selects the listener's behaviour. Any status other than OPEN makes the cart show
                // alternative restaurants for this restaurant's cuisines.
                if (restaurantDetail.status != RestaurantStatus.OPEN) {
                    fragment.showAlternativeRestaurants(restaurantDetail.cuisines, restaurantDetail.status)
                }
                unit
            }
            1 -> {
                val userNotLoggedInDialogFragment = UserNotLoggedInDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("ARG_FROM_CART_FRAGMENT", true)
                userNotLoggedInDialogFragment.arguments = bundle
                // Making the cart fragment the target, with request code 0, lets the dialog reach
                // it through getTargetFragment. The dialog is shown on the parent fragment manager
                // under a fixed tag.
                userNotLoggedInDialogFragment.setTargetFragment(fragment, 0)
                userNotLoggedInDialogFragment.show(fragment.parentFragmentManager, "UserNotLoggedInDialogFragment")
                unit
            }
            2 -> {
                // Index 2 expects a Pair of a nullable CheckoutInfo and a nullable LocationInfo.
                // Either side may be null; a null checkout info is still put as the extra.
                val pair = p1 as Pair<*, *>
                val checkoutInfo = pair.first as CheckoutInfo?
                val locationInfo = pair.second as LocationInfo?
                val context = fragment.context
                val intent = Intent(context, CheckoutActivity::class.java)
                intent.addFlags(268435456)
                intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo)
                // The phone number comes from cartViewModel.currentUser() at launch time, not from
                // the pair.
                intent.putExtra("ARG_PHONE_NUMBER", fragment.cartViewModel.currentUser().phoneNumber)
                // The foundation extra is written only when the service area type is FOUNDATION.
                // Otherwise, including when the location is null, the extra is absent rather than
                // false.
                if (locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION) {
                    intent.putExtra("ARG_IS_FOUNDATION_MODE", true)
                }
                fragment.startActivity(intent)
                unit
            }
            3 -> {
                // Index 3 refreshes the cart only on true; false is ignored.
                if (p1 as Boolean) {
                    fragment.refreshCart()
                }
                unit
            }
            4 -> {
                val throwable = p1 as Throwable
                val context = fragment.requireContext()
                // Index 4 turns the throwable into a user-facing message with the getErrorMessage
                // extension. requireContext throws if the fragment is not attached.
                fragment.showAlert(context.getErrorMessage(throwable))
                unit
            }
            5 -> {
                val triple = p1 as Triple<*, *, *>
                // Index 5 opens the item editor for an existing cart line. The triple carries the
                // line and two nullable Long id lists, which are passed into the arguments
                // unchanged.
                val itemInfoModel = triple.first as ItemInfoModel
                @Suppress("UNCHECKED_CAST")
                val arrayList = triple.second as ArrayList<Long>?
                @Suppress("UNCHECKED_CAST")
                val arrayList2 = triple.third as ArrayList<Long>?
                val itemId = itemInfoModel.item?.id
                // Item fields are read null-safely, so a line with a null item gives null ids,
                // note and amount in the arguments.
                val productId = itemInfoModel.item?.productId
                val storeId = itemInfoModel.item?.storeId
                val restaurantDetail = fragment.restaurantDetail
                val note = itemInfoModel.item?.note
                val amount = itemInfoModel.item?.amount
                // The star discount and campaign progress are snapshots of the view model's
                // current LiveData values, not subscriptions. They are null before the first
                // emission.
                val starDiscountInfo = fragment.cartViewModel.starDiscountLiveData.value as StarDiscountInfo?
                val foodCartInfo = fragment.cartViewModel.cartInfoLiveData.value as FoodCartInfo?
                val campaignProgressBarInfo = foodCartInfo?.campaignProgressBarInfo
                // The arguments are positional: the line's item id and the true flag follow three
                // nulls, and the two id lists follow note and amount.
                val arguments = FoodDetailFragment.Arguments(
                    storeId, productId, restaurantDetail, null, null, null, itemId, true, note, amount,
                    arrayList, arrayList2, null, starDiscountInfo, false, campaignProgressBarInfo
                )
                val foodDetailFragment = FoodDetailFragment()
                val bundle = Bundle()
                bundle.putParcelable("FOOD_DETAIL_FRAGMENT_ARGS", arguments)
                foodDetailFragment.arguments = bundle
                // The editor is pushed through the fragment's back-stack manager with false as the
                // second argument, unlike the restaurant detail in index 11, which passes true.
                fragment.fragmentBackStackManager.addFragment(foodDetailFragment, false)
                unit
            }
            6 -> {
                // Index 6 expects a Pair of a nullable recommendation list and a Boolean. The
                // Boolean wins: when it is true, the minimum-order dialog is shown and the list is
                // ignored.
                val pair = p1 as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val list = pair.first as List<RecommendationProductModel>?
                if (pair.second as Boolean) {
                    // The minimum revenue text is formatted from fragment.selectedPosition with
                    // the TL label and handed to the dialog as a string.
                    val minimumRevenue = AppUtils.formatPriceWithLabel(fragment.selectedPosition, "TL")
                    val bundle = Bundle()
                    val foodMinimumOrderAmountDialog = FoodMinimumOrderAmountDialog()
                    bundle.putString("ARG_CART_MINIMUM_REVENUE", minimumRevenue)
                    foodMinimumOrderAmountDialog.arguments = bundle
                    foodMinimumOrderAmountDialog.show(fragment.childFragmentManager, foodMinimumOrderAmountDialog.tag)
                } else if (list == null || list.isEmpty()) {
                    // A null or empty list hides both the recommendation list and its subtitle, so
                    // no empty section remains on screen.
                    fragment.binding.secondRecycler.visibility = View.GONE
                    fragment.binding.subtitleTextView.visibility = View.GONE
                } else {
                    val foodCartRecommendationAdapter = fragment.foodCartRecommendationAdapter
                    foodCartRecommendationAdapter.items = list
                    // The whole adapter is refreshed because its items are replaced outright. Both
                    // views are then made visible again, in case an earlier empty result hid them.
                    foodCartRecommendationAdapter.notifyDataSetChanged()
                    fragment.binding.secondRecycler.visibility = View.VISIBLE
                    fragment.binding.subtitleTextView.visibility = View.VISIBLE
                }
                unit
            }
            7 -> {
                val starDiscountInfo = p1 as StarDiscountInfo
                // Index 7 pushes the same star-discount info to both progress widgets so they stay
                // in step; index 12 does the same for timed state.
                fragment.binding.firstProgressWidget.updateInfo(starDiscountInfo)
                fragment.binding.secondProgressWidget.updateInfo(starDiscountInfo)
                unit
            }
            8 -> {
                val productDetailInfo = p1 as StoreProductDetailInfo
                fragment.openProductDetail(productDetailInfo)
                unit
            }
            9 -> {
                val detail = p1 as RecommendationProductModel
                // Index 9: products that have options go to the detail screen so the user can
                // choose them. All other products are added straight to the cart through the view
                // model.
                if (detail.isProductHasOption) {
                    fragment.openProductDetail(detail.recommendationProduct)
                } else {
                    fragment.cartViewModel.addRecommendedProduct(detail.recommendationProduct)
                }
                unit
            }
            10 -> {
                val state = p1 as DetailedState
                // Index 10 forwards the detailed state only to the star discount widget, not to
                // the progress widgets.
                fragment.binding.starDiscountWidget.updateState(state)
                unit
            }
            11 -> {
                val click = p1 as NearbyRestaurantClick
                // Index 11 handles nearby restaurant clicks, including those from the adapter
                // built in index 14. The detail fragment is built from the restaurant id and store
                // group id and pushed with true.
                val restaurantDetailFragment = RatingRequestFactory.newRestaurantDetailFragment(
                    click.restaurant.id, click.restaurant.storeGroupId
                )
                fragment.fragmentBackStackManager.addFragment(restaurantDetailFragment, true)
                unit
            }
            12 -> {
                val state = p1 as TimedState
                fragment.binding.firstProgressWidget.updateState(state)
                fragment.binding.secondProgressWidget.updateState(state)
                unit
            }
            13 -> {
                val pair = p1 as Pair<*, *>
                // Index 13 expects a Pair of a numeric cart line id and a loading flag. The id
                // goes through Number.toLong, so both Int and Long ids match.
                val longValue = (pair.first as Number).toLong()
                val booleanValue = pair.second as Boolean
                val foodCartAdapter = fragment.foodCartAdapter
                val currentList = foodCartAdapter.currentList
                // Linear search for the adapter position of the line with that id. Lines with a
                // null item or null id are skipped but still counted; for example, ids [5, null,
                // 9] with longValue 9 stop at position 2, and no match ends at -1.
                var position = 0
                val iterator = currentList.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1
                        break
                    }
                    val item = iterator.next().item
                    if (item != null) {
                        val id = item.id
                        if (id != null && id == longValue) {
                            break
                        }
                    }
                    position++
                }
                // Nothing is notified when the id is not in the adapter's current list.
                if (position != -1) {
                    if (booleanValue) {
                        // True rebinds the row with LoadingStatePayload as a payload, so the
                        // adapter can apply a partial update. False requests a full rebind of that
                        // row.
                        foodCartAdapter.notifyItemChanged(position, LoadingStatePayload)
                    } else {
                        foodCartAdapter.notifyItemChanged(position)
                    }
                }
                unit
            }
            14 -> {
                // Index 14 accepts a null triple and treats it like an empty restaurant list. The
                // alternatives layout is made visible either way.
                val triple = p1 as Triple<*, *, *>?
                val title = triple?.first as String?
                val subtitle = triple?.second as String?
                @Suppress("UNCHECKED_CAST")
                val restaurants = triple?.third as List<Nothing>?
                fragment.binding.layoutAlternativeRestaurants.visibility = View.VISIBLE
                if (restaurants == null || restaurants.isEmpty()) {
                    // With no restaurants, only the confirm button is shown and secondImage gets a
                    // top margin of the dp_64 dimension in pixels. The title, divider and list
                    // keep their earlier visibility.
                    fragment.binding.confirmButton.visibility = View.VISIBLE
                    val dimensionPixelOffset = fragment.resources.getDimensionPixelOffset(R.dimen.dp_64)
                    fragment.binding.secondImage.setMarginsWithDefaults(top = dimensionPixelOffset)
                } else {
                    val titleTextView = fragment.binding.titleTextView
                    titleTextView.text = title
                    titleTextView.visibility = View.VISIBLE
                    fragment.binding.dividerView.visibility = View.VISIBLE
                    fragment.binding.firstRecycler.visibility = View.VISIBLE
                    // Restaurant clicks are routed back into this class with index 11, which opens
                    // the restaurant detail.
                    val restaurantClickHandler = FoodCartActionHandler(fragment, 11)
                    val foodCartComposeLambda = FoodCartComposeLambda(fragment, 4)
                    val cmsResultHandler = CmsResultHandler(9)
                    // Each call with a non-empty list replaces fragment.nearbyRestaurantsAdapter
                    // with a new adapter holding the given restaurants.
                    fragment.nearbyRestaurantsAdapter = RestaurantAdapter(
                        null, restaurants, restaurantClickHandler, cmsResultHandler, foodCartComposeLambda, true
                    )
                    val recyclerView = fragment.binding.firstRecycler
                    recyclerView.adapter = fragment.nearbyRestaurantsAdapter
                    recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), 1, false)
                    recyclerView.addItemDecorationIfEmpty(DividerItemDecoration(recyclerView.context, 1))
                    // Runs when the list is laid out or scrolled into view
                    val onVisible = androidx.compose.foundation.n(19, title, fragment, subtitle)
                    // The same onVisible callback is attached to a layout-change listener and to a
                    // scroll listener, both given 70, so either event can trigger it. Both
                    // listeners are added again on every call that has restaurants.
                    recyclerView.addOnLayoutChangeListener(LayoutChangeOnceListener(70, recyclerView, onVisible))
                    recyclerView.addOnScrollListener(ScrollVisibilityListener(70, recyclerView, onVisible))
                }
                unit
            }
            15 -> {
                // Index 15 builds the discount-conflict dialog from an inflated layout and the
                // FoodCouponConflictModel.
                val conflictModel = p1 as FoodCouponConflictModel
                val view = fragment.layoutInflater.inflate(R.layout.layout_discount_conflict_dialog, null, false)
                // Binds the dialog views; the id of the first missing one is reported
                var viewId = R.id.iconCloseDiscountConflictDialog
                // Each lookup sets viewId before it runs, so when a lookup fails the report at the
                // end names exactly that view. The info icon is checked for presence but not kept.
                val closeIcon = ViewBindings.findChildViewById<ShapeableImageView>(view, viewId)
                if (closeIcon != null) {
                    viewId = R.id.iconInfoConflictDiscount
                    if (ViewBindings.findChildViewById<ShapeableImageView>(view, viewId) != null) {
                        viewId = R.id.textViewConflictDiscountMessage
                        val messageText = ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
                        if (messageText != null) {
                            viewId = R.id.textViewCouponDiscount
                            val couponDiscountText = ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
                            if (couponDiscountText != null) {
                                viewId = R.id.textViewRemovableDiscount
                                val textViewRemovableDiscount =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
                                if (textViewRemovableDiscount != null) {
                                    val constraintLayout = view as ConstraintLayout
                                    // createLoadingDialogForLayout may return null. In that case
                                    // nothing is shown, but the branch still returns Unit rather
                                    // than taking the missing-view path.
                                    val dialog = fragment.createLoadingDialogForLayout(constraintLayout)
                                    if (dialog != null) {
                                        // The same success color highlights the amount label in
                                        // both options through colorMatch, while the surrounding
                                        // text keeps its normal color.
                                        val color = fragment.requireContext().getColor(R.color.system_color_success_600)
                                        val string = fragment.getString(
                                            R.string.checkout_discount_conflict_dialog_coupon_option_text,
                                            conflictModel.discountAmountLabel
                                        )
                                        couponDiscountText.text =
                                            colorMatch(color, string, conflictModel.discountAmountLabel)
                                        // Both options share one dialog and one conflict model.
                                        // The listener's last argument, 0 for the coupon and 1 for
                                        // the removable discount, selects which choice is made.
                                        couponDiscountText.setOnClickListener(
                                            FoodCouponConflictClickListener(fragment, conflictModel, dialog, 0)
                                        )
                                        val conflictingDiscountLabel = conflictModel.conflictingDiscountLabel
                                        // The removable option shows the conflicting discount
                                        // text, a blank line, then its label, and only the label
                                        // is colored.
                                        textViewRemovableDiscount.text = colorMatch(
                                            color,
                                            conflictModel.conflictingDiscountText + "\n\n" + conflictingDiscountLabel,
                                            conflictingDiscountLabel
                                        )
                                        textViewRemovableDiscount.setOnClickListener(
                                            FoodCouponConflictClickListener(fragment, conflictModel, dialog, 1)
                                        )
                                        messageText.text = conflictModel.conflictSummary
                                        closeIcon.setOnClickListener(DialogOkClickListener(dialog, 2))
                                        // The show listener receives the fragment and the conflict
                                        // model and runs once the dialog is displayed.
                                        dialog.setOnShowListener(CouponConflictShowListener(fragment, conflictModel))
                                        dialog.show()
                                    }
                                    // The early return with Unit marks the successful path.
                                    // Falling out of any nested check reaches the report below.
                                    return unit
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the last attempted id into its resource name for the
                // report, and the branch then returns null instead of Unit.
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewId))
                null
            }
            16 -> {
                // Index 16 expects a Pair of a nullable coupon id and a nullable
                // ActionDetailsModel for the discount-warning dialog.
                val pair = p1 as Pair<*, *>
                val couponId = pair.first as Long?
                val actionDetailsModel = pair.second as ActionDetailsModel?
                val view = fragment.layoutInflater.inflate(R.layout.layout_discount_warning_dialog, null, false)
                // Binds the dialog views; the id of the first missing one is reported
                var viewId = R.id.buttonDiscountDetail
                // Lookups follow the same pattern as index 15: viewId always holds the id of the
                // view being checked, and the discount tag icon is only checked for presence.
                val detailButton = ViewBindings.findChildViewById<MaterialButton>(view, viewId)
                if (detailButton != null) {
                    viewId = R.id.iconCloseDiscountWarningDialog
                    val closeIcon = ViewBindings.findChildViewById<ShapeableImageView>(view, viewId)
                    if (closeIcon != null) {
                        viewId = R.id.iconDiscountTag
                        if (ViewBindings.findChildViewById<ShapeableImageView>(view, viewId) != null) {
                            viewId = R.id.textViewDiscountWarningDescription
                            val descriptionText = ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
                            if (descriptionText != null) {
                                viewId = R.id.textViewDiscountWarningMessage
                                val messageText = ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
                                if (messageText != null) {
                                    viewId = R.id.textViewDiscountWarningTitle
                                    val textViewDiscountWarningTitle =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
                                    if (textViewDiscountWarningTitle != null) {
                                        val constraintLayout = view as ConstraintLayout
                                        val dialog = fragment.createLoadingDialogForLayout(constraintLayout)
                                        if (dialog != null) {
                                            // A null model leaves the title and description null
                                            // and leaves the message text untouched.
                                            textViewDiscountWarningTitle.text = actionDetailsModel?.actionTitle
                                            descriptionText.text = actionDetailsModel?.actionDescription
                                            if (actionDetailsModel != null) {
                                                val actionMessages = actionDetailsModel.actionMessages
                                                if (actionMessages != null) {
                                                    // The messages become a bulleted block: for [A, B]
                                                    // the text is "• A\n• B\n", and an empty list gives
                                                    // "• \n".
                                                    messageText.text = actionMessages.joinToString("\n• ", "• ", "\n")
                                                }
                                            }
                                            @Suppress("UNCHECKED_CAST")
                                            val coupons =
                                                fragment.cartViewModel.couponsLiveData.value as List<CartCouponModel>?
                                            val couponIndex: Int?
                                            if (coupons != null) {
                                                // Finds the position of the coupon with couponId in
                                                // the current coupons LiveData value. foundIndex
                                                // stays -1 when couponId is null or nothing matches;
                                                // for example, ids [3, 7] with couponId 7 give 1.
                                                var foundIndex = -1
                                                var position = 0
                                                for (coupon in coupons) {
                                                    if (couponId != null && coupon.id == couponId) {
                                                        foundIndex = position
                                                        break
                                                    }
                                                    position++
                                                }
                                                couponIndex = foundIndex
                                            } else {
                                                couponIndex = null
                                            }
                                            // couponIndex is null only when the coupons value
                                            // itself is null, and that hides the detail button.
                                            // Any other index, including -1, is passed with the
                                            // list to CheckoutClickListener.
                                            if (couponIndex != null) {
                                                detailButton.setOnClickListener(
                                                    CheckoutClickListener(dialog, fragment, coupons, couponIndex)
                                                )
                                            } else {
                                                detailButton.visibility = View.GONE
                                            }
                                            closeIcon.setOnClickListener(DialogOkClickListener(dialog, 3))
                                            dialog.show()
                                        }
                                        return unit
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewId))
                null
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val unavailableItems = p1 as List<UnavailableLineItem>
                val bundle = Bundle()
                val unavailableItemsDialog = UnavailableItemsDialog()
                // Index 17 passes the unavailable lines as a parcelable array, a price-left value
                // of 0 and CART as the origin. The dialog is shown on the child fragment manager.
                bundle.putParcelableArray("ARG_UNAVAILABLE_ITEMS", unavailableItems.toTypedArray())
                bundle.putInt("ARG_PRICE_LEFT_FOR_CHECKOUT", 0)
                bundle.putSerializable("ARG_SOURCE_FRAGMENT", UnavailableOrigin.CART)
                unavailableItemsDialog.arguments = bundle
                unavailableItemsDialog.show(fragment.childFragmentManager, unavailableItemsDialog.tag)
                unit
            }
            else -> {
                // Any other index expects a Pair of nullable cart info and nullable restaurant
                // detail. If either is null, nothing changes.
                val homeViewModel = fragment.homeViewModel
                val pair = p1 as Pair<*, *>
                val foodCartInfo = pair.first as FoodCartInfo?
                val restaurantDetail = pair.second as GetRestaurantDetailResponse?
                if (foodCartInfo != null && restaurantDetail != null) {
                    // The badge, analytics and toast run only when the star discount status is
                    // UNAVAILABLE. Any other status, or a null star discount info, hides the
                    // badge.
                    if (foodCartInfo.starDiscountInfo?.status == Status.UNAVAILABLE) {
                        if (foodCartInfo.campaignProgressBarInfo != null) {
                            fragment.binding.discountBadge.visibility = View.VISIBLE
                            val totalProductPrice = foodCartInfo.totalProductPrice
                            if (totalProductPrice != null) {
                                // The badge is bound with the total product price converted to Int
                                // only when that price is present. With a null price, the badge is
                                // made visible but not bound.
                                val intValue = totalProductPrice.toInt()
                                fragment.binding.discountBadge.bind(foodCartInfo.campaignProgressBarInfo, intValue)
                            }
                            // discountTracked starts false. The first emission with campaign info
                            // calls trackProgressBar directly and then sets the flag, so every
                            // later emission takes this branch and sends the fuller
                            // ProgressBarStepTask asynchronously.
                            if (fragment.cartViewModel.discountTracked) {
                                val analyticsWorker = fragment.analyticsWorker
                                val companyStore = fragment.companyStore
                                val discountAmount = foodCartInfo.campaignProgressBarInfo.discountAmount
                                val storeId = foodCartInfo.line?.storeId
                                val title = restaurantDetail.title
                                val cuisines = restaurantDetail.cuisines
                                val deliveryDurations = restaurantDetail.deliveryDurations
                                val isFavorite = restaurantDetail.isFavorite
                                val isSponsored = restaurantDetail.isSponsored
                                val allBadges = restaurantDetail.allBadges
                                val progressText = foodCartInfo.campaignProgressBarInfo.progressText
                                val isFinal = foodCartInfo.campaignProgressBarInfo.isFinal
                                val revenue = foodCartInfo.revenue
                                val totalPrice = foodCartInfo.totalPrice
                                val id = restaurantDetail.id
                                val campaignType = foodCartInfo.campaignProgressBarInfo.campaignType
                                val campaignId = foodCartInfo.campaignProgressBarInfo.campaignId
                                val discountAmountValue = foodCartInfo.campaignProgressBarInfo.discountAmount
                                // discountText joins the formatted discount amount with the TL
                                // label, a space and the discount title string. It is null when no
                                // amount is set.
                                val discountText = if (discountAmountValue != null) {
                                    androidx.compose.foundation.text.modifiers.Outlines.concat(
                                        AppUtils.formatPriceWithLabel(discountAmountValue.toInt(), "TL"),
                                        " ",
                                        fragment.getString(R.string.discount_title_text)
                                    )
                                } else {
                                    null
                                }
                                val progressBarStepTask = ProgressBarStepTask(
                                    analyticsWorker, companyStore, "yemek_cart", discountAmount, storeId, title,
                                    cuisines, deliveryDurations, isFavorite, isSponsored, allBadges, progressText,
                                    isFinal, revenue, totalPrice, id, campaignType, campaignId, discountText
                                )
                                // Completable.fromAction defers the task, so its work runs only
                                // when the Completable is subscribed, not at this line.
                                analyticsWorker.trackAsync(
                                    Completable.fromAction(progressBarStepTask)
                                )
                            } else {
                                val analyticsWorker = fragment.analyticsWorker
                                val companyStore = fragment.companyStore
                                val discountAmount = foodCartInfo.campaignProgressBarInfo.discountAmount
                                val storeId = foodCartInfo.line?.storeId
                                analyticsWorker.trackProgressBar(
                                    companyStore, "yemek_cart", discountAmount, storeId,
                                    restaurantDetail.title, restaurantDetail.cuisines,
                                    restaurantDetail.deliveryDurations, restaurantDetail.isFavorite,
                                    restaurantDetail.isSponsored, restaurantDetail.allBadges,
                                    foodCartInfo.campaignProgressBarInfo.campaignType
                                )
                                fragment.cartViewModel.discountTracked = true
                            }
                        } else {
                            fragment.binding.discountBadge.visibility = View.GONE
                        }
                        // lastRefreshTime is compared with the current campaign id and is later
                        // rewritten with a campaign id or 0L. A matching value skips the toast
                        // logic, so the toast is shown at most once per campaign while the cart
                        // stays on top.
                        val lastCampaignId = homeViewModel.value.lastRefreshTime
                        val campaignProgressBarInfo = foodCartInfo.campaignProgressBarInfo
                        if (lastCampaignId != campaignProgressBarInfo?.campaignId) {
                            val campaignProgressBarInfo1 = foodCartInfo.campaignProgressBarInfo
                            if (campaignProgressBarInfo1 != null) {
                                val completedToastMessageText = campaignProgressBarInfo1.completedToastMessageText
                                // The toast is considered only when the completion text is
                                // non-empty, and this path returns early whether or not the cart
                                // is on top. Only when the cart is on top is the campaign id
                                // stored, so a hidden cart can still toast on a later emission.
                                if (completedToastMessageText != null && completedToastMessageText.length > 0) {
                                    if (fragment.fragmentBackStackManager.topFragment is FoodCartFragment) {
                                        fragment.toastManager.showSubtitledToast(
                                            campaignProgressBarInfo1.completedToastMessageText
                                        )
                                        homeViewModel.value.lastRefreshTime = campaignProgressBarInfo1.campaignId
                                    }
                                    return unit
                                }
                            }
                            // Missing campaign info or empty toast text resets the stored value to
                            // 0L, so a later campaign whose id differs can still show its toast.
                            homeViewModel.value.lastRefreshTime = 0L
                        }
                    } else {
                        fragment.binding.discountBadge.visibility = View.GONE
                    }
                }
                unit
            }
        }
    }
}
