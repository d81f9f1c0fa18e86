/*
 * Screen route with one shared instance, identified by its class alone for equality, hashing and
 * printing.
 */
package app.navigation;

public final class CompanySelectionHome extends ScreenRoute {
    /**
     * Shared instance; the constructor forwards its name string to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.CompanySelectionHome INSTANCE = new app.navigation.CompanySelectionHome("Company Selection Home");
    
    public CompanySelectionHome(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.navigation.CompanySelectionHome)) {
            return false;
        }
        // Every instance of this class is equal to every other, whatever name it was given.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // The hash never varies, in line with equals.
        return -486917048;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Prints the class name, not the route name.
        return "CompanySelectionHome";
    }
}
