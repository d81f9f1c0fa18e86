/*
 * Implements one three-argument function object whose invoke branches on caseId: cases 0 to 16
 * each have their own body, and every other value falls through to a final branch. The two stored
 * fields carry the values captured when the object is built, and the three invoke parameters
 * supply the values given at call time. Thirteen of the eighteen branches receive a Composer and a
 * changed mask; most of those emit a small layout tree of row, column or box nodes with text,
 * images and buttons. The remaining branches forward their arguments to helpers in other files and
 * return those helpers' results. Cases 12 and 14 reach the two private methods, which follow the
 * same skip, trace and emit pattern as the inline composable cases.
 */
package androidx.compose.foundation.contextmenu

import android.text.Spannable
import androidx.compose.animation.Outlines
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt
import buttons.PrimaryButtonKt
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel
import com.branotra.sm.compose.screen.food.cart.components.CouponActionButtonColor
import com.branotra.sm.compose.screen.food.cart.components.CouponButtonState
import com.branotra.sm.compose.screen.food.cart.components.CouponContentColorProducer
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.compose.screen.new_survey.NewSurveyComposables
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.ui.campaigns.CampaignsFragment
import com.branotra.sm.ui.new_survey.NewSurveyStateHolder
import com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment
import com.branotra.sm.ui.timeperiod.PastTimePeriod
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KFunction
import logging.Logger
import orderdetail.components.CampaignChipItemData
import app.actions3.QuickFilterBottomSheetUiState
import app.rateorder.RateOrderReasonListKt
import ratereasons.RateOrderReasonsState
import resources.DrawableIds
import resources.StringResources
import app.ui.galneto.FilterItemListKt
import app.ui.galneto.FilterItemRadioButtonListKt
import app.survey.ui.ReasonStyle
import app.compose.tabbar.TabBarKt
import app.theme.AppTypography
import theme.ColorPalette
import app.theme.Dimens
import app.theme.ThemeAccessors
import app.theme.ThemeKt
import unnamed.ComposerHelpers
import gartaro.RecommendationCardSingletons
import gartaro.RecommendationItem

