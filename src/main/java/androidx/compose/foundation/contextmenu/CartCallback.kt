/*
 * Maps an integer kind, fixed at construction, to one of fifteen behaviours behind a single
 * three-argument function. Each invocation casts its untyped arguments to the types that branch
 * expects, so a mismatched caller fails with ClassCastException. Kinds 3 to 6 and 8 to 12, plus
 * every kind outside 0 to 14, emit Compose UI: texts, spacers, a tick badge row, an
 * add-invoice-address row and a padded button. They use the composer's skip-or-execute protocol.
 * Kinds 0, 1, 2 and 7 forward to other functions unchanged, while kinds 13 and 14 return Boolean
 * decisions about a throwable or a response.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.unit.TextUnitKt

import app.compose.AddNewInvoiceAddressButtonKt
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.AppTypography
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.ThemeKt

import coil3.compose.`ComposableSingletons$SubcomposeAsyncImageKt`
import coil3.compose.SubcomposeAsyncImageScope

import com.welrorex.mpfoundation.component.components.input.radio_group.RadioGroupActions

import errors.ThrowableUnwrapper

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.v0_2
import io.ktor.client.plugins.y0

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import functions.ComposeFunction0

import request.RequestBuilder
import request.RequestCall


/**
 * Dispatches to one of several composable content lambdas and retry predicates, selected by [kind].
 */
