/*
 * Routes values emitted by a Kotlin flow to one target, chosen by the integer code a given at
 * construction. Each emit call casts b to the type that code expects and casts the emitted value
 * to that branch's event or state type. It then updates views, starts view-model coroutines, posts
 * bus events or swaps fragments. One instance serves one code and one target for its whole life,
 * so the pair must match: a wrong pairing fails with ClassCastException on the first emission.
 * Codes 0 through 28 each have a branch, and any other code falls to the final map branch.
 */
package com.google.firebase.sessions

import app.ui.adapters.ChainRestaurantAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.analytics.MixpanelEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CmsRefreshEvent
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.bus.InvoiceAddressSaved
import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import com.branotra.sm.bus.NavigateToDeeplinkAfterLogin
import com.branotra.sm.bus.PhoneVerified
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.account.addresses.InvoiceAddressListFragment
import com.branotra.sm.ui.account.cards.CardsFragment
import com.branotra.sm.ui.account.cards.DelayedRefreshBlock
import com.branotra.sm.ui.account.cards.RetrieveMasterpassTokenJob
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageFragment
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsFragment
import com.branotra.sm.ui.account.settings.personal.UpdatePersonalDetailsCoroutine
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.account.student.verification.profile.ExpiredStatus
import com.branotra.sm.ui.account.student.verification.profile.InProgressStatus
import com.branotra.sm.ui.account.student.verification.profile.LoadingState
import com.branotra.sm.ui.account.student.verification.profile.NonVerifiedStatus
import com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileBottomSheet
import com.branotra.sm.ui.account.student.verification.profile.VerificationState
import com.branotra.sm.ui.account.student.verification.profile.VerifiedStatus
import com.branotra.sm.ui.cart.fragment.CartViewModel
import com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsViewModel
import com.branotra.sm.ui.categorytree.CategoryTreeFragment
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment as CheckoutInvoiceAddressListFragment
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.SetInvoiceAddressBlock
import com.branotra.sm.ui.checkout.payment.wallet.FetchMasterpassTokenSuspendLambda
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment
import com.branotra.sm.ui.checkout.timeselection.DeliveryNotSelected
import com.branotra.sm.ui.checkout.timeselection.InstantDelivery
import com.branotra.sm.ui.checkout.timeselection.ScheduledDelivery
import com.branotra.sm.ui.checkout.timeselection.ScheduledDeliveryState
import com.branotra.sm.ui.cms.CmsFragment
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.continuecheckoutanonymous.ContinueCheckoutAnonymousFragment
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment
import com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsFragment
import com.branotra.sm.ui.food.favourites.favoriterestaurant.FetchPlaceholdersCoroutine
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailViewModel
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterBottomSheetDialogFragment
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.foodfilterrestaurants.ApplyFilterEvent
import com.branotra.sm.ui.foodfilterrestaurants.ClearFilterEvent
import com.branotra.sm.ui.foodfilterrestaurants.ErrorFilterState
import com.branotra.sm.ui.foodfilterrestaurants.FilterState
import com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment
import com.branotra.sm.ui.foodsearch.SearchRestaurantFragment
import com.branotra.sm.ui.foodsearch.SearchRestaurantHandler
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.kurban.KurbanRepresentativeFragment
import com.branotra.sm.ui.login.LoginFragment
import com.branotra.sm.ui.lottery.home.LotteryHomeFragment
import com.branotra.sm.ui.map.GoogleMapFragment
import com.branotra.sm.ui.map.HuaweiMapFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.addDecorationIfEmpty
import com.branotra.sm.util.ext.emptyErrorHandler
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setTextColorRes
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import permission.PermissionType
import quickfilter.QuickFilterApplyEvent
import app.actions3.QuickFilterDismissEvent
import quickfilter.QuickFilterEvent
import com.branotra.sm.R
import restaurants.RestaurantListFactory
import restaurant.state.OpenRestaurants
import restaurant.state.SearchRestaurantEmptyState
import restaurantsearch.SearchRestaurantState
import text.TextResolver
import io.reactivex.Completable

/**
 * [a] değerine göre seçilen hedefe ([b]) akıştan gelen olayları ileten toplayıcı.
 */
