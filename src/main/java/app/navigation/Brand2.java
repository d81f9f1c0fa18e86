/*
 * Defines the Brand route with a shared constant named "Brand"; every Brand2 instance equals every
 * other.
 */
package app.navigation;

/** Represents the [Brand] route. */
public final class Brand2 extends ScreenRoute {
    public static final Brand2 BRAND = new Brand2("Brand");

    public Brand2(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Brand2;
    }

    @Override
    public int hashCode() {
        // Constant hash, so equal instances hash alike.
        return -132047475;
    }

    @Override
    public String toString() {
        return "Brand";
    }
}
