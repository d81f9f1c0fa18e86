package com.branotra.sm.ui.productdetail;

/**
 * Only stores the fragment reference, exposed as a ProductDetailModule.
 */
public final class ProductDetailFragmentHolder implements ProductDetailModule {
    public final ProductDetailFragment fragment;

    public ProductDetailFragmentHolder(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
