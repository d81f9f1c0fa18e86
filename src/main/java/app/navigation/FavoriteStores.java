/*
 * Screen route with a shared instance; identity comes from the class rather than from the name.
 */
package app.navigation;

public final class FavoriteStores extends ScreenRoute {
    /**
     * Shared instance; its name string goes to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.FavoriteStores INSTANCE = new app.navigation.FavoriteStores("Favorite Stores");
    
    public FavoriteStores(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null fails the instanceof test and the method returns false.
        if (!(other instanceof app.navigation.FavoriteStores)) {
            return false;
        }
        // Any two instances of this class are equal, whatever their names.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash, consistent with equals.
        return 329926952;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "FavoriteStores";
    }
}
