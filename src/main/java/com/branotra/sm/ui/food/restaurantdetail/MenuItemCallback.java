/*
 * Callbacks a menu row uses to report a chosen standard item and a change in cart quantity.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import com.branotra.sm.data.model.MenuItemType;

public interface MenuItemCallback {
    void onStandardItemSelected(
            MenuItemType.Standard item,
            Long productId,
            Long companyId,
            Boolean hasStandardProductDetail,
            int itemCount
    );

    /**
     * increase sets the direction of the change and incrementBy its size; the other arguments
     * identify the cart, the cart item and the product.
     */
    void onMenuItemCartUpdated(
            Long cartId,
            Long cartItemId,
            Long standardProductId,
            Boolean hasOptions,
            boolean increase,
            boolean allowReset,
            int incrementBy
    );
}
