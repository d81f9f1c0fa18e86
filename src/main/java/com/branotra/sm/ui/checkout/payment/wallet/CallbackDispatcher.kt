/*
 * Routes callbacks from checkout, food, home, lottery, map, survey and order detail screens
 * through one Function1 whose integer kind picks a branch. Each branch casts component and
 * argument to the screen object or view model it expects and treats the invoked value as that
 * callback's payload. Most branches write text or visibility into view bindings, start navigation,
 * or send analytics and requests through the cast objects. Kind 27 alone returns a computed value,
 * a new survey reason state, while every other branch returns Unit. Kinds 0 to 28 select their
 * numbered branch and any other kind falls to the note selection branch, so the caller must pair
 * each kind with matching component and argument types or the casts throw when invoked.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.cms.CallToActionUrlWithIndex
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.ItemModel
import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.CategoryClick
import com.branotra.sm.data.model.NearbyRestaurantClick
import com.branotra.sm.data.model.RefundPreference
import com.branotra.sm.data.model.converter.RestaurantConverter
import com.branotra.sm.data.model.request.BannerSeenRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDraw
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDrawModel
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkRequest
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.checkout.success.CheckoutSuccessViewModel
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionViewModel
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartAdapter
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartListViewHolder
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewHolder
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.cart.FoodCartViewModel
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterController
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.home.activity.HomeActivityViewModel
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.home.fragment.ui.HomeViewModel
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.lottery.result.LotteryResultFragment
import com.branotra.sm.ui.lottery.result.LotteryResultViewModel
import com.branotra.sm.ui.lottery.result.detail.FinalizedLotteryDetailBottomSheetFragment
import com.branotra.sm.ui.lottery.search.AnonymousLotterySearchResultFragment
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberFragment
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberViewModel
import com.branotra.sm.ui.map.GoogleMapFragment
import com.branotra.sm.ui.map.HuaweiMapFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel
import com.branotra.sm.ui.orderdetail.neworderdetail.model.OrderButtonVisibilityState
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.emptyErrorHandler
import com.branotra.sm.util.ext.hasOrderActionButtons
import com.branotra.sm.util.ext.isWalletRefundAvailable
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.parseHtml
import com.branotra.sm.util.ext.setVisibleOrGone
import com.branotra.sm.util.ext.usesInfiniteCategoryList
import com.branotra.sm.util.ext.usesInfiniteCategoryScroll
import com.branotra.sm.util.formatPrice
import crash.CrashReporter
import flags.FeatureFlags
import io.reactivex.Completable
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import note.NoteSelectionState
import places.SearchPlaceAdapter
import referral.ReferralDeepLink
import support.SupportActionEvent
import java.util.Objects

/**
 * Single callback shared by several screens; [kind] selects which screen logic runs,
 * with [component] and [argument] being the objects that logic works on.
 */
