/*
 * Screen route with a shared instance, compared and hashed by class rather than by name.
 */
package app.navigation;

public final class OrderSuccess extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives the name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.OrderSuccess INSTANCE = new app.navigation.OrderSuccess("Order Success");
    
    public OrderSuccess(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument is not an instance, so the result is false.
        if (!(other instanceof app.navigation.OrderSuccess)) {
            return false;
        }
        // Names are ignored, so all instances match.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash, consistent with equals.
        return 915544079;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Prints the class name, not the route name.
        return "OrderSuccess";
    }
}
