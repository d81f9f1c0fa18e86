/*
 * Function1 over a String that passes the argument and the stored NavDeepLink to
 * NavDestinationImpl.d for mode 0 and to NavDestinationImpl.c for any other mode; a non-String
 * argument throws ClassCastException.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final int mode;
    public final NavDeepLink link;

    public c(NavDeepLink link, int mode) {
        this.mode = mode;
        this.link = link;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (mode) {
            case 0 -> NavDestinationImpl.d(link, (String) obj);
            default -> NavDestinationImpl.c(link, (String) obj);
        };
    }
}
