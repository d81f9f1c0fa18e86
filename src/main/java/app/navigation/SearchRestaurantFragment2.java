/*
 * Defines the restaurant search route; its shared constant's name and toString label are both
 * "SearchRestaurantFragment", without the class's trailing 2.
 */
package app.navigation;

/** Represents the [SearchRestaurantFragment] route. */
public final class SearchRestaurantFragment2 extends ScreenRoute {
    public static final SearchRestaurantFragment2 SEARCH_RESTAURANT_FRAGMENT = new SearchRestaurantFragment2("SearchRestaurantFragment");

    public SearchRestaurantFragment2(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal whatever name they hold; hashCode is fixed to match.
        return this == other || other instanceof SearchRestaurantFragment2;
    }

    @Override
    public int hashCode() {
        return 1873346735;
    }

    @Override
    public String toString() {
        return "SearchRestaurantFragment";
    }
}
