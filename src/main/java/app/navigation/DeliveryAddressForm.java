/*
 * Screen route exposed as a shared instance; equality and hash depend on the class only.
 */
package app.navigation;

public final class DeliveryAddressForm extends ScreenRoute {
    /**
     * Shared instance; ScreenRoute receives the name string through super.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.DeliveryAddressForm INSTANCE = new app.navigation.DeliveryAddressForm("Add Delivery Address with Form");
    
    public DeliveryAddressForm(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type fails here and yields false.
        if (!(other instanceof app.navigation.DeliveryAddressForm)) {
            return false;
        }
        // Names are not compared, so any two instances of this class are equal.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Constant hash that agrees with class-only equals.
        return 187506122;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name rather than the route name.
        return "DeliveryAddressForm";
    }
}
