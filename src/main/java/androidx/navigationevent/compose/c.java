/*
 * Function2 that captures a NavigationEventState, two boolean flags, four callbacks and two int
 * options. When called with a Composer and an Integer, it forwards all of them to
 * NavigationEventHandlerKt.m for mode 0 or to NavigationEventHandlerKt.n otherwise. Both branches
 * pass the captured values in the same order, so only the target differs.
 */
package androidx.navigationevent.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    public final int mode;
    public final NavigationEventState state;
    public final boolean enabled;
    public final Function0 onBackStarted;
    public final Function0 onBackCancelled;
    public final boolean transitionEnabled;
    public final Function0 onBackProgressed;
    public final Function0 onBackCompleted;
    public final int firstOption;
    public final int secondOption;

    /**
     * Constructor parameters follow the order that m and n receive them, with mode added last and
     * never forwarded.
     */
    public c(NavigationEventState state, boolean enabled, Function0 onBackStarted, Function0 onBackCancelled, boolean transitionEnabled, Function0 onBackProgressed, Function0 onBackCompleted, int firstOption, int secondOption, int mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onBackStarted = onBackStarted;
        this.onBackCancelled = onBackCancelled;
        this.transitionEnabled = transitionEnabled;
        this.onBackProgressed = onBackProgressed;
        this.onBackCompleted = onBackCompleted;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (mode) {
            // The second argument is cast and unboxed, so it must be a non-null Integer; null
            // throws NullPointerException and any other type throws ClassCastException.
            case 0 -> NavigationEventHandlerKt.m(state, enabled, onBackStarted, onBackCancelled, transitionEnabled, onBackProgressed, onBackCompleted, firstOption, secondOption, (Composer) obj, ((Integer) obj2).intValue());
            default -> NavigationEventHandlerKt.n(state, enabled, onBackStarted, onBackCancelled, transitionEnabled, onBackProgressed, onBackCompleted, firstOption, secondOption, (Composer) obj, ((Integer) obj2).intValue());
        };
    }
}
