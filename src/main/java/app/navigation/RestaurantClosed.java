/*
 * Defines the restaurant closed route with a shared constant named "Restaurant Closed"; toString
 * returns the unspaced "RestaurantClosed".
 */
package app.navigation;

/** Represents the [RestaurantClosed] route. */
public final class RestaurantClosed extends ScreenRoute {
    public static final RestaurantClosed RESTAURANT_CLOSED = new RestaurantClosed("Restaurant Closed");

    public RestaurantClosed(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone; hashCode is fixed to match.
        return this == other || other instanceof RestaurantClosed;
    }

    @Override
    public int hashCode() {
        return -1223113405;
    }

    @Override
    public String toString() {
        return "RestaurantClosed";
    }
}
