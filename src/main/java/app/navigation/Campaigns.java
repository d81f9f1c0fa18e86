/*
 * Defines the Campaigns route with a shared constant named "Campaigns"; equals ignores the route
 * name and accepts any Campaigns instance.
 */
package app.navigation;

/** Represents the [Campaigns] route. */
public final class Campaigns extends ScreenRoute {
    public static final Campaigns CAMPAIGNS = new Campaigns("Campaigns");

    public Campaigns(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Campaigns;
    }

    @Override
    public int hashCode() {
        // Fixed for all instances, so it agrees with equals.
        return -862355351;
    }

    @Override
    public String toString() {
        return "Campaigns";
    }
}
