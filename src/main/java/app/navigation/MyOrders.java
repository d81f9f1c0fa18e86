/*
 * Screen route with a shared instance; equality and hashing ignore the name it carries.
 */
package app.navigation;

public final class MyOrders extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives the name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.MyOrders INSTANCE = new app.navigation.MyOrders("My Orders");
    
    public MyOrders(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test, so the result is false.
        if (!(other instanceof app.navigation.MyOrders)) {
            return false;
        }
        // Any two instances of this class are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash, consistent with equals.
        return -534178837;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Prints the class name, not the route name.
        return "MyOrders";
    }
}
