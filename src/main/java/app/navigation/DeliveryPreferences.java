/*
 * Screen route with a shared instance; every instance compares equal and shares one hash.
 */
package app.navigation;

public final class DeliveryPreferences extends ScreenRoute {
    /**
     * Shared instance, passing its name string to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.DeliveryPreferences INSTANCE = new app.navigation.DeliveryPreferences("Delivery Preference");
    
    public DeliveryPreferences(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or a different class fails this check and returns false.
        if (!(other instanceof app.navigation.DeliveryPreferences)) {
            return false;
        }
        // The name is ignored, so all instances of this class are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // The constant hash matches class-only equality.
        return -739902998;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "DeliveryPreferences";
    }
}
