/*
 * Builds one discount card's content as a column of four parts. A title row comes first, then the
 * short description and the minimum revenue lines, then a bottom row with the amount and the apply
 * button. The column and both rows are emitted as layout nodes directly on the composer, each
 * created while inserting or reused otherwise. The leaf content comes from DiscountItemParts calls
 * that share the same composer. The body is skipped when the changed flags allow it.
 */
package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import app.theme.Dimens
import ComposeNodeHelper

/**
 * discount supplies the texts and amount. selected is passed to minimumRevenue and applyButton.
 * discountState, shape, code and itemIndex are only passed through to applyButton.
 */
class DiscountItemContentLambda(
    val discount: CheckoutDiscountModel,
    val selected: Boolean,
    val discountState: Function1<*, *>,
    val shape: RoundedCornerShape,
    val code: String,
    val itemIndex: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * scope is never read, and both casts throw if the arguments have other types.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val currentComposer = composer as Composer
        val flags = changed as Int
        // The body runs unless the 0x11 bits of changed equal exactly 16, so flags 16 may skip
        // while 17 always executes.
        if (currentComposer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1397148712, flags, -1,
                    "com.branotra.sm.compose.screen.checkout.payment.components.CheckoutDiscountItem.<anonymous> (CheckoutDiscountList.kt:119)"
                )
            }
            val companion = Modifier.Companion
            val arrangement = Arrangement
            val top = arrangement.Top
            val alignment = Alignment.Companion

            // Outer column holding the title row, the texts and the bottom row
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, currentComposer, 0)
            val columnHash = ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0).hashCode()
            val columnLocals = currentComposer.currentCompositionLocalMap
            val columnModifier = currentComposer.materializeModifier(companion)
            val nodeCompanion = ComposeUiNode.Companion
            val columnConstructor = nodeCompanion.Constructor
            if (currentComposer.applier !is Applier<*>) {
                invalidApplier()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(columnConstructor)
            } else {
                currentComposer.useNode()
            }
            val columnComposer = Updater.constructor_impl(currentComposer)
            androidx.compose.animation.Outlines.w(nodeCompanion, columnComposer, columnPolicy, columnComposer, columnLocals)
            Updater.set_impl(
                columnComposer, columnModifier,
                androidx.compose.animation.Outlines.s(nodeCompanion, columnComposer, columnHash, columnComposer)
            )
            // The column scope is kept so the bottom row can take a weight inside this column.
            val columnScope = ColumnScopeInstance

            // Title row
            val titleAlignment = alignment.CenterVertically
            val titleModifier = companion.fillMaxWidth().wrapContentHeight()
            val medium = Dimens.spaceMedium
            // The padding is spaceMedium on the start, top and end sides and spaceSmall at the
            // bottom, which tightens the gap before the description.
            val paddedTitleModifier = titleModifier.padding(medium, medium, medium, Dimens.spaceSmall)
            val titlePolicy = RowKt.rowMeasurePolicy(arrangement.Start, titleAlignment, currentComposer, 48)
            val titleHash = ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0).hashCode()
            val titleLocals = currentComposer.currentCompositionLocalMap
            val materializedTitleModifier = currentComposer.materializeModifier(paddedTitleModifier)
            val titleConstructor = nodeCompanion.Constructor
            if (currentComposer.applier !is Applier<*>) {
                invalidApplier()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(titleConstructor)
            } else {
                currentComposer.useNode()
            }
            val titleComposer = Updater.constructor_impl(currentComposer)
            androidx.compose.animation.Outlines.w(nodeCompanion, titleComposer, titlePolicy, titleComposer, titleLocals)
            Updater.set_impl(
                titleComposer, materializedTitleModifier,
                androidx.compose.animation.Outlines.s(nodeCompanion, titleComposer, titleHash, titleComposer)
            )
            val rowScope = RowScopeInstance
            val global = discount.isGlobal
            val name = discount.name
            // With weight 1 the title takes whatever width titleEnd leaves over, so a long name
            // cannot push titleEnd out of the row.
            DiscountItemParts.title(0, currentComposer, with(rowScope) { companion.weight(1.0f) }, name, global)
            DiscountItemParts.titleEnd(currentComposer, 0)
            // Closing the title row here makes the description and minimum revenue lines children
            // of the column rather than of the row.
            currentComposer.endNode()

            val shortDescription = discount.shortDescription
            // A null shortDescription becomes an empty string, so this part is called on every
            // pass.
            DiscountItemParts.shortDescription(shortDescription ?: "", currentComposer, 0)
            val cartMinimumRevenue = discount.cartMinimumRevenue
            DiscountItemParts.minimumRevenue(cartMinimumRevenue, selected, currentComposer, 0)

            // Bottom row with the discount amount and the apply button
            val bottomAlignment = alignment.CenterVertically
            // The bottom row spans the full width and takes weight 1 among the column's children.
            val bottomModifier = with(columnScope) { companion.fillMaxWidth().weight(1.0f) }
            val bottomPolicy = RowKt.rowMeasurePolicy(arrangement.Start, bottomAlignment, currentComposer, 48)
            val bottomHash = ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0).hashCode()
            val bottomLocals = currentComposer.currentCompositionLocalMap
            val materializedBottomModifier = currentComposer.materializeModifier(bottomModifier)
            val bottomConstructor = nodeCompanion.Constructor
            if (currentComposer.applier !is Applier<*>) {
                invalidApplier()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(bottomConstructor)
            } else {
                currentComposer.useNode()
            }
            val bottomComposer = Updater.constructor_impl(currentComposer)
            androidx.compose.animation.Outlines.w(nodeCompanion, bottomComposer, bottomPolicy, bottomComposer, bottomLocals)
            Updater.set_impl(
                bottomComposer, materializedBottomModifier,
                androidx.compose.animation.Outlines.s(nodeCompanion, bottomComposer, bottomHash, bottomComposer)
            )
            DiscountItemParts.discountAmount(
                discount.discountAmount,
                with(rowScope) {
                    // The amount area has the fixed height amountHeight and takes the row width
                    // left over by the button. wrapContentHeight then centers the amount
                    // vertically inside that height.
                    companion.fillMaxWidth().height(Dimens.amountHeight).weight(1.0f)
                }.wrapContentHeight(alignment.CenterVertically),
                currentComposer, 0
            )
            // Unlike the title row, neither the bottom row nor the column is closed by an endNode
            // written in this method.
            DiscountItemParts.applyButton(discountState, selected, shape, discount, code, itemIndex, currentComposer, 384)
            // The trace section is ended only when this helper returns true, not by checking
            // isTraceInProgress directly.
            if (ComposeNodeHelper.endNodesAndCheckTrace(currentComposer)) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the card emitted on the last pass unchanged.
            currentComposer.skipToGroupEnd()
        }

        return Unit
    }
}
