/*
 * Draws one string as display-large text in the app's primary color. It is the body of a
 * three-argument composable lambda that receives the text, the composer and a changed bit set. It
 * can skip itself when the composer reports nothing to redraw.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welrorex.mpfoundation.component.theme.M1ComponentsThemeKt;
import com.welrorex.qrpaymentlib.core.colors.AppColors;

import kotlin.Unit;

public final class AutoCompleteClickListener implements kotlin.jvm.functions.Function3 {
    public static final AutoCompleteClickListener INSTANCE = new AutoCompleteClickListener();

    @Override
    public final Object invoke(Object textArg, Object composerArg, Object changedArg) {
        String text = (String) textArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        text.getClass();
        // When neither bit in mask 6 is set, the flags record whether the composer saw a new text:
        // 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed((Object) text) ? 4 : 2;
        }
        // When the bits under mask 19 equal 18 and the composer allows skipping, the group is
        // skipped and the earlier output stays in place.
        if ((intValue & 19) == 18) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace start here and trace end after Text are both guarded by the same check, so they
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2034539436, intValue, -1, "ComposableSingletons$AnimatedTextKt.lambda-1.<anonymous> (AnimatedText.kt:22)");
        }
        // Only the text's changed bits (mask 14) are forwarded, combined with the fixed 384, and
        // the typography is read from the theme on every run.
        TextKt.Text_Nvy7gAk(
                (String) textArg,
                null,
                AppColors.INSTANCE.getPrimary_0d7_KjU(),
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
                M1ComponentsThemeKt.getTypography(composer, 0).getDisplayLarge(),
                composer,
                (intValue & 14) | 384,
                0,
                131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
