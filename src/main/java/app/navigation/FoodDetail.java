/*
 * Defines the food detail route with a shared constant named "Food Detail"; toString returns the
 * unspaced label "FoodDetail".
 */
package app.navigation;

/** Represents the [FoodDetail] route. */
public final class FoodDetail extends ScreenRoute {
    public static final FoodDetail FOOD_DETAIL = new FoodDetail("Food Detail");

    public FoodDetail(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FoodDetail;
    }

    @Override
    public int hashCode() {
        // Constant for every instance, matching class-wide equals.
        return -495365111;
    }

    @Override
    public String toString() {
        return "FoodDetail";
    }
}