class CartCallback(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The declared result is Any. Composable branches return Unit, the forwarding branches return
     * whatever their target returns, and kinds 13 and 14 return a Boolean. Because kind is fixed
     * per instance, a caller always gets the same branch for a given object.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Kotlin's Unit singleton, held once so every composable branch returns the same object
        // after emitting or skipping its content.
        val unit: Any = Unit
        when (kind) {
            0 -> {
                // Kind 0 treats the arguments as a ContextMenuColors, the composer and the change
                // mask. It returns the result of the `ContextMenuUiKt` singleton's a function as
                // is.
                return `ComposableSingletons$ContextMenuUiKt`.a(
                    p1 as ContextMenuColors,
                    p2 as Composer,
                    p3 as Int
                )
            }

            1 -> {
                // Kind 1 forwards an applier, a slot writer and a remember manager to
                // Operation.TestOperation.a, returning its result unchanged.
                return Operation.TestOperation.a(
                    p1 as Applier<*>,
                    p2 as SlotWriter,
                    p3 as RememberManager
                )
            }

            2 -> {
                // Kind 2 forwards a composition instance, a view info and a list to
                // ComposeViewAdapter.h; the list's element type is not checked by this cast.
                return ComposeViewAdapter.h(
                    p1 as CompositionInstance,
                    p2 as ViewInfo,
                    p3 as List<*>
                )
            }

            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Bit 0 and bit 4 of the mask decide the first argument. With mask 16, 16 and 17
                // gives 16, so false is passed and the composer may skip. With mask 17 or 0, the
                // result differs from 16 and true is passed, forcing execution. Bit 0 is passed on
                // as the second argument.
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Kind 3 shows the restaurant_filter_clear string with the theme's labelStyle.
                    // The style is copied so that 16 sp is the only non-default value handed to
                    // the copy.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(
                            StringResources.restaurant_filter_clear,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyle.`copy_p1EtxEg$default`(
                            (composer.consume(ThemeKt.LocalThemeExtras) as AppTypography).labelStyle,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            TextUnitKt.getSp(16),
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16646143,
                            null
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    // When the composer declines to execute, skipping to the group end keeps the
                    // previously emitted content and the slot table position consistent. Without
                    // it, the group would be left unbalanced.
                    composer.skipToGroupEnd()
                }
                return unit
            }

            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Kind 4 applies the same skip rule as kind 3.
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Kind 4 is identical to kind 3 except that it shows the
                    // restaurant_filter_apply string.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(
                            StringResources.restaurant_filter_apply,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyle.`copy_p1EtxEg$default`(
                            (composer.consume(ThemeKt.LocalThemeExtras) as AppTypography).labelStyle,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            TextUnitKt.getSp(16),
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16646143,
                            null
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The LazyItemScope receiver is cast but not needed to lay out the spacer; only
                // the composer and mask matter here.
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Kind 5 emits a horizontal gap of Dimens.itemSpacing width inside a lazy list
                    // item.
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dimens.itemSpacing),
                        composer = composer,
                        changed = 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Kind 6 emits the same itemSpacing-wide spacer as kind 5, so the two kinds
                    // render identically.
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dimens.itemSpacing),
                        composer = composer,
                        changed = 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            7 -> {
                // Kind 7 forwards a SubcomposeAsyncImageScope, the composer and the mask to the
                // coil singleton's a function. It returns that result.
                return `ComposableSingletons$SubcomposeAsyncImageKt`.a(
                    p1 as SubcomposeAsyncImageScope,
                    p2 as Composer,
                    p3 as Int
                )
            }

            8 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Kind 8 builds a badge row by hand: it emits a layout node directly, rather than
                // calling a Row composable, and fills it with an image and a text.
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    val companion = Modifier.Companion
                    val spacing = Dimens.itemSpacing
                    // Padding of itemSpacing on all sides surrounds the whole badge row.
                    val imageTickMod: Modifier = PaddingKt.padding_3ABfNKs(
                        companion,
                        spacing
                    )
                    val centerVertically = Alignment.Companion.CenterVertically
                    // The row measure policy puts an itemSpacing gap between the tick image and
                    // the text and centres both vertically. For example, a spacing of 8 dp yields
                    // 8 dp both around the row and between its children.
                    val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(spacing),
                        centerVertically,
                        composer,
                        0x36
                    )
                    // The composite key hash is taken before the node starts and converted to Int.
                    // It is then handed, with the updater, to Outlines.s when the modifier is set.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    // The current composition local map is captured here and passed to Outlines.w,
                    // so the node is updated with the locals in effect at this point in the
                    // composition.
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Materializing resolves any composed modifier elements against this composer
                    // before the modifier is written to the node.
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, imageTickMod)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Emitting a node requires an applier. ComposablesKt.invalidApplier throws
                    // when none is present, so nothing below runs in that case.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must be paired with the endNode call after the children;
                    // every statement in between writes to, or composes into, this node.
                    composer.startReusableNode()
                    // On first composition the node is created from ComposeUiNode's constructor;
                    // on recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater wraps the composer so the following calls can set properties on
                    // the node just created or reused.
                    val updater = Updater.constructor_impl(composer)
                    androidx.compose.animation.Outlines.w(
                        nodeCompanion,
                        updater,
                        rowMeasurePolicy,
                        updater,
                        currentCompositionLocalMap
                    )
                    // Writes the materialized modifier to the node through the updater, together
                    // with the value produced by Outlines.s.
                    Updater.set_impl(
                        updater,
                        materializedModifier,
                        androidx.compose.animation.Outlines.s(nodeCompanion, updater, hashCode, updater)
                    )
                    val instance = RowScopeInstance
                    // Loads the white circle tick drawable as a painter and draws it with the
                    // "Badge Icon" description. The mask ORs 0x30 onto Painter's stability flag.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(
                            DrawableIds.ic_white_circle_tick,
                            composer,
                            0
                        ),
                        "Badge Icon",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        Painter.`$stable` or 0x30,
                        124
                    )
                    // The campaign_used_badge_text string uses the theme labelStyle unmodified,
                    // unlike kinds 3 and 4, which copy it.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(
                            StringResources.campaign_used_badge_text,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(ThemeKt.LocalThemeExtras) as AppTypography).labelStyle,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Closes the node opened by startReusableNode, so the image and text become
                    // its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            9 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Kind 9 emits a spacer whose width is Dimens.listSpacing rather than
                    // itemSpacing.
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dimens.listSpacing),
                        composer = composer,
                        changed = 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            10 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Kind 10 renders the same listSpacing-wide spacer as kind 9.
                    SpacerKt.Spacer(
                        SizeKt.width_3ABfNKs(Modifier.Companion, Dimens.listSpacing),
                        composer = composer,
                        changed = 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            11 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    val companion = Modifier.Companion
                    // Padding is applied first and fillMaxWidth second, so the row spans the full
                    // width left after buttonPadding is taken on every side.
                    val rowModifier: Modifier = SizeKt.`fillMaxWidth$default`(
                        PaddingKt.padding_3ABfNKs(
                            companion,
                            Dimens.buttonPadding
                        ),
                        0.0f,
                        1,
                        null
                    )
                    val centerVertically = Alignment.Companion.CenterVertically
                    // Arrangement.Center groups the icon and text in the middle of the full-width
                    // row, and they are also centred vertically.
                    val rowMeasurePolicy: MeasurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.Center,
                        centerVertically,
                        composer,
                        0x36
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Kind 11 applies the same applier check as kind 8 before emitting its row
                    // node.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Kind 11 follows the same create-or-reuse node sequence as kind 8, ended by
                    // the endNode call below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    androidx.compose.animation.Outlines.w(
                        nodeCompanion,
                        updater,
                        rowMeasurePolicy,
                        updater,
                        currentCompositionLocalMap
                    )
                    Updater.set_impl(
                        updater,
                        materializedModifier,
                        androidx.compose.animation.Outlines.s(nodeCompanion, updater, hashCode, updater)
                    )
                    val instance = RowScopeInstance
                    // The plus icon gets the add_new_invoice_address_icon test tag. An end padding
                    // of iconSpacing, the only non-zero side passed, separates it from the text.
                    val iconModifier: Modifier = PaddingKt.`padding_qDBjuR0$default`(
                        TestTagKt.testTag(companion, "add_new_invoice_address_icon"),
                        0.0f,
                        0.0f,
                        Dimens.iconSpacing,
                        0.0f,
                        11,
                        null
                    )
                    // The icon has a null content description and relies on the neighbouring text
                    // for meaning. Passing 0L leaves its tint to the default.
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(DrawableIds.ic_plus, composer, 0),
                        null,
                        iconModifier,
                        0L,
                        composer,
                        Painter.`$stable` or 0x1b0,
                        8
                    )
                    // The text carries its own test tag so tests can locate the label apart from
                    // the icon.
                    val textModifier: Modifier = TestTagKt.testTag(companion, "add_new_invoice_address_text")
                    // Kind 11 shows the add_bill_address string in the theme buttonStyle, passing
                    // the tagged modifier as the second argument.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(
                            StringResources.add_bill_address,
                            composer,
                            0
                        ),
                        textModifier,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(ThemeKt.LocalThemeExtras) as AppTypography).buttonStyle,
                        composer,
                        48,
                        0,
                        131068
                    )
                    // Closes the row node, making the icon and text its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            12 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var mask0: Int = p3 as Int
                // The mask's bits 1 and 2 carry change information for paddingValues. When both
                // are zero, the composer is asked directly whether paddingValues changed.
                if ((mask0 and 6) == 0) {
                    // Yields the complement of 4 when paddingValues changed, and the complement of
                    // 2 when it did not.
                    val composerCombinedKey: Int =
                        if (composer.changed(paddingValues)) 0x4.inv() else 0x2.inv()
                    // Inverting back gives plain 4 for changed or 2 for unchanged.
                    val bitwiseInverseShiftTwice: Int = composerCombinedKey.inv()
                    // Example: with an incoming mask of 0 and unchanged padding, the mask becomes
                    // 2. With changed padding it becomes 4.
                    mask0 = mask0 or bitwiseInverseShiftTwice
                }
                // The body is skippable only when mask and 19 equals 18, i.e. bit 1 and bit 4 are
                // set while bits 0 and 2 are clear. A mask of 18 gives false, and 2 or 4 gives
                // true.
                if (composer.shouldExecute(mask0 and 0b10011 != 18, mask0 and 1)) {
                    val paddedModifier: Modifier = PaddingKt.padding(
                        Modifier.Companion,
                        paddingValues
                    )
                    // The remembered slot holds the click handler across recompositions.
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot never written, which happens only on the first
                    // composition at this position.
                    if (onClick === Composer.Companion.Empty) {
                        // RadioGroupActions(16) is created once and stored. Later recompositions
                        // pass the same instance, so the button receives an unchanged handler.
                        onClick = RadioGroupActions(16)
                        composer.updateRememberedValue(onClick)
                    }
                    // Kind 12 passes 6 as its first argument, then the composer, the
                    // paddingValues-padded modifier and the remembered handler.
                    AddNewInvoiceAddressButtonKt.AddNewInvoiceAddressButton(
                        6,
                        composer,
                        paddedModifier,
                        onClick as ComposeFunction0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            13 -> {
                // Retry on any exception except timeouts and cancellation.
                val retryContext = p1 as y0
                val requestBuilder = p2 as RequestBuilder
                val throwable = p3 as Throwable
                val logger = v0_2.a
                // Timeout types are checked against the unwrapped cause, while the cancellation
                // test below looks at the original throwable.
                val error = ThrowableUnwrapper.unwrapCause(throwable)
                // Example: an error that unwraps to SocketTimeoutException yields false. An
                // IllegalStateException that is not a CancellationException yields true.
                val networkError: Boolean = when (error) {
                    is HttpRequestTimeoutException -> false
                    is ConnectTimeoutException -> false
                    is SocketTimeoutException -> false
                    else -> throwable !is CancellationException
                }
                // Returned as a Boolean through the Any result, so callers must cast it.
                return networkError
            }

            14 -> {
                // Retry on 5xx server responses.
                val retryContext = p1 as y0
                val requestCall = p2 as RequestCall
                val response = p3 as io.ktor.client.statement.b_2
                // The range 500..<600 includes 500 and excludes 600. So 503 gives true, 499 gives
                // false and 600 gives false.
                val serverError: Boolean =
                    (response.d().a in 500..<600)
                return serverError
            }

            else -> {
                // Any kind other than 0 to 14 lands here, so even negative kinds render this text.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The else branch applies the same bit 0 and bit 4 skip rule as the other
                // row-scoped text kinds.
                if (composer.shouldExecute(intValue and 0b10001 != 16, intValue and 1)) {
                    // Shows the show_products string in ColorPalette2.accentColor using the theme
                    // actionStyle. The colour argument is why the trailing mask differs from the
                    // text calls above.
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(
                            StringResources.show_products,
                            composer,
                            0
                        ),
                        null,
                        ColorPalette2.accentColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(ThemeKt.LocalThemeExtras) as AppTypography).actionStyle,
                        composer,
                        0x180,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
