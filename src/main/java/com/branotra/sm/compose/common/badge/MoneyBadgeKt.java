/*
 * Draws an amber-filled, amber-bordered card whose height is fixed by Dimens.getL and whose width
 * is the intrinsic maximum of its content, which a MoneyBadgeContent lambda draws from level, text
 * and isSelected. Per-parameter change bits decide whether the body runs or is skipped. The
 * restart scope re-invokes MoneyBadge through MoneyBadgeContent2 with the original arguments.
 */
package com.branotra.sm.compose.common.badge;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.theme.AccentColorPalette;
import app.theme.Dimens;

public abstract class MoneyBadgeKt {
    public static final void MoneyBadge(Modifier modifier,
                                        boolean isSelected, String text,
                                        Composer composer, int level, int changed) {
        int i;
        Composer composerStartRestartGroup = composer.startRestartGroup(282138557);
        // Each parameter owns a bit pair in changed: level 2/4, isSelected 16/32, modifier
        // 128/256, text 1024/2048. When the caller left a pair empty, composer.changed fills in
        // the high bit for changed or the low bit for unchanged.
        if ((changed & 6) == 0) {
            i = (composerStartRestartGroup.changed(level) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerStartRestartGroup.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerStartRestartGroup.changed(text) ? 2048 : 1024;
        }
        // With all four parameters unchanged and bit 0 clear, i & 1171 is 2+16+128+1024 = 1170 and
        // the body is skipped; if only text changed, 2048 replaces 1024, the masked value is 146,
        // and the body runs.
        if (composerStartRestartGroup.shouldExecute((i & 1171) != 1170, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(282138557, i, -1, "com.branotra.sm.compose.common.badge.MoneyBadge (MoneyBadge.kt:41)");
            }
            Modifier modifierWidth = IntrinsicKt.width(SizeKt.height_3ABfNKs(modifier, Dimens.INSTANCE.getL()), IntrinsicSize.Max);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            // One amber value feeds both the card container color and the border stroke.
            long colorAccentAmber = AccentColorPalette.colorAccentAmber;
            int i2 = (CardDefaults.$stable << 12) | 6;
            CardColors cardColors = cardDefaults.cardColors_ro_MJ88(colorAccentAmber, 0L, 0L, 0L, composerStartRestartGroup, i2, 14);
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dimens.INSTANCE.getCornerRadius());
            BorderStroke borderStroke = BorderStrokeKt.BorderStroke_cXLIe8U(Dimens.INSTANCE.getBorderWidth(), colorAccentAmber);
            // The content lambda captures level, text and isSelected; the modifier is applied only
            // to the outer card.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(2141443723, true, new MoneyBadgeContent(level, text, isSelected), composerStartRestartGroup, 54);
            CardKt.Card(modifierWidth, shape, cardColors, null, borderStroke, content, composerStartRestartGroup, 221184, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart passes the caller's original changed, not i; MoneyBadgeContent2 case 0
            // adds bit 0 before calling back in.
            scopeUpdateScopeEndRestartGroup.updateScope(new MoneyBadgeContent2(level, isSelected, modifier, text, changed));
        }
    }
}
