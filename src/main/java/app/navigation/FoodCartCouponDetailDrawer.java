/*
 * Screen route with a shared instance; equality, hashing and toString depend only on the class.
 */
package app.navigation;

public final class FoodCartCouponDetailDrawer extends ScreenRoute {
    /**
     * Shared instance; its name string is forwarded to ScreenRoute.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.FoodCartCouponDetailDrawer INSTANCE = new app.navigation.FoodCartCouponDetailDrawer("Food Cart Coupon Detail Drawer");
    
    public FoodCartCouponDetailDrawer(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this check and the result is false.
        if (!(other instanceof app.navigation.FoodCartCouponDetailDrawer)) {
            return false;
        }
        // Any instance of this class equals any other, even with a different name.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // The constant hash stays consistent with class-only equality.
        return -976069920;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Class name rather than the route name.
        return "FoodCartCouponDetailDrawer";
    }
}
