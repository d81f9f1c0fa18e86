package cart;

import com.branotra.sm.data.model.ProductModel;

/**
 * Told when a product's cart amount is changed from a list row whose product can carry an insurance
 * offer (the add buttons of the product list holders call it before the cart request).
 */
public interface CartInsuranceListener {
    void onCartAmountChanged(ProductModel product, int newAmount, int oldAmount, int position, String pageName,
            String section);
}