class c1_2(@JvmField val b: Any, @JvmField val a: Int) : FlowCollector<Any?> {

    /**
     * Called by the flow for each emitted value, on the collecting coroutine; all branches return
     * Unit, and a branch ends either by falling through or by an early return when the value needs
     * no work.
     */
    override suspend fun emit(value: Any?) {
        // The code a never changes, so every emission to one instance takes the same branch; only
        // value differs between calls.
        when (a) {
            0 -> {
                // The value must be an l0_2 and b a k1, otherwise the casts throw before any state
                // changes.
                val result = value as l0_2
                val tracker = b as k1
                // The value is stored in h before c() runs, so c sees the new value when it reads
                // h.
                tracker.h = result
                // Clearing j before calling c() means c runs once per time j is set; later
                // emissions skip it until something sets j again.
                if (tracker.j) {
                    tracker.j = false
                    tracker.c()
                }
                // The call to a runs on every emission, whether or not c ran, passing the nested
                // field a.a of the value and the GENERAL constant.
                tracker.a(result.a.a, e1_2.GENERAL)
            }
            1 -> {
                // This code expects each emission to be a whole batch of events as a List; the log
                // line records its size, so an empty batch logs 0 and is still handed on.
                val events = value as List<*>
                val batcher = b as v1_2
                AppLogger.debug("BannerSeenEventBatcher Flushed.:${events.size}")
                val worker = batcher.a
                // Completable.fromAction defers the MixpanelEventTask until the Completable is
                // subscribed; whether and where that happens depends on worker.execute.
                worker.execute(
                    Completable.fromAction(MixpanelEventTask(worker, events, 1))
                )
            }
            2 -> {
                val fragment = b as DeliveryAddressListFragment
                // Fragment.view is null before onCreateView and after onDestroyView, so events
                // that arrive then are dropped rather than reloading into a screen with no view.
                if (fragment.view != null) {
                    fragment.viewModel.loadAddresses()
                }
            }
            3 -> {
                val fragment = b as InvoiceAddressListFragment
                if (fragment.view != null) {
                    fragment.viewModel.fetchRegions()
                }
            }
            4 -> {
                val fragment = b as CardsFragment
                // Events flagged as payment OTP are ignored here; only non-payment successes
                // change the cards screen.
                if ((value as MasterpassOtpSuccessfulEvent).isPayment) {
                    return
                }
                // notLinked is set before the token job and the refresh start, so both coroutines
                // see it already true.
                fragment.notLinked = true
                val viewModel = fragment.viewModel
                // The token fetch runs in the view model's scope, while the refresh runs in the
                // view lifecycle scope below and is cancelled when the fragment's view is
                // destroyed; viewLifecycleOwner throws IllegalStateException if the view does not
                // exist.
                viewModel.launchInScopeWithDefaults(block = RetrieveMasterpassTokenJob(viewModel, null))
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = DelayedRefreshBlock(null, fragment))
            }
            5 -> {
                val e = value as FavouriteCmsContentUpdatedEvent
                val fragment = b as FavoriteDynamicPageFragment
                // indexOfFirst returns -1 when no loaded page has this cms id, for example when
                // the favourite changed on a page not in this list; that case returns without
                // touching the adapter.
                val index = fragment.favoriteViewModel.pages.indexOfFirst { it.id == e.cmsId }
                if (index == -1) {
                    return
                }
                // The page object is changed in place, and notifyItemChanged rebinds only that
                // row, so the list is not rebuilt.
                fragment.favoriteViewModel.pages[index].setFavourite(e.isFavorite)
                fragment.favoriteDynamicPageAdapter.notifyItemChanged(index)
            }
            6 -> {
                val fragment = b as PersonalDetailsFragment
                // Only verifications started from the info-update entry point save personal
                // details; any other entry point skips the save but is still tracked below.
                if ((value as PhoneVerified).type == EntryPoint.INFOUPDATE) {
                    val viewModel = fragment.viewModel
                    val userDetails = fragment.userDetails
                    viewModel.launchInScopeWithDefaults(
                        block = UpdatePersonalDetailsCoroutine(viewModel, userDetails, null)
                    )
                }
                // The analytics event fires for every PhoneVerified value reaching this branch,
                // whatever its entry point.
                fragment.analytics().trackEvent("Account Phone Verified")
            }
            7 -> {
                (b as StudentRegistrationPagerFragment).finishRegistration()
            }
            8 -> {
                // The state is nullable; a null value matches no branch below and throws
                // NoWhenBranchMatchedException.
                val state = value as VerificationState?
                val sheet = b as StudentVerificationProfileBottomSheet
                when (state) {
                    // While loading, the sheet keeps whatever it showed before; no views are
                    // touched.
                    LoadingState -> {
                        return
                    }
                    is NonVerifiedStatus -> {
                        val title =
                            sheet.getString(R.string.unimoney_student_verification_non_verified_profile_title)
                        val formatted = TextResolver.formatMessage(state.description, sheet.requireContext())
                        sheet.setTitle(title)
                        sheet.binding.statusCard.card.setVisibility(View.GONE)
                        sheet.binding.dismissButton.setVisibility(View.VISIBLE)
                        sheet.binding.verifiedInfo.setVisibility(View.GONE)
                        sheet.binding.actionButton.setVisibility(View.GONE)
                        sheet.binding.actionHint.setVisibility(View.GONE)
                        sheet.binding.messageText.setVisibility(View.VISIBLE)
                        sheet.binding.messageText.setText(formatted)
                    }
                    is InProgressStatus -> {
                        val title =
                            sheet.getString(R.string.unimoney_student_verification_non_verified_profile_title)
                        val formatted = TextResolver.formatMessage(state.description, sheet.requireContext())
                        sheet.setTitle(title)
                        sheet.binding.statusCard.card.setVisibility(View.GONE)
                        sheet.binding.actionButton.setVisibility(View.VISIBLE)
                        sheet.binding.actionHint.setVisibility(View.VISIBLE)
                        sheet.binding.verifiedInfo.setVisibility(View.GONE)
                        sheet.binding.dismissButton.setVisibility(View.VISIBLE)
                        sheet.binding.messageText.setVisibility(View.VISIBLE)
                        sheet.binding.messageText.setText(formatted)
                        sheet.binding.actionButton.setText(
                            sheet.getString(R.string.unimoney_student_verification_add_new_document)
                        )
                    }
                    is VerifiedStatus -> {
                        val title = TextResolver.resolve(state.title, sheet.requireContext())
                        val description = TextResolver.resolve(state.info, sheet.requireContext())
                        sheet.setTitle(title)
                        val cardItem = sheet.binding.statusCard
                        cardItem.card.setVisibility(View.VISIBLE)
                        cardItem.card.setCardBackgroundColor(
                            sheet.requireContext().getColor(R.color.system_color_success_50)
                        )
                        cardItem.statusText.setText(description)
                        // The message text is hidden here, since the card's status text carries
                        // the description.
                        sheet.binding.messageText.setVisibility(View.GONE)
                        sheet.binding.actionButton.setVisibility(View.GONE)
                        sheet.binding.actionHint.setVisibility(View.GONE)
                        sheet.binding.verifiedInfo.setVisibility(View.VISIBLE)
                        sheet.binding.dismissButton.setVisibility(View.VISIBLE)
                    }
                    is ExpiredStatus -> {
                        val title =
                            sheet.getString(R.string.unimoney_student_verification_non_verified_profile_title)
                        val formatted = TextResolver.formatMessage(state.description, sheet.requireContext())
                        sheet.setTitle(title)
                        sheet.binding.statusCard.card.setVisibility(View.GONE)
                        sheet.binding.actionButton.setVisibility(View.VISIBLE)
                        sheet.binding.actionHint.setVisibility(View.VISIBLE)
                        sheet.binding.verifiedInfo.setVisibility(View.GONE)
                        sheet.binding.dismissButton.setVisibility(View.VISIBLE)
                        sheet.binding.messageText.setVisibility(View.VISIBLE)
                        sheet.binding.messageText.setText(formatted)
                        sheet.binding.actionButton.setText(
                            sheet.getString(R.string.unimoney_student_verification_add_new_document)
                        )
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            9 -> {
                // Going through Number accepts an Int or Long emission; for example an emitted Int
                // 42 becomes 42L before it is assigned.
                val cartId = (value as Number).toLong()
                (b as CartViewModel).cartLoadTrigger.value = cartId
            }
            10 -> {
                val cartId = (value as Number).toLong()
                (b as SpecialCampaignsViewModel).errorLiveData3.value = cartId
            }
            11 -> {
                (b as CategoryTreeFragment).categoryTreeViewModel.loadCategoryTree()
            }
            12 -> {
                // The saved address is copied into an InvoiceAddressDetailModel; a null
                // invoiceType gives a null type name rather than an error.
                val invoiceEntity = (value as InvoiceAddressSaved).invoiceAddress
                val invoiceDetailModel = InvoiceAddressDetailModel(
                    invoiceEntity.id,
                    invoiceEntity.fullAddress,
                    invoiceEntity.name,
                    invoiceEntity.invoiceType?.name,
                )
                val fragment = b as CheckoutInvoiceAddressListFragment
                val viewModel = fragment.viewModel
                // The selection runs as a view-model coroutine, so this collector returns before
                // the address is applied.
                viewModel.launchInScopeWithDefaults(
                    block = SetInvoiceAddressBlock(invoiceDetailModel, viewModel, true, null)
                )
            }
            13 -> {
                // As with the cards screen, payment OTP successes are ignored and only other
                // successes refetch the Masterpass token.
                if ((value as MasterpassOtpSuccessfulEvent).isPayment) {
                    return
                }
                val fragment = b as WalletCardsFragment
                val viewModel = fragment.masterPassTokenViewModel
                viewModel.launchInScopeWithDefaults(block = FetchMasterpassTokenSuspendLambda(viewModel, null))
            }
            14 -> {
                val deliveryState = value as ScheduledDeliveryState
                val fragment = b as CheckoutTimeSelectionFragment
                val order = fragment.checkoutViewModel.checkoutInfo
                // Both amounts come through null-safe calls and orZero when checkout info or cart
                // info is missing, then are cut to Int, so fractions are dropped before any sum.
                val lineTimeslotDiscount = order?.cartInfo?.lineTimeslotDiscount.orZero().toInt()
                val revenue = fragment.checkoutViewModel.checkoutInfo?.cartInfo?.revenue.orZero().toInt()
                // Base total = revenue + line timeslot discount; for example revenue 100 and
                // discount 20 give 120, before the delivery fee or slot discount is applied.
                var totalPrice = revenue + lineTimeslotDiscount
                val priceSummary = fragment.binding.priceSummary
                val textView = priceSummary.totalPriceText
                // Views are named by role here: discountDivider and discountText hold the discount
                // line, deliveryFeeText holds the fee, and totalPriceText holds the total.
                val priceNumberView = priceSummary.discountDivider
                val priceLabelView = priceSummary.deliveryFeeText
                val priceTextView = priceSummary.discountText

                // Instant delivery never shows a slot discount; its fee comes from the current
                // time slots, and missing slots give a fee from orZero.
                if (deliveryState is InstantDelivery) {
                    priceTextView.visibility = View.GONE
                    priceNumberView.visibility = View.GONE
                    val timeSlots = fragment.timeSelectionViewModel.timeSlots.value as TimeSlots?
                    val instantDeliveryFee = timeSlots?.instantDeliveryFee.orZero().toInt()
                    priceLabelView.visibility = View.VISIBLE
                    // A zero fee shows the free-delivery text in the success colour; any other fee
                    // is formatted with a TL label in the neutral colour.
                    if (instantDeliveryFee == 0) {
                        priceLabelView.setText(fragment.getString(R.string.checkout_free_delivery))
                        priceLabelView.setTextColorRes(R.color.success_700)
                    } else {
                        priceLabelView.setText(AppUtils.formatPriceWithLabel(instantDeliveryFee, "TL"))
                        priceLabelView.setTextColorRes(R.color.basic_700)
                    }
                    // Continuing the example, a fee of 15 makes the total 120 + 15 = 135.
                    totalPrice += instantDeliveryFee
                    textView.setText(AppUtils.formatCurrency(totalPrice) + " ${fragment.resources.getString(R.string.currency)}")
                    return
                }

                if (deliveryState is ScheduledDelivery) {
                    priceLabelView.setVisibility(View.VISIBLE)
                    val deliveryPrice = deliveryState.deliveryPrice
                    val timeslotDiscount = deliveryState.timeslotDiscount
                    // Without a selected slot the fee label stays INVISIBLE, keeping its layout
                    // space, and its text is not updated.
                    if (!deliveryState.hasSelection) {
                        priceLabelView.setVisibility(View.INVISIBLE)
                    } else if (deliveryPrice == 0) {
                        priceLabelView.setText(fragment.getString(R.string.checkout_free_delivery))
                        priceLabelView.setTextColorRes(R.color.success_700)
                    } else {
                        priceLabelView.setText(AppUtils.formatPriceWithLabel(deliveryPrice, "TL"))
                        priceLabelView.setTextColorRes(R.color.basic_700)
                    }
                    // The discount line and divider appear only when the slot discount is
                    // non-zero, shown with a leading minus sign.
                    if (timeslotDiscount == 0) {
                        priceTextView.setVisibility(View.GONE)
                        priceNumberView.setVisibility(View.GONE)
                    } else {
                        priceTextView.setVisibility(View.VISIBLE)
                        priceNumberView.setVisibility(View.VISIBLE)
                        priceTextView.setText("-" + AppUtils.formatCurrency(timeslotDiscount) + " TL")
                    }
                    // The delivery price is added and the slot discount subtracted whether or not
                    // a slot is selected; for example 120 + 10 - 5 = 125.
                    totalPrice = totalPrice + deliveryPrice - timeslotDiscount
                    textView.setText(AppUtils.formatCurrency(totalPrice) + " ${fragment.resources.getString(R.string.currency)}")
                    return
                }

                // After the two delivery types, only DeliveryNotSelected is accepted; any other
                // state throws.
                if (deliveryState != DeliveryNotSelected) {
                    throw NoWhenBranchMatchedException()
                }
                priceTextView.visibility = View.GONE
                priceNumberView.visibility = View.GONE
                // With nothing selected, the total shows just the base sum from above, and
                // clearSelection resets the time slot selector.
                priceLabelView.visibility = View.INVISIBLE
                textView.setText(AppUtils.formatCurrency(totalPrice) + " ${fragment.resources.getString(R.string.currency)}")
                fragment.binding.timeSlotSelector.clearSelection()
            }
            15 -> {
                val fragment = b as CmsFragment
                // Other event types on this flow are ignored; the cart info refreshes only on a
                // CmsRefreshEvent while pending cart items exist.
                if (value !is CmsRefreshEvent) {
                    return
                }
                if (fragment.pendingCartItems.isEmpty()) {
                    return
                }
                fragment.refreshProductCartInfo()
            }
            16 -> {
                val e = value as FavouriteCmsContentUpdatedEvent
                val cmsId = e.cmsId
                val isFavorite = e.isFavorite
                val fragment = b as CmsSearchFragment
                // A null list value is treated as empty, so indexOfFirst returns -1 and the news
                // adapter is not notified.
                val searchList = fragment.viewModel.newsPages.value as List<DynamicPage>? ?: emptyList<DynamicPage>()
                val searchIndex = searchList.indexOfFirst { it.id == cmsId }
                // The news list and the result list are checked separately, so a page in both gets
                // its favourite flag set and its row rebound in each adapter.
                if (searchIndex != -1) {
                    val list = fragment.viewModel.newsPages.value as List<DynamicPage>? ?: emptyList<DynamicPage>()
                    list[searchIndex].setFavourite(isFavorite)
                    fragment.cmsSearchNewsAdapter.notifyItemChanged(searchIndex)
                }
                val resultList = fragment.viewModel.resultPages.value as List<DynamicPage>? ?: emptyList<DynamicPage>()
                val resultIndex = resultList.indexOfFirst { it.id == cmsId }
                if (resultIndex != -1) {
                    val list = fragment.viewModel.resultPages.value as List<DynamicPage>? ?: emptyList<DynamicPage>()
                    list[resultIndex].setFavourite(isFavorite)
                    fragment.cmsSearchResultAdapter.notifyItemChanged(resultIndex)
                }
            }
            17 -> {
                (b as ContinueCheckoutAnonymousFragment).navigator().close(false)
            }
            18 -> {
                (b as FavoriteFoodsFragment).viewModel.loadFavorites()
            }
            19 -> {
                val fragment = b as FavoriteRestaurantsFragment
                val viewModel = fragment.viewModel
                // Errors from the placeholder fetch go to emptyErrorHandler instead of the default
                // handler.
                viewModel.launchInScopeWithDefaults(
                    onError = emptyErrorHandler,
                    block = FetchPlaceholdersCoroutine(viewModel, null),
                )
            }
            20 -> {
                val userGoalResponse = value as UserGoalResponse
                val viewModel = b as RestaurantDetailViewModel
                // The raw goal response goes through the view model's mapper before it reaches
                // userGoal, so observers see only the mapped form.
                viewModel.userGoal.value = viewModel.mapper.mapToUserGoalResponse(userGoalResponse)
            }
            21 -> {
                val filterEvent = value as QuickFilterEvent
                val fragment = b as QuickFilterBottomSheetDialogFragment
                // Applying passes the selected options to onFilterApplied before dismissing; a
                // dismiss event only dismisses, and any other event type throws.
                if (filterEvent is QuickFilterApplyEvent) {
                    fragment.onFilterApplied(filterEvent.selectedFilterOptions)
                    fragment.dismiss()
                    return
                }
                if (filterEvent == QuickFilterDismissEvent) {
                    fragment.dismiss()
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            22 -> {
                val filterState = value as FilterState
                val fragment = b as GalneToFragment
                if (filterState is ApplyFilterEvent) {
                    // The filter request is built from a single read of the current store state,
                    // so later state changes do not affect this navigation.
                    val requestState = fragment.viewModel.stateStore.state.value
                    // An "all selected" flag gives an empty list instead of every option;
                    // otherwise only cuisines with a non-null id that is in the selected ids are
                    // kept.
                    val selectedCuisines = if (requestState.isAllCuisinesSelected) {
                        emptyList<AllCuisines>()
                    } else {
                        requestState.allCuisines.filter {
                            it.id != null && requestState.selectedCuisineIds.contains(it.id)
                        }
                    }
                    val paymentFilterOptions = if (requestState.isAllPaymentMethodsSelected) {
                        emptyList<FilterPaymentMethod>()
                    } else {
                        requestState.allPaymentMethods.filter {
                            // Payment methods match by the enum name of their payment type;
                            // methods with no payment type are skipped.
                            it.paymentType != null && requestState.selectedPaymentIds.contains(it.paymentType!!.name)
                        }
                    }
                    val deliveryProviderTypes = if (requestState.isAllDeliveryMethodsSelected) {
                        emptyList<DeliveryProviderType>()
                    } else {
                        // Provider ids are turned into DeliveryProviderType by enum name; valueOf
                        // throws IllegalArgumentException for an unknown name, which the catch
                        // turns into null so mapNotNull drops that id.
                        requestState.selectedDeliveryProviderIds.mapNotNull { providerId ->
                            try {
                                DeliveryProviderType.valueOf(providerId)
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    val foodSearchRequest = FoodSearchRequest(
                        cuisineIds = selectedCuisines.mapNotNull { it.id },
                        hasDiscount = requestState.hasDiscount,
                        deliveryDuration = requestState.maxDeliveryDuration,
                        orderAmount = requestState.orderAmount.value,
                        ratingThreshold = requestState.ratingThreshold.value,
                        onlyOpen = requestState.onlyOpen,
                        searchQuery = requestState.searchQuery,
                        scoreBiggerThan = requestState.scoreBiggerThan,
                        sortCriteria = requestState.sortCriteria,
                        paymentTypes = paymentFilterOptions.mapNotNull { it.paymentType },
                        deliveryProviders = deliveryProviderTypes,
                    )
                    // Filter options are tracked only when present; dismissAllowingStateLoss then
                    // closes the sheet even after the host state is saved, before the screen is
                    // swapped.
                    val selectedFilterOptions = requestState.selectedFilterOptions
                    if (selectedFilterOptions != null) {
                        fragment.analyticsWorker.trackFilterOptions(selectedFilterOptions, fragment.requireContext())
                    }
                    fragment.dismissAllowingStateLoss()
                    // A non-null search query opens the search results screen with the options
                    // bundled under KEY_ARGS; otherwise a restaurant list is built from the food
                    // search request and the chosen cuisines.
                    if (requestState.searchQuery != null) {
                        val args = FoodSearchResultFragment.Args(selectedFilterOptions)
                        val resultFragment = FoodSearchResultFragment()
                        resultFragment.setArguments(bundleOf("KEY_ARGS" to args))
                        fragment.fragmentBackStackManager.replace(resultFragment)
                        return
                    }
                    val listFragment = RestaurantListFactory.newInstance(
                        foodSearchRequest,
                        requestState.listSource,
                        false,
                        false,
                        ArrayList(selectedCuisines),
                        requestState.selectedFilterOptions,
                    )
                    fragment.fragmentBackStackManager.replace(listFragment)
                    return
                }
                // Error states are only logged, and a cleared filter is only tracked; neither
                // closes the sheet, and any other state throws.
                if (filterState is ErrorFilterState) {
                    AppLogger.debug(filterState.message)
                    return
                }
                if (filterState == ClearFilterEvent) {
                    fragment.analyticsWorker.trackEvent("Sorting & Filter Removed")
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            23 -> {
                val openRestaurants = value as SearchRestaurantState
                val fragment = b as SearchRestaurantFragment
                // The empty state hides the chain list and its title; only OpenRestaurants shows
                // them, and any other state throws.
                if (openRestaurants == SearchRestaurantEmptyState) {
                    fragment.binding.chainRestaurantList.setVisibility(View.GONE)
                    fragment.binding.chainRestaurantTitle.setVisibility(View.GONE)
                    return
                }
                if (openRestaurants !is OpenRestaurants) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.binding.chainRestaurantList.setVisibility(View.VISIBLE)
                fragment.binding.chainRestaurantTitle.setVisibility(View.VISIBLE)
                val horizontalSpacingDecoration = SpacingDecoration(
                    fragment.resources.getDimensionPixelSize(R.dimen.spacing_small),
                    SpacingStyle.ONLY_HORIZONTAL_SPACE
                )
                // Each emission sets a new adapter, while addDecorationIfEmpty is used instead of
                // adding a decoration directly, so repeated emissions go through that check rather
                // than stacking spacing.
                fragment.binding.chainRestaurantList.addDecorationIfEmpty(horizontalSpacingDecoration)
                fragment.binding.chainRestaurantList.setAdapter(
                    ChainRestaurantAdapter(
                        openRestaurants.restaurants,
                        SearchRestaurantHandler(fragment, 3)
                    )
                )
            }
            24 -> {
                (b as MacroOnboardingInitialFragment).navigator().close(false)
            }
            25 -> {
                val fragment = b as KurbanRepresentativeFragment
                // The confirm checkbox is set to checked whatever the emitted value is.
                fragment.binding.confirmCheckBox.setChecked(true)
            }
            26 -> {
                val fragment = b as LoginFragment
                val deepLink = fragment.pendingDeepLink
                // Without a pending deep link the login screen stays open; with one, login closes
                // first and the navigation event is then posted on the app bus.
                if (deepLink == null) {
                    return
                }
                fragment.closeLogin()
                AppEventBus.post(NavigateToDeeplinkAfterLogin(deepLink))
            }
            27 -> {
                val fragment = b as LotteryHomeFragment
                // reload is started before updateViews, so the views are refreshed from the
                // fragment's current state right after the reload begins.
                fragment.viewModel.reload()
                fragment.updateViews()
            }
            28 -> {
                val fragment = b as GoogleMapFragment
                // The location permission is recorded as granted under the google_map tag, and
                // then the location is refreshed.
                fragment.permissionEventHelper.updatePermission(PermissionType.LOCATION, true, "google_map")
                fragment.viewModel.refreshLocation()
            }
            else -> {
                // Every code not matched above ends here, so b must be a HuaweiMapFragment; the
                // permission is recorded under the map tag before the location refresh.
                val fragment = b as HuaweiMapFragment
                fragment.permissionEventHelper.updatePermission(PermissionType.LOCATION, true, "map")
                fragment.viewModel.refreshLocation()
            }
        }
    }
}
