/*
 * Draws an onboarding header as a top-start box that holds a column. The column shows a title in
 * the theme's H2 style in white, a spacer of the theme spacing height, then a description in Body1
 * style in silver. Both texts come from string resource ids. The function follows the Compose
 * calling convention: the changed flags become per-argument dirty bits, the body is skipped when
 * no argument changed, and the restart scope gets a callback so this header can recompose on its
 * own.
 */
package onboarding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppTypography;
import app.theme.ColorPalette2;
import app.theme.Dimens;
import app.theme.ThemeKt;

import com.welrorex.mpfoundation.component.components.BlurOverlayComposable;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeNodeHelper;

public abstract class OnboardingComposablesKt {
    public static final void preferenceHeader(int titleResId, Modifier modifier, Composer composer, int descriptionResId, int changed) {
        // Throws NullPointerException right away when modifier is null.
        modifier.getClass();
        Composer composer1 = composer.startRestartGroup(1732267202);
        int dirty;
        // Each argument owns a three-bit slot in the flags: title under mask 6, description under
        // 0x30, modifier under 0x180. When a slot is zero the caller did not know the state, so
        // the composer compares the value itself and records the changed code (4, 32, 256) or the
        // unchanged code (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(titleResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(descriptionResId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each slot. It equals 146 (2+16+128) only when
        // all three arguments are known unchanged, and only then may the body be skipped, unless
        // bit 0 forces execution.
        if (composer1.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1732267202, dirty, -1, "com.branotra.sm.ui.introduction.onboarding.components.OnBoardingPreferenceHeader (OnboardingPreferenceHeader.kt:19)");
            }
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0));
            CompositionLocalMap currentCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer1, modifier);
            ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
            Function0 constructor = companion1.getConstructor();
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer box layout node. While inserting, a new node is created; on
            // recomposition the existing node is reused in place. Each start must stay paired with
            // the end issued by the helper further down.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer1);
            androidx.compose.animation.Outlines.w(companion1, composer2, policy, composer2, currentCompositionLocalMap);
            Updater.set_impl(composer2, modifier1, androidx.compose.animation.Outlines.s(companion1, composer2, hashCode, composer2));
            BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            // The column is nested inside the box with top arrangement and start alignment. Its
            // node is opened the same way as the box and closed together with it.
            MeasurePolicy policy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getStart(), composer1, 0);
            int hashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0));
            CompositionLocalMap currentCompositionLocalMap1 = composer1.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer1, companion2);
            Function0 constructor1 = companion1.getConstructor();
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor1);
            } else {
                composer1.useNode();
            }
            Composer composer3 = Updater.constructor_impl(composer1);
            androidx.compose.animation.Outlines.w(companion1, composer3, policy1, composer3, currentCompositionLocalMap1);
            Updater.set_impl(composer3, modifier2, androidx.compose.animation.Outlines.s(companion1, composer3, hashCode1, composer3));
            ColumnScopeInstance instance1 = ColumnScopeInstance.INSTANCE;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973540721, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)");
            }
            ProvidableCompositionLocal localTypography = ThemeKt.LocalThemeExtras;
            // Typography is read from the LocalThemeExtras composition local and cast to
            // AppTypography, so a different provided type would throw ClassCastException.
            AppTypography titleTypography = (AppTypography) composer1.consume(localTypography);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle titleStyle = titleTypography.getH2();
            // Only the title's slot bits (dirty & 0xe) are forwarded to stringResource, so it can
            // skip its own comparison when titleResId is known unchanged.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(titleResId, composer1, dirty & 0xe), null, ColorPalette2.colorWhite, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 384, 0, 131066);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion2, Dimens.INSTANCE.getSpacing()), composer1, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973540721, 6, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<get-typography> (MigrosTheme.kt:75)");
            }
            AppTypography descriptionTypography = (AppTypography) composer1.consume(localTypography);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle descriptionStyle = descriptionTypography.getBody1();
            // dirty >> 3 moves the description slot into the first slot position. For example,
            // 0x20 (changed) becomes 0x4 before masking with 0xe.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(descriptionResId, composer1, dirty >> 3 & 0xe), null, ColorPalette2.colorSilver,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer1, 384, 0, 131066);
            // Closes the column and box nodes and reports whether tracing is active
            if (ComposeNodeHelper.endNodesAndCheckTracing(composer1)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed, so the previously composed header is kept as it is.
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // The callback keeps the three arguments and the original changed flags, so a later
            // restart can redraw this header without recomposing its caller.
            scope.updateScope(new BlurOverlayComposable(titleResId, descriptionResId, modifier, changed));
        }
    }
}
