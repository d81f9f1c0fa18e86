/*
 * Turns one-argument callbacks from many screens into a single callable object. Each instance
 * holds a bound receiver and a caseIndex, and invoke casts both the argument and the receiver to
 * the types that case expects before running that case's handler. The handlers cover a
 * registration fragment's payment navigation and dialogs, survey events, the delivery slot screen,
 * pickup store maps and lists, error LiveData setters, product list category drill-down and search
 * suggestions. Within invoke, only caseIndex and the bound receiver affect behaviour; the other
 * constructor arguments go to the superclass. Case 21 builds a further instance, bound to an error
 * LiveData with caseIndex 22, and passes it on as an error callback.
 */
package com.branotra.sm.ui.mccregistration

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import navigation.CheckoutFragmentBackStackManager
import banner.ExternalBanner
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.model.AggregationClick
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.model.response.product.Criterion
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.ui.home.activity.HomeTab
import com.branotra.sm.ui.moneypay.MoneyPayFragment
import com.branotra.sm.ui.new_survey.NewSurveyViewModel
import com.branotra.sm.ui.new_survey.SurveyController
import com.branotra.sm.ui.ordercapacity.DateTimeSlotAdapter
import com.branotra.sm.ui.ordercapacity.OrderCapacityFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.NewOrderDetailViewModel
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType
import com.branotra.sm.ui.pickupstore.stores.FavouriteToggled
import com.branotra.sm.ui.pickupstore.stores.StoreClicked
import com.branotra.sm.ui.pickupstore.stores.StoreDetailRequested
import com.branotra.sm.ui.pickupstore.stores.StoreIdSelected
import com.branotra.sm.ui.pickupstore.stores.StoreListAction
import com.branotra.sm.ui.pickupstore.stores.StoreSelected
import com.branotra.sm.ui.pickupstore.stores.StoresListFragment
import com.branotra.sm.ui.productdetail.ProductDetailViewModel
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.productlist.aggregations.AggregationsViewModel
import com.branotra.sm.ui.rateorder.RateOrderViewModel
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.util.PriceFormatter
import com.branotra.sm.util.ext.boldLast
import com.branotra.sm.util.ext.currentLocationInfo
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setMargins
import com.branotra.sm.util.ext.supportsInstantDeliveryDetail
import com.branotra.sm.util.ext.toDisplayDate
import com.branotra.sm.util.ext.toHtmlSpannable
import com.branotra.sm.view.OrderNoteView
import java.util.Optional
import java.util.TreeMap
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import fragmentnav.FragmentNavigator2
import orderaction.OrderDetailAction
import orderaction.OrderNoteAction
import survey.AnswerChanged
import survey.ReasonSelected
import survey.SurveyDismissed
import survey.SurveyEvent
import survey.SurveySubmitted

