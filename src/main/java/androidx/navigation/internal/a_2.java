/*
 * Kotlin Function1 over a NavDestination that passes the argument, with the stored controller, to
 * NavControllerImpl.d when mode is 0 and to NavControllerImpl.l for any other mode.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int mode;
    public final NavControllerImpl controller;

    public a_2(NavControllerImpl controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (mode) {
            case 0 -> NavControllerImpl.d(controller, (NavDestination) obj);
            default -> NavControllerImpl.l(controller, (NavDestination) obj);
        };
    }
}
