/*
 * Routes one-argument callbacks to many screens and view models through one function object. The
 * integer code picked at construction selects a branch, and that branch casts the stored target
 * and the incoming value to the types it expects. Each branch then does one job: it publishes to
 * LiveData or a state flow, dismisses a dialog, starts an activity or adds a fragment. The object
 * is built once with its target and code and is then invoked any number of times. Nothing is kept
 * between calls, and every call returns Unit.
 */
package com.branotra.sm.ui.infinitescroll

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.BrandInfoBinding
import bindings.KurbanRepresentativeInfoBinding
import app.binding2.MaterialTextBinding
import app.binding2.WinnerLotteriesBinding
import app.logging2.AppLogger
import app.resources.StringResources
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.analytics.DocumentType
import com.branotra.sm.analytics.RequestStatus
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.kurban.KurbanExtraResponse
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.BrandResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.location.LocationDisabled
import com.branotra.sm.location.LocationState
import com.branotra.sm.location.PermissionRequired
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.food.FoodLambdaDispatcher
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import com.branotra.sm.ui.infinitescroll.list.productadvice.SuccessSuggestionBottomSheetFragment
import com.branotra.sm.ui.introduction.onboarding.prefference.CampaignsItemContent
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel
import com.branotra.sm.ui.kurban.KurbanCheckoutViewModel
import com.branotra.sm.ui.kurban.KurbanExtraServiceFragment
import com.branotra.sm.ui.kurban.KurbanExtraServiceInfoFragment
import com.branotra.sm.ui.kurban.KurbanRepresentativeInfoFragment
import com.branotra.sm.ui.location.LocationPermissionFragment
import com.branotra.sm.ui.lottery.active.ActiveLotteriesViewModel
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailViewModel
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationViewModel
import com.branotra.sm.ui.lottery.result.LotteryDetailLoader
import com.branotra.sm.ui.lottery.result.LotteryResultFragment
import com.branotra.sm.ui.lottery.result.TicketItem
import com.branotra.sm.ui.lottery.winner.WinnerLotteriesAdapter
import com.branotra.sm.ui.lottery.winner.WinnerLotteriesFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import com.branotra.sm.ui.mccregistration.mccOtp.MccOtpViewModel
import com.branotra.sm.ui.membershipagreement.MembershipAgreementViewModel
import com.branotra.sm.ui.ordercapacity.OrderCapacityViewModel
import com.branotra.sm.ui.orderdetail.orderDetailContactForm.OrderDetailContactFormReasonSelectBottomSheetDialogFragment
import com.branotra.sm.ui.otp.CheckoutOtpViewModel
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchViewModel
import com.branotra.sm.ui.pickupstore.stores.PickUpStoresAndFavoritesView
import com.branotra.sm.ui.pickupstore.stores.StoresListFragment
import com.branotra.sm.ui.productlist.brandinfo.BrandInfoFragment
import com.branotra.sm.ui.productlist.brandinfo.BrandInfoViewModel
import com.branotra.sm.ui.productlist.brandinfo.CueVideoOnReadyListener
import com.branotra.sm.ui.productlist.note.ProductNoteButton
import com.branotra.sm.ui.pulpo_ar.PulpoARBottomSheetFragment
import com.branotra.sm.ui.pulpo_ar.PulpoARViewModel
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment
import com.branotra.sm.ui.recommendationcart.RecommendationCartViewModel
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesViewModel
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.showsSuggestionSheet
import java.util.Objects

/**
 * The target and the code must match: each code expects one concrete target class, and any code
 * outside 0 to 28 expects a DeliveryPreferencesViewModel. A mismatched pair fails with
 * ClassCastException on the first call, not at construction. Implementing (Any?) -> Any? lets one
 * instance stand in wherever a one-argument lambda is expected.
 */
class InfiniteScrollCallback(val target: Any, val type: Int) : (Any?) -> Any? {

