/*
 * Defines the help desk route with a shared constant named "Help Desk"; every HelpDesk instance
 * equals every other.
 */
package app.navigation;

/** Represents the [HelpDesk] route. */
public final class HelpDesk extends ScreenRoute {
    public static final HelpDesk HELP_DESK = new HelpDesk("Help Desk");

    public HelpDesk(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HelpDesk;
    }

    @Override
    public int hashCode() {
        // Same value for all instances, as equals requires.
        return -401055308;
    }

    @Override
    public String toString() {
        return "HelpDesk";
    }
}
