package com.branotra.sm.ui.cart.fragment;

import android.view.View;

import app.productlist.CartChangeListener;
import com.branotra.sm.data.model.ProductModel;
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
        CartViewModel.Companion.changeProductQuantity(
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

    /** A product row's cart amount changed: the same quantity change, from the product's current cart amount. */
    @Override
    public void onAddToCart(int amount, ProductModel product, String source) {
        CartViewModel.Companion.changeProductQuantity(fragment.getCartViewModel(), product, amount, product.getCartAmount(), -1,
                source != null ? source : "", "", false, false, 0, 960);
    }

    // The cart's rows have no favourite icon and no hero slider, so these two page events do not occur here.
    @Override
    public void onFavouriteClick(ProductModel product, View favouriteView) {
    }

    @Override
    public void onHeroProductClick(Object item) {
    }
}
