/*
 * Defines the restaurant detail route with a shared constant named "Restaurant Detail"; toString
 * returns the unspaced "RestaurantDetail".
 */
package app.navigation;

/** Represents the [RestaurantDetail] route. */
public final class RestaurantDetail extends ScreenRoute {
    public static final RestaurantDetail RESTAURANT_DETAIL = new RestaurantDetail("Restaurant Detail");

    public RestaurantDetail(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal whatever their name; hashCode is fixed to match.
        return this == other || other instanceof RestaurantDetail;
    }

    @Override
    public int hashCode() {
        return -1200817112;
    }

    @Override
    public String toString() {
        return "RestaurantDetail";
    }
}
