/*
 * Screen route with a shared instance; equality, hashing and toString rely on the class alone.
 */
package app.navigation;

public final class PulpoARBottomDrawer extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute gets this name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.PulpoARBottomDrawer INSTANCE = new app.navigation.PulpoARBottomDrawer("PulpoAR Bottom Drawer");
    
    public PulpoARBottomDrawer(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof check, so the result is false.
        if (!(other instanceof app.navigation.PulpoARBottomDrawer)) {
            return false;
        }
        // All instances of this class are equal, whatever name they carry.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash matching class-only equality.
        return -589806055;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Prints the class name, not the route name.
        return "PulpoARBottomDrawer";
    }
}
