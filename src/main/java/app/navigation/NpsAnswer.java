/*
 * Screen route with a shared instance, equal to any instance of its class.
 */
package app.navigation;

public final class NpsAnswer extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute gets this name string.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.NpsAnswer INSTANCE = new app.navigation.NpsAnswer("NPS Answer");
    
    public NpsAnswer(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null fails the instanceof check and yields false.
        if (!(other instanceof app.navigation.NpsAnswer)) {
            return false;
        }
        // Names are not compared, so all instances are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash matching class-only equality.
        return 799636757;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Returns the class name, not the route name.
        return "NpsAnswer";
    }
}
