/*
 * Screen route with one shared instance, identified for equality and hashing by its class.
 */
package app.navigation;

public final class PulpoARAgeRange extends ScreenRoute {
    /**
     * Shared instance; its name string goes to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.PulpoARAgeRange INSTANCE = new app.navigation.PulpoARAgeRange("PULPO_AGE_RANGE");
    
    public PulpoARAgeRange(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or a foreign type fails this check and returns false.
        if (!(other instanceof app.navigation.PulpoARAgeRange)) {
            return false;
        }
        // Names are ignored, so instances with different names are still equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash agrees with equals.
        return 267583771;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name rather than the route name.
        return "PulpoARAgeRange";
    }
}
