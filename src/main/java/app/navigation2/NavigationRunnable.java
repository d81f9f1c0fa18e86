/*
 * Wraps one navigation to route r as a Runnable, so it can be run later.
 */
package app.navigation2;

import com.welrorex.mpfoundation.navigation.Navigation;
import com.welrorex.mpfoundation.navigation.model.Route;

public final class NavigationRunnable implements Runnable {
    public final Navigation navigation;
    public final Route r;

    public NavigationRunnable(Navigation navigation, Route r, int kind) {
        this.kind = kind;
        this.navigation = navigation;
        this.r = r;
    }

    public final int kind;
    @Override
    public void run() {

        // Kind 0 calls navigateTo; any other kind calls navigateToWithClear.
        if (kind == 0) {
            navigation.navigateTo(r);
        } else {
            navigation.navigateToWithClear(r);
        }
    }
}
