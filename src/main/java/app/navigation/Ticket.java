/*
 * Screen route with one shared instance, equal to any instance of its class.
 */
package app.navigation;

public final class Ticket extends ScreenRoute {
    /**
     * Shared instance; its name string is passed to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.Ticket INSTANCE = new app.navigation.Ticket("Ticket");
    
    public Ticket(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or another type fails here and returns false.
        if (!(other instanceof app.navigation.Ticket)) {
            return false;
        }
        // The name is not compared, so all instances are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash agrees with equals.
        return 708565446;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "Ticket";
    }
}
