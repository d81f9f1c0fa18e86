/*
 * Defines the login bottom drawer route with a shared constant named "Login Bottom Drawer";
 * toString gives the unspaced label.
 */
package app.navigation;

/** Represents the [LoginBottomDrawer] route. */
public final class LoginBottomDrawer extends ScreenRoute {
    public static final LoginBottomDrawer LOGIN_BOTTOM_DRAWER = new LoginBottomDrawer("Login Bottom Drawer");

    public LoginBottomDrawer(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoginBottomDrawer;
    }

    @Override
    public int hashCode() {
        // Fixed for every instance, so it stays consistent with class-wide equals.
        return 387327526;
    }

    @Override
    public String toString() {
        return "LoginBottomDrawer";
    }
}
