/*
 * Holds a reference to a ProductDetailFragment and declares no methods.
 */
package com.branotra.sm.ui.productdetail;

public final class SaveRegionViewModel {
    public final ProductDetailFragment fragment;

    public SaveRegionViewModel(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }
}
