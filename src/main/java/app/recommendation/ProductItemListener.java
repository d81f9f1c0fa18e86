/*
 * Callback contract for reporting a change to a product at a given list position.
 */
package app.recommendation;

import com.branotra.sm.data.model.ProductModel;

public interface ProductItemListener {
    void onProductChanged(ProductModel productModel, int position, int value, int variantId);
}
