/*
 * Defines the Address route with one shared constant named "Address"; equals treats every Address2
 * instance as equal.
 */
package app.navigation;

/** Represents the [Address] route. */
public final class Address2 extends ScreenRoute {
    public static final Address2 ADDRESS = new Address2("Address");

    public Address2(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Address2;
    }

    @Override
    public int hashCode() {
        // One fixed value for all instances, matching that equality.
        return 665977978;
    }

    @Override
    public String toString() {
        return "Address";
    }
}