/**
 * Three-argument lambda shared by several call sites; [caseId] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ContextMenuLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. Values 0 to 16 each have their own case, and any other value,
     * including negatives, runs the final recommendation-card branch. It is fixed at construction,
     * so an instance always runs the same branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The first captured value, cast inside invoke to whatever type the selected case expects.
     * Together with secondArg it holds everything the branch needs besides the three call-time
     * parameters. A mismatched caseId makes these casts throw ClassCastException when invoke runs,
     * not when the object is constructed.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(function: Function1<*, *>, caseId: Int, secondArg: Any?) {
        // This constructor ends up in the same state as the three-value one: the Function1 becomes
        // firstArg. Only the parameter order differs, so callers that hold a function first can
        // pass it straight in.
        this.caseId = caseId
        this.secondArg = secondArg
        this.firstArg = function
    }

    /**
     * Stores both captured values without checking them; their types are checked only by the casts
     * in the branch that caseId selects.
     */
    constructor(caseId: Int, firstArg: Any?, secondArg: Any?) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Body for caseId 12. It draws the reason's option text in the body typography, recolored with
     * style.textColor and with style.fontWeight applied. p1 is ignored; p2 must be the Composer
     * and p3 the changed mask.
     */
    private fun surveyMultiSelectionReasonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = firstArg as ReasonOptionUiState
        val style = secondArg as ReasonStyle
        val composer = p2 as Composer
        val changed = p3 as Int

        // shouldExecute decides from the changed mask whether the body must run. When it returns
        // false, the else branch calls skipToGroupEnd and the previous output is kept as it was. A
        // new argument read inside the body will not trigger redrawing unless the caller's mask
        // reports that argument as changed.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Trace events are recorded only while tracing is active. Each traceEventStart must be
            // matched by exactly one traceEventEnd on the same path, which is why the nested
            // typography trace below is closed before the outer one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1139318406,
                    changed,
                    -1,
                    "com.branotra.sm.compose.screen.new_survey.components.SurveyMultiSelectionReasonItem.<anonymous> (SurveyMultiSelectionReasons.kt:113)"
                )
            }
            // Padding with contentPadding on the left and right and innerPadding on the top and
            // bottom, applied straight to the text with no wrapping layout node.
            val modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dimens.contentPadding, Dimens.innerPadding)
            val optionText = item.optionText
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    973540721,
                    6,
                    -1,
                    "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                )
            }
            // The theme typography is read from a composition local. Because of this read, the
            // text restyles whenever a different AppTypography is provided above this point.
            val typography = composer.consume(ThemeKt.LocalThemeExtras) as AppTypography
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            val baseStyle = typography.body
            val fontWeight = style.fontWeight
            // Only the color and font weight are replaced in the copied body style; every other
            // field keeps the theme value. An empty optionText still emits a Text node, with no
            // visible characters.
            TextKt.Text_Nvy7gAk(
                optionText, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.`copy_p1EtxEg$default`(
                    baseStyle, style.textColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null
                ),
                composer, 48, 0, 131068
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Keeps whatever this group emitted last time. It must stay the only call on the skip
            // path so that the composer's slot positions line up with the execute path.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for caseId 14: a centered box filling the available space with horizontal itemSpacing
     * padding, containing the chip text in caption typography colored by item.chipTextColor.
     * firstArg is the text and secondArg the chip data.
     */
    private fun basketItemCampaignChipContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = firstArg as String
        val item = secondArg as CampaignChipItemData
        val composer = p2 as Composer
        val changed = p3 as Int

        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1225944382,
                    changed,
                    -1,
                    "com.branotra.sm.compose.screen.orderdetail.components.BasketItemCampaignChipItem.<anonymous>.<anonymous>.<anonymous> (BasketItemCampaignChipList.kt:62)"
                )
            }
            // fillMaxSize comes first, so the padding is applied inside the full-size area and
            // narrows only the content, not the space the box takes up.
            val modifier = PaddingKt.`padding_VpY3zN4$default`(
                SizeKt.`fillMaxSize$default`(Modifier.Companion_2, 0.0f, 1, null),
                Dimens.itemSpacing, 0.0f, 2, null
            )
            // Box measure policy that centers its child. The second argument false means the
            // minimum constraints are not passed on to the child.
            val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getCenter(), false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.getCurrentCompositionLocalMap()
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            val nodeCompanion = ComposeUiNode.Companion_2
            val constructor = nodeCompanion.getConstructor()
            // Emitting a node needs an applier. When there is none, invalidApplier is called
            // before any node work is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // Every startReusableNode here is matched by one endNode after the children are
            // emitted. On first composition the composer is inserting and a new node is created;
            // on later passes the existing node is reused.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The updater writes the measure policy, composition locals, key hash and materialized
            // modifier onto the node. This must happen before any child is emitted so that the
            // children attach to a configured parent.
            val updater = Updater.constructor_impl(composer)
            Outlines.w(nodeCompanion, updater, policy, updater, localMap)
            Updater.set_impl(updater, materialized, Outlines.s(nodeCompanion, updater, compositeKeyHash, updater))
            val boxScope = BoxScopeInstance.INSTANCE
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    973540721,
                    6,
                    -1,
                    "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                )
            }
            val typography = composer.consume(ThemeKt.LocalThemeExtras) as AppTypography
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            // The text is passed with no modifier; its position comes entirely from the
            // surrounding box's center alignment.
            TextKt.Text_Nvy7gAk(
                text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.`copy_p1EtxEg$default`(
                    typography.caption, item.chipTextColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
                ),
                composer, 0, 0, 131070
            )
            // Closes the box node opened above. Leaving this out would make the next sibling
            // become a child of the chip box.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on caseId. For composable branches p1 is a receiver scope (or unused), p2 the
     * Composer and p3 the changed Int; for the others the three parameters have branch-specific
     * meanings. Composable branches return Unit, except that case 11 returns null on its
     * unexpected-chip path; delegating branches return whatever their helper returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                // Forwards to ContextMenuUiKt.e with the stored Function1 and menu colors, plus
                // the column scope, composer and mask given at call time. The result is returned
                // unchanged.
                return ContextMenuUiKt.e(
                    firstArg as Function1<*, *>,
                    secondArg as ContextMenuColors,
                    p1 as ColumnScope,
                    p2 as Composer,
                    p3 as Int
                )
            }

            1 -> {
                // The stored values are passed in reverse order here: secondArg, a Function0,
                // comes first and firstArg, a Function1, second. Constructing this case with the
                // values swapped makes the casts fail.
                return SelectionMagnifierKt.a(
                    secondArg as Function0<*>,
                    firstArg as Function1<*, *>,
                    p1 as Modifier,
                    p2 as Composer,
                    p3 as Int
                )
            }

            2 -> {
                // Non-composable case. The stored map and route builder are passed with p1 as an
                // Int, p2 as a String and p3 as a NavType, and the helper's result is returned.
                return RouteSerializerKt.a(
                    firstArg as Map<*, *>,
                    secondArg as RouteBuilder<*>,
                    p1 as Int,
                    p2 as String,
                    p3 as NavType<*>
                )
            }

            3 -> {
                // Coupon action button content: the button's text with a color producer derived
                // from the action button color, shrinking the font as needed to fit.
                val buttonState = firstArg as CouponButtonState
                val buttonColor = secondArg as CouponActionButtonColor
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            57951700,
                            changed,
                            -1,
                            "com.branotra.sm.compose.screen.food.cart.components.CouponActionButton.<anonymous> (CouponCard.kt:241)"
                        )
                    }
                    // The label comes from a string resource id supplied by the button state, so
                    // the text changes whenever the state's getButtonText value changes.
                    val text = StringResources_androidKt.stringResource(buttonState.getButtonText(), composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            973540721,
                            6,
                            -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    val typography = composer.consume(ThemeKt.LocalThemeExtras) as AppTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val textStyle = typography.buttonSmall
                    // The color producer is rebuilt only when buttonColor compares as changed, or
                    // when the slot is still empty on first composition; otherwise the remembered
                    // instance is reused. Every remember in this file depends on calls being made
                    // in the same order on each pass, because slots are read by position.
                    val colorChanged = composer.changed(buttonColor)
                    var colorProducer = composer.rememberedValue()
                    if (colorChanged || colorProducer === Composer.Companion_2.getEmpty()) {
                        colorProducer = CouponContentColorProducer(buttonColor)
                        composer.updateRememberedValue(colorProducer)
                    }
                    // Autosize steps between autoSizeMinFontSize and autoSizeMaxFontSize; maxLines
                    // is 1 in this call. Color comes from the producer instead of the style, so
                    // color changes can go through the producer.
                    BasicTextKt.BasicText_RWo7tUw_2(
                        text, null, textStyle, null, 0, false, 1, 0, colorProducer as ColorProducer,
                        TextAutoSize.Companion.`StepBased_vU_0ePk$default`(
                            TextAutoSize.Companion_2, Dimens.autoSizeMinFontSize, Dimens.autoSizeMaxFontSize,
                            0L, 4, null
                        ),
                        composer, 1572864, 186
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Rate button content: a full-width row, centered both ways, with the icon at
                // rateIconSize followed by the title in buttonSmall typography.
                val icon = firstArg as Painter
                val title = secondArg as String
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -811652105,
                            changed,
                            -1,
                            "com.branotra.sm.compose.screen.orders.list.components.OrderRateButton.<anonymous> (OrderListItem.kt:322)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion_2
                    val modifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    val centerVertically = Alignment.Companion_2.getCenterVertically()
                    // A centered arrangement plus vertical centering keeps the icon and title
                    // together in the middle of the full width.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl(updater, materialized, Outlines.s(nodeCompanion, updater, compositeKeyHash, updater))
                    val rowScope = RowScopeInstance.INSTANCE
                    // The icon is given a null content description, so only the title text
                    // describes the button.
                    IconKt.Icon_ww6aTOc_3(
                        icon, null, SizeKt.size_3ABfNKs(modifierCompanion, Dimens.rateIconSize), 0L, composer,
                        Painter.`$stable` or 0x1b0, 8
                    )
                    val textModifier = PaddingKt.`padding_qDBjuR0$default`(
                        modifierCompanion, Dimens.innerPadding, 0.0f, 0.0f, 0.0f, 14, null
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            973540721,
                            6,
                            -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    val typography = composer.consume(ThemeKt.LocalThemeExtras) as AppTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The title has a start padding of innerPadding, which forms the gap between
                    // the icon and the text.
                    TextKt.Text_Nvy7gAk(
                        title, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, typography.buttonSmall, composer, 48, 0, 131068
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Time selection bar: a clickable full-height row showing a filter icon, the
                // selected period's short label and a down arrow, all tinted primaryText. Tapping
                // sets showTimePeriodDialog to true.
                val showTimePeriodDialog = firstArg as MutableState<Boolean>
                val selectedPeriod = secondArg as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            671288306,
                            changed,
                            -1,
                            "com.branotra.sm.compose.screen.orders.list.components.OrderListTimeSelectionLayout.<anonymous> (OrderListTimeSelectionLayout.kt:68)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion_2
                    val modifier = SizeKt.`fillMaxHeight$default`(modifierCompanion, 0.0f, 1, null)
                    // This click lambda is created only when its slot is empty, with no change
                    // key. On later compositions the first instance is reused, so it keeps writing
                    // to the showTimePeriodDialog captured at that point.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Companion_2.getEmpty()) {
                        onClick = { showTimePeriodDialog.value = true }
                        composer.updateRememberedValue(onClick)
                    }
                    // The clickable comes before the padding in the chain, so the touch area
                    // covers the padded region and not only the content.
                    val clickableModifier = PaddingKt.`padding_VpY3zN4$default`(
                        ClickableKt.`clickable_oSLSa3U$default`(
                            modifier, false, null, null, null, onClick as Function0<Unit>, 15, null
                        ),
                        Dimens.contentPadding, 0.0f, 2, null
                    )
                    val centerVertically = Alignment.Companion_2.getCenterVertically()
                    val policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl(updater, materialized, Outlines.s(nodeCompanion, updater, compositeKeyHash, updater))
                    val rowScope = RowScopeInstance.INSTANCE
                    val iconSize = Dimens.filterIconSize
                    val iconModifier = SizeKt.size_3ABfNKs(modifierCompanion, iconSize)
                    // The filter icon is loaded from a drawable resource and sized to
                    // filterIconSize; the down arrow further on uses the same size.
                    val filterPainter = PainterResources_androidKt.painterResource(DrawableIds.ic_filter, composer, 0)
                    val colorFilterCompanion = ColorFilter.Companion
                    val tintColor = ColorPalette.primaryText
                    val tint = ColorFilter.Companion.`tint_xETnrds$default`(colorFilterCompanion, tintColor, 0, 2, null)
                    val imageFlags = Painter.`$stable` or 0x1801b0
                    // This image gets the description "More options", while the arrow gets an
                    // empty string.
                    ImageKt.Image(filterPainter, "More options", iconModifier, null, null, 0.0f, tint, composer, imageFlags, 56)
                    val spacing = Dimens.innerPadding
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, spacing), composer, 6)
                    // selectedPeriod.value must hold a PastTimePeriod or the cast throws. The
                    // label is formatted with the current Android Context, and because the state
                    // value is read here, this body recomposes when the selection changes.
                    TextKt.Text_Nvy7gAk(
                        (selectedPeriod.value as PastTimePeriod)
                            .formatShortLabel(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
                        null, tintColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 262138
                    )
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, spacing), composer, 6)
                    val arrowModifier = SizeKt.size_3ABfNKs(modifierCompanion, iconSize)
                    // The arrow follows a second innerPadding spacer and uses the same primaryText
                    // tint as the filter icon and label.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(DrawableIds.ic_arrow_black_smaller_down, composer, 0),
                        "", arrowModifier, null, null, 0.0f,
                        ColorFilter.Companion.`tint_xETnrds$default`(colorFilterCompanion, tintColor, 0, 2, null),
                        composer, imageFlags, 56
                    )
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Campaign header content. It passes three fields of the model to the fragment's
                // campaignsNotScrollablePart with a null modifier argument and a mask of 0.
                val fragment = firstArg as CampaignsFragment
                val model = secondArg as CampaignsUIModel
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1891866351,
                            changed,
                            -1,
                            "com.branotra.sm.ui.campaigns.CampaignsFragment.CampaignsScreen.<anonymous>.<anonymous>.<anonymous> (CampaignsFragment.kt:377)"
                        )
                    }
                    fragment.campaignsNotScrollablePart(
                        model.ecoSystemCampaign,
                        model.userCampaigns,
                        model.userCampaignsTypeChips,
                        null,
                        composer,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Embedded survey: renders the survey UI state with contentPadding all around,
                // sending user actions to the state holder and passing through whether the survey
                // was already sent.
                val surveyInfo = firstArg as SurveyInfo
                val listener = secondArg as NewSurveyStateHolder
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            616712175,
                            changed,
                            -1,
                            "com.branotra.sm.ui.new_survey.NewSurveyUIController.initEmbeddedSurvey.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewSurveyUIController.kt:142)"
                        )
                    }
                    val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dimens.contentPadding)
                    val surveyUiState = surveyInfo.surveyUiState
                    // changedInstance compares by identity, so the method reference is rebuilt
                    // only when a different state holder object arrives. This keeps the handler
                    // stable across recompositions with the same holder.
                    val listenerChanged = composer.changedInstance(listener)
                    var onAction = composer.rememberedValue()
                    if (listenerChanged || onAction === Composer.Companion_2.getEmpty()) {
                        val reference = listener::handleEmbeddedSurveyUiAction
                        composer.updateRememberedValue(reference)
                        onAction = reference
                    }
                    val handler = onAction as KFunction<*>
                    val surveySendSuccessfully = surveyInfo.isSurveySendSuccessfully
                    NewSurveyComposables.NewSurveyEmbeddedScreen(
                        surveyUiState,
                        handler as Function1<*, *>,
                        surveySendSuccessfully,
                        modifier,
                        composer,
                        3072
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                // This case has no shouldExecute check and no skipToGroupEnd path: the body runs
                // every time invoke is called for it. It lays out the reason list with a top
                // padding of largeSpacing.
                val reasonsState = firstArg as State<*>
                val fragment = secondArg as RateOrderBottomSheetFragment
                val composer = p2 as Composer
                val changed = p3 as Int

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1930193069,
                        changed,
                        -1,
                        "com.branotra.sm.ui.rateorder.RateOrderBottomSheetFragment.initComposeView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RateOrderBottomSheetFragment.kt:166)"
                    )
                }
                val modifier = PaddingKt.`padding_qDBjuR0$default`(
                    Modifier.Companion_2, 0.0f, Dimens.largeSpacing, 0.0f, 0.0f, 13, null
                )
                // Reading the State value during composition makes this body recompose when the
                // reasons state changes. The value must be a RateOrderReasonsState or the cast
                // throws.
                val reasons = (reasonsState.value as RateOrderReasonsState).reasons
                val viewModel = fragment.getViewModel()
                val viewModelChanged = composer.changedInstance(viewModel)
                var onReasonSelected = composer.rememberedValue()
                if (viewModelChanged || onReasonSelected === Composer.Companion_2.getEmpty()) {
                    // The view model is read from the fragment on each run, and the setReason
                    // reference is rebuilt only when that view model is a different instance.
                    val reference = viewModel::setReason
                    composer.updateRememberedValue(reference)
                    onReasonSelected = reference
                }
                // The arguments follow the helper's own order: mask and composer first, then
                // modifier, reasons and the selection callback.
                RateOrderReasonListKt.RateOrderReasonList(
                    384,
                    composer,
                    modifier,
                    reasons,
                    (onReasonSelected as KFunction<*>) as Function1<*, *>
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            9 -> {
                // Invoice address row: a selectable row with radio-button role containing a radio
                // button and a column with the name and full address. Text colors switch to
                // disabledText when item.isEnable is false.
                val item = secondArg as InvoiceAddressUIModel
                val onClick = firstArg as Function1<InvoiceAddressUIModel, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1508947360,
                            changed,
                            -1,
                            "com.branotra.sm.compose.screen.updateinvoiceaddress.components.InvoiceAddressItem.<anonymous> (InvoiceAddressItem.kt:49)"
                        )
                    }
                    // One interaction source is created on first composition and kept, so the
                    // selectable modifier keeps its press state across recompositions.
                    var interactionSource = composer.rememberedValue()
                    val composerCompanion = Composer.Companion_2
                    if (interactionSource === composerCompanion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource()
                        composer.updateRememberedValue(interactionSource)
                    }
                    val source = interactionSource as MutableInteractionSource
                    val modifierCompanion = Modifier.Companion_2
                    val modifier = PaddingKt.padding_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                        Dimens.sectionPadding
                    )
                    val selected = item.isSelected
                    val role = Role.box_impl(Role.Companion.getRadioButton_o7Vup1c())
                    // The non-short-circuit or makes both changed calls run every time. Each
                    // changed call takes its own slot, so skipping the second when the first is
                    // true would shift every slot after it.
                    val inputsChanged = composer.changed(onClick) or composer.changed(item)
                    var onSelect = composer.rememberedValue()
                    if (inputsChanged || onSelect === composerCompanion.getEmpty()) {
                        onSelect = { onClick(item) }
                        composer.updateRememberedValue(onSelect)
                    }
                    // The whole padded row is selectable and reports radio-button semantics.
                    // Tapping anywhere in it calls onClick with this item, even when the item is
                    // disabled.
                    val selectableModifier = SelectableKt.`selectable_O2vRcR0$default`(
                        modifier, selected, source, null, false, role, onSelect as Function0<Unit>, 8, null
                    )
                    val alignmentCompanion = Alignment.Companion_2
                    val centerVertically = alignmentCompanion.getCenterVertically()
                    val arrangement = Arrangement.INSTANCE
                    val policy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, selectableModifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl(updater, materialized, Outlines.s(nodeCompanion, updater, compositeKeyHash, updater))
                    val rowScope = RowScopeInstance.INSTANCE
                    // The test tag lets UI tests find the radio button; the end padding of
                    // contentPadding is the gap before the text column.
                    val radioModifier = PaddingKt.`padding_qDBjuR0$default`(
                        TestTagKt.testTag(modifierCompanion, "invoice_address_radio_button"),
                        0.0f, 0.0f, Dimens.contentPadding, 0.0f, 11, null
                    )
                    // The radio button gets a null onClick here, so selection is handled only by
                    // the row's selectable modifier, and item.isEnable sets its enabled state.
                    RadioButtonKt.RadioButton(
                        item.isSelected, null, radioModifier, item.isEnable,
                        RadioButtonDefaults.INSTANCE.colors_ro_MJ88(
                            ThemeAccessors.colors(composer).getPrimary(), 0L, 0L, 0L, composer,
                            RadioButtonDefaults.`$stable` shl 12, 14
                        ),
                        null, composer, 432, 32
                    )
                    // The column spaces its two texts by itemSpacing and aligns them to the start.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        arrangement.spacedBy_0680j_4(Dimens.itemSpacing),
                        alignmentCompanion.getStart(),
                        composer,
                        6
                    )
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap = composer.getCurrentCompositionLocalMap()
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val columnConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                    Updater.set_impl(
                        columnUpdater,
                        columnMaterialized,
                        Outlines.s(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater)
                    )
                    val columnScope = ColumnScopeInstance.INSTANCE
                    val nameModifier = TestTagKt.testTag(modifierCompanion, "invoice_address_name")
                    val name = item.address.name
                    // A null name is shown as an empty text rather than skipped, so the column
                    // always emits two Text nodes.
                    val nameText = name ?: ""
                    // Subtitle style for the name; its color is titleText when enabled and
                    // disabledText otherwise. The address line below uses the body style with
                    // primaryText in the same way.
                    TextKt.Text_Nvy7gAk(
                        nameText, nameModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        TextStyle.`copy_p1EtxEg$default`(
                            ThemeAccessors.typography(composer).subtitle,
                            if (item.isEnable) ColorPalette.titleText else ColorPalette.disabledText,
                            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                            null, null, null, 0, 0, null, 16777214, null
                        ),
                        composer, 48, 0, 131068
                    )
                    val addressModifier = TestTagKt.testTag(modifierCompanion, "invoice_full_address")
                    TextKt.Text_Nvy7gAk(
                        item.address.fullAddress, addressModifier, 0L, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        TextStyle.`copy_p1EtxEg$default`(
                            ThemeAccessors.typography(composer).body,
                            if (item.isEnable) ColorPalette.primaryText else ColorPalette.disabledText,
                            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                            null, null, null, 0, 0, null, 16777214, null
                        ),
                        composer, 48, 0, 131068
                    )
                    // Two endNode calls close the text column first and then the row, in reverse
                    // order of opening.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerHelpers.shouldEndTrace(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                // Non-composable case. The stored function, secondArg unchanged and p3 as a
                // CoroutineContext are passed to ow.b_2.a, and Unit is returned whatever that call
                // does.
                val onUndeliveredElement = firstArg as Function1<*, *>
                ow.b_2.a(onUndeliveredElement, secondArg, p3 as CoroutineContext)
                return Unit
            }

            11 -> {
                // Quick filter bottom sheet body inside a BoxWithConstraints. A column holds a
                // title bar, a list box whose height is capped by the space left over, a divider
                // and an apply button. Heights measured from the title bar and footer feed back
                // into that cap.
                val uiState = secondArg as QuickFilterBottomSheetUiState
                val onDismissWithItem = firstArg as Function1<Any?, Unit>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int

                // When the caller left the scope bits of the mask unset, they are filled in here.
                // For example, with changed 0 and an unchanged scope, changed becomes 2; with a
                // changed scope it becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // This case checks a different bit pattern than the others because it also depends
                // on the scope. Continuing the example, 2 and 0x13 is 2, which is not 18, so the
                // first argument to shouldExecute is true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -627838389,
                            changed,
                            -1,
                            "com.branotra.sm.compose.screen.food.restaurantlist.QuickFilterBottomSheetScreen.<anonymous> (QuickFilterBottomSheetScreen.kt:46)"
                        )
                    }
                    // Density converts the constraint height to pixels and converts the computed
                    // cap back to dp for the list modifier.
                    val density = composer.consume(CompositionLocalsKt.getLocalDensity())
                    var tabBarRemembered = composer.rememberedValue()
                    val composerCompanion = Composer.Companion_2
                    if (tabBarRemembered === composerCompanion.getEmpty()) {
                        // Title bar and footer heights start at 0 pixels and are filled in by the
                        // positioning callbacks below. Until the first layout pass, the cap
                        // therefore equals the full maximum height.
                        tabBarRemembered = SnapshotIntStateKt.mutableIntStateOf(0)
                        composer.updateRememberedValue(tabBarRemembered)
                    }
                    val tabBarHeightPx = tabBarRemembered as MutableIntState
                    var footerRemembered = composer.rememberedValue()
                    if (footerRemembered === composerCompanion.getEmpty()) {
                        footerRemembered = SnapshotIntStateKt.mutableIntStateOf(0)
                        composer.updateRememberedValue(footerRemembered)
                    }
                    val footerHeightPx = footerRemembered as MutableIntState
                    val listStateChanged = composer.changed(uiState.listState)
                    var maxHeightRemembered = composer.rememberedValue()
                    // The derived height is rebuilt when uiState.listState changes or on first
                    // composition. Between rebuilds it tracks the two int states and
                    // scope.maxHeight, because those are read inside the calculation.
                    if (listStateChanged || maxHeightRemembered === composerCompanion.getEmpty()) {
                        maxHeightRemembered = SnapshotStateKt.derivedStateOf {
                            // For example, with a 800 px maximum height, a 120 px title bar and a
                            // 96 px footer, the cap is 800 - 120 - 96 = 584 px. It can go negative
                            // if the two bars are taller than the sheet.
                            with(density) { scope.maxHeight.toPx() } -
                                tabBarHeightPx.intValue - footerHeightPx.intValue
                        }
                        composer.updateRememberedValue(maxHeightRemembered)
                    }
                    val maxContentHeightPx = maxHeightRemembered as State<*>
                    val modifierCompanion = Modifier.Companion_2
                    val top = Arrangement.INSTANCE.getTop()
                    val alignmentCompanion = Alignment.Companion_2
                    // Top-arranged, start-aligned column that fills nothing by itself; the list
                    // inside gets its size from a weight.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, updater, columnPolicy, updater, localMap)
                    Updater.set_impl(updater, materialized, Outlines.s(nodeCompanion, updater, compositeKeyHash, updater))
                    val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
                    var onTabBarPositioned = composer.rememberedValue()
                    if (onTabBarPositioned === composerCompanion.getEmpty()) {
                        // Stores the measured title bar height. Writing this state after layout
                        // changes the derived cap, which can cause one more composition once the
                        // real size is known.
                        onTabBarPositioned = { coordinates: LayoutCoordinates ->
                            tabBarHeightPx.intValue = coordinates.size.height
                        }
                        composer.updateRememberedValue(onTabBarPositioned)
                    }
                    val tabBarModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(
                        modifierCompanion,
                        onTabBarPositioned as Function1<LayoutCoordinates, Unit>
                    )
                    // The title resource id comes from the UI state, so every chip type can have
                    // its own heading.
                    val title = StringResources_androidKt.stringResource(uiState.titleRes, composer, 0)
                    val closeChanged = composer.changed(onDismissWithItem)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === composerCompanion.getEmpty()) {
                        // Closing the sheet calls onDismissWithItem with null. The apply button
                        // below does the same thing, so neither path passes a selected item.
                        onClose = { onDismissWithItem(null) }
                        composer.updateRememberedValue(onClose)
                    }
                    TabBarKt.TabBar(title, tabBarModifier, onClose as Function0<Unit>, composer, 48, 24)
                    // Weight 1 with fill false lets the list take up to the space remaining in the
                    // column without being stretched to it. heightIn then caps it at the derived
                    // pixel value converted to dp.
                    val listModifier = SizeKt.`fillMaxWidth$default`(
                        SizeKt.`heightIn_VpY3zN4$default`(
                            columnScope.weight(modifierCompanion, 1.0f, false),
                            0.0f,
                            density.toDp_u2uoSUM((maxContentHeightPx.value as Number).toFloat()),
                            1,
                            null
                        ),
                        0.0f, 1, null
                    )
                    val padding = Dimens.sectionPadding
                    // Horizontal sectionPadding, then top sectionPadding and bottom
                    // sheetBottomPadding, applied inside the capped size.
                    val boxModifier = PaddingKt.`padding_qDBjuR0$default`(
                        PaddingKt.`padding_VpY3zN4$default`(listModifier, padding, 0.0f, 2, null),
                        0.0f, padding, 0.0f, Dimens.sheetBottomPadding, 5, null
                    )
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false)
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocalMap = composer.getCurrentCompositionLocalMap()
                    val boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val boxConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                    Updater.set_impl(boxUpdater, boxMaterialized, Outlines.s(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater))
                    val boxScope = BoxScopeInstance.INSTANCE
                    // The chip type decides the list: ORDER gets a radio-button list that
                    // dismisses with the chosen item, five other types share the plain filter
                    // list, and any remaining type is logged as an error.
                    when (uiState.chipType) {
                        QuickFilterChipType.ORDER -> {
                            // Each branch uses its own replace group key so the composer can tell
                            // the branch contents apart when the chip type changes between
                            // compositions.
                            composer.startReplaceGroup(-1093641456)
                            val items = uiState.items
                            val selectChanged = composer.changed(onDismissWithItem)
                            var onItemSelected = composer.rememberedValue()
                            if (selectChanged || onItemSelected === composerCompanion.getEmpty()) {
                                // Selecting an order option dismisses the sheet immediately with
                                // that option, unlike the other list types, which receive
                                // onDismissWithItem directly.
                                onItemSelected = { selected: Any? -> onDismissWithItem(selected) }
                                composer.updateRememberedValue(onItemSelected)
                            }
                            FilterItemRadioButtonListKt.FilterItemRadioButtonList(
                                0, composer, null, items, onItemSelected as Function1<*, *>
                            )
                            composer.endReplaceGroup()
                        }

                        QuickFilterChipType.CUISINES,
                        QuickFilterChipType.CLOSEST_RESTAURANT,
                        QuickFilterChipType.PAYMENT_METHOD,
                        QuickFilterChipType.RESTAURANT_SCORE,
                        QuickFilterChipType.MINIMUM_CART_PRICE -> {
                            composer.startReplaceGroup(-1093025362)
                            // The plain filter list receives the raw dismiss callback together
                            // with the list option and list state from the UI state.
                            FilterItemListKt.FilterItemList(
                                uiState.items, onDismissWithItem, null, uiState.listOption, uiState.listState,
                                composer, 0
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Unexpected chip type: an empty replace group is emitted, the error
                            // is logged, and the body leaves early.
                            composer.startReplaceGroup(-1092671590)
                            composer.endReplaceGroup()
                            Logger.logError("Bottom Sheet should not open, there is a bug.")
                            // These two calls close the box and the column opened above before
                            // returning, so node nesting stays balanced even though the divider
                            // and footer are never emitted.
                            composer.endNode()
                            composer.endNode()
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd()
                            }
                            // Unlike every other composable branch, this path returns null instead
                            // of Unit.
                            return null
                        }
                    }
                    // Closes the list box; the divider and footer that follow are children of the
                    // outer column.
                    composer.endNode()
                    // Full-width divider at dividerThickness in the divider color, separating the
                    // list from the apply button.
                    DividerKt.HorizontalDivider_9IZ8Weo(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                        Dimens.dividerThickness, ColorPalette.divider, composer, 438, 0
                    )
                    val footerModifier = PaddingKt.padding_3ABfNKs(modifierCompanion, padding)
                    var onFooterPositioned = composer.rememberedValue()
                    if (onFooterPositioned === composerCompanion.getEmpty()) {
                        // Stores the measured footer height. Together with the title bar height,
                        // it lowers the derived list cap on the next read.
                        onFooterPositioned = { coordinates: LayoutCoordinates ->
                            footerHeightPx.intValue = coordinates.size.height
                        }
                        composer.updateRememberedValue(onFooterPositioned)
                    }
                    val positionedFooterModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(
                        footerModifier,
                        onFooterPositioned as Function1<LayoutCoordinates, Unit>
                    )
                    val applyText = StringResources_androidKt.stringResource(
                        StringResources.restaurant_filter_apply, composer, 0
                    )
                    val applyChanged = composer.changed(onDismissWithItem)
                    var onApply = composer.rememberedValue()
                    if (applyChanged || onApply === composerCompanion.getEmpty()) {
                        // The apply button also dismisses with null; a selection in the plain
                        // filter lists must therefore reach the caller through that list's own
                        // callback.
                        onApply = { onDismissWithItem(null) }
                        composer.updateRememberedValue(onApply)
                    }
                    PrimaryButtonKt.PrimaryButton(
                        applyText, onApply as Function0<Unit>, positionedFooterModifier, 0.0f, false, null,
                        composer, 384, 56
                    )
                    // Closes the outer column. The early return path above ends the same column
                    // itself, so both paths finish with balanced nodes.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Delegates to the survey reason method and returns its result, which is always
                // Unit.
                return surveyMultiSelectionReasonContent(p1, p2, p3)
            }

            13 -> {
                // Non-composable case: a Spannable and a four-argument function are stored, while
                // the span style and two Int values come in at call time. The helper's result is
                // returned as is.
                return SpannableExtensions_androidKt.a(
                    firstArg as Spannable,
                    secondArg as Function4<*, *, *, *, *>,
                    p1 as SpanStyle,
                    p2 as Int,
                    p3 as Int
                )
            }

            14 -> {
                // Delegates to the campaign chip method; firstArg must be the chip text and
                // secondArg its chip data.
                return basketItemCampaignChipContent(p1, p2, p3)
            }

            15 -> {
                // Calls unlock on the stored object, passing the stored secondArg unchanged; the
                // invoke parameters are not read.
                val mutex = firstArg as rw.f
                mutex.unlock(secondArg)
                return Unit
            }

            16 -> {
                val mutex = firstArg as rw.f
                val waiter = secondArg as rw.b_2
                // The value read from the second stored object is written into the first through
                // the updater rw.f.h, and only then does unlock receive that same value. Reversing
                // the two steps would change what the first object holds when unlock runs.
                val ownerUpdater = rw.f.h as AtomicReferenceFieldUpdater<Any, Any?>
                val owner = waiter.b
                ownerUpdater.set(mutex, owner)
                mutex.unlock(owner)
                return Unit
            }

            else -> {
                // Recommendation card for every caseId not listed above. An outer box holds a
                // column with a one-line title, a two-line description and an inner box with an
                // image at bottom start and a filled icon button at bottom end.
                val item = firstArg as RecommendationItem
                val onClick = secondArg as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1356240672,
                            changed,
                            -1,
                            "com.branotra.sm.ui.home.fragment.compose.gartaro.RecommendationCard.<anonymous> (RecommendationCard.kt:58)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion_2
                    // The outer box fills the height and width it is given by the caller.
                    val cardModifier = SizeKt.`fillMaxWidth$default`(
                        SizeKt.`fillMaxHeight$default`(modifierCompanion, 0.0f, 1, null), 0.0f, 1, null
                    )
                    val alignmentCompanion = Alignment.Companion_2
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, cardModifier)
                    val nodeCompanion = ComposeUiNode.Companion_2
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, updater, boxPolicy, updater, localMap)
                    Updater.set_impl(updater, materialized, Outlines.s(nodeCompanion, updater, compositeKeyHash, updater))
                    val boxScope: BoxScope = BoxScopeInstance.INSTANCE
                    val contentModifier = SizeKt.`fillMaxHeight$default`(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), 0.0f, 1, null
                    )
                    val padding = Dimens.innerPadding
                    // Padding of innerPadding on start, top and end but none at the bottom, so the
                    // image can reach the lower edge of the card.
                    val paddedModifier = PaddingKt.`padding_qDBjuR0$default`(
                        contentModifier, padding, padding, padding, 0.0f, 8, null
                    )
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), composer, 0
                    )
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap = composer.getCurrentCompositionLocalMap()
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val columnConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                    Updater.set_impl(
                        columnUpdater,
                        columnMaterialized,
                        Outlines.s(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater)
                    )
                    val columnScope = ColumnScopeInstance.INSTANCE
                    val titleModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    val textColor = ColorPalette.accent
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            973540721,
                            6,
                            -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    val typographyLocal: ProvidableCompositionLocal<*> = ThemeKt.LocalThemeExtras
                    val typography = composer.consume(typographyLocal) as AppTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // Copies the title typography, overriding it with Dimens.titleLineHeight; the
                    // other fields keep their theme values.
                    val titleStyle = TextStyle.`copy_p1EtxEg$default`(
                        typography.title, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, 0, 0, Dimens.titleLineHeight, null, null, null, 0, 0, null, 16646143, null
                    )
                    val overflowCompanion = TextOverflow.Companion
                    val titleEllipsis = overflowCompanion.getEllipsis_gIe3tQ8()
                    // The title is limited to one line and ellipsized, with soft wrap off, using
                    // the accent text color.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(item.titleRes, composer, 0), titleModifier,
                        textColor, null, 0L, null, null, null, 0L, null, null, 0L, titleEllipsis, false, 1, 0, null,
                        titleStyle, composer, 432, 24960, 110584
                    )
                    val descriptionModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    val descriptionEllipsis = overflowCompanion.getEllipsis_gIe3tQ8()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            973540721,
                            6,
                            -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    val descriptionTypography = composer.consume(typographyLocal) as AppTypography
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    val descriptionStyle = descriptionTypography.body
                    // The description gets up to two lines with ellipsis in body typography, in
                    // the same accent color as the title.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(item.descriptionRes, composer, 0),
                        descriptionModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L,
                        descriptionEllipsis, false, 2, 0, null, descriptionStyle, composer, 432, 24960, 110584
                    )
                    // This inner box fills the space left in the column under the two texts, which
                    // is where the image and button are pinned.
                    val imageBoxModifier = SizeKt.`fillMaxWidth$default`(
                        SizeKt.`fillMaxHeight$default`(modifierCompanion, 0.0f, 1, null), 0.0f, 1, null
                    )
                    val imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false)
                    val imageBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val imageBoxLocalMap = composer.getCurrentCompositionLocalMap()
                    val imageBoxMaterialized = ComposedModifierKt.materializeModifier(composer, imageBoxModifier)
                    val imageBoxConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(imageBoxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val imageBoxUpdater = Updater.constructor_impl(composer)
                    Outlines.w(nodeCompanion, imageBoxUpdater, imageBoxPolicy, imageBoxUpdater, imageBoxLocalMap)
                    Updater.set_impl(
                        imageBoxUpdater,
                        imageBoxMaterialized,
                        Outlines.s(nodeCompanion, imageBoxUpdater, imageBoxKeyHash, imageBoxUpdater)
                    )
                    // The image keeps its aspect ratio with ContentScale.Fit and sits at bottom
                    // start; it has no content description.
                    val imageModifier = boxScope.align(modifierCompanion, alignmentCompanion.getBottomStart())
                    val fit = ContentScale.Companion_2.getFit()
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(item.imageRes, composer, 0), null, imageModifier,
                        null, fit, 0.0f, null, composer, Painter.`$stable` or 0x6030, 104
                    )
                    // The button is a largeSpacing square lifted by innerPadding from the bottom
                    // and aligned to bottom end inside the image box.
                    val buttonModifier = boxScope.align(
                        SizeKt.size_3ABfNKs(
                            PaddingKt.`padding_qDBjuR0$default`(modifierCompanion, 0.0f, 0.0f, 0.0f, padding, 7, null),
                            Dimens.largeSpacing
                        ),
                        alignmentCompanion.getBottomEnd()
                    )
                    val contentColor = ColorPalette.onAccent
                    // Enabled and disabled colors are both the accent background with onAccent
                    // content, so the button looks the same in either state.
                    val colors = IconButtonColors(textColor, contentColor, textColor, contentColor, null)
                    val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.iconButtonCornerRadius)
                    // The click wrapper is rebuilt only when onClick changes, so the button
                    // receives a stable lambda between recompositions.
                    val clickChanged = composer.changed(onClick)
                    var onButtonClick = composer.rememberedValue()
                    if (clickChanged || onButtonClick === Composer.Companion_2.getEmpty()) {
                        onButtonClick = { onClick() }
                        composer.updateRememberedValue(onButtonClick)
                    }
                    // The button's content comes from a shared singleton composable, so each card
                    // instance uses the same icon content.
                    IconButtonKt.FilledIconButton(
                        onButtonClick as Function0<Unit>, buttonModifier, false, shape, colors, null,
                        RecommendationCardSingletons.iconButtonContent, composer, 1597440, 36
                    )
                    // Three endNode calls close the image box, the column and the outer box, in
                    // reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
