/*
 * Screen route with one shared instance; equality and hashing depend only on the class.
 */
package app.navigation;

public final class FavoriteFoods extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute gets the name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.FavoriteFoods INSTANCE = new app.navigation.FavoriteFoods("Favorite Foods");
    
    public FavoriteFoods(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or another type fails this check and yields false.
        if (!(other instanceof app.navigation.FavoriteFoods)) {
            return false;
        }
        // Names are not compared, so all instances match.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash fits class-only equals.
        return 1938150303;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Prints the class name, not the route name.
        return "FavoriteFoods";
    }
}
