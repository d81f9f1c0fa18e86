/*
 * Supplies the cart fragment's Compose content as plain two-argument functions. Cases 0 and 2 wrap
 * nested instances of this class in AppTheme through rememberComposableLambda: index 3 for the
 * coupon code field, and index 5 for the coupon card list, which falls to the final branch. Case 1
 * themes the product discount suggestion only while one is present, and case 4 toggles a
 * restaurant favourite. The composable cases read view model state with
 * collectAsStateWithLifecycle or observeAsState. They keep method references in the composer's
 * remembered slots, so a reference is rebuilt only when its receiver instance changes.
 */
package com.branotra.sm.ui.food.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callable.ActionReference
import callback.BiFunctionReference
import com.branotra.sm.compose.screen.food.cart.components.CouponCardList
import com.branotra.sm.compose.screen.food.cart.components.CouponCodeTextField
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.model.CartCouponModel
import com.branotra.sm.ui.food.FoodFunctionReference
import com.branotra.sm.ui.food.FoodViewModelCallback
import app.theme.AppTheme
import theme.Colors
import app.theme.Dimens

// Each case index stands for one of the fragment's compose content lambdas.
class FoodCartComposeLambda(
    private val fragment: FoodCartFragment,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {

    /**
     * The unchecked casts are the remembered references cast back to the function types that
     * CouponCodeTextField and CouponCardList expect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Cases 0 to 3 and the final branch are composable bodies called with (Composer, change
        // flags); case 4 is a favourite toggle called with (View, StoreInfos). Any other
        // argument types fail at the casts.
        when (caseIndex) {
            // Host for the coupon code field. It is always themed with the YEMEK company type,
            // whereas case 2 takes the company from the fragment's company store.
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // The composer decides whether to run or skip, given whether the arguments changed
                // and the low bit of flags. Flags 6 gives 6 and 3 = 2, meaning unchanged, so the
                // body may be skipped. Flags 5 gives 1, which counts as changed.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Trace calls are made only while a trace is being recorded, and each start is
                    // paired with the traceEventEnd after the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1592638609,
                            flags,
                            -1,
                            "com.branotra.sm.ui.food.cart.FoodCartFragment.initCouponCodeTextFieldComposeView.<anonymous>.<anonymous> (FoodCartFragment.kt:969)"
                        )
                    }
                    // Case 3 is wrapped so it is remembered across recompositions under a fixed
                    // key, the same number case 3 passes to its trace.
                    AppTheme(
                        CompanyStore.CompanyType.YEMEK,
                        false,
                        rememberComposableLambda(
                            -1614632577,
                            true,
                            FoodCartComposeLambda(fragment, 3),
                            composer,
                            54
                        ),
                        composer,
                        3078,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps whatever this group emitted on its last run.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1853540867,
                            flags,
                            -1,
                            "com.branotra.sm.ui.food.cart.FoodCartFragment.initFoodProductDiscountSuggestionView.<anonymous>.<anonymous> (FoodCartFragment.kt:366)"
                        )
                    }
                    val frag = fragment
                    // The suggestion is collected with lifecycle awareness and starts as null
                    // before the flow emits.
                    val suggestion = frag.getViewModel().productDiscountSuggestion
                        .collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                        .value
                    when {
                        suggestion == null -> {
                            // Each branch opens a replace group with its own key. Switching
                            // between no suggestion and a suggestion therefore replaces the
                            // emitted content instead of reusing it. The null branch emits
                            // nothing.
                            composer.startReplaceGroup(1558743860)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(1558743861)
                            // The current fragment and suggestion are passed to j_2 with 13 to
                            // build the themed content, so a new suggestion value produces new
                            // content.
                            AppTheme(
                                CompanyStore.CompanyType.YEMEK,
                                false,
                                rememberComposableLambda(
                                    -1900938568,
                                    true,
                                    androidx.compose.foundation.text.input.internal.selection.j_2(
                                        13,
                                        frag,
                                        suggestion
                                    ),
                                    composer,
                                    54
                                ),
                                composer,
                                3078,
                                6
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1065905151,
                            flags,
                            -1,
                            "com.branotra.sm.ui.food.cart.FoodCartFragment.initCouponCardListComposeView.<anonymous>.<anonymous> (FoodCartFragment.kt:942)"
                        )
                    }
                    val frag = fragment
                    // Host for the coupon card list. Index 5 matches no explicit case, so the
                    // nested lambda runs the final branch.
                    AppTheme(
                        frag.getCompanyStore().getCompany(),
                        false,
                        rememberComposableLambda(
                            841790449,
                            true,
                            FoodCartComposeLambda(frag, 5),
                            composer,
                            54
                        ),
                        composer,
                        3072,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1614632577,
                            flags,
                            -1,
                            "com.branotra.sm.ui.food.cart.FoodCartFragment.initCouponCodeTextFieldComposeView.<anonymous>.<anonymous>.<anonymous> (FoodCartFragment.kt:970)"
                        )
                    }
                    // The field state is collected with lifecycle awareness and starts as null.
                    val state = fragment.getViewModel().couponCodeFieldState
                        .collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    // Order matters here. The background covers the whole area, including the
                    // spacing padding and the keyboard inset that imePadding adds innermost.
                    val modifier = Modifier
                        .background(Colors.backgroundColor)
                        .padding(horizontal = Dimens.horizontalSpacing, vertical = Dimens.verticalSpacing)
                        .imePadding()
                    val fieldState = state.value
                    val composeContext = fragment.getViewModel()
                    // The text-change reference is built on first composition, when
                    // rememberedValue returns Composer.Empty. It is rebuilt later only if
                    // getViewModel returns a different instance, so the field otherwise keeps
                    // receiving the same callback object.
                    val anyChanged = composer.changedInstance(composeContext)
                    var composeContext4 = composer.rememberedValue()
                    when (anyChanged || composeContext4 == Composer.Empty) {
                        true -> {
                            val reference = FoodFunctionReference(
                                1,
                                composeContext,
                                FoodSearchViewModel::class.java,
                                "couponCodeFieldTextChange",
                                "couponCodeFieldTextChange(Ljava/lang/String;)V",
                                0,
                                15
                            )
                            // Storing the reference in the slot lets the next composition read it
                            // back instead of allocating again.
                            composer.updateRememberedValue(reference)
                            composeContext4 = reference
                        }
                        false -> Unit
                    }
                    val composeContext2 = fragment.getViewModel()
                    // The button-click reference follows the same rule in the next remembered
                    // slot. Slots are matched by call order, so these remember steps must run in
                    // the same order on every composition.
                    val anyChanged3 = composer.changedInstance(composeContext2)
                    var composeContext5 = composer.rememberedValue()
                    if (anyChanged3 || composeContext5 == Composer.Empty) {
                        val reference = ActionReference(
                            0,
                            composeContext2,
                            FoodSearchViewModel::class.java,
                            "couponCodeFieldButtonClick",
                            "couponCodeFieldButtonClick()V",
                            0,
                            7
                        )
                        composer.updateRememberedValue(reference)
                        composeContext5 = reference
                    }

                    // The remembered objects are cast back to (String) -> Unit and () -> Unit; any
                    // other type fails the cast here.
                    CouponCodeTextField(
                        fieldState,
                        composeContext4 as (String) -> Unit,
                        composeContext5 as () -> Unit,
                        modifier,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // RestaurantAdapter's favourite icon passes (View, StoreInfos); the flag is the
                // store's current favourite state, not the requested one.
                val storeInfo = p2 as StoreInfos
                val isFavorite = storeInfo.store.isFavorite
                // This lambda does not check the login state itself. It only reads it at click
                // time and forwards it in the params.
                val viewModel = fragment.getViewModel()
                // Requests the opposite of the store's current favourite state.
                viewModel.favoriteRestaurantUseCase.invoke(
                    FavoriteRestaurantUseCase.Params(
                        !isFavorite,
                        storeInfo.getStore(),
                        FoodViewModelCallback(viewModel, 2),
                        viewModel.getUserSession().isLoggedIn()
                    )
                )
            }

            else -> {
                // Reached with index 5 from case 2: the coupon card list itself.
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            841790449,
                            flags,
                            -1,
                            "com.branotra.sm.ui.food.cart.FoodCartFragment.initCouponCardListComposeView.<anonymous>.<anonymous>.<anonymous> (FoodCartFragment.kt:943)"
                        )
                    }
                    val frag = fragment
                    // Coupons come from LiveData starting as an empty list, and the applied id
                    // from a flow starting at null. Until coupons arrive, the spacer branch is
                    // shown.
                    val couponsState = frag.getViewModel().cartCoupons.observeAsState(emptyList(), composer, 48)
                    val appliedCouponIdState = frag.getViewModel().appliedCouponId
                        .collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    when {
                        // A non-empty list renders the cards, and an empty one renders only a
                        // spacer, each inside its own replace group.
                        couponsState.value.isNotEmpty() -> {
                            composer.startReplaceGroup(-534447234)
                            val coupons = couponsState.value
                            val appliedCouponId = appliedCouponIdState.value
                            // Four callbacks are remembered in fixed order. The detail click is
                            // bound to the fragment; apply, remove and impression are bound to the
                            // view model. Each is rebuilt only on first composition or when its
                            // receiver instance changes.
                            val anyChanged5 = composer.changedInstance(frag)
                            var onCouponDetailClick = composer.rememberedValue()
                            when (anyChanged5 || onCouponDetailClick == Composer.Empty) {
                                true -> {
                                    val reference = BiFunctionReference(
                                        2,
                                        frag,
                                        FoodCartFragment::class.java,
                                        "showCouponDetails",
                                        "showCouponDetails(Lcom/branotra/sm/data/model/CartCouponModel;I)V",
                                        0,
                                        6
                                    )
                                    composer.updateRememberedValue(reference)
                                    onCouponDetailClick = reference
                                }
                                false -> Unit
                            }
                            val applyViewModel = frag.getViewModel()
                            val anyChanged7 = composer.changedInstance(applyViewModel)
                            var onCouponApplyClick = composer.rememberedValue()
                            when (anyChanged7 || onCouponApplyClick == Composer.Empty) {
                                true -> {
                                    // Case 0 of CouponFunctionAdapter calls applyCoupon with the
                                    // card's coupon and its position.
                                    val reference = CouponFunctionAdapter(
                                        2,
                                        applyViewModel,
                                        FoodSearchViewModel::class.java,
                                        "useCoupon",
                                        "useCoupon(Lcom/branotra/sm/data/model/CartCouponModel;IZ)V",
                                        0,
                                        0
                                    )
                                    composer.updateRememberedValue(reference)
                                    onCouponApplyClick = reference
                                }
                                false -> Unit
                            }
                            val removeViewModel = frag.getViewModel()
                            val anyChanged9 = composer.changedInstance(removeViewModel)
                            var onCouponRemoveClick = composer.rememberedValue()
                            when (anyChanged9 || onCouponRemoveClick == Composer.Empty) {
                                true -> {
                                    // Case 1 of CouponFunctionAdapter turns the coupon id and
                                    // nullable index into a deleteCoupon call.
                                    val reference = CouponFunctionAdapter(
                                        2,
                                        removeViewModel,
                                        FoodSearchViewModel::class.java,
                                        "removeCoupon",
                                        "removeCoupon(JLjava/lang/Integer;ZZ)V",
                                        0,
                                        1
                                    )
                                    composer.updateRememberedValue(reference)
                                    onCouponRemoveClick = reference
                                }
                                false -> Unit
                            }
                            val impressionViewModel = frag.getViewModel()
                            val anyChanged11 = composer.changedInstance(impressionViewModel)
                            var sendCouponImpressionEvent = composer.rememberedValue()
                            if (anyChanged11 || sendCouponImpressionEvent == Composer.Empty) {
                                val reference = BiFunctionReference(
                                    2,
                                    impressionViewModel,
                                    FoodSearchViewModel::class.java,
                                    "sendCouponImpressionEvent",
                                    "sendCouponImpressionEvent(ILcom/branotra/sm/data/model/CartCouponModel;)V",
                                    0,
                                    7
                                )
                                composer.updateRememberedValue(reference)
                                sendCouponImpressionEvent = reference
                            }
                            // appliedCouponId may be null, since the flow's initial value is null.
                            CouponCardList(
                                coupons,
                                appliedCouponId,
                                onCouponDetailClick as (CartCouponModel, Int) -> Unit,
                                onCouponApplyClick as (CartCouponModel, Int) -> Unit,
                                onCouponRemoveClick as (Long, Int?) -> Unit,
                                sendCouponImpressionEvent as (Int, CartCouponModel) -> Unit,
                                null,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(-533927519)
                            // With no coupons, this keeps the vertical spacing in place of the
                            // list.
                            Spacer(
                                Modifier.height(Dimens.verticalSpacing),
                                composer,
                                6
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
