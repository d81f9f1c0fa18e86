/*
 * Screen route with one shared instance; every instance of the class is equal.
 */
package app.navigation;

public final class OrderTrack extends ScreenRoute {
    /**
     * Shared instance; its name string is forwarded to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.OrderTrack INSTANCE = new app.navigation.OrderTrack("Order Track");
    
    public OrderTrack(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or another type fails here and yields false.
        if (!(other instanceof app.navigation.OrderTrack)) {
            return false;
        }
        // The name is not compared, so all instances are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash fits class-only equals.
        return 1101225047;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "OrderTrack";
    }
}
