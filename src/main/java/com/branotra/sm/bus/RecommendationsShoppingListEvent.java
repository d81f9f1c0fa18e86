/*
 * Bus event pairing shopping list info with cart info, both held in public mutable fields set
 * after construction; two events are equal when both fields are equal.
 */
package com.branotra.sm.bus;

import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.product.ShoppingListInfo;

public final class RecommendationsShoppingListEvent extends BusEvent9 {
    public ShoppingListInfo shoppingListInfo;
    public CartInfo cartInfo;

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof RecommendationsShoppingListEvent && shoppingListInfo.equals(((RecommendationsShoppingListEvent)object).shoppingListInfo) && cartInfo.equals(((RecommendationsShoppingListEvent)object).cartInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null before hashing; the result is the shoppingListInfo hash
        // times 31 plus the cartInfo hash.
        return shoppingListInfo.hashCode() * 31 + cartInfo.hashCode();
    }

    @Override
    public String toString() {
        ShoppingListInfo shoppingListInfo = this.shoppingListInfo;
        CartInfo cartInfo = this.cartInfo;
        // The label reads RecommendationsShoppingListReceived, not the class name.
        return "RecommendationsShoppingListReceived(shoppingListInfo=" + shoppingListInfo + ", cartInfo=" + cartInfo + ")";
    }
}
