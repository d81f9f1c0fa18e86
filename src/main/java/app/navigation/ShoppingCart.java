/*
 * Screen route with one shared instance; equality and hashing ignore the name string.
 */
package app.navigation;

public final class ShoppingCart extends ScreenRoute {
    /**
     * Shared instance; its name string goes to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.ShoppingCart INSTANCE = new app.navigation.ShoppingCart("Shopping Cart");
    
    public ShoppingCart(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or a foreign type fails here and yields false.
        if (!(other instanceof app.navigation.ShoppingCart)) {
            return false;
        }
        // All instances of this class compare equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash fits class-only equals.
        return 314632162;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name rather than the route name.
        return "ShoppingCart";
    }
}
