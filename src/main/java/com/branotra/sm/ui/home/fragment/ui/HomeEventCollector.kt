/*
 * Reacts to app bus events for HomeFragment: the integer kind, fixed at construction, picks the
 * branch of emit that runs, so each instance handles one event type. Filter collectors upstream
 * let only matching events through; kind 12 receives ad deletions and kind 7 cache clears. A
 * branch that casts the value throws ClassCastException when it gets another type. Kinds 4, 6, 7
 * and 8 ignore the value. Any kind outside 0 to 13 falls to the order-rating branch.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.bus.AdViewDeleteEvent
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.bus.HomeBannerAutoSlideStateEvent
import com.branotra.sm.bus.LoginStateEvent
import com.branotra.sm.bus.MembershipBannerEvent
import com.branotra.sm.bus.NavigateToOrderDetailEvent
import com.branotra.sm.bus.OrderRatePageClosed
import com.branotra.sm.bus.OrderRated
import com.branotra.sm.bus.PermissionDismissEvent
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.orderrated.OrderRatedBottomSheetFragment
import com.branotra.sm.ui.rateorder.LiveChatSuggestionBottomSheetFragment
import com.branotra.sm.util.banneradapter.AdViewItem
import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventCollector(private val fragment: HomeFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> with(fragment) {
                // Kind 0 writes the event's donation flag first, so the reloads and the check
                // below run after it is committed.
                val ev = value as DeliveryRegionSavedEvent
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_IS_DONATION_FOUNDATION_SELECTED", ev.isDonation)
                editor.commit()
                loadSmartLifeAssistant()
                binding.subtitleText.visibility = View.GONE
                loadShoppingLists()
                homeViewModel.refreshHome(true, true)
                refreshCompanyWidgets()
                hideOptionalViews()
                // When donation is selected, the banner pager, content state and dynamic page
                // parts are hidden in addition to hideOptionalViews.
                if (sharedPrefHandler.isDonationFoundationSelected()) {
                    binding.bannerPager.visibility = View.GONE
                    binding.contentState.visibility = View.GONE
                    hideDynamicPageParts()
                }
                homeViewModel.launchScoped(homeViewModel.selectLoader(true), false)
            }
            1 -> with(fragment) {
                val ev = value as RegisteredOrLoggedInEvent
                // Kind 1: each event flag only adds its own call; the reloads after them run for
                // every event.
                if (ev.isFromOrderSuccess) homeViewModel.updateStateFlag(1)
                if (ev.isCheckHaveAnAddress) homeViewModel.loadDeliveryAddress()
                loadShoppingLists()
                homeViewModel.loadDefaultData()
                homeViewModel.isRefreshing = true
                homeViewModel.loadUserInfo()
                loadNpsSurvey()
                homeViewModel.launchScoped(homeViewModel.selectLoader(true), false)
            }
            2 -> with(fragment) {
                if ((value as MembershipBannerEvent).data != null) updateMembershipBanner()
            }
            3 -> with(fragment) {
                // Kind 3 reads nothing from the event; the cast only rejects other types, and the
                // region card follows the current login state.
                value as LoginStateEvent
                setupRegionCard(isLoggedIn())
                hideOptionalViews()
                homeViewModel.launchScoped(homeViewModel.selectLoader(true), false)
            }
            // Kind 4 makes no cast, so any value triggers the recommend-cart call with false.
            4 -> (fragment.onRecommendCartClicked(false))
            5 -> with(fragment) {
                val ev = value as HomeBannerAutoSlideStateEvent
                setBannerAutoScroll(ev.isPause)
            }
            // Kinds 6 and 7 do the same thing; kind 7 is fed by the cache-clear collector.
            6 -> fragment.homeViewModel.updateStateFlag(3)
            7 -> fragment.homeViewModel.updateStateFlag(3)
            // Kind 8 hides the loader card; the cast throws if that view is not a
            // MaterialCardView.
            8 -> (fragment.binding.loaderState.loaderCard as MaterialCardView).visibility = View.GONE
            9 -> with(fragment) {
                value as NavigateToOrderDetailEvent
                // Loading is switched off before the order detail screen replaces the home on the
                // back stack.
                fragmentBackStackManager.setLoading(false)
                // These args open a signed-in order view with the tracking map and without review
                // mode, passed under KeyArgs.
                val args = OrderDetailFragment.OrderDetailArgs(
                    orderInfo = value.orderInfo,
                    isAnonymous = false,
                    phoneNumber = null,
                    withOrderTrackMap = true,
                    isForReview = false
                )
                val orderDetailFragment = OrderDetailFragment().apply {
                    arguments = bundleOf("KeyArgs" to args)
                }
                fragmentBackStackManager.replaceFragment(orderDetailFragment, true)
            }
            10 -> with(fragment) {
                value as PermissionDismissEvent
                // Kind 10 marks the user logged in before the view model decides whether
                // onboarding shows.
                homeViewModel.isLoggedInState.value = true
                homeViewModel.showOnboardingIfNeeded()
            }
            // Kind 11 passes only the clicked part to the view model.
            11 -> fragment.homeViewModel.onDynamicPagePartClicked((value as com.branotra.sm.bus.DynamicPagePartClickedEvent).part)
            12 -> with(fragment) {
                val ev = value as AdViewDeleteEvent
                val viewModel = homeViewModel
                val adUnit = ev.adUnit
                val items = homeBannerAdapter.items as List<*>
                // Drop the banner items that show the deleted ad unit
                val filtered = items.filterNot {
                    // An item goes only when it is an AdViewItem and both its ad unit id and
                    // custom format id match; every other item stays.
                    it is AdViewItem &&
                        it.banner.adUnitId == adUnit.id &&
                        it.banner.customFormatId == adUnit.customFormatId
                }
                // The list is posted only on a change: with five items and one match, four are
                // posted; with no match, nothing is.
                if (filtered.size < items.size) {
                    viewModel.homeBanners.value = filtered as List<com.branotra.sm.data.model.response.Banner>
                }
            }
            // Kind 13 uses no event data; any OrderRated reloads the default home data.
            13 -> (value as OrderRated).also { fragment.homeViewModel.loadDefaultData() }
            else -> with(fragment) {
                val ev = value as OrderRatePageClosed
                // Only the home on show answers: the other tabs' home fragments stay hidden (one sheet, not one a tab).
                if (ev.isAnyStepRated && !isHidden) {
                    // The live-chat suggestion replaces the rated sheet, so only one of the two is
                    // shown.
                    if (ev.showLiveChatSuggestion) {
                        LiveChatSuggestionBottomSheetFragment().apply {
                            setTargetFragment(this@with, 0)
                            // The order id is added only when present; with a null id the sheet
                            // gets an empty bundle.
                            arguments = Bundle().apply { ev.orderId?.toLong()?.let { putLong("orderId", it) } }
                        }.show(parentFragmentManager, "LiveChatSuggestionBottomSheetFragment")
                    } else {
                        OrderRatedBottomSheetFragment().apply {
                            setTargetFragment(this@with, 0)
                        }.show(parentFragmentManager, "OrderRatedBottomSheetFragment")
                    }
                }
            }
        }
    }
}
