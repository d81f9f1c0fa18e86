package com.branotra.sm.ui.productdetail;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ProductModel;

/**
 * What PriceDisplayView reports to the product detail screen: the add button, picker changes, the
 * click-and-collect row's arrow and the stock-out "alert me" button.
 */
public interface ProductDetailModule {
    void addToCart(ProductModel product, CompanyStore.CompanyType company, int amount);

    void updateCartAmount(int amount, ProductModel product, CompanyStore.CompanyType company);

    void onClickAndCollectArrowClicked(CompanyStore.CompanyType company);

    void stockOutAlertMeClicked();
}
