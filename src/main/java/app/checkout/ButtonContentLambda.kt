/*
 * Supplies the content of two button-like composables through one three-argument function object,
 * and picks the layout from kind. When kind is 0 it draws the label of the discount apply button.
 * Any other kind draws a centered row with an optional tick image and the label. The composer and
 * the changed bitmask arrive untyped and are cast before use. Both branches read theme values from
 * composition locals and wrap their work in trace sections while tracing is active. The whole body
 * is skipped when the composer reports that nothing it depends on has changed.
 */
package app.checkout

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.AppTypography
import app.theme.compose.ColorPalette
import app.theme.Dimens
import app.theme.ThemeColors
import app.theme.LocalThemeColors
import app.theme.LocalThemeExtras

/**
 * kind selects the layout and label is the text shown. selected changes the text and color when
 * kind is 0, and adds the tick image for any other kind. All three are read-only, so showing
 * different content needs a new instance.
 */
class ButtonContentLambda(
    val kind: Int,
    val label: String,
    val selected: Boolean,
) : (Any?, Any?, Any?) -> Any {

    /**
     * scope is never read. Passing anything other than a Composer and an Int throws
     * ClassCastException at the casts, and the call always returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val currentComposer = composer as Composer
        val flags = changed as Int
        when (kind) {
            // The body runs unless the 0x11 bits of changed equal exactly 16. For example, flags
            // 16 lets the composer skip, while flags 17 or 0 always execute.
            0 -> {
                // Label of the discount apply button; a selected discount shows the deselect text
                if (currentComposer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // This trace section is closed by the traceEventEnd after Text, so any early
                    // exit added in between must also end it.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1181333304, flags, -1,
                            "com.branotra.sm.compose.screen.checkout.payment.components.DiscountApplyButton.<anonymous> (CheckoutDiscountList.kt:227)"
                        )
                    }
                    val text: String
                    if (selected) {
                        // Each branch opens its own replace group with a distinct key, the empty
                        // one included. This lets the composer tell the branches apart when
                        // selected flips, instead of reusing the other branch's slots.
                        currentComposer.startReplaceGroup(1389940921)
                        text = StringResources_androidKt.stringResource(StringResources.deselect, currentComposer, 0)
                        currentComposer.endReplaceGroup()
                    } else {
                        currentComposer.startReplaceGroup(1389942145)
                        currentComposer.endReplaceGroup()
                        text = label
                    }
                    // A nested trace section around the typography read, closed before the style
                    // is used.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            973540721, 6, -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    // The value is read from the composition local, so providing a different
                    // AppTypography higher in the tree changes the style used here.
                    val typography: AppTypography = LocalThemeExtras.current
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style: TextStyle = typography.buttonMedium
                    val color: Color
                    // A selected button takes its color from the theme's highlight, while an
                    // unselected one uses the fixed palette text color whatever the theme.
                    if (selected) {
                        currentComposer.startReplaceGroup(1389946545)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                694488117, 6, -1,
                                "com.branotra.sm.compose.common.theme.MigrosTheme.<get-colors> (MigrosTheme.kt:71)"
                            )
                        }
                        val colors: ThemeColors = LocalThemeColors.current
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        color = colors.highlight()
                        currentComposer.endReplaceGroup()
                    } else {
                        currentComposer.startReplaceGroup(1389947901)
                        currentComposer.endReplaceGroup()
                        color = ColorPalette.defaultText
                    }
                    // The chosen color is applied through style.copy, so it overrides the color
                    // carried by buttonMedium while keeping the rest of that style.
                    TextKt.Text_Nvy7gAk(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style.copy(color = color), currentComposer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted label in place.
                    currentComposer.skipToGroupEnd()
                }
            }
            else -> {
                // Money card row: optional tick image followed by the label
                if (currentComposer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1962953785, flags, -1,
                            "com.branotra.sm.compose.screen.campaigns.components.MoneyButtonCard.<anonymous> (UserCampaignItem.kt:361)"
                        )
                    }
                    val companion = Modifier.Companion
                    // The row fills the available width with spaceLarge above and below, and
                    // Arrangement.Center centers the image and text horizontally as a group.
                    val rowModifier = companion.fillMaxWidth().padding(vertical = Dimens.spaceLarge)
                    val centerVertically = Alignment.CenterVertically
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Center, centerVertically, currentComposer, 54)
                    // The composite key hash, the local map and the materialized modifier are
                    // captured before the node is started, then written onto it through the
                    // Updater below.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0).hashCode()
                    val localMap = currentComposer.currentCompositionLocalMap
                    val materializedModifier = currentComposer.materializeModifier(rowModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (currentComposer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // The node is created only while inserting, otherwise the existing one is
                    // reused. It must be closed by the endNode after the text so the image and
                    // text become its children.
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(currentComposer)
                    androidx.compose.animation.Outlines.w(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
                    Updater.set_impl(
                        nodeComposer, materializedModifier,
                        androidx.compose.animation.Outlines.s(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                    )
                    // The tick only appears when selected. Its spaceSmall end padding plus the
                    // text's spaceSmall start padding make the gap 2 × spaceSmall, for example
                    // 16dp if spaceSmall were 8dp.
                    if (selected) {
                        currentComposer.startReplaceGroup(872288484)
                        val imageModifier = companion.padding(end = Dimens.spaceSmall)
                        ImageKt.Image(
                            PainterResources_androidKt.painterResource(DrawableIds.ic_green_circle_tick_smaller, currentComposer, 0),
                            "Money Card Used Image View", imageModifier, null, null, 0.0f, null,
                            currentComposer, Painter.`$stable` or 0x1b0, 120
                        )
                        currentComposer.endReplaceGroup()
                    } else {
                        // An empty group keeps the unselected branch's slot structure distinct
                        // from the selected one.
                        currentComposer.startReplaceGroup(872549349)
                        currentComposer.endReplaceGroup()
                    }
                    // This start padding applies even without the tick, so an unselected label
                    // sits spaceSmall / 2 right of the exact center.
                    val textModifier = companion.padding(start = Dimens.spaceSmall)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            973540721, 6, -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    val typography: AppTypography = LocalThemeExtras.current
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style: TextStyle = typography.body2
                    TextKt.Text_Nvy7gAk(
                        label, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, currentComposer, 48, 0, 131068
                    )
                    // Closes the row node opened above, after both children have been emitted into
                    // it.
                    currentComposer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    currentComposer.skipToGroupEnd()
                }
            }
        }

        // The result carries no value, and callers only rely on the content having been emitted.
        return Unit
    }
}
