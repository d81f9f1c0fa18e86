/*
 * Screen route with a shared instance; every instance of the class compares equal.
 */
package app.navigation;

public final class ShoppingList extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives this name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.ShoppingList INSTANCE = new app.navigation.ShoppingList("ShoppingList");
    
    public ShoppingList(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this check, so the result is false.
        if (!(other instanceof app.navigation.ShoppingList)) {
            return false;
        }
        // Names are ignored, so instances with different names still match.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash, consistent with equals.
        return 314908000;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Prints the class name, not the route name.
        return "ShoppingList";
    }
}
