/*
 * Defines the restaurant list route with a shared constant named "Restaurant List"; toString
 * returns "RestaurantList".
 */
package app.navigation;

/** Represents the [RestaurantList] route. */
public final class RestaurantList extends ScreenRoute {
    public static final RestaurantList RESTAURANT_LIST = new RestaurantList("Restaurant List");

    public RestaurantList(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores the route name, and hashCode returns one fixed value to match.
        return this == other || other instanceof RestaurantList;
    }

    @Override
    public int hashCode() {
        return 2054856245;
    }

    @Override
    public String toString() {
        return "RestaurantList";
    }
}
