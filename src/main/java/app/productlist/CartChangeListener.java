package app.productlist;

import com.branotra.sm.data.product.model.CartChangeInfo;

/**
 * Page-level receiver for cart changes forwarded from list items.
 */
public interface CartChangeListener {
    void onCartChanged(CartChangeInfo cartChangeInfo);
}