    /**
     * What value means depends on the code. Codes 1, 7, 14, 20, 21 and 25 and the else branch
     * never read it, so any value, null included, is accepted there.
     */
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // The bare `as` statements throw on a type mismatch and smart-cast target and
                // value for the rest of the branch. Every branch below follows the same pattern.
                target as InfiniteScrollViewModel
                value as List<*>
                // Publishes only when the list is non-empty and its first element is non-null, and
                // then takes that first element. For example, [a, b, c] sets a, while a list
                // starting with null sets nothing.
                if (value.isNullOrEmpty().not() && value.firstOrNull() != null) {
                    target.bannerLiveData.value = value.first()
                }
            }
            1 -> {
                target as ProductAdviceFragment
                // The advice sheet is closed first, and then one follow-up is shown. Whether the
                // company passes showsSuggestionSheet decides between the success bottom sheet and
                // a plain thank-you dialog.
                target.dismiss()
                when {
                    showsSuggestionSheet(target.companyStore.company) -> SuccessSuggestionBottomSheetFragment().show(target.parentFragmentManager, "SuccessSuggestionBottomSheetFragment")
                    else -> DialogUtils.showMessageDialog(target.requireContext(), target.resources.getString(StringResources.text_info_thanks_for_advice))
                }
            }
            2 -> {
                target as MacroOnboardingPreferenceViewModel
                value as Throwable
                // On failure the state falls back to CampaignsItemContent before the error is
                // logged, so the screen still leaves its previous state even though the error only
                // goes to the log.
                target.mutableState.value = CampaignsItemContent
                AppLogger.instance.error(value)
            }
            3 -> {
                target as KurbanExtraServiceFragment
                value as CheckoutInfo
                target.dismiss()
                // The checkout intent carries the checkout info and the contact phone number.
                // FLAG_ACTIVITY_NEW_TASK is added before start.
                Intent(target.context, CheckoutActivity::class.java).apply {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this.putExtra("ARG_CHECKOUT_INFO", value)
                    this.putExtra("ARG_PHONE_NUMBER", target.viewModel.value.contactInfo().phoneNumber)
                    // locationInfoOf() may yield null, and the safe call then makes the comparison
                    // false. The foundation extra is only added for ServiceArea.FOUNDATION;
                    // otherwise it is absent and the receiver sees its default.
                    if (target.viewModel.value.locationInfoOf()?.serviceAreaObjectType == ServiceArea.FOUNDATION) {
                        this.putExtra("ARG_IS_FOUNDATION_MODE", true)
                    }
                    target.startActivity(this)
                }
            }
            4 -> {
                target as KurbanExtraServiceInfoFragment
                // Shows only the EXTRA entry's description. Code 5 reads the REPRESENTATIVE entry
                // of the same response type instead.
                value as KurbanExtraResponse
                (target.binding as MaterialTextBinding).materialText.text = value.EXTRA.description
            }
            5 -> {
                target as KurbanRepresentativeInfoFragment
                value as KurbanExtraResponse
                (target.binding as KurbanRepresentativeInfoBinding).descriptionText.text = value.REPRESENTATIVE.description
            }
            6 -> {
                target as KurbanCheckoutViewModel
                value as KurbanExtraResponse
                // postValue may be called off the main thread and delivers later on the main
                // thread. Most other branches here use value =, which requires the main thread.
                target.loadingStatus.postValue(value)
            }
            7 ->
                (target as LocationPermissionFragment).navigator.popFragmentManager(false)
            8 -> {
                target as ActiveLotteriesViewModel
                value as CartInfo
                target.cartSummary.value = value
            }
            9 -> {
                target as ActiveLotteryDetailViewModel
                value as CartInfo
                target.cartLiveData.value = value
            }
            10 -> {
                target as IdentityVerificationViewModel
                value as Throwable
                // The failure is reported to analytics with TC_ID and FAIL before the error
                // reaches observers.
                target.analytics.trackIdentityVerification(DocumentType.TC_ID, RequestStatus.FAIL)
                target.errorLiveData.value = value
            }
            11 -> {
                target as LotteryResultFragment
                value as TicketItem
                // The selected draw info is stored on the view model first, then a loader for that
                // draw's id is launched in the view model's scope with default settings.
                target.viewModel.value.lotteryDrawInfo = value.lotteryDrawInfo
                val lotteryDetailLoader = LotteryDetailLoader(target.viewModel.value, value.lotteryDrawInfo.id, null)
                target.viewModel.value.launchInScopeWithDefaults(block = lotteryDetailLoader)
            }
            12 -> {
                target as WinnerLotteriesFragment
                // The list is cast as nullable, so null and empty both take the empty-state
                // branch.
                value as List<Any>?
                if (!value.isNullOrEmpty()) {
                    // The adapter is kept on the fragment and then attached to the recycler with a
                    // vertical LinearLayoutManager.
                    target.adapter = WinnerLotteriesAdapter(Objects.requireNonNull<Context>(target.requireContext()), value, com.datadog.android.rum.tracking.a_2(5))
                    val recyclerView: RecyclerView = (target.binding as WinnerLotteriesBinding).recyclerView
                    recyclerView.adapter = target.adapter
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                } else {
                    (target.binding as WinnerLotteriesBinding).emptyListView.bindState(target.ticketViewModel.value.emptyState)
                    (target.binding as WinnerLotteriesBinding).emptyListView.setOnActionButtonClicked(FoodLambdaDispatcher(target, 22))
                }
            }
            13 -> {
                target as MccOtpViewModel
                value as Throwable
                target.errorLiveData.value = value
                // The error is published before tracking. value.message may be null, and it is
                // passed as-is.
                target.analytics.trackError("Money Signup Failed", value.message)
            }
            14 ->
                (target as MembershipAgreementViewModel).acceptedState.value = false
            15 -> {
                target as OrderCapacityViewModel
                value as Throwable
                // Logged at debug level, unlike the error level used by codes 2 and 26.
                AppLogger.instance.debug(value)
                target.errorLiveData.value = value
            }
            16 -> {
                target as OrderDetailContactFormReasonSelectBottomSheetDialogFragment
                value as FeedbackReason
                // The selected reason is handed to the callback before the sheet closes.
                target.onReasonSelected.invoke(value)
                target.dismiss()
            }
            17 -> {
                target as CheckoutOtpViewModel
                value as Throwable
                // A ShortFallException is swallowed here and never reaches errorLiveData; every
                // other Throwable is published.
                if (value !is ShortFallException) {
                    target.errorLiveData.value = value
                }
            }
            18 -> {
                target as PickupStoreViewModel
                value as LocationState
                // Mapping: LocationDisabled goes to selection, LocationRetrieved to loading and
                // PermissionRequired to empty. A LocationState outside these three leaves
                // stateFlow unchanged.
                when (value) {
                    is LocationDisabled -> target.stateFlow.value = PickupStoreSelectionState
                    is LocationRetrieved -> target.stateFlow.value = PickupStoreLoadingState
                    is PermissionRequired -> target.stateFlow.value = PickupStoreEmptyState
                }
            }
            19 -> {
                target as PickupStoreSearchViewModel
                value as LocationState
                // Same mapping as code 18, applied to uiState instead of stateFlow.
                when (value) {
                    is PermissionRequired -> target.uiState.value = PickupStoreEmptyState
                    is LocationDisabled -> target.uiState.value = PickupStoreSelectionState
                    is LocationRetrieved -> target.uiState.value = PickupStoreLoadingState
                }
            }
            20 -> {
                target as PickUpStoresAndFavoritesView
                val storesListFragment = target.storesFragment
                // Only position 0 shows stores. Any other position, including -1 when TabLayout
                // has no selected tab, takes the favorites path.
                if ((target.binding.tabLayout as TabLayout).selectedTabPosition == 0) {
                    storesListFragment.selectedTab = 0
                    // The stores come from the fragment's own view model, so this redraws cached
                    // data and fetches nothing.
                    storesListFragment.updateStores(storesListFragment.viewModel.stores, true)
                } else {
                    storesListFragment.selectedTab = 1
                    storesListFragment.showFavorites(storesListFragment.viewModel.favoriteStores)
                    // firstLoad is cleared only on the favorites path; the stores path leaves it
                    // as it was.
                    storesListFragment.firstLoad = false
                }
            }
            21 ->
                (target as StoresListFragment).startActivity(
                    HomeActivityIntents.createIntent(
                        target.requireContext()
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            22 -> {
                target as BrandInfoFragment
                value as BrandResponse
                // A null brand name gives an empty title rather than the text "null".
                target.setToolbarTitle(value.name.orEmpty())
                // A null or empty videoUrl shows the static image and hides the player; otherwise
                // the YouTube player is shown and the image is hidden.
                if (value.videoUrl.isNullOrEmpty()) {
                    (target.binding as BrandInfoBinding).brandVideoYoutubePlayer.visibility = View.GONE
                    (target.binding as BrandInfoBinding).brandImage.visibility = View.VISIBLE
                    (target.binding as BrandInfoBinding).brandImage.loadImage(value.images?.getOrNull(0)?.urls?.get("x3") ?: value.images?.getOrNull(0)?.urls?.get("x2") ?: value.images?.getOrNull(
                        0
                    )?.urls?.get("x1"))
                } else {
                    (target.binding as BrandInfoBinding).brandVideoYoutubePlayer.visibility = View.VISIBLE
                    (target.binding as BrandInfoBinding).brandImage.visibility = View.GONE
                    val videoUrl = value.videoUrl
                    // Registering the player as a lifecycle observer ties it to the fragment's
                    // lifecycle. The listener is given the video URL.
                    target.lifecycle.addObserver((target.binding as BrandInfoBinding).brandVideoYoutubePlayer)
                    (target.binding as BrandInfoBinding).brandVideoYoutubePlayer.addYouTubePlayerListener(CueVideoOnReadyListener(videoUrl))
                }
                (target.binding as BrandInfoBinding).brandDescription.text = value.description
            }
            23 -> {
                target as BrandInfoViewModel
                value as AppResponse<BrandResponse>
                // Only data is published; the wrapper's other fields are dropped, and a null data
                // sets null.
                target.brandInfo.value = value.data
            }
            24 -> {
                target as ProductNoteButton
                value as String
                // The product id falls back to 0 when productModel or its id is null, so the note
                // is still passed on with id 0.
                target.onAddNote.invoke(target.productModel?.id.orZeroLong(), value)
            }
            25 -> {
                target as PulpoARBottomSheetFragment
                // The web view fragment is added before the sheet closes. dismissAllowingStateLoss
                // does not throw if the state was already saved.
                target.navigator.addFragment(PulpoARWebViewFragment(), true)
                target.dismissAllowingStateLoss()
            }
            26 -> {
                target as PulpoARViewModel
                value as Throwable
                AppLogger.instance.error(value)
                // The error is logged, then a one-off event is fired without a payload.
                target.errorEvent.call()
            }
            27 -> {
                target as RecommendationCartViewModel
                value as CartInfo
                // Delivered with postValue, so it may be called from a background thread.
                target.cartLiveData.postValue(value)
            }
            28 -> {
                target as DeliveryPreferencesDialogFragment
                // true opens the address list with the from-dialog flag set. false asks mapStore
                // for a map fragment built with default MapFragmentArgs.
                if (value as Boolean) {
                    val navigator = target.navigator
                    val addressListFragment: Fragment = DeliveryAddressListFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true)
                    addressListFragment.arguments = bundle
                    navigator.addFragment(addressListFragment, true)
                } else {
                    val args = MapFragmentArgs()
                    val mapFragment = target.mapStore.newFragmentByMapType(MapFragmentType.Map(args))
                    // If mapStore returns null, nothing is added, but the dialog is still
                    // dismissed below.
                    if (mapFragment != null) {
                        target.navigator.addFragment(mapFragment, true)
                    }
                }
                // Runs on both paths, after any new fragment has been added.
                target.dismiss()
            }
            else ->
                (target as DeliveryPreferencesViewModel).isLoading.value = false
        }
        // Unit is returned on every path to satisfy the Any? return type. Callers get no result
        // from the branch.
        return Unit
    }
}
