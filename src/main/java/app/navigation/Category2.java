/*
 * Defines the category route; its shared constant is named in lower case, "category", while
 * toString returns "Category".
 */
package app.navigation;

/** Represents the [Category] route. */
public final class Category2 extends ScreenRoute {
    public static final Category2 CATEGORY = new Category2("category");

    public Category2(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any Category2 instance equals any other.
        return this == other || other instanceof Category2;
    }

    @Override
    public int hashCode() {
        return 439706936;
    }

    @Override
    public String toString() {
        return "Category";
    }
}
