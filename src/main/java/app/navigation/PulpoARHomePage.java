/*
 * Screen route with a shared instance, compared and hashed by class and not by name.
 */
package app.navigation;

public final class PulpoARHomePage extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives this name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.PulpoARHomePage INSTANCE = new app.navigation.PulpoARHomePage("PULPO_HOMEPAGE");
    
    public PulpoARHomePage(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null fails the instanceof test and returns false.
        if (!(other instanceof app.navigation.PulpoARHomePage)) {
            return false;
        }
        // Any instance of this class is equal to any other, even with a different name.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash, consistent with equals.
        return -1661489749;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Returns the class name, not the route name.
        return "PulpoARHomePage";
    }
}
