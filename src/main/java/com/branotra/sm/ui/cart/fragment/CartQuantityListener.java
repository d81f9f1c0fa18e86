package com.branotra.sm.ui.cart.fragment;

import app.productlist.CartChangeListener;
import com.branotra.sm.data.product.model.CartChangeInfo;

/**
 * Forwards quantity changes to the cart view model.
 */
public final class CartQuantityListener implements CartChangeListener {

    public final CartFragment fragment;

    public CartQuantityListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCartChanged(CartChangeInfo info) {
        CartViewModel vm = fragment.getCartViewModel();
        // Forwards the change fields unchanged. The trailing false, false, 0, 960 are fixed for
        // this call site.
        CartViewModel.changeProductQuantity(
                vm,
                info.getItem(),
                info.getNewQuantity(),
                info.getOldQuantity(),
                info.getIndex(),
                info.getListName(),
                info.getListCategory(),
                false,
                false,
                0,
                960);
    }
}
