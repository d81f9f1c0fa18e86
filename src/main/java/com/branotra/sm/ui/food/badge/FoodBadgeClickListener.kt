/*
 * Runs one of many unrelated click actions from a single View.OnClickListener class, picked by the
 * integer kind given at construction. Each branch casts target to the one screen, view holder,
 * adapter or activity that the kind belongs to, then dismisses a dialog, opens a screen, resets
 * filters or starts a view model coroutine on it. Kinds 0 to 28 have their own branches, and any
 * other value, negative ones included, falls to the last branch. A target of the wrong type for
 * its kind throws ClassCastException on the click, not at construction.
 */
package com.branotra.sm.ui.food.badge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.KurbanInfoConfirmedEvent
import com.branotra.sm.data.checkout.model.CreateKurbanCheckoutRequest
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.request.FeedbackProductAdviceRequest
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeBottomSheetDialogFragment
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.home.activity.HomeTab
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.util.ext.defaultLaunchContext
import com.branotra.sm.util.ext.launchSafely
import foodsearch.FoodSearchResultFactory
import kotlinx.coroutines.launch
import app.resources.ViewIds
import io.reactivex.Completable

/**
 * Click listener shared by several screens; [kind] selects the action that is run on [target].
 */
class FoodBadgeClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view v is never read, so the action depends only on the kind and target that
     * were fixed when the listener was built.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as com.branotra.sm.ui.food.badge.FoodBadgeInfoDialogFragment).dismiss()
            1 -> {
                val holder = target as com.branotra.sm.ui.food.cart.CartItemViewHolder
                val listener = holder.callbackHub
                // A holder without an item listener ignores the click. The listener (set by
                // FoodCartFragment) opens the item's options.
                if (listener != null) {
                    // currentItemInfo is read at click time, so a recycled holder reports the item
                    // it is bound to now, not the item it showed when the listener was set.
                    listener.invoke(holder.currentItemInfo)
                }
            }
            2 -> (target as com.branotra.sm.ui.food.cart.FoodMinimumOrderAmountDialog).dismiss()
            // Opens a search result screen with an explicit empty query and an empty list, passing
            // false to addFragment, while kind 6 passes a default request, a null list and true.
            3 -> (target as com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment).fragmentBackStackManager.addFragment(
                FoodSearchResultFactory.newInstance(
                    FoodSearchRequest(query = ""),
                    null,
                    false,
                    false,
                    ArrayList(),
                    null,
                ),
                false,
            )
            4 -> {
                val checkBox =
                    (target as com.branotra.sm.ui.food.fooddetail.CheckboxOptionViewHolder).optionBinding.cbOption as MaterialCheckBox
                // Flipping isChecked in code runs any checked-change listener on the box, so the
                // whole option row acts like a tap on the checkbox.
                checkBox.isChecked = !checkBox.isChecked
            }
            // The refund listener takes no arguments, so every row the adapter wires to this kind
            // triggers the same action.
            5 -> (target as com.branotra.sm.ui.food.foodorderdetail.RefundItemAdapter).refundListener.invoke()
            6 -> (target as com.branotra.sm.ui.food.orders.FoodOrdersFragment).fragmentBackStackManager.addFragment(
                FoodSearchResultFactory.newInstance(
                    FoodSearchRequest(),
                    null,
                    false,
                    false,
                    null,
                    null,
                ),
                true,
            )
            7 -> (target as com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaBottomSheetFragment).dismiss()
            // Forwards the click to the logo, so the header reuses whatever click listener the
            // logo has and does nothing extra if it has none.
            8 -> ((target as com.branotra.sm.ui.food.restaurantdetail.MenuHeaderViewHolder).binding.ivRestaurantLogo as ShapeableImageView).performClick()
            9 -> {
                val fragment = target as com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantDialogFragment
                fragment.dismissAllowingStateLoss()
                // A listener registered on the parent fragment manager under this key receives the
                // empty Bundle, which is only a signal.
                fragment.parentFragmentManager.setFragmentResult("SHOW_ALTERNATIVE_RESTAURANT_REQUEST_KEY", Bundle())
            }
            10 -> {
                val fragment = target as com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment
                // Filters are reset in three places (fragment field, search request, quick filter
                // model) so that none of them still holds old choices.
                fragment.selectedFilterOptions = SelectedFilterOptions()
                fragment.viewModel.updateSearchRequest(FoodSearchRequest())
                fragment.viewModel.quickFilterViewModel.applyFilters(fragment.selectedFilterOptions)
                val viewModel = fragment.viewModel
                // searchRequest is read only after updateSearchRequest, so the search uses
                // whatever request that call left in the view model.
                val searchRequest = viewModel.searchRequest
                viewModel.launchSafely(onError = defaultLaunchContext) {
                    viewModel.searchRestaurants(searchRequest)
                }
                // Adapters are rebuilt right after the search is launched, without waiting for its
                // result.
                fragment.rebuildAdapters(false)
            }
            11 -> {
                val fragment = target as com.branotra.sm.ui.food.search.FoodSearchResultFragment
                fragment.resetFilters()
                // Results are reloaded only after resetFilters, so the load sees the cleared
                // filters.
                fragment.searchViewModel.loadSearchResults()
            }
            12 -> (target as com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment).dismiss()
            13 -> {
                val activity = target as com.branotra.sm.ui.home.activity.HomeActivity
                // lifecycleScope ties this coroutine to the activity and cancels it if the
                // activity is destroyed. The steps below do not wait for it to finish.
                activity.lifecycleScope.launch {
                    activity.resetServiceState()
                }
                val analyticsWorker = activity.analyticsWorker
                // Completable.fromAction defers the task until the worker subscribes to it, so
                // nothing is sent on this line itself.
                analyticsWorker.enqueue(
                    Completable.fromAction(AnalyticsEventTask(analyticsWorker, 17)),
                )
                // Setting the LiveData value directly needs the main thread, where onClick runs.
                activity.homeViewModel.currentTab.value = HomeTab.SERVICE_SELECTION
            }
            14 -> {
                // Kinds 14 and 15 act the same for the two map banner fragments: each shows a
                // fresh delivery fee sheet under the same tag.
                val parentFragmentManager =
                    (target as com.branotra.sm.ui.home.fragment.banners.BannerGoogleMapFragment).parentFragmentManager
                DeliveryFeeBottomSheetDialogFragment()
                    .show(parentFragmentManager, "DeliveryFeeBottomSheetDialogFragment")
            }
            15 -> {
                val parentFragmentManager =
                    (target as com.branotra.sm.ui.home.fragment.banners.BannerHuaweiMapFragment).parentFragmentManager
                DeliveryFeeBottomSheetDialogFragment()
                    .show(parentFragmentManager, "DeliveryFeeBottomSheetDialogFragment")
            }
            16 -> {
                val fragment = target as com.branotra.sm.ui.home.fragment.banners.BannerImageFragment
                (fragment.viewModelDelegate.value as com.branotra.sm.ui.home.fragment.banners.BannerViewModel).launchSafely {
                    fragment.openBannerLink()
                }
            }
            17 -> {
                val fragment = target as com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
                // Scroll the current page back to its first tab and first item
                (fragment.pagerAdapter?.getFragment(fragment.binding.vp.currentItem) as? com.branotra.sm.ui.infinitescroll.list.InfiniteScrollItemFragment)?.run {
                    binding.tabLayout.getTabAt(0)?.let { binding.tabLayout.selectTab(it) }
                    binding.rv.scrollToPosition(0)
                }
            }
            18 -> {
                val fragment = target as com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
                // A null advice text returns from onClick before anything is sent. An empty string
                // is not null, so it is still sent.
                val productAdviceText = fragment.sharedViewModel.adviceText.value ?: return
                val viewModel = fragment.viewModel
                // With no cached user, email and both names stay null and the request is still
                // sent.
                val user = viewModel.userRepository.cachedUser?.user
                val request = FeedbackProductAdviceRequest()
                request.email = user?.email
                request.firstName = user?.firstName
                request.lastName = user?.lastName
                request.messageText = productAdviceText
                viewModel.launchSafely {
                    viewModel.sendProductAdvice(request)
                }
            }
            19 -> (target as com.branotra.sm.ui.infinitescroll.list.productadvice.SuccessSuggestionBottomSheetFragment).dismiss()
            20 -> {
                val fragment = target as com.branotra.sm.ui.kurban.KurbanExtraServiceFragment
                // Every field is copied from the fragment's request except the extra dress flag,
                // which comes from the checkbox at click time.
                val request = CreateKurbanCheckoutRequest(
                    productId = fragment.request.productId,
                    storeId = fragment.request.storeId,
                    isExtraDressOption = fragment.binding.cbExtraDress.isChecked,
                    note = fragment.request.note,
                    phoneNumber = fragment.request.phoneNumber,
                )
                val viewModel = fragment.viewModel.value as com.branotra.sm.ui.kurban.KurbanCheckoutViewModel
                viewModel.launchSafely {
                    viewModel.createKurbanCheckout(request)
                }
            }
            21 -> {
                val fragment = target as com.branotra.sm.ui.kurban.KurbanRepresentativeInfoFragment
                // The event is posted before the dialog closes. requireDialog throws
                // IllegalStateException if the fragment has no dialog.
                AppEventBus.post(KurbanInfoConfirmedEvent)
                fragment.requireDialog().dismiss()
            }
            22 -> {
                val fragment = target as com.branotra.sm.ui.kurban.KurbanSlaughteringConditionsBottomSheetDialogFragment
                // The payment callback runs before the sheet is dismissed. Dismissing with state
                // loss allowed means this also works after the host has saved its state.
                fragment.paymentCallback.invoke()
                fragment.dismissAllowingStateLoss()
            }
            23 -> {
                val fragment = target as com.branotra.sm.ui.livechat.LiveChatWelcomeFragment
                // The host state is cleared with null before the chat screen is pushed with an
                // empty arguments Bundle.
                fragment.hostController.setState(null)
                val backStackManager = fragment.fragmentBackStackManager
                val liveChatFragment = LiveChatFragment()
                liveChatFragment.arguments = Bundle()
                backStackManager.addFragment(liveChatFragment, true)
            }
            24 -> (target as com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementTextFragment).navigateBack()
            25 -> (target as com.branotra.sm.ui.lottery.search.AnonymousLotterySearchResultFragment).navigateBack()
            26 -> (target as com.branotra.sm.ui.map.LocationPermissionInfoBottomSheetDialogFragment).dismissNow()
            27 -> (target as com.branotra.sm.ui.mccregistration.MccDialog).dismiss()
            28 -> (target as com.branotra.sm.ui.membershipagreement.AgreementBottomSheetDialogFragment).dismiss()
            else -> {
                // Reached for every kind not matched above, so any unknown kind is treated as this
                // result screen.
                val fragment = target as com.branotra.sm.ui.moneypay.result.MoneyGoldSubscriptionResultFragment
                fragment.fragmentBackStackManager.reselectTab()
                fragment.activityViewModel.setTabIndex(ViewIds.action_migros)
            }
        }
    }
}
