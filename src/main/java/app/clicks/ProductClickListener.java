/*
 * Click handler for ProductViewHolder cards. Type 0 logs the product click and pushes a product
 * detail screen through the holder's navigator. Any other type adds to the cart: products without
 * an alternative unit either open the quantity picker or bump the amount by one, and products with
 * one go through an add-to-cart dialog. Everything it needs comes from the holder's analytics,
 * navigator, binding and quantityListener.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.product.CategoryInfo;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;
import com.branotra.sm.util.DialogUtils;

import app.binding2.ProductCardBinding2;
import fragmentnav.FragmentNavigator2;
import app.json.JsonUtil;
import app.recommendation.ProductItemListener;

public final class ProductClickListener implements View.OnClickListener {

    // 0: open product detail, otherwise add to cart
    public final int type;
    /**
     * The holder supplies the collaborators and the adapter position used for tracking and cart
     * updates.
     */
    public final ProductViewHolder holder;
    public final ProductModel product;

    public ProductClickListener(ProductViewHolder productViewHolder, ProductModel productModel, int i) {
        this.type = i;
        this.holder = productViewHolder;
        this.product = productModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ProductModel productModel = this.product;
        ProductViewHolder productViewHolder = this.holder;
        switch (type) {
            case 0: {
                // Both category arguments are taken from the same getCategory().getName(), so
                // either is null when the product has no category.
                AnalyticsTracker analytics = productViewHolder.analytics;
                CategoryInfo category = productModel.getCategory();
                String subCategoryName = null;
                String trackedCategoryName = category != null ? category.getName() : null;
                CategoryInfo category1 = productModel.getCategory();
                analytics.logProductClick(productModel, trackedCategoryName, category1 != null ? category1.getName() : null,
                        productViewHolder.getBindingAdapterPosition());
                FragmentNavigator2 navigator = productViewHolder.navigator;
                long id = productModel.getId();
                boolean isProductAvailable = JsonUtil.isProductAvailable(productModel);
                CategoryInfo category2 = productModel.getCategory();
                String name;
                if (category2 != null) {
                    name = category2.getName();
                } else {
                    name = null;
                }
                // A missing category name becomes an empty string for the detail screen.
                String categoryName = name == null ? "" : name;
                CategoryInfo category3 = productModel.getCategory();
                if (category3 != null) {
                    subCategoryName = category3.getName();
                }
                // The subcategory argument and the category argument both hold the same category
                // name, and no tracking details are passed (null).
                ProductDetailFragment fragment = ProductDetailFragment.Companion.newInstance(id, isProductAvailable, true,
                        subCategoryName == null ? "" : subCategoryName, categoryName, productModel.getReferrerEventId(),
                        productViewHolder.getBindingAdapterPosition(), null);
                // The detail fragment is pushed with true as the second argument.
                navigator.push(fragment, true);
                return;
            }
            default: {
                ProductCardBinding2 binding = productViewHolder.binding;
                if (productModel.getAlternativeUnit() == null) {
                    // A zero cart amount means the card still shows the add-to-cart controls, so
                    // the picker is opened instead of notifying the listener.
                    if (productModel.getCartAmount() == 0) {
                        // With no alternative unit, bindQuantityPicker takes its base-unit branch;
                        // the cart unit is still recorded as the base unit's name first.
                        productModel.setCartUnit(productModel.getUnit().name());
                        productViewHolder.bindQuantityPicker(productModel);
                        // Setting the initial increment after binding replaces the zero cart
                        // amount that bindQuantityPicker applied.
                        binding.quantityPicker.setValue(productModel.getInitialIncrementAmount());
                    } else {
                        ProductItemListener productItemListener = productViewHolder.quantityListener;
                        if (productItemListener != null) {
                            // Passes the new and the old amount, e.g. a cart amount of 3 gives
                            // onProductChanged(product, 4, 3, position).
                            productItemListener.onProductChanged(productModel, productModel.getCartAmount() + 1,
                                    productModel.getCartAmount(), productViewHolder.getBindingAdapterPosition());
                        }
                    }
                } else {
                    Context context = binding.addToCartButton.getContext();
                    DialogUtils.INSTANCE.showAddToCartDialog(context, productModel, (unit, quantity) -> {
                        // The unit chosen in the dialog becomes the cart unit and the picked quantity the new amount.
                        productModel.setCartUnit(unit.name());
                        // The cart unit is updated even when no quantity comes back or the
                        // listener is null.
                        if (productViewHolder.quantityListener != null && quantity != null) {
                            productViewHolder.quantityListener.onProductChanged(productModel, quantity, productModel.getCartAmount(),
                                    productViewHolder.getBindingAdapterPosition());
                        }
                    });
                }
                return;
            }
        }
    }
}
