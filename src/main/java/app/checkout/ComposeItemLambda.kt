/*
 * Supplies the per-row content of a lazy list in two modes chosen by kind. Kind 0 draws a
 * CheckoutDiscountModel row through AddressAdapter.render and marks it selected from a
 * DiscountSelection. Any other kind draws a nullable BannerUIModel row through FreeBoxItem.show,
 * using a click action remembered in the Composer. Each call receives the item scope, row index,
 * Composer and change bits, and adds its own change checks for the scope and the index. It then
 * either renders the row inside a replace group between optional trace markers or skips to the
 * group end.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.branotra.sm.compose.common.badge.BannerClickAction
import com.branotra.sm.compose.common.badge.FreeBoxItem
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.data.student.BannerUIModel
import kotlinx.coroutines.CoroutineScope
import selection.DiscountSelection

/**
 * The fields carry no fixed types. Kind 0 reads state as DiscountSelection, sheetState as a
 * one-argument callback and stateHolder as a String. Other kinds read state as CoroutineScope,
 * sheetState as SheetState and stateHolder as MutableState, so pairing a kind with values of other
 * types throws ClassCastException on invoke.
 */
class ComposeItemLambda(
    val items: List<*>,
    val state: Any?,
    val sheetState: Any?,
    val stateHolder: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive in the order scope, index, composer, change bits, and index and change bits
     * must be Numbers; both branches return Unit.
     */
    override fun invoke(param1: Any?, param2: Any?, composer: Any?, param4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = param1 as LazyItemScope
                val index = (param2 as Number).toInt()
                val group = composer as Composer
                val changed = (param4 as Number).toInt()
                val selection = state as DiscountSelection
                var dirty: Int
                // When the incoming bits under mask 6 are zero, group.changed(scope) decides the
                // scope bits: 4 if the scope differs, 2 if not.
                if ((changed and 6) == 0) {
                    dirty = (if (group.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index gets the same treatment under mask 0x30, adding 32 or 16. For example,
                // changed 0 with scope and index both unchanged gives dirty 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (group.changed(index)) 32 else 16)
                }
                // The row renders unless dirty masked by 0x93 equals 146. With dirty 18, 18 and
                // 0x93 is 18, so it renders.
                if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996, dirty, -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // items must hold a CheckoutDiscountModel at every index this branch sees; an
                    // index out of range throws.
                    val item = items[index]
                    val indexBits = dirty and 0x7e
                    val model = item as CheckoutDiscountModel
                    group.startReplaceGroup(614468257)
                    // A row counts as selected only when its id equals selectedId and
                    // isTempSelected is false, so while a temporary selection is pending every row
                    // renders unselected.
                    val selected = !selection.isTempSelected && model.id == selection.selectedId
                    // The last argument moves the index change bits up six places. For example,
                    // dirty 32 gives 32 shl 6 = 2048, which stays inside mask 0x1c00.
                    AddressAdapter.render(
                        model,
                        sheetState as Function1<*, *>?,
                        stateHolder as String?,
                        index,
                        selected,
                        group,
                        indexBits shl 6 and 0x1c00
                    )
                    group.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    group.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = param1 as LazyItemScope
                val index = (param2 as Number).toInt()
                val group = composer as Composer
                val changed = (param4 as Number).toInt()
                val sheet = sheetState as SheetState?
                val coroutineScope = state as CoroutineScope?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (group.changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (group.changed(index)) 32 else 16)
                }
                if (group.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // The cast is nullable, so null entries in items pass through to the click
                    // action and FreeBoxItem.show.
                    val model = items[index] as BannerUIModel?
                    group.startReplaceGroup(-1925108330)
                    // Uses non-short-circuit or, so all three checks run on every pass even after
                    // one has already reported a change.
                    val invalid = group.changed(model) or group.changedInstance(coroutineScope) or group.changed(sheet)
                    var onBannerClick = group.rememberedValue()
                    // rebuild the click action only when one of its inputs changed
                    if (invalid || onBannerClick === Composer.Empty) {
                        // stateHolder is captured but is not among the checked inputs, so a new
                        // holder on its own does not rebuild the remembered action.
                        onBannerClick = BannerClickAction(model, coroutineScope, stateHolder as MutableState<*>?, sheet)
                        group.updateRememberedValue(onBannerClick)
                    }
                    FreeBoxItem.show(0, group, null, model, onBannerClick as Function0<*>?)
                    group.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    group.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