class CallbackDispatcher(
    val kind: Int,
    val component: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch reads value as its own payload type; a null value reaching a non-null cast such
     * as as Boolean, as String or as Throwable throws instead of being skipped.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The wallet balance description takes the view model's custom text for
                // WalletDetailDescription, with the order id title string passed as the second
                // argument of getCustomText.
                val fragment = component as WalletBalanceInfoDialogFragment
                val checkoutViewModel = argument as CheckoutViewModel
                fragment.binding.tvWalletBalanceDescription.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.WalletDetailDescription,
                    fragment.getString(R.string.order_id_title)
                )
            }

            1 -> {
                // Every label on the success screen is resolved through getCustomText with a
                // CheckoutScreenText key paired with a local string, so adding a label means
                // adding one more key and string pair in the same pattern.
                val fragment = component as CheckoutSuccessFragment
                val checkoutViewModel = argument as CheckoutViewModel
                val binding = fragment.binding
                binding.orderNoTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.OrderNumber, fragment.getString(R.string.order_id_title)
                )
                binding.orderSubTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.Orders, fragment.getString(R.string.my_orders_title)
                )
                binding.totalProductPriceTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.Amount, fragment.getString(R.string.checkout_amount)
                )
                binding.deliveryFeeTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.DeliveryFee, fragment.getString(R.string.delivery_price)
                )
                binding.discountTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.Discount, fragment.getString(R.string.checkout_migros_discount)
                )
                binding.successTimeslot.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.SuccessTimeslot, fragment.getString(R.string.checkout_gifted_hours_discount)
                )
                binding.totalPriceTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.Total, fragment.getString(R.string.total_checkout_price)
                )
                binding.inviteYourFriendTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.ReferralTitle, fragment.getString(R.string.label_invite_your_friend_title)
                )
                binding.inviteYourFriendSubTitle.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.ReferralText, fragment.getString(R.string.label_invite_your_friend_text)
                )
                binding.inviteYourFriendButton.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.ReferralButton, fragment.getString(R.string.label_invite_your_friend)
                )
                binding.completeRegisterBullet1.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.BulletOne, fragment.getString(R.string.complete_registration_first_text)
                )
                binding.completeRegisterBullet2.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.BulletTwo, fragment.getString(R.string.complete_registration_second_text)
                )
                binding.completeRegisterBullet3.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.BulletThree, fragment.getString(R.string.complete_registration_third_text)
                )
                val pickUpStoreView = binding.pickUpStoreViewLayout
                pickUpStoreView.setTextViewStoreQuestionText(
                    checkoutViewModel.getCustomText(
                        CheckoutScreenText.PickUpStoreAnswerTitle,
                        fragment.getString(R.string.pick_up_store_question)
                    )
                )
                binding.quickBuyNotice.sheetQuickNoticeInfoShortDescription.text = checkoutViewModel.getCustomText(
                    CheckoutScreenText.QuickBuySuccessDescription,
                    fragment.getString(R.string.quick_buy_success_description)
                )
                val textProvider = fragment.textProvider
                binding.successWebTitle.text =
                    checkoutViewModel.getCustomText(CheckoutScreenText.Status, textProvider.statusText)
                // The pick-up answers and the home button use a company-specific string for the
                // one company type matched in each when and the common string otherwise, and that
                // choice is then passed into getCustomText.
                val answerOne = when (textProvider.companyStore.company) {
                    CompanyStore.CompanyType.MACROCENTER -> textProvider.getString(R.string.pick_up_store_answer_one_mc)
                    else -> textProvider.getString(R.string.pick_up_store_answer_one)
                }
                pickUpStoreView.setTextViewStoreAnswerOneText(
                    checkoutViewModel.getCustomText(CheckoutScreenText.PickUpStoreAnswerOne, answerOne)
                )
                val answerTwo = when (textProvider.companyStore.company) {
                    CompanyStore.CompanyType.MACROCENTER -> textProvider.getString(R.string.pick_up_store_answer_two_mc)
                    else -> textProvider.getString(R.string.pick_up_store_answer_two)
                }
                pickUpStoreView.setTextViewStoreAnswerTwoText(
                    checkoutViewModel.getCustomText(CheckoutScreenText.PickUpStoreAnswerTwo, answerTwo)
                )
                val homepageText = when (textProvider.companyStore.company) {
                    CompanyStore.CompanyType.MACROCENTER -> textProvider.getString(R.string.button_text_return_home_macrocenter)
                    else -> textProvider.getString(R.string.button_text_return_home)
                }
                binding.continueShopping.text =
                    checkoutViewModel.getCustomText(CheckoutScreenText.Homepage, homepageText)
                // The additional order button is shown only when the resolved text is non-empty;
                // its text is not assigned here, only its visibility.
                binding.additionalOrderButton.visibility = if (
                    checkoutViewModel.getCustomText(
                        CheckoutScreenText.AdditionalOrder,
                        textProvider.additionalOrderText
                    ).isNotEmpty()
                ) View.VISIBLE else View.GONE
                // The title uses the same Status key and status text as successWebTitle, so both
                // show the same string.
                fragment.updateTitle(checkoutViewModel.getCustomText(CheckoutScreenText.Status, textProvider.statusText))
                // The four insurance drawer texts are stored on fragment fields instead of being
                // written to views in this branch.
                fragment.insuranceDrawerTitle = checkoutViewModel.getCustomText(
                    CheckoutScreenText.InsuranceDrawerTitle,
                    fragment.getString(R.string.insurance_last_step_title)
                )
                fragment.insuranceDrawerSubTitle = checkoutViewModel.getCustomText(
                    CheckoutScreenText.InsuranceDrawerSubTitle,
                    fragment.getString(R.string.insurance_last_step_subtitle)
                )
                fragment.insuranceDrawerDescription = checkoutViewModel.getCustomText(
                    CheckoutScreenText.InsuranceDrawerDesc,
                    fragment.getString(R.string.insurance_drawer_description)
                )
                fragment.insuranceDrawerButtonText = checkoutViewModel.getCustomText(
                    CheckoutScreenText.InsuranceDrawerButtonText,
                    fragment.getString(R.string.insurance_last_step_activate_button)
                )
            }

            2 -> {
                val fragment = component as CheckoutSuccessFragment
                val successViewModel = argument as CheckoutSuccessViewModel
                // The refund card shows only when all four checks pass: logged in, company allows
                // wallet refund, preference not already the wallet value, and the feature flag on.
                // A logged-in user whose preference is already that wallet value sees it hidden,
                // while a null preference does not block the card.
                val refundPreference = value as RefundPreference?
                (fragment.binding.moneyPayRefundSection.moneyPayRefundCard as MaterialCardView).visibility =
                    if (successViewModel.userSession.isLoggedIn &&
                        fragment.companyStore.company.isWalletRefundAvailable() &&
                        refundPreference != RefundPreference.MONEYPAY_WALLET &&
                        FeatureFlags.isWalletRefundEnabled()
                    ) View.VISIBLE else View.GONE
            }

            3 -> {
                val timeSelectionViewModel = component as CheckoutTimeSelectionViewModel
                val fragment = argument as CheckoutTimeSelectionFragment
                // value must be a non-null Boolean; on false, or when the click-and-collect custom
                // text holds null, nothing is shown.
                if (value as Boolean) {
                    val customText = timeSelectionViewModel.clickAndCollectCustomText.value
                    if (customText != null) {
                        fragment.showClickAndCollectInfo(customText)
                    }
                }
            }

            4 -> {
                val fragment = component as CheckoutTimeSelectionFragment
                val checkoutViewModel = argument as CheckoutViewModel
                // The error field is visible only when the resolved timeslot error text is not
                // blank; whitespace-only text hides the field, though the title is still set to
                // it.
                val errorMessage = checkoutViewModel.getCustomText(CheckoutScreenText.TimeslotErrorMessage, "")
                val textLayout = fragment.binding.textLayout
                textLayout.title.text = errorMessage
                textLayout.textInput.visibility = if (errorMessage.isNotBlank()) View.VISIBLE else View.GONE
            }

            5 -> {
                val holder = component as DynamicPagePartViewHolder
                val adapter = argument as DynamicPagePartAdapter
                val url = value as String
                // The index passed on is one less than the holder's binding adapter position, for
                // example position 3 gives index 2.
                adapter.onCallToActionClick(CallToActionUrlWithIndex(url, holder.bindingAdapterPosition - 1))
            }

            6 -> {
                // Same as kind 5 but for list-type dynamic page part holders; both report through
                // the adapter's onCallToActionClick with the same position offset.
                val holder = component as DynamicPagePartListViewHolder
                val adapter = argument as DynamicPagePartAdapter
                val url = value as String
                adapter.onCallToActionClick(CallToActionUrlWithIndex(url, holder.bindingAdapterPosition - 1))
            }

            7 -> {
                val part = component as DynamicPagePart
                val fragment = argument as FoodFragment
                val url = value as String
                // A null eventId stays null rather than being converted; the clicked url arrives
                // as the value and is stored with the part id.
                val clickedPart = ClickedDynamicPagePart(part.id, url, part.eventId?.toLong())
                fragment.viewModel.onDynamicPagePartClick(clickedPart)
            }

            8 -> {
                val fragment = component as FoodFragment
                val banner = argument as Banner
                val foodViewModel = fragment.viewModel
                // Builds the banner seen request for this banner's id and sends it with an empty
                // result handler; addTo attaches the resulting subscription to the view model's
                // disposables.
                val request = foodViewModel.foodRepository.getBannerSeen(BannerSeenRequest(banner.id)).toRequest()
                foodViewModel.requestHandler.sendRequest(request) { }.addTo(foodViewModel.disposables)
                // isBannerSeen is set right after the request is sent, without waiting for its
                // result.
                fragment.viewModel.isBannerSeen.value = true
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = argument as Function1<Boolean, *>
                val error = value as Throwable
                // The error is logged and reported before the callback receives false, so the
                // report is made even if the callback throws.
                AppLogger.logError(error)
                CrashReporter.getInstance().report(error)
                callback(false)
            }

            10 -> {
                val fragment = component as FoodCartFragment
                val foodCartViewModel = argument as FoodCartViewModel
                // A null cart info, a null item list or an empty item list all lead to the empty
                // cart branch at the end.
                val info = value as FoodCartInfo?
                val itemInfoList = info?.itemInfoList
                if (info != null && itemInfoList != null && itemInfoList.isNotEmpty()) {
                    info.revenue
                    // When a store id is present the restaurant is loaded in a background request
                    // with a no-op error handler; the id is converted to Long first.
                    info.line?.storeId?.let { storeId ->
                        foodCartViewModel.launchRequest(false, { }) {
                            foodCartViewModel.loadRestaurant(storeId.toLong())
                        }
                    }
                    val discountProductInfoList =
                        info.foodProductDiscountInfo?.foodProductDiscountProductInfoList
                    // items already shown, keyed by item id, so their line count and expanded state survive the refresh
                    val currentItems = fragment.foodCartAdapter.currentList
                        .mapNotNull { model -> model.item?.id?.let { id -> id to model } }
                        .toMap()
                    // Copies line count and expanded description state from items already shown
                    // onto incoming models with the same id, for example item 7 shown with 3 lines
                    // and expanded gives the new item 7 model 3 and true; items new to the list
                    // keep the values they arrived with.
                    if (currentItems.isNotEmpty()) {
                        for (model in itemInfoList) {
                            val previous = model.item?.id?.let { currentItems[it] }
                            if (previous != null) {
                                model.item?.lineCount = previous.item?.lineCount.orZero()
                                model.item?.descriptionExtended = previous.item?.descriptionExtended.orFalse()
                            }
                        }
                    }
                    // The adapter's discount list is replaced only when the new list has entries,
                    // so an empty or missing list leaves the previous one in place.
                    if (!discountProductInfoList.isNullOrEmpty()) {
                        fragment.foodCartAdapter.discountProductInfoList = discountProductInfoList
                    }
                    // submitList runs after the state copy so the adapter receives models that
                    // already carry the preserved values.
                    fragment.foodCartAdapter.submitList(itemInfoList)
                    // A null revenue leaves the price text null; otherwise revenue is converted to
                    // Int before formatting with the unit string.
                    fragment.binding.productTotalPrice.text = info.revenue?.let { formatPrice(it.toInt(), "TL") }
                    fragment.binding.cartList.visibility = View.VISIBLE
                    fragment.binding.emptyState.visibility = View.GONE
                    fragment.binding.cartButton.visibility = View.GONE
                    // The campaign text is made visible only for the provider type tested here, a
                    // non-zero delivery price and a non-null description, which is parsed as HTML.
                    info.deliveryFeeDiscountInfo?.let { discount ->
                        val campaignView =
                            fragment.binding.emptyCartCampaignSection.emptyCartDeliveryFeeCampaigns as MaterialTextView
                        if (discount.deliveryProvider == DeliveryProviderType.MIGROS && discount.deliveryPrice != 0) {
                            discount.campaignDescription?.let { description ->
                                campaignView.visibility = View.VISIBLE
                                campaignView.text = description.parseHtml()
                            }
                        }
                    }
                    // hasPriceLeftForCheckout is true only for a value above zero, so 15 gives
                    // true and 0 gives false; the minimum revenue falls back to 0 when missing.
                    // Both are set only when priceLeftForCheckout is non-null.
                    info.priceLeftForCheckout?.let { priceLeft ->
                        fragment.hasPriceLeftForCheckout = priceLeft.toInt() > 0
                        fragment.minimumRequiredRevenue = info.minimumRequiredRevenue ?: 0
                    }
                    val fragmentViewModel = fragment.viewModel
                    // The cart summary refresh runs as a background request whose errors go to
                    // onCartRequestError.
                    fragmentViewModel.launchRequest(false, { fragmentViewModel.onCartRequestError(it) }) {
                        fragmentViewModel.refreshCartSummary(false)
                    }
                    // Existing rows are removed first so each refresh rebuilds the price breakdown
                    // instead of appending to the previous one.
                    fragment.binding.priceContainerHolder.removeAllViews()
                    // Rows are added in a fixed order: amount, star discount, coupon discount,
                    // cart discount, product discount, then delivery.
                    fragment.addPriceRow(
                        fragment.getString(R.string.checkout_amount),
                        info.totalProductPrice,
                        isDiscount = false
                    )
                    fragment.addPriceRow(
                        fragment.getString(R.string.star_discount),
                        info.lineStarDiscount?.toInt()
                    )
                    fragment.addPriceRow(
                        fragment.getString(R.string.checkout_coupon_discount_title),
                        info.lineCouponDiscount?.toInt()
                    )
                    fragment.addPriceRow(
                        fragment.getString(R.string.checkout_cart_discount),
                        info.lineDeepDiscount
                    )
                    fragment.addPriceRow(
                        fragment.getString(R.string.product_discount),
                        info.lineFoodProductDiscountAmount?.toInt()
                    )
                    // Delivery is a paid row when isFree is not true and the price is non-zero, so
                    // isFree null with price 10 gives a paid row, while isFree true or price 0
                    // gives a row flagged free. No delivery row is added when
                    // deliveryFeeDiscountInfo is null.
                    info.deliveryFeeDiscountInfo?.let { discount ->
                        if (discount.isFree != true && discount.deliveryPrice != 0) {
                            fragment.addPriceRow(
                                fragment.getString(R.string.delivery_text),
                                discount.deliveryPrice,
                                isDiscount = false
                            )
                            // The info message row follows the paid delivery row only for the
                            // provider type tested here and only when a message exists.
                            if (discount.deliveryProvider == DeliveryProviderType.MIGROS) {
                                discount.infoMessage?.let { infoMessage ->
                                    fragment.addPriceRow(infoMessage, null, isInfo = true)
                                }
                            }
                        } else {
                            fragment.addPriceRow(
                                fragment.getString(R.string.delivery_text),
                                discount.deliveryPrice,
                                isDiscount = false,
                                isFree = true
                            )
                        }
                    }
                } else {
                    // The empty cart view is shown and the view model's cart info is cleared with
                    // two nulls.
                    fragment.showEmptyCart()
                    foodCartViewModel.setCartInfo(null, null)
                }
            }

            11 -> {
                val cartViewModel = component as FoodCartViewModel
                val item = argument as ItemModel?
                val error = value as Throwable
                // Logs the failure, publishes it on error, and posts the item id paired with
                // false; a null item still posts a result, with the id taken from orZeroLong.
                AppLogger.logError(error)
                cartViewModel.error.value = error
                cartViewModel.itemUpdateResult.value = item?.id.orZeroLong() to false
            }

            12 -> {
                val fragment = component as FoodOrderDetailFragment
                // orderId may be null; it reaches the help screen through toString, so a null id
                // becomes the text null.
                val orderId = argument as Long?
                val event = value as SupportActionEvent
                // branches follow the declaration order of the support action type
                when (event.action.ordinal) {
                    // Ordinals other than 2, 4 and 5 fall through with no action.
                    2 -> {
                        val analytics = fragment.analytics
                        // The analytics logging runs as the action of a Completable handed to
                        // analytics.execute rather than being called directly.
                        analytics.execute(Completable.fromAction { analytics.logFollowSupportStatusClick(orderId) })
                        // Branches 2 and 4 differ only in the analytics call and chat type; each
                        // opens the help web screen with args under the ARGS_HELP_AND_SUPPORT key
                        // and navigates with the second argument true.
                        val helpArgs = HelpAndSupportWebFragment.Args(
                            SupportChatTypes.FOLLOW_ORDER_SUPPORT_STATUS,
                            orderId.toString()
                        )
                        val helpFragment = HelpAndSupportWebFragment()
                        helpFragment.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to helpArgs)
                        fragment.navigator.navigateTo(helpFragment, true)
                    }

                    4 -> {
                        val analytics = fragment.analytics
                        analytics.execute(Completable.fromAction { analytics.logCreateSupportRequestClick(orderId) })
                        val helpArgs = HelpAndSupportWebFragment.Args(
                            SupportChatTypes.CREATE_SUPPORT_REQUEST,
                            orderId.toString()
                        )
                        val helpFragment = HelpAndSupportWebFragment()
                        helpFragment.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to helpArgs)
                        fragment.navigator.navigateTo(helpFragment, true)
                    }

                    5 -> {
                        fragment.analytics.logLiveChatClick(orderId)
                        // The live chat type comes from the order's delivery status, falling back
                        // to the active order live chat type when order info, status or type is
                        // null.
                        val liveChatType = fragment.orderInfo?.deliveryStatus?.liveChatType
                            ?: SupportChatTypes.LIVE_CHAT_ACTIVE_ORDER
                        val helpArgs = HelpAndSupportWebFragment.Args(liveChatType, orderId.toString())
                        val helpFragment = HelpAndSupportWebFragment()
                        helpFragment.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to helpArgs)
                        fragment.navigator.navigateTo(helpFragment, true)
                    }
                }
            }

            13 -> {
                val fragment = component as RestaurantDetailFragment
                val badgeDetail = argument as RestaurantDetailBadgeDetailDataModel?
                val productId = value as Long
                val detailViewModel = fragment.viewModel
                // The clicked value is the product id; the campaign name becomes an empty string
                // when there is no badge detail, and the store id, response and page source come
                // from the fragment.
                fragment.openProductDetail(
                    detailViewModel.createProductDetailState(
                        fragment.storeId,
                        productId,
                        fragment.restaurantDetailResponse,
                        false,
                        badgeDetail?.campaignName ?: "",
                        0,
                        fragment.pageSource,
                        null
                    )
                )
            }

            14 -> {
                val fragment = component as RestaurantListFragment
                val searchResponse = argument as FoodSearchResponse?
                // position inside the results adapter, skipping the adapters placed before it
                val position = (value as Int) - (fragment.concatAdapter.adapters.size - 1)
                if (position >= 0) {
                    val trackedIds = fragment.trackedRestaurantIds
                    val stores = fragment.restaurantResultsAdapter.items.takeIf { it.isNotEmpty() }
                    if (stores != null) {
                        // An out-of-range position throws inside the try and is turned into null,
                        // so no impression is logged for it.
                        val infos = try {
                            stores[position]
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (infos != null) {
                            val selectedCriteria = searchResponse?.sortCriteria?.firstOrNull { it.selected }
                            // Stores already in trackedIds get no model, so a store's impression
                            // is logged once while its id stays in that set.
                            val model = if (!trackedIds.contains(infos.store.id)) {
                                // Cuisine text prefers the view model's selected cuisines text and
                                // falls back to joining selected cuisine names with commas; ids
                                // are joined the same way and are null with no selection. The flag
                                // argument is true for list indexes above 20, and trackedIds.size
                                // is read before this store is added.
                                RestaurantConverter.from(
                                    infos.store,
                                    fragment.restaurantResultsAdapter.items.indexOf(infos),
                                    false,
                                    fragment.viewModel.selectedCuisinesText
                                        ?: fragment.selectedCuisines?.joinToString(",") { it.name },
                                    fragment.selectedCuisines?.map { it.id }?.joinToString(","),
                                    fragment.referrer,
                                    fragment.isFromSearch,
                                    fragment.viewModel.sortType,
                                    selectedCriteria?.name,
                                    fragment.restaurantResultsAdapter.items.indexOf(infos) > 20,
                                    trackedIds.size,
                                    fragment.pageName
                                )
                            } else {
                                null
                            }
                            if (model != null) {
                                fragment.analytics.logRestaurantImpression(
                                    model,
                                    storeSlug = fragment.sharedPrefHandler.storeSlug
                                )
                                // Adding the id after logging marks the store as tracked, so later
                                // scroll callbacks for it skip the impression.
                                trackedIds.add(model.id)
                                val listViewModel = fragment.viewModel
                                val screenName = ScreenViewEvent.FoodRestaurantList.screenName
                                // The impression is also sent through the view model in a
                                // background request whose errors are dropped by
                                // emptyErrorHandler.
                                listViewModel.launchRequest(false, emptyErrorHandler) {
                                    listViewModel.sendRestaurantImpression(model, screenName)
                                }
                            }
                        }
                    }
                }
            }

            15 -> {
                val controller = component as QuickFilterController
                val composeView = argument as ComposeView
                val type = value as QuickFilterChipType
                val context = composeView.context
                // Six chip types open a filter sheet and four toggle their chip, each toggle
                // applying its filter with the compose view's context.
                when (type) {
                    QuickFilterChipType.ORDER,
                    QuickFilterChipType.CUISINES,
                    QuickFilterChipType.CLOSEST_RESTAURANT,
                    QuickFilterChipType.PAYMENT_METHOD,
                    QuickFilterChipType.RESTAURANT_SCORE,
                    QuickFilterChipType.MINIMUM_CART_PRICE -> {
                        // openFilterSheet runs inside launch, so it executes as a coroutine in the
                        // controller's scope rather than on this call's stack.
                        controller.scope.launch {
                            controller.openFilterSheet(type)
                        }
                    }

                    QuickFilterChipType.DISCOUNT_RESTAURANTS -> controller.toggleChip(type) {
                        controller.applyDiscountFilter(context)
                    }

                    QuickFilterChipType.CURRENTLY_OPEN -> controller.toggleChip(type) {
                        controller.applyOpenNowFilter(context)
                    }

                    QuickFilterChipType.MIGROS_YEMEK_DELIVERY -> controller.toggleChip(type) {
                        controller.applyPlatformDeliveryFilter(context)
                    }

                    QuickFilterChipType.RESTAURANT_DELIVERY -> controller.toggleChip(type) {
                        controller.applyRestaurantDeliveryFilter(context)
                    }
                }
            }

            16 -> {
                val controller = component as QuickFilterController
                val fragment = argument as Fragment
                val options = value as SelectedFilterOptions
                // requireContext throws if the fragment is not attached, before any filter state
                // changes.
                val context = fragment.requireContext()
                // The selected options are stored first, then tracked, then turned into a filter
                // state for onFiltersChanged, and the chips are refreshed last from the same
                // options.
                controller.selectedFilters.value = options
                controller.filterTracker.trackSelectedFilters(options, context)
                controller.onFiltersChanged(QuickFilterController.createFilterState(options))
                controller.refreshChips(options)
            }

            17 -> {
                val placeholders = component as FoodPlaceholdersResponse
                val fragment = argument as FoodSearchResultFragment
                val click = value as NearbyRestaurantClick
                val referrerEventId = placeholders.eventMetadata?.referrerEventId
                // Without a referrer event id the restaurant opens with no referrer set. When there
                // is one, it is set on the tracker before the restaurant opens, so the open carries
                // that referrer.
                if (referrerEventId != null) {
                    val eventId = referrerEventId.toLong()
                    fragment.viewModel.eventTracker.setReferrerEventId(eventId)
                }
                // The placeholder title and the clicked restaurant's id and store group id are
                // read here, then openRestaurant runs inside launchRequest on the search view
                // model.
                val title = placeholders.title
                val searchViewModel = fragment.viewModel
                val restaurantId = click.restaurant.id
                val storeGroupId = click.restaurant.storeGroupId
                searchViewModel.launchRequest {
                    searchViewModel.openRestaurant(restaurantId, title, storeGroupId)
                }
            }

            18 -> {
                val activityViewModel = component as HomeActivityViewModel
                val onComplete = argument as Function0<*>
                val error = value as Throwable
                // The error goes to handleError with a null first argument, and onComplete is
                // called after it so the caller learns the request ended.
                activityViewModel.handleError(null, error)
                onComplete()
            }

            19 -> {
                val fragment = component as HomeFragment
                @Suppress("UNCHECKED_CAST")
                val categories = argument as Array<Category>
                val click = value as CategoryClick
                val data = click.category.data
                // A click whose category data is null does nothing, not even the category click
                // log.
                if (data != null) {
                    // The plain product list is used only when the company uses neither infinite
                    // list nor infinite scroll; either one routes to the infinite scroll screen.
                    if (!fragment.companyStore.company.usesInfiniteCategoryList() &&
                        !fragment.companyStore.company.usesInfiniteCategoryScroll()
                    ) {
                        val criteria = ProductListCriteria.createFromCategory(click.category)
                        fragment.fragmentBackStackManager.push(ProductListFragmentFactory.create(criteria), false)
                    } else {
                        // The bundle carries the data of every category in the array, not only the
                        // clicked one, together with the selected id and pretty name.
                        val categoryList = categories.toCollection(ArrayList(categories.size))
                        val navigator = fragment.fragmentBackStackManager
                        val selectedCategoryId = data.id
                        val prettyName = data.prettyName
                        val listFragment = InfiniteScrollListFragment()
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "ARG_CATEGORIES",
                            categoryList.mapTo(ArrayList(categoryList.size)) { it.data }
                        )
                        bundle.putLong("ARG_SELECTED_CATEGORY_ID", selectedCategoryId)
                        bundle.putString("ARG_SELECTED_PRETTY_NAME", prettyName)
                        listFragment.arguments = bundle
                        navigator.push(listFragment, false)
                        // Only the infinite path logs the infinite scroll click; both paths then
                        // log the category click with the home class name and the click index.
                        val analytics = fragment.analyticsWorker
                        val name = data.name
                        val categoryId = data.id
                        analytics.execute(Completable.fromAction {
                            analytics.logInfiniteScrollCategoryClick(name, categoryId)
                        })
                    }
                    fragment.analyticsWorker.logCategoryClick(data, ScreenViewEvent.Home.className, click.index)
                }
            }

            20 -> {
                val fragment = component as HomeFragment
                val part = argument as DynamicPagePart
                val url = value as String
                // The referrer event is sent before the deep link is handled, and the dynamic page
                // click is logged afterwards inside a Completable passed to execute.
                fragment.homeViewModel.sendReferrerEvent(part.eventId?.toLong())
                fragment.deepLinkHandler.handle(DeepLinkRequest(url))
                val analytics = fragment.analyticsWorker
                val companyStore = fragment.companyStore
                val screenName = ScreenViewEvent.Home.screenName
                analytics.execute(Completable.fromAction {
                    analytics.logDynamicPageClick(companyStore, screenName, url)
                })
            }

            21 -> {
                val parts = component as List<*>
                val fragment = argument as HomeFragment
                val url = value as String
                // Only the first part's id and eventId are used, and an empty list throws
                // NoSuchElementException from first. The url field is left empty and the deep link
                // opening is carried in onAction instead.
                val clickedPart = ClickedDynamicPagePart(
                    (parts.first() as DynamicPagePart).id,
                    "",
                    (parts.first() as DynamicPagePart).eventId?.toLong(),
                    onAction = { fragment.openDeepLink(url) }
                )
                fragment.homeViewModel.onPagePartClick(clickedPart)
            }

            22 -> {
                val referralLink = component as ReferralDeepLink
                val homeViewModel = argument as HomeViewModel
                // Hands the referral link's url to the view model's deep link handler as a new
                // request.
                homeViewModel.deepLinkHandler.handle(DeepLinkRequest(referralLink.url))
            }

            23 -> {
                val fragment = component as LotteryResultFragment
                val resultViewModel = argument as LotteryResultViewModel
                // A null combined description becomes an empty string before it reaches the sheet.
                val combinedDescription = (value as LotteryModel).combinedDescription ?: ""
                val selectedLottery = resultViewModel.selectedFinalizedLottery
                val detailFragment = FinalizedLotteryDetailBottomSheetFragment()
                // The sheet gets the view model's currently selected finalized lottery, and the
                // result fragment is set as its target with request code 0 before show.
                detailFragment.lotteryDrawInfo = selectedLottery
                detailFragment.combinedDescription = combinedDescription
                detailFragment.setTargetFragment(fragment, 0)
                detailFragment.show(fragment.parentFragmentManager, "FinalizedLotteryDetailBottomSheetFragment")
            }

            24 -> {
                val fragment = component as SearchByTicketNumberFragment
                val searchViewModel = argument as SearchByTicketNumberViewModel
                @Suppress("UNCHECKED_CAST")
                val draws = value as ArrayList<AnonymousTicketDraw>
                // Flattens draws into one row per ticket: two draws with 3 and 1 tickets give 4
                // models, each with its draw's date and name and the ticket's status, number and
                // creation time. A draw with no tickets adds no row.
                val ticketList = ArrayList(
                    draws.flatMap { draw ->
                        draw.ticketInfos.map { info ->
                            AnonymousTicketDrawModel(
                                draw.drawDate,
                                draw.drawName,
                                info.status,
                                info.ticketNumber,
                                info.createdAt
                            )
                        }
                    }
                )
                // The ticket list and lottery order id go into the bundle under ARG_TICKET_LIST
                // and ARG_LOTTERY_ORDER_ID before navigation.
                val lotteryOrderId = searchViewModel.lotteryOrderId
                val resultFragment = AnonymousLotterySearchResultFragment()
                val bundle = Bundle()
                bundle.putSerializable("ARG_TICKET_LIST", ticketList)
                bundle.putLong("ARG_LOTTERY_ORDER_ID", lotteryOrderId)
                resultFragment.arguments = bundle
                fragment.navigator.navigateTo(resultFragment, true)
            }

            25 -> {
                val fragment = component as GoogleMapFragment
                val query = argument as String
                val response = value as FindAutocompletePredictionsResponse
                // An empty prediction list changes nothing and logs nothing, leaving the result
                // list and adapter as they were.
                if (response.autocompletePredictions.isNotEmpty()) {
                    // A new adapter is built for each response and attached to the result list,
                    // and selecting a row forwards that prediction to onPlaceSelected.
                    fragment.searchPlaceAdapter = SearchPlaceAdapter(
                        Objects.requireNonNull(response.autocompletePredictions)
                    ) { prediction -> fragment.onPlaceSelected(prediction) }
                    fragment.binding.promptPage.searchResultList.adapter = fragment.searchPlaceAdapter
                    fragment.searchPlaceAdapter.notifyDataSetChanged()
                    fragment.binding.promptPage.searchResultList.visibility = View.VISIBLE
                    val analytics = fragment.analytics
                    // The logged count is the prediction count.
                    val resultCount = response.autocompletePredictions.size
                    analytics.execute(Completable.fromAction {
                        analytics.logPlaceSearch(query, resultCount, 0)
                    })
                }
            }

            26 -> {
                // Same flow as kind 25 for the other map fragment type, with the same Places
                // response, adapter and analytics call.
                val fragment = component as HuaweiMapFragment
                val query = argument as String
                val response = value as FindAutocompletePredictionsResponse
                if (response.autocompletePredictions.isNotEmpty()) {
                    fragment.searchPlaceAdapter = SearchPlaceAdapter(
                        Objects.requireNonNull(response.autocompletePredictions)
                    ) { prediction -> fragment.onPlaceSelected(prediction) }
                    fragment.binding.promptPage.searchResultList.adapter = fragment.searchPlaceAdapter
                    fragment.searchPlaceAdapter.notifyDataSetChanged()
                    fragment.binding.promptPage.searchResultList.visibility = View.VISIBLE
                    val analytics = fragment.analytics
                    val resultCount = response.autocompletePredictions.size
                    analytics.execute(Completable.fromAction {
                        analytics.logPlaceSearch(query, resultCount, 0)
                    })
                }
            }

            27 -> {
                val option = argument as ReasonOptionUiState
                val state = value as ReasonUiState
                // Returns a new state instead of Unit; copy and map build new objects, so the
                // passed state is left unchanged.
                return when (state.viewType) {
                    // COMMENT sets the clicked option's text on every option in the state.
                    SurveyReasonViewType.COMMENT -> state.copy(
                        options = state.options.map { it.copy(text = option.text) }
                    )

                    // MULTI_SELECTION flips only the option with the matching id, so options 1 on
                    // and 2 off with option 2 clicked gives both on.
                    SurveyReasonViewType.MULTI_SELECTION -> state.copy(
                        options = state.options.map {
                            if (it.id == option.id) it.copy(isSelected = !it.isSelected) else it
                        }
                    )

                    // RADIO_BUTTON flips the matching option and clears the rest: with 1 on,
                    // clicking 2 gives 2 on and 1 off, and clicking an already selected option
                    // leaves none selected.
                    SurveyReasonViewType.RADIO_BUTTON -> state.copy(
                        options = state.options.map {
                            if (it.id == option.id) it.copy(isSelected = !it.isSelected) else it.copy(isSelected = false)
                        }
                    )
                }
            }

            28 -> {
                val fragment = component as OrderDetailFragment
                val viewModel = argument as OrderDetailViewModel
                val state = value as OrderButtonVisibilityState
                val binding = fragment.binding
                // Companies with order action buttons use the button set; the others use the
                // layout set in the else branch.
                if (fragment.companyStore.company.hasOrderActionButtons()) {
                    // Logged-out users have the user info layout hidden in the button set.
                    if (!UserInfo.isLoggedIn(viewModel.userSession.userInfo)) {
                        binding.userInfoLayout.visibility = View.GONE
                    }
                    val cancelButton = binding.cancelOrderButton
                    cancelButton.setVisibleOrGone(state.cancelOrderButtonVisibility)
                    val textProvider = fragment.textProvider
                    // Cancel text uses a company-specific string for the one company type matched
                    // here and the common string otherwise.
                    cancelButton.text = when (textProvider.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER -> textProvider.getString(R.string.cancel_order_macrocenter)
                        else -> textProvider.getString(R.string.cancel_order)
                    }
                    cancelButton.setOnClickListener { fragment.onCancelOrderClick() }
                    val invoiceButton = binding.invoiceButton
                    invoiceButton.setVisibleOrGone(state.electronicInvoiceFormButtonVisibility)
                    invoiceButton.setOnClickListener { fragment.onElectronicInvoiceClick() }
                    val informationSlipButton = binding.informationalTluInvoiceButton
                    informationSlipButton.setVisibleOrGone(state.informationSlipFormButtonVisibility)
                    informationSlipButton.setOnClickListener { fragment.onInformationSlipClick() }
                    // With neither the invoice button nor the slip button visible, the actions
                    // layout is hidden. Otherwise the actions layout is shown.
                    if (!state.electronicInvoiceFormButtonVisibility && !state.informationSlipFormButtonVisibility) {
                        binding.orderActionsLayout.visibility = View.GONE
                    } else {
                        binding.orderActionsLayout.visibility = View.VISIBLE
                    }
                } else {
                    // Each layout's visibility maps directly from one flag in the state, and most
                    // click listeners are set whether or not their view is visible.
                    binding.orderActionLayout.visibility =
                        if (state.isActionFormActive) View.VISIBLE else View.GONE
                    binding.companyInvoiceLayout.visibility =
                        if (state.electronicInvoiceFormButtonVisibility) View.VISIBLE else View.GONE
                    // Invoice info is reset through updateInvoiceInfo(null) only when the view
                    // model has none set yet.
                    if (!fragment.viewModel.isInvoiceInfoSet) {
                        fragment.updateInvoiceInfo(null)
                    }
                    binding.companyInvoiceLayout.setOnClickListener { fragment.onElectronicInvoiceClick() }
                    binding.informationTluInvoiceLayout.visibility =
                        if (state.informationSlipFormButtonVisibility) View.VISIBLE else View.GONE
                    binding.informationTluInvoiceLayout.setOnClickListener { fragment.onInformationSlipClick() }
                    binding.divider.visibility =
                        if (state.isDividerActionsActive) View.VISIBLE else View.GONE
                    binding.spotCustomerContact.visibility =
                        if (state.contactFormButtonVisibility) View.VISIBLE else View.GONE
                    binding.spotCustomerContact.setOnClickListener { fragment.onContactFormClick() }
                    binding.createReturnRequestButton.visibility =
                        if (state.createReturnRequestButtonVisibility) View.VISIBLE else View.GONE
                    binding.createReturnRequestButton.setOnClickListener { fragment.onCreateReturnRequestClick() }
                    binding.returnRequestButton.visibility =
                        if (state.getReturnRequestButtonVisibility) View.VISIBLE else View.GONE
                    binding.returnRequestButton.setOnClickListener { fragment.onReturnRequestsClick() }
                    binding.cancelOrderLayout.visibility =
                        if (state.cancelOrderButtonVisibility) View.VISIBLE else View.GONE
                    binding.cancelOrderLayout.setOnClickListener { fragment.onCancelOrderClick() }
                    binding.whatsappLiveSupportButton.visibility =
                        if (!state.liveChatButtonVisibility) View.GONE else View.VISIBLE
                    // The live support click listener is set only when live chat is visible.
                    if (state.liveChatButtonVisibility) {
                        binding.liveSupportButton.setOnClickListener { fragment.onLiveChatClick() }
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 28 lands here, with component as the current note state.
                val noteState = component as NoteSelectionState
                val viewModel = argument as OrderDetailViewModel
                val isChecked = value as Boolean
                // A new selection state keeping the note info is posted only when the checked flag
                // changes; an unchanged flag posts nothing.
                if (noteState.isChecked != isChecked) {
                    viewModel.noteSelection.value = NoteSelectionState(isChecked, noteState.noteInfo)
                }
            }
        }
        // Every branch except kind 27 ends here, so those callers always receive Unit.
        return Unit
    }
}
