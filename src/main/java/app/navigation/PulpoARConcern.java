/*
 * Screen route with one shared instance; identity comes from its class only.
 */
package app.navigation;

public final class PulpoARConcern extends ScreenRoute {
    /**
     * Shared instance; its name string is passed to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.PulpoARConcern INSTANCE = new app.navigation.PulpoARConcern("PULPO_CONCERN");
    
    public PulpoARConcern(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or another type fails here and yields false.
        if (!(other instanceof app.navigation.PulpoARConcern)) {
            return false;
        }
        // The name is not compared, so any two instances are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash is consistent with equals.
        return 636021091;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "PulpoARConcern";
    }
}
