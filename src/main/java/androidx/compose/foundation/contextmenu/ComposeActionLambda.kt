/*
 * Runs one of seven two-argument behaviours, chosen by kind, using up to three captured values.
 * Kinds 0 to 3 forward the captured values and both arguments to menu, grid-layout and selection
 * helpers. Kind 4 reacts to a checkout discount decision by showing a message and then reselecting
 * a payment option. Kind 5 and the last branch are composable bodies: their arguments are the
 * Composer and the changed-flags int, and they either emit UI or skip their group.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.j_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.payment.PaymentEnumSwitchMaps
import com.branotra.sm.ui.food.FoodActionInvoker
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackDispatchLambda
import app.productlist.ProductGridHolder
import app.productlist.ProductListAdapter
import jw.SortOrderUiState
import app.resources.StringResources
import kotlin.jvm.internal.g0
import app.ui.buttons.PrimaryButton
import app.payment.MessageData
import app.payment.PaymentMethod
import app.theme.AppTheme
import app.theme.Dimens
import app.theme.LocalThemeExtras as LocalTypography

/**
 * Two-argument callback whose behaviour is selected by [kind]; the other fields are the captured values.
 */
class ComposeActionLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?
) : (Any?, Any?) -> Any? {
    /**
     * This builds the kind 5 sort sheet, but its parameter order differs from the primary
     * constructor. The second argument becomes captured2, the apply callback, and the third
     * becomes captured1, the selected-sort state, which is where kind 5 reads them.
     */
    constructor(captured: SortOrderUiState, captured2: (Any?) -> Any?, captured1: MutableState<*>) :
        this(captured, 5, captured1, captured2)

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Any kind other than 0 to 5 runs the last branch, which needs a ProductGridHolder, a
        // ProductListAdapter and a ProductModel. A captured value or argument of the wrong type
        // throws ClassCastException.
        return when (kind) {
            0 -> ContextMenuUiKt.a(captured as Modifier, captured1 as ContextMenuColors, captured2 as Function1<*, *>, p1 as Composer, p2 as Int)
            // Kinds 1 and 2 differ only in whether the arrangement is horizontal or vertical, and
            // both receive the density and constraints passed in.
            1 -> LazyStaggeredGridDslKt.d(
                captured as PaddingValues,
                captured1 as StaggeredGridCells,
                captured2 as Arrangement.Horizontal,
                p1 as Density,
                p2 as Constraints
            )
            2 -> LazyStaggeredGridDslKt.e(
                captured as PaddingValues,
                captured1 as StaggeredGridCells,
                captured2 as Arrangement.Vertical,
                p1 as Density,
                p2 as Constraints
            )
            3 -> TextFieldSelectionState.e(
                captured as g0,
                captured1 as TextFieldSelectionState,
                captured2 as g0,
                p1 as PointerInputChange,
                p2 as Offset
            )
            4 -> {
                val cardView = captured as CheckoutPaymentFragment
                val discountDecisionModel = captured1 as CheckoutDiscountDecisionModel
                val paymentMethod = captured2 as PaymentMethod?
                val discountRemoved = p1 as Boolean
                val discountTitle = p2 as String?
                val safeTitle = discountTitle ?: cardView.getString(StringResources.coupon_removed)
                val description = if (discountRemoved) cardView.getString(StringResources.checkout_discount_removed_text) else null
                cardView.showMessage(MessageData(safeTitle, description))
                val paymentType: PaymentType? = discountDecisionModel.selectedDecisionPaymentType
                // A null payment type maps to -1, so it reaches the else branch. Otherwise the
                // switch map is indexed by the enum's ordinal.
                val mapping = if (paymentType == null) {
                    -1
                } else {
                    PaymentEnumSwitchMaps.`$SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType`[paymentType.ordinal]
                }
                // Mapping 1 selects the default payment and mapping 2 the alternative one. Any
                // other value reselects the captured payment method, and nothing changes if that
                // method is null. The message is always shown first, whichever branch runs.
                when (mapping) {
                    1 -> {
                        cardView.selectDefaultPayment()
                    }
                    2 -> {
                        cardView.selectAlternativePayment()
                    }
                    else -> {
                        if (paymentMethod != null) {
                            cardView.selectPaymentMethod(paymentMethod)
                        }
                    }
                }
                Unit
            }
            5 -> {
                val sortOrderState = captured as SortOrderUiState
                val onApply = captured2 as Function1<*, *>
                val selectedSort = captured1 as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, which
                // lets the composer skip this body. For example, changed 2 gives false, while 0 or
                // 3 gives true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                text = stringResource(StringResources.label_text_sort),
                                style = LocalTypography.current.h2.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                        // This is rebuilt when sortOrderState or selectedSort changes, so the list
                        // and the apply button share one state.
                        val listContent = remember(sortOrderState, selectedSort) {
                            OrderTrackDispatchLambda(19, sortOrderState, selectedSort)
                        }
                        // weight(1.0f) lets the list take all the height left after the header and
                        // the button, so the button keeps its place at the bottom of the column.
                        LazyColumn(
                            modifier = Modifier.weight(1.0f),
                            contentPadding = PaddingValues(bottom = Dimens.contentPadding),
                            content = listContent as LazyListScope.() -> Unit
                        )
                        val buttonModifier = Modifier.fillMaxWidth()
                        val applyText = stringResource(StringResources.apply_filter)
                        // This is re-created when onApply or selectedSort changes. It reads the
                        // same selectedSort the list writes.
                        val onApplyClick = remember(onApply, selectedSort) {
                            FoodActionInvoker(18, selectedSort, onApply)
                        }
                        PrimaryButton(
                            applyText,
                            onApplyClick as () -> Unit,
                            buttonModifier,
                            Dimens.buttonHeight
                        )
                    }
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this
                    // group's stored slots, which keeps later groups aligned with their own state.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val holder = captured as ProductGridHolder
                val adapter = captured1 as ProductListAdapter
                val product = captured2 as ProductModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The product content is wrapped in AppTheme with the holder's theme
                    // configuration and false as the second argument. The content lambda is
                    // remembered under the fixed key 192102723, and that key must stay the same
                    // for the lambda to be reused across recompositions.
                    AppTheme(
                        holder.themeConfig,
                        false,
                        rememberComposableLambda(192102723, true, j_2(16, adapter, product)) as @Composable () -> Unit
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
