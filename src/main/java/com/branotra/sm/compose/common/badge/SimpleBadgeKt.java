/*
 * Renders a Card badge with an optional icon, text and style, filling any parameter whose default
 * bit is set in changed1 from resources, the theme or Dimens. Change bits are gathered per
 * parameter first, and the body is skipped when none changed. Defaults are resolved between
 * startDefaults and endDefaults before the Card is built. The restart scope re-invokes SimpleBadge
 * with the values from this pass and the original changed1.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.StringResources;

import kotlin.Unit;

import app.theme.AppTypography;
import app.theme.ColorPalette2;
import app.theme.Dimens;
import app.theme.NeutralColorPalette;
import app.theme.ThemeKt;

public abstract class SimpleBadgeKt {
    /**
     * Rounded card badge. changed1 holds one default bit per optional parameter: 1 for modifier, 2
     * for text, 4 for iconRes, 8 for containerColor, 16 for contentColor, 32 for textStyle, 64 for
     * cornerRadius.
     */
    public static final void SimpleBadge(Modifier modifier,
                                         String text, Painter iconRes,
                                         long containerColor,
                                         long contentColor,
                                         TextStyle textStyle,
                                         float cornerRadius,
                                         Composer composer,
                                         int changed, int changed1) {
        int i;
        Modifier modifier2;
        String strStringResource;
        TextStyle textStyle2;
        Painter painter = iconRes;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1787546919);
        // A defaulted modifier skips composer.changed and marks its slot with 6, the same way
        // 24576 marks contentColor below.
        int i4 = changed1 & 1;
        if (i4 != 0) {
            i = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            i = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            i = changed;
        }
        if ((changed & 48) == 0) {
            // When text is defaulted, the && stops changed(text) from being called and the slot
            // records 16, unchanged.
            i |= ((changed1 & 2) == 0 && composerStartRestartGroup.changed(text)) ? 32 : 16;
        }
        int i5 = changed1 & 4;
        if (i5 != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            boolean z;
            // Bit 512 in the caller's flags selects changedInstance for iconRes; otherwise the
            // painter is compared with changed.
            if ((changed & 512) == 0) {
                z = composerStartRestartGroup.changed(iconRes);
            } else {
                z = composerStartRestartGroup.changedInstance(iconRes);
            }
            i |= z ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= ((changed1 & 8) == 0 && composerStartRestartGroup.changed(containerColor)) ? 2048 : 1024;
        }
        int i6 = i;
        int i7 = changed1 & 16;
        // When contentColor is defaulted its slot is marked static (24576).
        if (i7 != 0) {
            i6 = i | 24576;
        } else if ((changed & 24576) == 0) {
            i6 |= composerStartRestartGroup.changed(contentColor) ? 16384 : 8192;
        }
        // textStyle is also kept out of composer.changed when defaulted, and the slot then records
        // 65536, unchanged.
        if ((changed & 196608) == 0) {
            i6 |= ((changed1 & 32) == 0 && composerStartRestartGroup.changed(textStyle)) ? 131072 : 65536;
        }
        int i8 = i6;
        if ((changed & 1572864) == 0) {
            i8 |= ((changed1 & 64) == 0 && composerStartRestartGroup.changed(cornerRadius)) ? 1048576 : 524288;
        }
        // Any changed parameter makes 599187 & i8 differ from 599186 (all same, not forced).
        if (composerStartRestartGroup.shouldExecute((599187 & i8) != 599186, i8 & 1)) {
            composerStartRestartGroup.startDefaults();
            int i3;
            // Skip path: with bit 0 of changed set and defaults still valid, the caller-supplied
            // values are reused as they are and no default is recomputed.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                textStyle2 = textStyle;
                // The mask -458865 clears the bit slots 16-64 (text) and 65536-262144 (textStyle)
                // and keeps every other slot; both branches apply the same mask.
                i3 = i8 & -458865;
                strStringResource = text;
            } else {
                if (i4 != 0) {
                    // Modifier.Companion is the empty modifier, used when changed1 has bit value
                    // 1.
                    modifier2 = Modifier.Companion;
                }
                // Outside the skip path, text, containerColor, textStyle and cornerRadius fall back
                // only when their default bits (2, 8, 32, 64) are set in changed1.
                strStringResource = (changed1 & 2) != 0 ? StringResources_androidKt.stringResource(StringResources.product_list_sponsored, composerStartRestartGroup, 0) : text;
                if (i5 != 0) {
                    // A defaulted iconRes becomes null, so simpleBadgeContent receives no painter.
                    painter = null;
                }
                containerColor = (changed1 & 8) != 0 ? NeutralColorPalette.colorCardSurface : containerColor;
                contentColor = i7 != 0 ? ColorPalette2.colorTextTertiary : contentColor;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(973540721, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)");
                }
                // Typography is read from LocalThemeExtras on every non-skip pass, even when
                // textStyle is supplied; only overline5 is used from it, and only when bit 32 of
                // changed1 is set.
                AppTypography typography = (AppTypography) composerStartRestartGroup.consume(ThemeKt.LocalThemeExtras);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyle2 = (changed1 & 32) != 0 ? typography.getOverline5() : textStyle;
                // cornerRadius falls back to Dimens.getCornerRadius, the same radius MoneyBadge
                // uses.
                cornerRadius = (changed1 & 64) != 0 ? Dimens.INSTANCE.getCornerRadius() : cornerRadius;
                i3 = i8 & -458865;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1787546919, i3, -1, "com.branotra.sm.compose.common.badge.SimpleBadge (SimpleBadge.kt:35)");
            }
            CardColors cardColors = SimpleBadgeContentKt.simpleBadgeColors(containerColor, contentColor, composerStartRestartGroup, 0);
            // Card gets its shape and colors from SimpleBadgeContentKt, null for the two slots
            // between colors and content, and content remembered from painter, resolved text and
            // textStyle; only the modifier bits (i3 & 14) pass through.
            CardKt.Card(modifier2, SimpleBadgeContentKt.simpleBadgeShape(cornerRadius), cardColors, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1951617973, true, SimpleBadgeContentKt.simpleBadgeContent(painter, strStringResource, textStyle2), composerStartRestartGroup, 54), composerStartRestartGroup, (i3 & 14) | 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the incoming text and textStyle, so the restart lambda below
            // captures them as given.
            composerStartRestartGroup.skipToGroupEnd();
            strStringResource = text;
            textStyle2 = textStyle;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final String restartText = strStringResource;
            final Painter restartIcon = painter;
            final long restartContainerColor = containerColor;
            final long restartContentColor = contentColor;
            final TextStyle restartTextStyle = textStyle2;
            final float restartCornerRadius = cornerRadius;
            // The captured values are the ones held after this pass; bit 0 is set on changed and
            // changed1 is passed on as is, so the default bits still reach the next call.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignoredChanged) -> {
                SimpleBadge(restartModifier, restartText, restartIcon, restartContainerColor, restartContentColor,
                        restartTextStyle, restartCornerRadius, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return Unit.INSTANCE;
            });
        }
    }
}
