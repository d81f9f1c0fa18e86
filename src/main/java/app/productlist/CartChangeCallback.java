/*
 * Turns a product row's cart change into a CartChangeInfo and passes it to the owning
 * ProductListAdapter's page callback. The kind given at construction selects a switch branch, but
 * both branches build the same info and forward it the same way.
 */
package app.productlist;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.product.model.CartChangeInfo;

import app.recommendation.ProductItemListener;

public final class CartChangeCallback implements ProductItemListener {
    public final int kind;
    public final ProductListAdapter owner;

    public CartChangeCallback(ProductListAdapter productListAdapter, int i) {
        this.kind = i;
        this.owner = productListAdapter;
    }

    @Override // app.recommendation.ProductItemListener
    public final void onProductChanged(ProductModel model, int id, int cartQuantity, int productQuantity) {
        switch (this.kind) {
            case 0:
                // The two trailing fields are empty strings here; if getPageCallback() returns
                // null the change is dropped without error.
                CartChangeInfo info = new CartChangeInfo(model, id, cartQuantity, productQuantity, "", "");
                CartChangeListener listener = this.owner.getPageCallback();
                if (listener != null) {
                    listener.onCartChanged(info);
                    return;
                }
                return;
            default:
                CartChangeInfo newInfo = new CartChangeInfo(model, id, cartQuantity, productQuantity, "", "");
                CartChangeListener newListener = this.owner.getPageCallback();
                if (newListener != null) {
                    newListener.onCartChanged(newInfo);
                    return;
                }
                return;
        }
    }
}
