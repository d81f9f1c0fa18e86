/*
 * Forwards product item events from the list to ProductListFragment's view model. A quantity
 * change runs ChangeCartUseCase, and a note selection saves the note.
 */
package com.branotra.sm.ui.productlist;

import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import com.branotra.sm.data.model.ProductModel;
import app.productlist2.ProductClickListener;
import app.recommendation.ProductItemListener;

public final class ProductListCartListener implements ProductItemListener, ProductClickListener {
    public final ProductListFragment fragment;

    public ProductListCartListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductChanged(ProductModel productModel, int oldCount, int newCount, int source) {
        ProductListViewModel viewModel = this.fragment.getViewModel();
        ChangeCartUseCase changeCartUseCase = viewModel.getChangeCartUseCase();
        // Only the product, the old and new counts, and the source come from the caller. Every
        // other parameter is a fixed value, the same for each change made from this list.
        ChangeCartUseCase.Params params = new ChangeCartUseCase.Params(productModel, oldCount, newCount, source, "", "", false, false, null, false, false, false, false, true, false, false, false, 0);
        changeCartUseCase.execute(params);
    }

    @Override
    public void onProductSelected(Long id, String text) {
        ProductListFragment productListFragment = this.fragment;
        // Both the id and the text must be non-null, or the selection is dropped without saving.
        if (id != null && (text != null)) {
            ProductListViewModel viewModel = productListFragment.getViewModel();
            viewModel.saveProductNote(id, text);
        }
    }
}
