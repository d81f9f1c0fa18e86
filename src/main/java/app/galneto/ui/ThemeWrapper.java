/*
 * A two-argument function object whose kind picks one of three behaviours. Kinds 0, 1 and 2 pass a
 * set of strings and a Boolean straight to content. Kind 3 runs content as a composable body, and
 * any other kind runs it as the content of MaterialTheme. Both composable branches let the
 * composer skip the body when the changed word allows.
 */
package app.galneto.ui;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ThemeWrapper implements Function2 {

    public final int kind;

    public final Function2 content;

    public ThemeWrapper(int i, Function2 function2) {
        this.kind = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        switch (this.kind) {
            case 0:
                Set<String> start = (Set) obj;
                Boolean bool = (Boolean) second;
                this.content.invoke(start, bool);
                break;
            case 1:
                Set<String> start2 = (Set) obj;
                Boolean bool2 = (Boolean) second;
                this.content.invoke(start2, bool2);
                break;
            case 2:
                Set<String> start3 = (Set) obj;
                Boolean bool3 = (Boolean) second;
                this.content.invoke(start3, bool3);
                break;
            case 3:
                Composer iconComposer = (Composer) obj;
                int iconChanged = ((Integer) second).intValue();
                // shouldExecute gets false when the low two bits of the changed word equal 2: 6
                // gives 6 & 3 = 2, so the composer may skip, while 5 gives 1 and the body runs.
                // When skipping, skipToGroupEnd moves past the group.
                if (iconComposer.shouldExecute((iconChanged & 3) != 2, iconChanged & 1)) {
                    // traceEventStart runs only while tracing is on, and traceEventEnd checks the
                    // same flag, so each start is matched by an end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1348601164, iconChanged, -1, "com.branotra.sm.ui.introduction.onboarding.components.CircleIconButton.<anonymous>.<anonymous> (OnboardingToolbar.kt:93)");
                    }
                    // content gets 0 as its changed argument, not the incoming word.
                    this.content.invoke(iconComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    iconComposer.skipToGroupEnd();
                }
                break;
            default:
                Composer themeComposer = (Composer) obj;
                int themeChanged = ((Integer) second).intValue();
                if (themeComposer.shouldExecute((themeChanged & 3) != 2, themeChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1574805838, themeChanged, -1, "com.branotra.sm.compose.common.theme.MigrosTheme.<anonymous> (MigrosTheme.kt:51)");
                    }
                    // The first three arguments are null, content becomes the theme's content, and
                    // themeComposer is passed on so the theme composes in the same composer.
                    MaterialThemeKt.MaterialTheme(null, null, null, this.content, themeComposer, 0, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    themeComposer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
