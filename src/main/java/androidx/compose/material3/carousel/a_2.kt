/*
 * Dispatches one Function3 call to one of eight bodies chosen by callee: the values 0 to 6 each
 * pick a fixed branch, and any other value runs the notification card section. The three values
 * captured at construction supply each body's inputs. The three call arguments carry a receiver, a
 * Composer and change flags for the composable bodies. Branches 0 and 1 forward everything to
 * outside functions, branch 6 passes an element to ReceiveHelper, and the rest emit Compose UI: a
 * banner sheet, a badge row, a constraint-based survey layout, a discount product row and a
 * notification card. Each composable body must read remembered slots and open groups in the same
 * order on every composition, because the Composer matches them by position.
 */
package androidx.compose.material3.carousel

import android.content.Context
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import coil3.compose.SubcomposeAsyncImageKt
import coil3.compose.SubcomposeAsyncImageScope
import com.branotra.sm.compose.common.badge.BannerDetailsBottomSheetContentKt
import com.branotra.sm.compose.screen.new_survey.DesignInfoBlock
import com.branotra.sm.compose.screen.new_survey.MaxHeightOffsetCalculator
import com.branotra.sm.compose.screen.new_survey.NewSurveyLayoutContent
import com.branotra.sm.compose.screen.new_survey.RemeasureRequest
import com.branotra.sm.compose.screen.new_survey.SurveyMeasurePolicy
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.compose.screen.orders.list.components.OrderNavigationAction
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct
import com.branotra.sm.data.student.BannerUIModel
import com.branotra.sm.util.ext.CommonViewExtensionsKt
import app.discount.DiscountCampaignAction
import app.discount.FoodDiscountSuggestionPagerKt
import app.resources.DrawableIds
import app.resources.StringResources
import kotlinx.coroutines.channels.h_2
import app.util4.ReceiveHelper
import notification.LoginCard
import notification.NotificationCardUiState
import notification.PermissionCard
import notification.PetimoCard
import notification.ServiceSelectionCard
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.ThemeKt