/**
 * Bound function reference whose target is chosen by [caseIndex].
 */
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.m(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    /**
     * Every branch casts p1 and receiver itself, so pairing a caseIndex with the wrong receiver
     * type fails with a ClassCastException at that cast. Generic casts such as List<StoreCard> are
     * unchecked, so a list holding other element types gets past this point and fails only when an
     * element is read. Every path returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Cases are matched by exact index. Any value not listed, including negatives and anything
        // above 28, falls to the final else branch, which treats p1 as a search-history entry.
        when (caseIndex) {
            0 -> {
                // The code navigates only when both the subscription id and the view model's
                // current available package are non-null. If either is null, the call does nothing
                // and gives no feedback.
                val subscriptionId = p1 as String?
                val fragment = receiver as MccRegistrationFragment
                val availablePackage = fragment.viewModel.availablePackage.value
                if (subscriptionId != null && availablePackage != null) {
                    val moneyPayFragment: Fragment = MoneyPayFragment()
                    // The receiving fragment must read these arguments back under the same fixed
                    // keys.
                    val bundle = Bundle()
                    bundle.putString("ARG_SUBSCRIPTION_ID", subscriptionId)
                    bundle.putParcelable("ARG_AVAILABLE_PACKAGE", availablePackage)
                    moneyPayFragment.arguments = bundle
                    fragment.navigator.navigate(moneyPayFragment, true)
                }
            }

            1 -> {
                // The pair is destructured as title first and content second, which is the order
                // the dialog arguments take.
                val (title, content) = p1 as Pair<String, String>
                val fragment = receiver as MccRegistrationFragment
                val arguments = AgreementDialogFragment.Arguments(title, content)
                val bundle = Bundle()
                bundle.putParcelable("ARGS_ARGUMENT_DIALOG", arguments)
                val dialog = AgreementDialogFragment()
                dialog.arguments = bundle
                // The registration fragment is set as the dialog's target with request code 0. The
                // dialog is shown on the parent fragment manager under a fixed tag.
                dialog.setTargetFragment(fragment, 0)
                dialog.show(fragment.parentFragmentManager, "AgreementDialogFragment")
            }

            2 -> {
                val fragment = receiver as MccRegistrationFragment
                val activity = fragment.requireActivity()
                // The dialog's callback calls the fragment's redirect handler. The dialog is also
                // stored on the fragment so that case 3 can dismiss it later.
                val dialog = MccDialog(activity) {
                    fragment.redirectTSMContractClick()
                }
                fragment.mccDialog = dialog
                dialog.show()
            }

            3 -> {
                val fragment = receiver as MccRegistrationFragment
                // The safe call makes this a no-op when no dialog is stored. Clearing the field
                // afterwards means a second dismiss event cannot reach the same dialog again.
                fragment.mccDialog?.dismiss()
                fragment.mccDialog = null
            }

            4 -> {
                // Survey events on the view model either rewrite uiState or launch a submission. A
                // sealed event that matches no branch is not possible here, because the when
                // covers the four event kinds.
                val event = p1 as SurveyEvent
                val viewModel = receiver as NewSurveyViewModel
                val uiState = viewModel.uiState
                when (event) {
                    is AnswerChanged -> {
                        val questionInternalId = event.questionInternalId
                        val answerItem = event.answerItem
                        // MutableStateFlow.update reruns this lambda when another writer changes
                        // the value first, so the lambda may run more than once for one event. A
                        // null state stays null, so answers that arrive before the survey loads
                        // change nothing.
                        uiState.update { currentState ->
                            if (currentState != null) {
                                // Submit is enabled from this one answer alone. An answer ""
                                // disables submit even if other questions were answered earlier,
                                // while any non-empty answer enables it whatever the other
                                // questions hold.
                                val isAnswered = answerItem.answer.length > 0
                                // Only the question whose internalId matches is replaced, and all
                                // others are kept as they are. If no id matches, the list is
                                // rebuilt unchanged, but isSubmitEnabled is still overwritten.
                                val updatedQuestions = currentState.questions.map { question ->
                                    if (question.internalId == questionInternalId) {
                                        question.withAnswer(answerItem)
                                    } else {
                                        question
                                    }
                                }
                                currentState.copy(questions = updatedQuestions, isSubmitEnabled = isAnswered)
                            } else {
                                null
                            }
                        }
                    }

                    is ReasonSelected -> {
                        val questionInternalId = event.questionInternalId
                        val reasonInternalId = event.reasonInternalId
                        val reasonOption = event.reasonOption
                        uiState.update { currentState ->
                            if (currentState != null) {
                                val updatedQuestions = currentState.questions.map { question ->
                                    if (question.internalId == questionInternalId) {
                                        // The view model builds the updated question from the
                                        // chosen reason id and option. Because this runs inside
                                        // update's lambda, it can be called again if the update
                                        // retries.
                                        viewModel.selectReason(question, reasonInternalId, reasonOption)
                                    } else {
                                        question
                                    }
                                }
                                currentState.copy(questions = updatedQuestions)
                            } else {
                                null
                            }
                        }
                    }

                    // Dismissal submits null rather than the current state, so the view model
                    // receives no answers for this path.
                    SurveyDismissed -> {
                        viewModel.viewModelScope.launch {
                            viewModel.submitSurvey(null)
                        }
                    }

                    SurveySubmitted -> {
                        // The state is read before the coroutine starts. The coroutine therefore
                        // submits the state as it was when the submit event arrived, even if later
                        // events change uiState before the launch runs.
                        val state = uiState.value
                        viewModel.viewModelScope.launch {
                            viewModel.submitSurvey(state)
                        }
                    }
                }
            }

            5 -> {
                // The controller receives the event unchanged.
                val event = p1 as SurveyEvent
                (receiver as SurveyController).onEvent(event)
            }

            6 -> {
                val state = p1 as SurveyUiState
                val controller = receiver as SurveyController
                // onUiStateChanged runs in the controller's own scope, so this call returns before
                // that handler finishes.
                controller.scope.launch {
                    controller.onUiStateChanged(state)
                }
            }

            7 -> {
                val slots = p1 as TimeSlots?
                val fragment = receiver as OrderCapacityFragment
                // When there are no slots, both the instant and scheduled cards are hidden and no
                // other view is touched.
                if (slots == null) {
                    fragment.binding.layoutInstantDelivery.cardInstantDelivery.visibility = View.GONE
                    fragment.binding.layoutScheduledDelivery.cardViewScheduledDelivery.visibility = View.GONE
                } else {
                    // These views are looked up once here. Each status branch below sets the
                    // visibility it needs, because a view keeps whatever an earlier call set.
                    val instantDelivery = fragment.binding.layoutInstantDelivery
                    val timeText = instantDelivery.textInstantDeliveryTime
                    val image = instantDelivery.instantDeliveryImg
                    val outOfServiceText = instantDelivery.textOutOfServiceArea
                    val contentLayout = instantDelivery.layoutInstantDeliveryContent
                    val parentLayout = instantDelivery.parentLayoutInstantDelivery
                    val card = instantDelivery.cardInstantDelivery

                    when (slots.instantDeliveryStatus) {
                        // ACTIVE is the only status that shows the content layout and the image
                        // and hides the parent layout and the out-of-service label. The other
                        // visible statuses do the reverse.
                        TimeSlotsResponse.InstantDeliveryStatus.ACTIVE -> {
                            card.visibility = View.VISIBLE
                            instantDelivery.textActiveDeliveryTime.text = fragment.viewModel.deliveryTimeText()
                            // The fee is formatted with "TL" as its currency label. boldLast then
                            // bolds the last occurrence of that formatted price inside the full
                            // localized label.
                            val instantDeliveryPrice = PriceFormatter.format(slots.instantDeliveryFee, "TL")
                            val priceText = fragment.getString(R.string.instant_delivery_price, instantDeliveryPrice)
                            instantDelivery.textInstantDeliveryPrice.text = priceText.boldLast(instantDeliveryPrice)

                            // The weight message is read from the view model's timeSlots value,
                            // not from the slots passed in. A null or empty message falls back to
                            // the heavy-order string resource, and either text is rendered as
                            // HTML.
                            val weightThresholdInfoMessage = fragment.viewModel.timeSlots.value
                                ?.instantDeliveryInfoMessages
                                ?.weightThresholdInfoMessage
                            instantDelivery.textInstantDeliveryDescription.text =
                                if (!weightThresholdInfoMessage.isNullOrEmpty()) {
                                    weightThresholdInfoMessage.toHtmlSpannable()
                                } else {
                                    fragment.getString(R.string.info_text_heavy_order).toHtmlSpannable()
                                }

                            // The info layout appears only when the current company type supports
                            // instant delivery detail.
                            instantDelivery.layoutInstantInfo.visibility =
                                if (fragment.companyStore.company.supportsInstantDeliveryDetail()) View.VISIBLE else View.GONE
                            parentLayout.visibility = View.GONE
                            contentLayout.visibility = View.VISIBLE
                            outOfServiceText.visibility = View.GONE
                            image.visibility = View.VISIBLE

                            // Only two company types map to a van image; every other type yields
                            // null. setImageDrawable(null) then clears any image an earlier call
                            // left.
                            val instantDeliveryImgRes: Int? = when (fragment.companyStore.company) {
                                CompanyStore.CompanyType.MACROCENTER -> R.drawable.img_macrocenter_instant_delivery_van
                                CompanyStore.CompanyType.SANALMARKET -> R.drawable.img_sanalmarket_instant_delivery_van_with_minutes
                                else -> null
                            }
                            image.setImageDrawable(
                                instantDeliveryImgRes?.let { ContextCompat.getDrawable(fragment.requireContext(), it) },
                            )
                        }

                        TimeSlotsResponse.InstantDeliveryStatus.PASSIVE -> {
                            // PASSIVE shows the collapsed parent layout with a styled
                            // out-of-service-area label, and applies a grey card background and
                            // darker delivery text colour.
                            card.visibility = View.VISIBLE
                            parentLayout.visibility = View.VISIBLE
                            contentLayout.visibility = View.GONE
                            image.visibility = View.GONE

                            fragment.binding.layoutInstantDelivery.cardBackground.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.background_basic_color_300_radius_6dp,
                            )
                            instantDelivery.textDeliveryBetween.setTextColor(
                                ContextCompat.getColor(fragment.requireContext(), R.color.basic_color_800),
                            )

                            outOfServiceText.visibility = View.VISIBLE
                            outOfServiceText.text = fragment.getString(R.string.instant_delivery_out_of_service_area_label)
                            outOfServiceText.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.background_basic_500_radius_4dp,
                            )
                            outOfServiceText.setTextColor(
                                ContextCompat.getColor(fragment.requireContext(), R.color.basic_color_white),
                            )

                            // The margin and the new bottom padding both use spacing_small. The
                            // left, top and right padding are kept as they were.
                            timeText.setMargins(timeText.resources.getDimensionPixelSize(R.dimen.spacing_small))
                            timeText.text = fragment.viewModel.deliveryTimeText()
                            val bottomPadding = timeText.resources.getDimensionPixelSize(R.dimen.spacing_small)
                            timeText.setPadding(
                                timeText.paddingLeft,
                                timeText.paddingTop,
                                timeText.paddingRight,
                                bottomPadding,
                            )

                            // Re-adds the card so it is laid out as the last child of the content layout.
                            val child = fragment.binding.layoutInstantDelivery.cardInstantDelivery
                            // removeView must come before addView, because Android throws
                            // IllegalStateException when adding a view that still has a parent.
                            fragment.binding.layoutContent.removeView(child)
                            fragment.binding.layoutContent.addView(child)
                        }

                        // The out-of-service-hours status shows the label with its hours text and
                        // the delivery time, and hides the content layout and the image.
                        TimeSlotsResponse.InstantDeliveryStatus.OUT_OF_SERVICE_HOURS -> {
                            card.visibility = View.VISIBLE
                            parentLayout.visibility = View.VISIBLE
                            contentLayout.visibility = View.GONE
                            outOfServiceText.visibility = View.VISIBLE
                            outOfServiceText.text = fragment.getString(R.string.instant_delivery_out_of_service_hours)
                            image.visibility = View.GONE
                            timeText.text = fragment.viewModel.deliveryTimeText()
                        }

                        // The temporarily-closed status shows the label and the delivery time with
                        // the content layout and image hidden.
                        TimeSlotsResponse.InstantDeliveryStatus.TEMPORARY_CLOSED -> {
                            card.visibility = View.VISIBLE
                            parentLayout.visibility = View.VISIBLE
                            contentLayout.visibility = View.GONE
                            outOfServiceText.visibility = View.VISIBLE
                            image.visibility = View.GONE
                            timeText.text = fragment.viewModel.deliveryTimeText()
                        }

                        TimeSlotsResponse.InstantDeliveryStatus.NONE -> {
                            // NONE hides only the instant card; the scheduled section below is
                            // still filled and shown.
                            card.visibility = View.GONE
                        }

                        TimeSlotsResponse.InstantDeliveryStatus.CART_WEIGHT_LIMIT_EXCEEDED -> {
                        }
                    }

                    val scheduledDelivery = fragment.binding.layoutScheduledDelivery
                    // The scheduled card is made visible for every non-null slots value, whatever
                    // the instant delivery status is.
                    scheduledDelivery.cardViewScheduledDelivery.visibility = View.VISIBLE
                    // A null map becomes empty. The TreeMap sorts entries by the keys' natural
                    // ordering, and the LinkedHashMap keeps that order for the adapter. For
                    // example, keys inserted as c, a, b reach the adapter as a, b, c.
                    val dateSlotMap = slots.dateTimeSlotMap.orEmpty()
                    val treeMap = TreeMap(dateSlotMap)
                    val sortedMap = LinkedHashMap(treeMap)
                    scheduledDelivery.rvTimeSlotsByDate.adapter = DateTimeSlotAdapter(sortedMap)

                    val closestLabel = fragment.getString(R.string.closest_label)
                    // Both parts default to "". If the slot is present but the date is null,
                    // dateText is "" and the all-timeslots-full message is shown. If both are
                    // present, the text is the closest label, the date and the slot, joined by
                    // single spaces.
                    val timeSlot = slots.firstAvailableTimeSlot?.timeSlot ?: ""
                    val dateText = slots.firstAvailableDate?.toDisplayDate(fragment.requireContext()) ?: ""
                    val nextDateText = if (timeSlot.isNotEmpty() && dateText.isNotEmpty()) {
                        String.format("%s %s %s", closestLabel, dateText, timeSlot)
                    } else {
                        fragment.getString(R.string.order_capacity_all_timeslots_full)
                    }
                    scheduledDelivery.textNextOpenDate.text = nextDateText

                    val companyLanguageHelper = fragment.companyLanguageHelper
                    // The language helper gives one company type its own description string; every
                    // other type gets the general one.
                    val descriptionText = when (companyLanguageHelper.companyStore.company) {
                        CompanyStore.CompanyType.MACROCENTER ->
                            companyLanguageHelper.getString(R.string.scheduled_delivery_select_right_time_for_you_macrocenter)

                        else -> companyLanguageHelper.getString(R.string.scheduled_delivery_select_right_time_for_you)
                    }
                    scheduledDelivery.informationView.setDescriptionText(descriptionText)

                    // The icon is chosen by the current location's service area type. RESIDENTIAL
                    // also sets the from-store label and picks an emblem by company, or null for
                    // unlisted types. GROCERY_REGION gives null. Any other type, including null
                    // location info, gives a van image with a default fallback.
                    val icon: Int? = when (fragment.viewModel.currentLocationInfo()?.serviceAreaObjectType) {
                        ServiceArea.RESIDENTIAL -> {
                            scheduledDelivery.textDeliveryFrom.text =
                                fragment.getString(R.string.scheduled_delivery_from_store)
                            when (fragment.companyStore.company) {
                                CompanyStore.CompanyType.MACROCENTER -> R.drawable.ic_macroonline_emblem
                                CompanyStore.CompanyType.MION -> R.drawable.ic_mion_emblem
                                CompanyStore.CompanyType.SANALMARKET,
                                CompanyStore.CompanyType.ELEKTRONIK,
                                -> R.drawable.ic_migros

                                else -> null
                            }
                        }

                        ServiceArea.GROCERY_REGION -> null

                        else -> when (fragment.companyStore.company) {
                            CompanyStore.CompanyType.SANALMARKET -> R.drawable.img_sanalmarket_scheduled_delivery_van
                            CompanyStore.CompanyType.MACROCENTER -> R.drawable.img_macrocenter_scheduled_delivery_van
                            CompanyStore.CompanyType.ELEKTRONIK -> R.drawable.img_ekstra_scheduled_delivery_van
                            CompanyStore.CompanyType.TAZEDIREKT -> R.drawable.img_tazedirekt_scheduled_delivery_van
                            else -> R.drawable.img_sanalmarket_scheduled_delivery_van
                        }
                    }

                    // A null icon leaves dcIcon's existing drawable in place. This differs from
                    // the instant image above, which is cleared when null.
                    if (icon != null) {
                        val drawable = ContextCompat.getDrawable(fragment.requireContext(), icon)
                        scheduledDelivery.dcIcon.setImageDrawable(drawable)
                    }
                }
            }

            8 -> {
                // The order note view handles the action itself.
                val action = p1 as OrderNoteAction
                (receiver as OrderNoteView).onAction(action)
            }

            9 -> {
                // The order detail view model handles the action itself.
                val action = p1 as OrderDetailAction
                (receiver as NewOrderDetailViewModel).onAction(action)
            }

            // Cases 10, 11, 22, 24 and 25 all set a bound LiveData's value to the throwable, which
            // may be null. LiveData.setValue throws if called off the main thread, so these
            // callbacks must be invoked on it.
            10 -> {
                (receiver as MutableLiveData<Throwable?>).value = p1 as Throwable?
            }

            11 -> {
                (receiver as MutableLiveData<Throwable?>).value = p1 as Throwable?
            }

            12 -> {
                // The whole list replaces the map fragment's adapter contents.
                val storeItems = p1 as List<StoreCard>
                (receiver as PickupStoreGoogleMapFragment).storesAdapter.submitList(storeItems)
            }

            13 -> {
                // These are store list actions from the map fragment. Case 15 repeats the same
                // handling for the other map fragment type, so a change here usually needs the
                // same change there.
                val action = p1 as StoreListAction
                val fragment = receiver as PickupStoreGoogleMapFragment
                when (action) {
                    is StoreSelected -> {
                        val storeCard = action.storeCard
                        val viewModel = fragment.viewModel
                        // Store selection runs in a coroutine started through the view model's
                        // launchSafely.
                        viewModel.launchSafely {
                            viewModel.selectStore(storeCard)
                        }
                    }

                    is FavouriteToggled -> {
                        val storeCard = action.storeCard
                        // A null pickPointId drops the whole toggle, including the analytics
                        // event.
                        val pickPointId = storeCard.pickPointId
                        if (pickPointId != null) {
                            val pickUpStoreId = pickPointId.toLong()
                            // On the home tab, the favourite is toggled globally and analytics
                            // gets the fragment's companyStore. On any other tab, it is toggled
                            // under the card's companyId, with 0 when null, and analytics gets
                            // null.
                            val isHome = fragment.homeViewModel.selectedTab.value == HomeTab.HOME
                            val companyStore = if (isHome) fragment.companyStore else null
                            val storeId = storeCard.storeId
                            val name = storeCard.name
                            if (storeId != null && name != null) {
                                val manager = fragment.favouritePickUpStoreManager
                                // Membership is checked before the toggle, so only adding a
                                // favourite is logged; removing one already in favouriteIds logs
                                // nothing. Moving this check after the toggle would invert that.
                                // The event also needs both storeId and name to be non-null.
                                if (pickUpStoreId !in manager.favouriteIds) {
                                    fragment.analytics.logFavouriteStore("click_and_collect_map", storeId, name, companyStore)
                                }
                            }
                            if (isHome) {
                                fragment.favouritePickUpStoreManager.toggleFavourite(pickUpStoreId)
                            } else {
                                fragment.favouritePickUpStoreManager.toggleFavouriteForCompany(
                                    storeCard.companyId.orZero(),
                                    pickUpStoreId,
                                )
                            }
                        }
                    }

                    is StoreDetailRequested -> {
                        val storeCard = action.storeCard
                        val pickPointId = storeCard.pickPointId
                        if (pickPointId != null) {
                            // The nav args carry pickPointId as a Long, the FROM_MAP opening type
                            // and the card's companyId, which may be null. A null pickPointId
                            // means no navigation at all.
                            val pickupStoreDetailNavArgs = StoreDetailNavArgs(
                                pickPointId.toLong(),
                                StoreDetailOpenType.FROM_MAP,
                                storeCard.companyId,
                            )
                            val storeDetailFragment: Fragment = StoreDetailFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("ARG_STORE_CARD", pickupStoreDetailNavArgs)
                            storeDetailFragment.arguments = bundle
                            // Inside CheckoutActivity, the detail screen is pushed onto the
                            // checkout back stack manager. Everywhere else, it goes through the
                            // general navigator.
                            if (fragment.activity !is CheckoutActivity) {
                                fragment.navigator.navigate(storeDetailFragment, true)
                            } else {
                                fragment.checkoutFragmentBackStackManager.push(storeDetailFragment)
                            }
                        }
                    }

                    is StoreIdSelected -> {
                        val pickPointId = action.pickPointId
                        val viewModel = fragment.viewModel
                        viewModel.launchSafely {
                            // Selection by id runs in a launchSafely coroutine, just like
                            // selection by card.
                            viewModel.selectStoreById(pickPointId)
                        }
                    }

                    else -> Unit
                }
            }

            14 -> {
                // The list goes to the other map fragment's adapter, in the same way as case 12.
                val storeItems = p1 as List<StoreCard>
                (receiver as PickupStoreHuaweiMapFragment).storesAdapter.submitList(storeItems)
            }

            15 -> {
                // This has the same handling as case 13, for the other map fragment type. The
                // favourite, detail and selection rules there apply unchanged.
                val action = p1 as StoreListAction
                val fragment = receiver as PickupStoreHuaweiMapFragment
                when (action) {
                    is StoreSelected -> {
                        val storeCard = action.storeCard
                        val viewModel = fragment.viewModel
                        viewModel.launchSafely {
                            viewModel.selectStore(storeCard)
                        }
                    }

                    is FavouriteToggled -> {
                        val storeCard = action.storeCard
                        val pickPointId = storeCard.pickPointId
                        if (pickPointId != null) {
                            val pickUpStoreId = pickPointId.toLong()
                            val isHome = fragment.homeViewModel.selectedTab.value == HomeTab.HOME
                            val companyStore = if (isHome) fragment.companyStore else null
                            val storeId = storeCard.storeId
                            val name = storeCard.name
                            if (storeId != null && name != null) {
                                val manager = fragment.favouritePickUpStoreManager
                                if (pickUpStoreId !in manager.favouriteIds) {
                                    fragment.analytics.logFavouriteStore("click_and_collect_map", storeId, name, companyStore)
                                }
                            }
                            if (isHome) {
                                fragment.favouritePickUpStoreManager.toggleFavourite(pickUpStoreId)
                            } else {
                                fragment.favouritePickUpStoreManager.toggleFavouriteForCompany(
                                    storeCard.companyId.orZero(),
                                    pickUpStoreId,
                                )
                            }
                        }
                    }

                    is StoreDetailRequested -> {
                        val storeCard = action.storeCard
                        val pickPointId = storeCard.pickPointId
                        if (pickPointId != null) {
                            val pickupStoreDetailNavArgs = StoreDetailNavArgs(
                                pickPointId.toLong(),
                                StoreDetailOpenType.FROM_MAP,
                                storeCard.companyId,
                            )
                            val storeDetailFragment: Fragment = StoreDetailFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("ARG_STORE_CARD", pickupStoreDetailNavArgs)
                            storeDetailFragment.arguments = bundle
                            if (fragment.activity !is CheckoutActivity) {
                                fragment.navigator.navigate(storeDetailFragment, true)
                            } else {
                                fragment.checkoutFragmentBackStackManager.push(storeDetailFragment)
                            }
                        }
                    }

                    is StoreIdSelected -> {
                        val pickPointId = action.pickPointId
                        val viewModel = fragment.viewModel
                        viewModel.launchSafely {
                            viewModel.selectStoreById(pickPointId)
                        }
                    }

                    else -> Unit
                }
            }

            16 -> {
                // The bound navigator opens the given fragment; case 18 does the same.
                val fragment = p1 as Fragment
                (receiver as FragmentNavigator2).open(fragment)
            }

            17 -> {
                // clear() runs before push(), so the fragment is pushed after whatever clear
                // removes. Case 19 repeats this.
                val fragment = p1 as Fragment
                val backStackManager = receiver as CheckoutFragmentBackStackManager
                backStackManager.clear()
                backStackManager.push(fragment)
            }

            18 -> {
                val fragment = p1 as Fragment
                (receiver as FragmentNavigator2).open(fragment)
            }

            19 -> {
                val fragment = p1 as Fragment
                val backStackManager = receiver as CheckoutFragmentBackStackManager
                backStackManager.clear()
                backStackManager.push(fragment)
            }

            20 -> {
                val action = p1 as StoreListAction
                // On the store list screen, favourites always use toggleFavouriteForCompany and
                // log with the click-and-collect screen name and no company store. StoreSelected
                // and StoreIdSelected reach else and are ignored here.
                val fragment = receiver as StoresListFragment
                when (action) {
                    is FavouriteToggled -> {
                        val storeCard = action.storeCard
                        val pickPointId = storeCard.pickPointId
                        if (pickPointId != null) {
                            val pickUpStoreId = pickPointId.toLong()
                            val storeId = storeCard.storeId
                            val name = storeCard.name
                            if (storeId != null && name != null) {
                                // As in the map cases, the check runs before the toggle, so only
                                // additions are logged.
                                if (pickUpStoreId !in fragment.favouritePickUpStoreManager.favouriteIds) {
                                    fragment.analytics.logFavouriteStore(
                                        ScreenViewEvent.ClickAndCollectLaunch.screenName,
                                        storeId,
                                        name,
                                        null,
                                    )
                                }
                            }
                            fragment.favouritePickUpStoreManager.toggleFavouriteForCompany(
                                storeCard.companyId.orZero(),
                                pickUpStoreId,
                            )
                        }
                    }

                    is StoreClicked -> {
                        val viewModel = fragment.viewModel
                        val storeCard = action.storeCard
                        viewModel.launchSafely {
                            viewModel.onStoreClicked(storeCard)
                        }
                    }

                    is StoreDetailRequested -> {
                        val storeCard = action.storeCard
                        // openStoreDetail is called inside the view model's launchSafely coroutine
                        // rather than directly.
                        fragment.viewModel.launchSafely {
                            fragment.openStoreDetail(storeCard)
                        }
                    }

                    else -> Unit
                }
            }

            21 -> {
                val banner = p1 as ExternalBanner
                val viewModel = receiver as ProductDetailViewModel
                // The banner's click use case is turned into a request. On success, the result and
                // the same banner go to the view model's handler.
                val params = SendClickExternalBannerUseCase.Params(banner)
                val request = viewModel.sendClickExternalBannerUseCase(params).asRequest()
                // The error callback is a new dispatcher bound to the view model's errorLiveData
                // with caseIndex 22, so request failures end up as that LiveData's value.
                viewModel.requestResponseHandler.sendRequest(
                    request,
                    { result -> viewModel.handleSendExternalBannerClickResult(result, banner) },
                    ActionDispatcher(
                        1,
                        viewModel.errorLiveData,
                        MutableLiveData::class.java,
                        "setValue",
                        "setValue(Ljava/lang/Object;)V",
                        0,
                        22,
                    ),
                )
            }

            22 -> {
                (receiver as MutableLiveData<Throwable?>).value = p1 as Throwable?
            }

            23 -> {
                // The branches below are tested in order and the first match wins. For example, a
                // criteria flagged as both search and campaign is treated as search. Each branch
                // sets the matching flag on the new criteria.
                val aggregationClick = p1 as AggregationClick
                val fragment = receiver as ProductListFragment
                val aggregation = aggregationClick.aggregation
                val criteria = if (fragment.currentCriteria?.isSearch == true) {
                    // The search branch keeps the current title and uses the aggregation's id and
                    // label, with null for the third argument.
                    ProductListCriteria.createFromSearchWithCategoryQuery(
                        fragment.currentCriteria?.title.orEmpty(),
                        aggregation.id.toLong(),
                        null,
                        aggregation.label,
                    ).apply { isSearch = true }
                } else if (fragment.currentCriteria?.isShoppingList == true) {
                    // External shopping lists use the criterion's own list info. A non-external
                    // list, or a criterion of another type, goes through
                    // createFromShoppingListInfo with info that may be null.
                    val criterion = fragment.currentCriteria?.criterion as? Criterion.ShoppingListCriterion
                    val categoryId = aggregation.id.toLong()
                    (
                        if (criterion != null && criterion.isExternal) {
                            ProductListCriteria.createFromExternalShoppingList(criterion.shoppingListInfo, categoryId)
                        } else {
                            ProductListCriteria.createFromShoppingListInfo(criterion?.shoppingListInfo, categoryId)
                        }
                    ).apply { isShoppingList = true }
                } else if (fragment.currentCriteria?.isCampaign == true) {
                    // Campaign and brand come from the current criterion and may be null when it
                    // carries none.
                    ProductListCriteria.createFromCampaign(
                        fragment.currentCriteria?.criterion?.campaign,
                        aggregation.id.toLong(),
                    ).apply { isCampaign = true }
                } else if (fragment.currentCriteria?.isBrand == true) {
                    ProductListCriteria.createFromBrand(
                        fragment.currentCriteria?.criterion?.brand,
                        aggregation.id.toLong(),
                    ).apply { isBrand = true }
                } else if (fragment.currentCriteria?.isHealthyLife == true) {
                    (fragment.currentCriteria?.criterion as? Criterion.HealthyLifeProductsCriterion)
                        .run {
                            // Inside run, this is null when the criterion is not a healthy-life
                            // one, and the pretty name then becomes "".
                            ProductListCriteria.createHealthyLifeProductListCriteria(
                                this?.prettyName.orEmpty(),
                                aggregation.id.toLong(),
                            ).apply { isHealthyLife = true }
                        }
                } else if (fragment.currentCriteria?.criterion is Criterion.HealthyLifeProductsCriterion &&
                    fragment.currentCriteria?.isBunchOfHealthyLife.isTrue
                ) {
                    // This branch is reached only when isHealthyLife is false but the criterion is
                    // a healthy-life one and the bunch flag is set.
                    val bunchOfHealthyLifeTitle =
                        (fragment.currentCriteria?.criterion as Criterion.HealthyLifeProductsCriterion).prettyName
                    ProductListCriteria.createBunchOfHealthyLifeProductListCriteria(
                        bunchOfHealthyLifeTitle,
                        aggregation.id.toLong(),
                    ).apply {
                        // The Optional chain is the same as aggregation.prettyName ?: title. The
                        // flag is true only if that string contains the fixed marker. For example,
                        // a null prettyName with a title holding the marker gives true, while a
                        // non-null prettyName without the marker gives false even if the title has
                        // it.
                        isBunchOfHealthyLife = Optional.ofNullable(aggregation.prettyName)
                            .orElseGet { bunchOfHealthyLifeTitle }
                            .contains("beslenme-yasam-tarzi-ptt-1")
                    }
                } else if ((fragment.currentCriteria?.criterion as? Criterion.CategoryCriterion)?.isColored == true ||
                    (fragment.currentCriteria?.criterion as? Criterion.CategoryCriterion)?.prettyName?.contains("-ptt-") == true
                ) {
                    // A colored category, or one whose pretty name contains "-ptt-", keeps the
                    // category's pretty name ("" if null) and takes the label and id from the
                    // aggregation.
                    val categoryPrettyName = (fragment.currentCriteria?.criterion as? Criterion.CategoryCriterion)?.prettyName
                    ProductListCriteria.createFromPrettyName(
                        aggregation.label,
                        aggregation.id.toLong(),
                        categoryPrettyName ?: "",
                    ).apply {
                        val fallbackPrettyName = categoryPrettyName ?: ""
                        isBunchOfHealthyLife = Optional.ofNullable(aggregation.prettyName)
                            .orElseGet { fallbackPrettyName }
                            .contains("beslenme-yasam-tarzi-ptt-1")
                    }
                } else {
                    // The default branch builds by category id when the aggregation has no pretty
                    // name, and by pretty name otherwise.
                    if (aggregation.prettyName == null) {
                        ProductListCriteria.createFromCategoryId(aggregation.label, aggregation.id.toLong())
                    } else {
                        ProductListCriteria.createFromPrettyName(
                            aggregation.label,
                            aggregation.id.toLong(),
                            aggregation.prettyName,
                        )
                    }
                }

                val selectedAggregations = fragment.selectedAggregations
                // Filters are rebuilt only for a non-empty selection. Null or empty leaves
                // filteredAggregations as the factory built it.
                if (selectedAggregations != null && selectedAggregations.isNotEmpty()) {
                    criteria.filteredAggregations = fragment.viewModel.buildFilteredAggregations(
                        selectedAggregations,
                        fragment.aggregations,
                        true,
                    )
                }

                // The top category name is copied every time, even when it is null.
                criteria.topCategoryName = fragment.currentTopCategoryName

                // Navigation happens only when the clicked id differs from the deque's head. For
                // example, with deque [5], clicking 7 pushes it to give [7, 5] and opens a new
                // list; clicking 5 does nothing. Because the head already differs, the push below
                // always runs on a non-empty deque.
                val currentCategoryId = fragment.subCategoryDequeue.deque.peek()
                if ((currentCategoryId ?: "") != aggregation.id) {
                    val subCategoryId = aggregation.id
                    val deque = fragment.subCategoryDequeue.deque
                    val lastCategoryId = deque.peek()
                    // Records the visited sub-category without repeating the current top entry.
                    if (deque.isEmpty()) {
                        // On an empty deque, add places the id as the only entry, so peek returns
                        // it next time.
                        deque.add(subCategoryId)
                    } else if (subCategoryId != lastCategoryId) {
                        deque.push(subCategoryId)
                    }

                    val productListFragment: Fragment = ProductListFragment()
                    val bundle = Bundle()
                    // The new list screen gets the criteria under the "criteria" key, with the
                    // favourite flag set to false.
                    bundle.putSerializable("criteria", criteria)
                    bundle.putBoolean("ARG_IS_FAVOURITE", false)
                    productListFragment.arguments = bundle
                    // The click is logged with the aggregation's category info and the click index
                    // before navigation starts.
                    fragment.analytics.logCategoryClick(
                        aggregation.toCategoryInfo(),
                        ScreenViewEvent.ProductList.className,
                        aggregationClick.index,
                    )
                    fragment.navigator.navigate(productListFragment, false)
                }
            }

            24 -> {
                (receiver as MutableLiveData<Throwable?>).value = p1 as Throwable?
            }

            25 -> {
                (receiver as MutableLiveData<Throwable?>).value = p1 as Throwable?
            }

            26 -> {
                val categoryId = p1 as String
                val viewModel = receiver as AggregationsViewModel
                // Loading aggregations for the category runs in viewModelScope, so this call
                // returns before loading ends.
                viewModel.viewModelScope.launch {
                    viewModel.getAggregations(categoryId)
                }
            }

            27 -> {
                // A null reason is passed through as it is.
                val reason = p1 as FeedbackReason?
                (receiver as RateOrderViewModel).onFeedbackReasonClick(reason)
            }

            28 -> {
                val highlightedQuery = p1 as String?
                val fragment = receiver as SearchFragment
                // The query text is set before search runs, marked as a highlighted query.
                fragment.binding.query.setText(highlightedQuery)
                fragment.search(QueryType.HighlightedQuery)
            }

            else -> {
                // Any caseIndex not matched above reaches this branch. A null entry sets null
                // text, which a TextView shows as empty, and then search runs marked as query
                // history.
                val productSearch = p1 as ProductSearch?
                val fragment = receiver as SearchFragment
                fragment.binding.query.setText(productSearch?.query)
                fragment.search(QueryType.QueryHistory)
            }
        }
        // Unit is returned whatever branch ran, so the function-type result carries no data.
        return Unit
    }
}
