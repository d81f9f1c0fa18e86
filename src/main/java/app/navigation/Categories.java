/*
 * Defines the Categories route with a shared constant named "Categories"; any two Categories
 * instances compare equal.
 */
package app.navigation;

/** Represents the [Categories] route. */
public final class Categories extends ScreenRoute {
    public static final Categories CATEGORIES = new Categories("Categories");

    public Categories(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Categories;
    }

    @Override
    public int hashCode() {
        // One value for every instance, consistent with equals.
        return 1651558358;
    }

    @Override
    public String toString() {
        return "Categories";
    }
}
