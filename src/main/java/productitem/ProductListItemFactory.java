package productitem;

import com.branotra.sm.data.serviceselection.SearchProductModel;

/**
 * Told when a product is picked from a search product list. The same interface is imported under
 * other packages (app.products, app.productadapter, app.product.list.items,
 * app.ui.productlist.factory); none of them is declared.
 */
public interface ProductListItemFactory {
    void onSearchProductSelected(SearchProductModel model);
}
