/*
 * Screen route exposed as a shared instance; identity depends only on the class, so every instance
 * is interchangeable in comparisons.
 */
package app.navigation;

public final class NotificationPermission extends ScreenRoute {
    /**
     * Shared instance; its name string is passed to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.NotificationPermission INSTANCE = new app.navigation.NotificationPermission("Notification Permission");
    
    public NotificationPermission(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type fails this check and returns false.
        if (!(other instanceof app.navigation.NotificationPermission)) {
            return false;
        }
        // The name is ignored, so instances with different names still match.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash is consistent with equals.
        return 150666196;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name rather than the route name.
        return "NotificationPermission";
    }
}
