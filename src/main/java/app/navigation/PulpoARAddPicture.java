/*
 * Screen route with a shared instance; equality and hashing depend only on the class.
 */
package app.navigation;

public final class PulpoARAddPicture extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives this name string unchanged.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.PulpoARAddPicture INSTANCE = new app.navigation.PulpoARAddPicture("PULPO_ADD_PICTURE");
    
    public PulpoARAddPicture(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null fails the instanceof test and the result is false.
        if (!(other instanceof app.navigation.PulpoARAddPicture)) {
            return false;
        }
        // Any two instances of this class are equal, regardless of name.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash, consistent with equals.
        return 1573792634;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Returns the class name, not the route name.
        return "PulpoARAddPicture";
    }
}
