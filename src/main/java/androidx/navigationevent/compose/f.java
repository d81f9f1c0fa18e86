/*
 * Function2 capturing a NavigationEventState, an enabled flag, two callbacks and two int options.
 * It forwards them, with the Composer and Integer it receives, to NavigationEventHandlerKt.c for
 * mode 0 and to NavigationEventHandlerKt.j for any other mode.
 */
package androidx.navigationevent.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    public final int mode;
    public final NavigationEventState state;
    public final boolean enabled;
    public final Function0 onBackStarted;
    public final Function0 onBackCancelled;
    public final int firstOption;
    public final int secondOption;

    public f(NavigationEventState state, boolean enabled, Function0 onBackStarted, Function0 onBackCancelled, int firstOption, int secondOption, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onBackStarted = onBackStarted;
        this.onBackCancelled = onBackCancelled;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (mode) {
            // obj2 must be a non-null Integer, or the cast or the intValue call throws before
            // either handler runs.
            case 0 -> NavigationEventHandlerKt.c(state, enabled, onBackStarted, onBackCancelled, firstOption, secondOption, (Composer) obj, ((Integer) obj2).intValue());
            default -> NavigationEventHandlerKt.j(state, enabled, onBackStarted, onBackCancelled, firstOption, secondOption, (Composer) obj, ((Integer) obj2).intValue());
        };
    }
}
