/*
 * Screen route with one shared instance, equal to any instance of the same class.
 */
package app.navigation;

public final class Favorites extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives the name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.Favorites INSTANCE = new app.navigation.Favorites("Favorites");
    
    public Favorites(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or a foreign type fails here and yields false.
        if (!(other instanceof app.navigation.Favorites)) {
            return false;
        }
        // Names are ignored, so all instances are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash agrees with equals.
        return 1689897309;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Returns the class name, not the route name.
        return "Favorites";
    }
}
