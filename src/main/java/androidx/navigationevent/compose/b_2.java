/*
 * Function0 with no captured state besides mode, which selects one of fifteen static no-argument
 * functions in ComposeNavigationEventHandler, LocalNavigationEventDispatcherOwner and
 * NavigationEventHandlerKt; invoke returns whatever the chosen function returns.
 */
package androidx.navigationevent.compose;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int mode;

    public b_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> ComposeNavigationEventHandler.d();
            case 1 -> ComposeNavigationEventHandler.c();
            case 2 -> ComposeNavigationEventHandler.a();
            case 3 -> ComposeNavigationEventHandler.b();
            case 4 -> LocalNavigationEventDispatcherOwner.a();
            case 5 -> NavigationEventHandlerKt.q();
            case 6 -> NavigationEventHandlerKt.a();
            case 7 -> NavigationEventHandlerKt.o();
            case 8 -> NavigationEventHandlerKt.l();
            case 9 -> NavigationEventHandlerKt.i();
            case 10 -> NavigationEventHandlerKt.p();
            case 11 -> NavigationEventHandlerKt.d();
            case 12 -> NavigationEventHandlerKt.g();
            case 13 -> NavigationEventHandlerKt.f();
            // Reached for mode 14 and for any value outside 0–13, negatives included, so an
            // unexpected mode still calls NavigationEventHandlerKt.h instead of failing.
            default -> NavigationEventHandlerKt.h();
        };
    }
}
