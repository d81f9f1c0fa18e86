/*
 * Screen route with one shared instance; equality and hashing look only at the class.
 */
package app.navigation;

public final class NpsSuccess extends ScreenRoute {
    /**
     * Shared instance; its name string goes to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.NpsSuccess INSTANCE = new app.navigation.NpsSuccess("NPS Success");
    
    public NpsSuccess(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or a foreign type fails here and returns false.
        if (!(other instanceof app.navigation.NpsSuccess)) {
            return false;
        }
        // Any instance of this class equals any other.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash agrees with equals.
        return -2000835188;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "NpsSuccess";
    }
}
