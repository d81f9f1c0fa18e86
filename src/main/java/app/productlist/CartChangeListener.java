package app.productlist;

import android.view.View;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.product.model.CartChangeInfo;

/**
 * Page-level receiver for cart changes forwarded from list items.
 */
public interface CartChangeListener {
    void onCartChanged(CartChangeInfo cartChangeInfo);

    /** A product row's cart amount changed to amount; source is the list's source (or the nested list's). */
    void onAddToCart(int amount, ProductModel product, String source);

    /** The favourite icon of a grid product row was tapped. */
    void onFavouriteClick(ProductModel product, View favouriteView);

    /** A hero-product slider item was tapped; item is what the slider reports. */
    void onHeroProductClick(Object item);
}
