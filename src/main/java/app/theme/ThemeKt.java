/*
 * Supplies the app's Compose theme. AppTheme looks up the color set for the given company type and
 * remembers it across recompositions. Through four composition locals it provides that color set,
 * typography, dimensions and the company type itself around the content. It follows the composable
 * calling convention: changed-flag bits let it skip when its inputs are unchanged, and it
 * registers a restart lambda that calls it again.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.galneto.ui.ThemeWrapper;

import com.branotra.sm.data.CompanyStore;

import kotlin.Unit;

public abstract class ThemeKt {
    /**
     * Static locals, so a new provided value recomposes all content under the provider, not only
     * its readers. A default serves readers with no AppTheme above them.
     */
    public static final ProvidableCompositionLocal LocalThemeColors = CompositionLocalKt.staticCompositionLocalOf(() -> CompanyStore.CompanyType.SANALMARKET.getComposeThemeColor());
    public static final ProvidableCompositionLocal LocalThemeExtras = CompositionLocalKt.staticCompositionLocalOf(() -> new AppTypography());
    public static final ProvidableCompositionLocal LocalThemeDimens = CompositionLocalKt.staticCompositionLocalOf(() -> Dimens.DEFAULT);
    public static final ProvidableCompositionLocal LocalCompanyType = CompositionLocalKt.staticCompositionLocalOf(() -> CompanyStore.CompanyType.SANALMARKET);

    public static final void AppTheme(CompanyStore.CompanyType companyType, boolean darkTheme, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        Composer currentComposer = composer.startRestartGroup(694644238);
        int dirty;
        // The 6-mask bits carry companyType's change state; when the caller left them at 0 the
        // composer is asked, giving 4 if the ordinal changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(companyType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The 3072-mask bits carry content's state: 2048 means a different lambda instance, and
        // 1024 the same one.
        if ((changed & 3072) == 0) {
            dirty |= currentComposer.changedInstance(content) ? 2048 : 1024;
        }
        // Skipping is possible only when dirty & 1027 equals 1026. For example, changed = 0 with
        // both inputs unchanged gives 2 | 1024 = 1026, so the body may skip; a changed type gives
        // 4 | 1024 = 1028, and 1028 & 1027 = 1024, so it runs.
        if (currentComposer.shouldExecute((dirty & 1027) != 1026, dirty & 1)) {
            currentComposer.startDefaults();
            // Bit 1 of changed marks a forced restart; with valid defaults the defaults group is
            // skipped and the darkTheme passed in by the restart lambda is kept.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, which clears darkTheme's 112-mask change bits because its
                    // value came from a default rather than from the caller.
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // Bit 2 of defaults means the caller left out darkTheme, so it falls back to the
                // system dark-theme setting.
                darkTheme = DarkThemeKt.isSystemInDarkTheme(currentComposer, 0);
                dirty &= -113;
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(694644238, dirty, -1, "com.branotra.sm.compose.common.theme.MigrosTheme (MigrosTheme.kt:36)");
            }
            // The remembered colors are recomputed only when the company type changes.
            boolean typeChanged = (dirty & 14) == 4;
            // The remembered slot is empty on first composition, so the colors are also computed
            // then.
            Object obj = currentComposer.rememberedValue();
            if (typeChanged || obj == Composer.Companion.getEmpty()) {
                obj = companyType.getComposeThemeColor();
                currentComposer.updateRememberedValue(obj);
            }
            ThemeColors themeColors = (ThemeColors) obj;
            // Typography is created anew on every executed recomposition, while dimensions always
            // use the shared Dimens.DEFAULT.
            AppTypography appTypography = new AppTypography();
            ProvidedValue[] providedValueArr = new ProvidedValue[4];
            providedValueArr[0] = LocalThemeColors.provides(themeColors);
            providedValueArr[1] = LocalThemeExtras.provides(appTypography);
            providedValueArr[2] = LocalThemeDimens.provides(Dimens.DEFAULT);
            providedValueArr[3] = LocalCompanyType.provides(companyType);
            // The content is wrapped in a remembered composable lambda, so it keeps its identity
            // across recompositions of this group.
            CompositionLocalKt.CompositionLocalProvider(providedValueArr, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1574805838, true, new ThemeWrapper(4, content), currentComposer, 54), currentComposer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // When a restart scope exists, the lambda re-invokes AppTheme with bit 1 set through
        // updateChangedFlags. It passes the already resolved darkTheme, so a restart reuses that
        // value instead of reading the default again.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            boolean resolvedDarkTheme = darkTheme;
            scope.updateScope((restartComposer, ignored) -> {
                AppTheme(companyType, resolvedDarkTheme, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
