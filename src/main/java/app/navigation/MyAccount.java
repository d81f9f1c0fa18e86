/*
 * Screen route with one shared instance, compared and hashed by its class alone.
 */
package app.navigation;

public final class MyAccount extends ScreenRoute {
    /**
     * Shared instance; its name string goes to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.MyAccount INSTANCE = new app.navigation.MyAccount("My Account");
    
    public MyAccount(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or another type fails here and yields false.
        if (!(other instanceof app.navigation.MyAccount)) {
            return false;
        }
        // Names are not compared, so all instances are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash fits class-only equals.
        return 650115559;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name, not the route name.
        return "MyAccount";
    }
}
