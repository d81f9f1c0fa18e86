/*
 * Shows the onboarding selection requirement screen as a Surface with default settings, whose
 * content is a remembered composable lambda built around onDismiss. It follows the Compose restart
 * convention and skips its body when onDismiss is the same instance as before.
 */
package onboarding;

import androidx.activity.compose.j_2;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.e;

import kotlin.jvm.functions.Function0;

public abstract class OnboardingScreensKt {
    public static final void selectionRequirementScreen(Function0 onDismiss, Composer composer, int changed) {
        // onDismiss must not be null; the call throws NullPointerException otherwise.
        onDismiss.getClass();
        Composer composer1 = composer.startRestartGroup(1805212723);
        int dirty;
        if ((changed & 6) == 0) {
            // changedInstance compares by identity, so a caller that passes a new lambda on each
            // recomposition defeats the skip.
            dirty = (composer1.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer1.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1805212723, dirty, -1, "com.branotra.sm.ui.introduction.onboarding.components.OnBoardingSelectionRequirementScreen (OnboardingSelectionRequirementScreen.kt:32)");
            }
            // The content lambda is remembered under a fixed key, so it is kept across
            // recompositions of this screen.
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(142002126, true, new e(onDismiss, 16), composer1, 54), composer1, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j_2(changed, 5, onDismiss));
        }
    }
}
