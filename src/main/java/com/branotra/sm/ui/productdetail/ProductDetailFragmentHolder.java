/*
 * Forwards the price view's cart, click-and-collect and stock-out events to the product detail
 * fragment. Each call builds a new ProductDetailListener around the held fragment and delegates to
 * it, so the holder itself keeps nothing but the fragment.
 */
package com.branotra.sm.ui.productdetail;

public final class ProductDetailFragmentHolder implements ProductDetailModule {
    public final ProductDetailFragment fragment;

    public ProductDetailFragmentHolder(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void addToCart(com.branotra.sm.data.model.ProductModel product, com.branotra.sm.data.CompanyStore.CompanyType company, int amount) {
        new ProductDetailListener(fragment).addToCart(product, company, amount);
    }

    @Override
    public void updateCartAmount(int amount, com.branotra.sm.data.model.ProductModel product, com.branotra.sm.data.CompanyStore.CompanyType company) {
        // Here amount comes first, unlike addToCart, and the arguments are passed through in that
        // order.
        new ProductDetailListener(fragment).updateCartAmount(amount, product, company);
    }

    @Override
    public void onClickAndCollectArrowClicked(com.branotra.sm.data.CompanyStore.CompanyType company) {
        new ProductDetailListener(fragment).onClickAndCollectArrowClicked(company);
    }

    @Override
    public void stockOutAlertMeClicked() {
        new ProductDetailListener(fragment).stockOutAlertMeClicked();
    }
}