// Runs one of several merged three-argument lambda bodies, chosen by [callee].
class a_2(
    @JvmField val capture1: Any?,
    @JvmField val callee: Int,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Each branch casts the captures and arguments to the types it expects, so an instance
        // built with other types for its callee throws ClassCastException before any work is done.
        // Branches 0 and 1 return whatever their target returns, and all other branches return
        // Unit.
        when (callee) {
            // Passes all six values through unchanged, in the order capture1, capture2, capture3,
            // p0, p1, p2, and the receiving function decides the result.
            0 -> return CarouselItemScopeImpl.a(
                capture1 as CarouselItemScopeImpl, capture2 as Shape, capture3 as Density,
                p0 as Path, p1 as Size, p2 as LayoutDirection
            )
            // Here all three captures are four-argument functions, and the call arguments are a
            // SubcomposeAsyncImageScope, the Composer and the change flags, forwarded in that
            // order.
            1 -> return SubcomposeAsyncImageKt.a(
                capture1 as Function4<*, *, *, *, *>, capture2 as Function4<*, *, *, *, *>,
                capture3 as Function4<*, *, *, *, *>,
                p0 as SubcomposeAsyncImageScope, p1 as Composer, p2 as Int
            )
            2 -> {
                val item = capture1 as BannerUIModel
                val onCtaUrlOpen = capture2 as Function0<Unit>
                val onCloseClick = capture3 as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The body runs unless the flags masked with 0x11 equal exactly 16 and
                // shouldExecute then allows a skip. For example, flags 16 give 16 and may skip,
                // while flags 17 or 0 give another value and always run. When skipped,
                // skipToGroupEnd keeps the output of the previous composition.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Trace events are emitted only while a trace is recording, and each
                    // traceEventStart in this class is matched by a traceEventEnd on the same
                    // path.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -944783640, changedFlags, -1,
                            "com.branotra.sm.compose.common.badge.FreeBoxComponent.<anonymous>.<anonymous> (FreeBoxComponent.kt:80)"
                        )
                    }
                    // Both callbacks are compared with their values from the last composition.
                    // Using or instead of || makes both changed calls run every time, so each
                    // records its slot and the slot order stays fixed.
                    val changed = composer.changed(onCtaUrlOpen) or composer.changed(onCloseClick)
                    var action = composer.rememberedValue()
                    // The action is rebuilt only on first composition or when either callback
                    // instance changed, so a stable pair of callbacks keeps the same action object
                    // across recompositions.
                    if (changed || action === Composer.Empty) {
                        action = b_2(19, onCtaUrlOpen, onCloseClick)
                        composer.updateRememberedValue(action)
                    }
                    // The remembered action is the only callback handed to the sheet content, and
                    // item is passed as is.
                    BannerDetailsBottomSheetContentKt.bannerDetailsBottomSheetContent(
                        0, composer, null, item, action as Function0<Unit>
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // The icon may be null, and then no Image is emitted and the row holds only the
                // text.
                val icon = capture1 as Painter?
                val label = capture2 as String
                val style = capture3 as TextStyle
                val composer2 = p1 as Composer
                val changedFlags = p2 as Int
                // Same skip rule as the banner branch: a masked value of 16 with bit 0 clear lets
                // the composer skip this body.
                if (composer2.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1951617973, changedFlags, -1,
                            "com.branotra.sm.compose.common.badge.SimpleBadge.<anonymous> (SimpleBadge.kt:43)"
                        )
                    }
                    val companion = Modifier
                    // The vertical badge padding is reused below as the gap after the icon, so
                    // changing it moves both the row's inner spacing and the icon-to-label gap.
                    val verticalPadding = Dimens.badgeVerticalPadding
                    val modifier = companion.padding(
                        horizontal = Dimens.badgeHorizontalPadding, vertical = verticalPadding
                    )
                    // Builds a row measure policy with start arrangement and top alignment, and
                    // the node setup that follows emits that row by hand.
                    val policy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer2, 0)
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node is started, because they describe the node being emitted.
                    val hashCode = composer2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer2.currentCompositionLocalMap
                    val materialized = composer2.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Without an applier no node can be inserted, so invalidApplier throws instead
                    // of continuing.
                    if (composer2.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new layout node is created. On later ones the
                    // existing node at this position is reused and only its properties are
                    // updated.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(constructor)
                    } else {
                        composer2.useNode()
                    }
                    androidx.compose.animation.Outlines.w(
                        nodeCompanion, composer2, policy, composer2, currentCompositionLocalMap
                    )
                    Updater<ComposeUiNode>(composer2).set(
                        materialized,
                        androidx.compose.animation.Outlines.s(nodeCompanion, composer2, hashCode, composer2)
                    )
                    // Both paths open a replace group with distinct keys, so switching between
                    // having an icon and not swaps a whole group instead of leaving stale slots.
                    // The null path opens and closes an empty one.
                    if (icon == null) {
                        composer2.startReplaceGroup(1119726771)
                        composer2.endReplaceGroup()
                    } else {
                        composer2.startReplaceGroup(1119726772)
                        // The icon gets a fixed square size plus end padding equal to the vertical
                        // padding, placing the gap between icon and label.
                        Image(
                            icon, null,
                            companion.padding(end = verticalPadding).size(Dimens.badgeIconSize),
                            null, null, 0.0f, null, composer2, Painter.`$stable` or 0x1b0, 120
                        )
                        composer2.endReplaceGroup()
                    }
                    // Only the label and the captured style are set, and all other text parameters
                    // are left as placeholders.
                    Text(
                        label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, style, composer2, 0, 0, 131070
                    )
                    // Closes the row node opened above, and the Image and Text emitted since then
                    // become its children.
                    composer2.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val modifier = capture1 as Modifier
                val toggleSections = capture2 as Function1<Int, Unit>
                val uiState = capture3 as SurveyUiState
                val boxConstraintsScope = p0 as BoxWithConstraintsScope
                val composer = p1 as Composer
                // Declared var because the bits for the BoxWithConstraintsScope argument may be
                // filled in below.
                var changedFlags = p2 as Int
                // When the caller left the two bits for p0 unset, they are computed here: 4 if the
                // scope differs from the last composition, 2 if it is the same.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(boxConstraintsScope)) 4 else 2)
                }
                // The mask 0x13 adds the p0 bits to the check, so the body may skip only when
                // those bits read 2 and bit 4 is set with bit 0 clear. For example, flags 16 with
                // an unchanged scope become 18, 18 and 0x13 is 18, and the composer may skip; a
                // changed scope gives 20, which masks to 16, and the body runs.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            560275802, changedFlags, -1,
                            "com.branotra.sm.compose.screen.new_survey.SurveyScreen.<anonymous> (SurveyScreen.kt:66)"
                        )
                    }
                    // Context and density are read from composition locals on each run, and the
                    // context is only handed on to the content lambda.
                    val localContext: Context = composer.consume(LocalContext)
                    val localDensity = composer.consume(LocalDensity)
                    // Two remembered int states start at 0 and survive recomposition. They are
                    // shared with the derived offset and the content lambda below.
                    var optionsHeightValue = composer.rememberedValue()
                    if (optionsHeightValue === Composer.Empty) {
                        optionsHeightValue = mutableIntStateOf(0)
                        composer.updateRememberedValue(optionsHeightValue)
                    }
                    val optionsHeight = optionsHeightValue as MutableIntState
                    var questionHeightValue = composer.rememberedValue()
                    if (questionHeightValue === Composer.Empty) {
                        questionHeightValue = mutableIntStateOf(0)
                        composer.updateRememberedValue(questionHeightValue)
                    }
                    val questionHeight = questionHeightValue as MutableIntState
                    var maxHeightOffsetValue = composer.rememberedValue()
                    if (maxHeightOffsetValue === Composer.Empty) {
                        // The derived offset object is created only on first composition, from the
                        // density, box scope and height states seen then. As a derived state, it
                        // recalculates only when state objects read during its calculation change.
                        maxHeightOffsetValue = derivedStateOf(
                            MaxHeightOffsetCalculator(localDensity, boxConstraintsScope, optionsHeight, questionHeight, 0)
                        )
                        composer.updateRememberedValue(maxHeightOffsetValue)
                    }
                    val maxHeightOffset = maxHeightOffsetValue as State<*>
                    // wrapContentHeight lets the layout take its measured height instead of being
                    // stretched to the incoming minimum height.
                    val rootModifier = modifier.wrapContentHeight()
                    // This outer group stays open until after MultiMeasureLayout, and the empty
                    // inner group keeps the slot layout fixed.
                    composer.startReplaceGroup(-1003410150)
                    composer.startReplaceGroup(212064437)
                    composer.endReplaceGroup()
                    // The measurer is created once on first composition from the density seen
                    // then, and is reused afterwards.
                    val localDensity2 = composer.consume(LocalDensity)
                    var measurerValue = composer.rememberedValue()
                    if (measurerValue === Composer.Empty) {
                        measurerValue = Measurer2(localDensity2)
                        composer.updateRememberedValue(measurerValue)
                    }
                    val measurer = measurerValue as Measurer2
                    // The scope, the validity flag starting at false and the constraint set built
                    // on that scope are each remembered once, so the set stays tied to the same
                    // scope instance.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === Composer.Empty) {
                        scopeValue = ConstraintLayoutScope()
                        composer.updateRememberedValue(scopeValue)
                    }
                    val constraintLayoutScope = scopeValue as ConstraintLayoutScope
                    var constraintsValidValue = composer.rememberedValue()
                    if (constraintsValidValue === Composer.Empty) {
                        constraintsValidValue = mutableStateOf(false)
                        composer.updateRememberedValue(constraintsValidValue)
                    }
                    val constraintsValid = constraintsValidValue as MutableState<*>
                    var constraintSetValue = composer.rememberedValue()
                    if (constraintSetValue === Composer.Empty) {
                        constraintSetValue = ConstraintSetForInlineDsl(constraintLayoutScope)
                        composer.updateRememberedValue(constraintSetValue)
                    }
                    val constraintSet = constraintSetValue as ConstraintSetForInlineDsl
                    var constraintsValue = composer.rememberedValue()
                    if (constraintsValue === Composer.Empty) {
                        // Holds Unit with a never-equal policy, so every write counts as a change
                        // and notifies readers even though the value never differs. It acts as a
                        // trigger shared by the measure policy and the content.
                        constraintsValue = mutableStateOf(Unit, neverEqualPolicy())
                        composer.updateRememberedValue(constraintsValue)
                    }
                    val constraints = constraintsValue as MutableState<*>
                    // The policy is rebuilt when the measurer instance differs from last time or
                    // the slot is empty, and the literal argument is the same on every run. Both
                    // checks are joined with or so that both slots are always recorded.
                    val policyChanged = composer.changedInstance(measurer) or composer.changed(257)
                    var policyValue = composer.rememberedValue()
                    if (policyChanged || policyValue === Composer.Empty) {
                        // The measure policy receives the trigger state, measurer, constraint set
                        // and validity flag, which are the same objects the content lambda and
                        // remeasure request hold.
                        val surveyMeasurePolicy = SurveyMeasurePolicy(
                            constraints, measurer, constraintSet, 0, constraintsValid
                        )
                        composer.updateRememberedValue(surveyMeasurePolicy)
                        policyValue = surveyMeasurePolicy
                    }
                    val measurePolicy = policyValue as MeasurePolicy
                    var remeasureValue = composer.rememberedValue()
                    if (remeasureValue === Composer.Empty) {
                        // Made once from the validity flag and constraint set, then passed to the
                        // content lambda as a no-argument callback.
                        remeasureValue = RemeasureRequest(constraintsValid, constraintSet)
                        composer.updateRememberedValue(remeasureValue)
                    }
                    val remeasureRequest = remeasureValue as Function0<Unit>
                    val measurerChanged = composer.changedInstance(measurer)
                    var designInfoValue = composer.rememberedValue()
                    // The semantics block is rebuilt whenever the measurer instance changes, so it
                    // refers to the same measurer as the current policy.
                    if (measurerChanged || designInfoValue === Composer.Empty) {
                        designInfoValue = DesignInfoBlock(measurer)
                        composer.updateRememberedValue(designInfoValue)
                    }
                    // Lays out the content with the remembered policy. The content lambda is
                    // remembered under a fixed key and receives every shared state and callback
                    // built above.
                    MultiMeasureLayout(
                        rootModifier.semantics(properties = designInfoValue as SemanticsPropertyReceiver.() -> Unit),
                        rememberComposableLambda(
                            1200550679, true,
                            NewSurveyLayoutContent(
                                constraints, constraintLayoutScope, remeasureRequest, localContext,
                                toggleSections, uiState, localDensity, optionsHeight, maxHeightOffset,
                                questionHeight
                            ),
                            composer, 54
                        ),
                        measurePolicy, composer, 48, 0
                    )
                    // Closes the outer replace group opened before the measurer was set up.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val campaignName = capture1 as String
                val product = capture2 as FoodDiscountCampaignProduct
                val onProductClick = capture3 as Function1<FoodDiscountCampaignProduct, Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Same skip rule as the other branches that ignore p0.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1848365387, changedFlags, -1,
                            "com.branotra.sm.compose.screen.food.cart.fooddiscountsuggestion.components.FreeFoodItem.<anonymous> (FoodDiscountSuggestionPager.kt:110)"
                        )
                    }
                    val companion = Modifier
                    // The outer row fills the width with uniform item padding. It holds a text
                    // column followed by the cart info.
                    val modifier = companion.fillMaxWidth().padding(Dimens.itemPadding)
                    val arrangement = Arrangement
                    val start = arrangement.Start
                    val alignments = Alignment
                    val rowPolicy = rowMeasurePolicy(start, alignments.Top, composer, 0)
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.animation.Outlines.w(nodeCompanion, composer, rowPolicy, composer, rowLocalMap)
                    Updater<ComposeUiNode>(composer).set(
                        rowModifier,
                        androidx.compose.animation.Outlines.s(nodeCompanion, composer, rowHashCode, composer)
                    )
                    // weight is only available on RowScope, so RowScopeInstance is used to build
                    // it. With weight 1, the column takes the width left after the unweighted cart
                    // info is measured.
                    val weightModifier = with(RowScopeInstance) {
                        companion.fillMaxHeight().weight(1.0f)
                    }
                    // The column centers its children vertically and aligns them to the start,
                    // within the full row height given by fillMaxHeight.
                    val columnPolicy = columnMeasurePolicy(arrangement.Center, alignments.Start, composer, 6)
                    val columnHashCode = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(weightModifier)
                    val columnConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.animation.Outlines.w(nodeCompanion, composer, columnPolicy, composer, columnLocalMap)
                    Updater<ComposeUiNode>(composer).set(
                        columnModifier,
                        androidx.compose.animation.Outlines.s(nodeCompanion, composer, columnHashCode, composer)
                    )
                    val nameModifier = companion.fillMaxWidth()
                    // A null product name shows as an empty line instead of removing the text.
                    val labelText = product.name ?: ""
                    // The typography lookup has its own trace section, nested inside this item's
                    // section.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            973540721, 6, -1,
                            "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)"
                        )
                    }
                    val typography: AppTypography = composer.consume(ThemeKt.LocalThemeExtras)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    Text(
                        labelText, nameModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography.caption2, composer, 48, 0, 131068
                    )
                    // A null description emits nothing. Both paths share the endReplaceGroup after
                    // the if and use distinct keys, so gaining or losing a description replaces
                    // the group.
                    val badgeText = product.userDescription
                    if (badgeText == null) {
                        composer.startReplaceGroup(-983517383)
                    } else {
                        composer.startReplaceGroup(-983517382)
                        FoodDiscountSuggestionPagerKt.productDescription(badgeText, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // If price and discountedPrice are floating point, toInt truncates toward zero
                    // before the values reach productPrice; for example, 12.99 becomes 12.
                    val regularPrice = CommonViewExtensionsKt.orZero(product.price).toInt()
                    val salePrice = CommonViewExtensionsKt.orZero(product.discountedPrice).toInt()
                    // The click action is rebuilt when the callback changes or a different product
                    // instance arrives, so it is always built from the current callback and
                    // product.
                    val actionChanged = composer.changed(onProductClick) or composer.changedInstance(product)
                    var priceClickAction = composer.rememberedValue()
                    if (actionChanged || priceClickAction === Composer.Empty) {
                        priceClickAction = DiscountCampaignAction(onProductClick, product, 1)
                        composer.updateRememberedValue(priceClickAction)
                    }
                    FoodDiscountSuggestionPagerKt.productPrice(
                        priceClickAction as Function0<Unit>, regularPrice, null, composer, salePrice, 0
                    )
                    // Closes the column, so the cart info that follows becomes the row's second
                    // child.
                    composer.endNode()
                    val inCartText: String?
                    if (CommonViewExtensionsKt.orZero(product.countInCart).toInt() > 0) {
                        composer.startReplaceGroup(228159236)
                        inCartText = stringResource(
                            StringResources.food_count_in_cart,
                            arrayOf<Any?>(CommonViewExtensionsKt.orZero(product.countInCart)),
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1516881684)
                        composer.endReplaceGroup()
                        inCartText = null
                    }
                    // The campaign name and the optional in-cart text go to cartInfo, placed
                    // beside the column in the row.
                    FoodDiscountSuggestionPagerKt.cartInfo(campaignName, inCartText, composer, 0)
                    // Closes the row opened at the top of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // This branch ignores all three call arguments and uses only the captures.
                val element = capture1
                val offered = capture2 as h_2<Any?>
                val continuation = capture3 as kotlinx.coroutines.selects.h_2<*>
                // Compared by identity, so only the exact j_2.l object skips the call. Any other
                // element, including null, is passed with offered.b and the continuation's
                // coroutine context to handleUndeliveredElement.
                if (element !== kotlinx.coroutines.channels.j_2.l) {
                    ReceiveHelper.handleUndeliveredElement(offered.b, element, continuation.context)
                }
                return Unit
            }
            else -> {
                // Reached for every callee value other than 0 to 6. The NotificationCardUiState
                // capture is named modal and the captured Modifier is named uiState, while the
                // card type comes from p0.
                val modal = capture1 as NotificationCardUiState
                val uiState = capture2 as Modifier
                val onCta = capture3 as Function1<NotificationCardUiState, Unit>
                val jContext = p0 as NotificationCardUiState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Unlike the other composable branches, there is no shouldExecute check, so this
                // body runs on every invocation.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1602075143, changedFlags, -1,
                        "com.branotra.sm.ui.serviceselection.view.notification_card.NotificationCardSection.<anonymous> (NotificationCardSection.kt:26)"
                    )
                }
                // A card is shown only when the captured state is active, should show, and should
                // show at app level. If any of these is false, the Spacer branch runs whatever the
                // card type.
                val startEnd = modal.isActive && modal.shouldShow && modal.shouldShowAppLevel
                val cardType = jContext.cardType
                // Each card type uses its own replace group key, so switching types replaces the
                // previous card's slots. For example, p0 with PermissionCard while modal.isActive
                // is false falls through to the Spacer.
                if (cardType == LoginCard && startEnd) {
                    composer.startReplaceGroup(1744305745)
                    val cardPadding = Dimens.cardPadding
                    // Padding is applied on start, top and end but not on the bottom, then the
                    // card fills the width and wraps its height.
                    val cardModifier = uiState
                        .padding(start = cardPadding, top = cardPadding, end = cardPadding)
                        .fillMaxWidth()
                        .wrapContentHeight()
                    val title = stringResource(StringResources.service_selection_login_card_title_text, composer, 0)
                    val message = stringResource(StringResources.service_selection_login_card_description_text, composer, 0)
                    val ctaText = stringResource(StringResources.service_selection_login_card_button_text, composer, 0)
                    val defaultIcon = painterResource(DrawableIds.ic_service_selection_login, composer, 0)
                    // The card receives both the default drawable and the captured image URL, and
                    // notificationCardComponent decides which is displayed.
                    val imageUrl = modal.imageUrl
                    // Two separate remembered actions are built from the same callback with
                    // different codes. Each sits in its own slot and is rebuilt when onCta
                    // changes.
                    val changed = composer.changed(onCta)
                    var listener = composer.rememberedValue()
                    if (changed || listener === Composer.Empty) {
                        listener = OrderNavigationAction(onCta, 8)
                        composer.updateRememberedValue(listener)
                    }
                    val changed1 = composer.changed(onCta)
                    var cta = composer.rememberedValue()
                    if (changed1 || cta === Composer.Empty) {
                        cta = OrderNavigationAction(onCta, 9)
                        composer.updateRememberedValue(cta)
                    }
                    // The first callback argument gets the action built with code 8 and the second
                    // gets the one built with code 9.
                    ServiceSelectionCard.notificationCardComponent(
                        title, message, ctaText, defaultIcon, imageUrl,
                        listener as Function0<Unit>, cta as Function0<Unit>, cardModifier,
                        composer, Painter.`$stable` shl 9
                    )
                    composer.endReplaceGroup()
                } else if (cardType == PermissionCard && startEnd) {
                    // Same structure as the login card, with the permission texts, the
                    // notification drawable and codes 10 and 11.
                    composer.startReplaceGroup(1745499493)
                    val cardPadding = Dimens.cardPadding
                    val cardModifier = uiState
                        .padding(start = cardPadding, top = cardPadding, end = cardPadding)
                        .fillMaxWidth()
                        .wrapContentHeight()
                    val title = stringResource(StringResources.service_selection_permission_card_title_text, composer, 0)
                    val message = stringResource(StringResources.service_selection_permission_card_description_text, composer, 0)
                    val ctaText = stringResource(StringResources.service_selection_permission_card_button_text, composer, 0)
                    val defaultIcon = painterResource(DrawableIds.ic_service_selection_notification, composer, 0)
                    val imageUrl = modal.imageUrl
                    val changed = composer.changed(onCta)
                    var listener = composer.rememberedValue()
                    if (changed || listener === Composer.Empty) {
                        listener = OrderNavigationAction(onCta, 10)
                        composer.updateRememberedValue(listener)
                    }
                    val changed1 = composer.changed(onCta)
                    var cta = composer.rememberedValue()
                    if (changed1 || cta === Composer.Empty) {
                        cta = OrderNavigationAction(onCta, 11)
                        composer.updateRememberedValue(cta)
                    }
                    ServiceSelectionCard.notificationCardComponent(
                        title, message, ctaText, defaultIcon, imageUrl,
                        listener as Function0<Unit>, cta as Function0<Unit>, cardModifier,
                        composer, Painter.`$stable` shl 9
                    )
                    composer.endReplaceGroup()
                } else if (cardType == PetimoCard && startEnd) {
                    // Same structure again, with this card type's texts and drawable and codes 12
                    // and 13.
                    composer.startReplaceGroup(1746699999)
                    val cardPadding = Dimens.cardPadding
                    val cardModifier = uiState
                        .padding(start = cardPadding, top = cardPadding, end = cardPadding)
                        .fillMaxWidth()
                        .wrapContentHeight()
                    val title = stringResource(StringResources.service_selection_petimo_card_title_text, composer, 0)
                    val message = stringResource(StringResources.service_selection_petimo_card_description_text, composer, 0)
                    val ctaText = stringResource(StringResources.service_selection_petimo_card_button_text, composer, 0)
                    val defaultIcon = painterResource(DrawableIds.ic_service_selection_petimo, composer, 0)
                    val imageUrl = modal.imageUrl
                    val changed = composer.changed(onCta)
                    var listener = composer.rememberedValue()
                    if (changed || listener === Composer.Empty) {
                        listener = OrderNavigationAction(onCta, 12)
                        composer.updateRememberedValue(listener)
                    }
                    val changed1 = composer.changed(onCta)
                    var cta = composer.rememberedValue()
                    if (changed1 || cta === Composer.Empty) {
                        cta = OrderNavigationAction(onCta, 13)
                        composer.updateRememberedValue(cta)
                    }
                    ServiceSelectionCard.notificationCardComponent(
                        title, message, ctaText, defaultIcon, imageUrl,
                        listener as Function0<Unit>, cta as Function0<Unit>, cardModifier,
                        composer, Painter.`$stable` shl 9
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any other card type, or a state failing the show check, emits a fixed-height
                    // Spacer instead of a card.
                    composer.startReplaceGroup(1747780101)
                    Spacer(Modifier.height(Dimens.spacerHeight), composer, 6)
                    composer.endReplaceGroup()
                }
                // Ends the trace section only if tracing is active, matching the start at the top
                // of this branch.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
