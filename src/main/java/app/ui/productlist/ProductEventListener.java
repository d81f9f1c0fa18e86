/*
 * Callback that receives a product, an hours-minutes-seconds triple, a screen name and a session
 * id.
 */
package app.ui.productlist;

import com.branotra.sm.data.model.ProductModel;

public interface ProductEventListener {
    void onProductAction(ProductModel product, int hours, int minutes, int seconds, String screenName, String rumSessionId);
}
