/*
 * Screen route with a shared instance, compared and hashed by its class and not by its name.
 */
package app.navigation;

public final class DeliveryAddressMap extends ScreenRoute {
    /**
     * Shared instance; its name string goes to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.DeliveryAddressMap INSTANCE = new app.navigation.DeliveryAddressMap("Add Delivery Address with Map");
    
    public DeliveryAddressMap(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument is not an instance, so the result is false.
        if (!(other instanceof app.navigation.DeliveryAddressMap)) {
            return false;
        }
        // Any instance of this class is equal to any other, regardless of name.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash is consistent with equals.
        return 2084264854;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Returns the class name, not the route name.
        return "DeliveryAddressMap";
    }
}
