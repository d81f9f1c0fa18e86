/*
 * Acts as one callable object that stands in for many different function references, choosing its
 * behaviour by a switch number fixed at construction. Calling invoke with switch 0 to 2 checks the
 * current thread and returns a Boolean. Every other switch casts the bound receiver to one
 * specific fragment, view model or controller, performs one action on it and returns Unit. The
 * receiver's type must match the switch, or the cast throws ClassCastException. The two coupon and
 * cart actions update shared state flows with compare-and-set loops, so an update from another
 * writer is not lost.
 */
package app.actions2

import android.os.Looper
import coupon.CouponCodeUiState
import app.food.discount.FoodDiscountSuggestionUiState
import com.branotra.sm.data.model.request.food.cart.FoodCouponApplyRequest
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteSelectFragment
import com.branotra.sm.ui.checkout.payment.wallet.CallbackDispatcher
import com.branotra.sm.ui.food.cart.FoodCartCallback
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailCallback
import com.branotra.sm.util.banneradapter.AutoScrollController
import com.branotra.sm.util.ext.CommonExt
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.MutableStateFlow
import orderstate.RefundLoaded

/**
 * Passes the first six constructor values unchanged to FunctionReference, so the object keeps the
 * reference metadata and the bound receiver. switchId is the only extra field, cannot change after
 * construction, and picks the branch in invoke.
 */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchId: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags),
    Function0<Any> {
    /**
     * Switches 0 to 2 return a Boolean and all others return Unit. Any switchId outside 0 to 26,
     * negative ones included, falls to the else branch and treats the receiver as an
     * AutoScrollController.
     */
    override fun invoke(): Any {
        when (switchId) {
            // Matches only by name prefix, so a thread named 'Firebase Background Thread #3'
            // counts, and any thread without this prefix gives false.
            0 -> return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            1 -> return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            // True on any thread other than the main looper's thread, such as a worker or
            // coroutine thread.
            2 -> return !Looper.getMainLooper().isCurrentThread
            3 -> (receiver as com.branotra.sm.ui.account.credits.points.MyPointsFragment).reloadPoints()
            4 -> (receiver as com.branotra.sm.ui.account.orders.list.OrderListFragment).reloadOrders()
            5 -> (receiver as com.branotra.sm.ui.checkout.payment.pointcheques.DigitalShoppingCodeBottomSheetDialogFragment).dismiss()
            6 -> (receiver as com.branotra.sm.ui.checkout.payment.pointcheques.MoneyPointsBottomSheetDialogFragment).dismiss()
            7 -> {
                val orderDetailViewModel: com.branotra.sm.ui.food.cart.FoodCartViewModel = receiver as com.branotra.sm.ui.food.cart.FoodCartViewModel
                // The flow is cast to MutableStateFlow so this branch can write coupon state
                // directly. With blank or whitespace-only coupon text, the whole branch does
                // nothing.
                val stateFlow = orderDetailViewModel.couponCodeStateFlow as MutableStateFlow<CouponCodeUiState>
                if (stateFlow.value.couponCodeText.trim().isNotEmpty()) {
                    // An applied coupon is removed, a coupon in error is cleared, and otherwise
                    // the trimmed text is sent to be applied. For example, '  SAVE10 ' that is
                    // neither applied nor in error leads to an apply request for 'SAVE10'.
                    if (stateFlow.value.isCouponCodeApplied) {
                        // If no coupon id is stored, nothing is launched, even though the coupon
                        // counts as applied.
                        stateFlow.value.couponCodeId?.let { couponID ->
                            CommonExt.launchRequest(
                                orderDetailViewModel,
                                false,
                                null,
                                com.branotra.sm.ui.food.cart.DeleteCouponCoroutine(orderDetailViewModel, couponID.toLong(), false, null, true, null),
                                3
                            )
                        }
                    } else {
                        if (stateFlow.value.isCouponCodeError) {
                            // Retries until compareAndSet succeeds, so a concurrent change to
                            // other fields between the read and the write is kept rather than
                            // overwritten. Only the text and the error flag are reset.
                            while (true) {
                                val current = stateFlow.value
                                if (stateFlow.compareAndSet(current, current.copy(couponCodeText = "", isCouponCodeError = false))) break
                            }
                        } else {
                            val couponCode = (orderDetailViewModel.couponCodeState as MutableStateFlow<CouponCodeUiState>).value.couponCodeText.trim().toString()
                            // The restaurant id is read through a null-safe call on the current
                            // restaurant detail and turned into a long by CommonExt.toLongValue.
                            val request = FoodCouponApplyRequest(
                                null,
                                couponCode,
                                CommonExt.toLongValue(orderDetailViewModel.restaurantDetailLiveData.value?.id),
                                null
                            )
                            // Unlike the delete request, this launch passes a FoodCartCallback
                            // built with code 3 and passes 1 as the last argument, where the
                            // delete passes 3.
                            CommonExt.launchRequest(
                                orderDetailViewModel,
                                false,
                                FoodCartCallback(orderDetailViewModel, 3),
                                com.branotra.sm.ui.food.cart.ApplyCouponContinuation(orderDetailViewModel, request, null),
                                1
                            )
                        }
                    }
                }
            }
            // Toggle the cart's expanded state
            8 -> {
                val discountFlow = (receiver as com.branotra.sm.ui.food.cart.FoodCartViewModel).discountCampaignFlow
                while (true) {
                    val state: FoodDiscountSuggestionUiState? = discountFlow.value
                    // When the flow holds null, toggled is also null and compareAndSet(null, null)
                    // succeeds, so the loop ends with no change. Otherwise only isCartExpanded
                    // flips, for example from true to false.
                    val toggled = state?.copy(isCartExpanded = !state.isCartExpanded)
                    if (discountFlow.compareAndSet(state, toggled)) break
                }
            }
            9 -> (receiver as com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment).reloadRestaurants()
            10 -> (receiver as com.branotra.sm.ui.food.search.FoodSearchResultFragment).reloadResults()
            11 -> (receiver as com.branotra.sm.ui.foodsearch.SearchRestaurantFragment).reloadSearch()
            12 -> {
                val onboardingViewModel = receiver as com.branotra.sm.ui.introduction.onboarding.OnboardingViewModel
                // Emits an OpenPreferences event carrying the source taken from the view model's
                // arg.
                onboardingViewModel.mutableEvents.tryEmit(
                    com.branotra.sm.ui.introduction.onboarding.OpenPreferences(
                        onboardingViewModel.arg.source
                    )
                )
            }
            13 -> {
                (receiver as com.branotra.sm.ui.introduction.onboarding.OnboardingViewModel).mutableEvents.tryEmit(com.branotra.sm.ui.introduction.onboarding.OnboardingDone)
            }
            14 -> (receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel).loadPreferences()
            15 -> {
                val preferenceViewModel = receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel
                // Sends a Dismiss event tagged with the screen type taken from the view model's
                // arg.
                preferenceViewModel.mutableEvents.tryEmit(
                    com.branotra.sm.ui.introduction.onboarding.prefference.Dismiss(
                        preferenceViewModel.arg.screenType
                    )
                )
            }
            16 -> {
                (receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel).mutableEvents.tryEmit(com.branotra.sm.ui.introduction.onboarding.prefference.PreferencesDone)
            }
            // Same action as switch 16.
            17 -> {
                (receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel).mutableEvents.tryEmit(com.branotra.sm.ui.introduction.onboarding.prefference.PreferencesDone)
            }
            // Same action as switch 14.
            18 -> (receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel).loadPreferences()
            19 -> {
                // Same action as switch 15.
                val preferenceViewModel = receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel
                preferenceViewModel.mutableEvents.tryEmit(
                    com.branotra.sm.ui.introduction.onboarding.prefference.Dismiss(
                        preferenceViewModel.arg.screenType
                    )
                )
            }
            // Same action as switch 16.
            20 -> {
                (receiver as com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel).mutableEvents.tryEmit(com.branotra.sm.ui.introduction.onboarding.prefference.PreferencesDone)
            }
            21 -> {
                // Switches 21 to 24 share one pattern. Each reads one content field of the current
                // user, here from moneyUyelik, and writes it into loadingState only when the user,
                // the field and its content are all non-null. Otherwise loadingState keeps its
                // value.
                val moneyGoldViewModel = receiver as com.branotra.sm.ui.mccregistration.MoneyGoldViewModel
                val aYdinlatmaMetni = moneyGoldViewModel.currentUser.value?.moneyUyelik?.content
                if (aYdinlatmaMetni != null) moneyGoldViewModel.loadingState.value = aYdinlatmaMetni
            }
            22 -> {
                val moneyGoldViewModel = receiver as com.branotra.sm.ui.mccregistration.MoneyGoldViewModel
                // Same pattern, reading from kvkkYeni.
                val aYdinlatmaMetni = moneyGoldViewModel.currentUser.value?.kvkkYeni?.content
                if (aYdinlatmaMetni != null) moneyGoldViewModel.loadingState.value = aYdinlatmaMetni
            }
            23 -> {
                val moneyGoldViewModel = receiver as com.branotra.sm.ui.mccregistration.MoneyGoldViewModel
                // Same pattern, reading from aydinlatma.
                val aYdinlatmaMetni = moneyGoldViewModel.currentUser.value?.aydinlatma?.content
                if (aYdinlatmaMetni != null) moneyGoldViewModel.loadingState.value = aYdinlatmaMetni
            }
            24 -> {
                val moneyGoldViewModel = receiver as com.branotra.sm.ui.mccregistration.MoneyGoldViewModel
                // Same pattern, reading from ticariIleti.
                val aYdinlatmaMetni = moneyGoldViewModel.currentUser.value?.ticariIleti?.content
                if (aYdinlatmaMetni != null) moneyGoldViewModel.loadingState.value = aYdinlatmaMetni
            }
            25 -> {
                val orderDetailFragment = receiver as com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
                // The note picker is shown through the parent fragment manager, with this fragment
                // as its target. Its select listener is an OrderDetailCallback with code 9, and
                // its dismiss listener points at the view model's onOrderNoteDeleted.
                // DialogFragment.show only commits a fragment transaction that runs later, so the
                // listeners set right after it are in place before the dialog appears.
                OrderNoteSelectFragment().apply {
                    setTargetFragment(orderDetailFragment, 0)
                    show(orderDetailFragment.parentFragmentManager, "OrderNoteSelectFragment")
                    onSelectListener = OrderDetailCallback(orderDetailFragment, 9)
                    onDismissListener = orderDetailFragment.viewModel::onOrderNoteDeleted
                }
            }
            26 -> {
                val orderDetailViewModel = receiver as com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel

                val refundModel = orderDetailViewModel.refundLiveData.value
                // Only a loaded refund triggers the request, and any other refund state, or none,
                // does nothing. The request is sent without locking the screen. It carries whether
                // local order notes exist, plus a CallbackDispatcher built with code 29 that holds
                // the refund and the view model.
                if (refundModel is RefundLoaded) {
                    orderDetailViewModel.requestResponseHandler.sendRequestWithoutScreenLocking(
                        orderDetailViewModel.orderNotesLocalDataSource.hasNotes(),
                        CallbackDispatcher(29, refundModel, orderDetailViewModel)
                    )
                }
            }
            else -> (receiver as AutoScrollController).slideToNext()
        }
        // Reached by every switch except 0 to 2, which return early.
        return Unit
    }
}
