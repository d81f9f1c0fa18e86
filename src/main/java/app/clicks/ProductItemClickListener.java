/*
 * Click handler for CompactProductViewHolder cards, with the roles of the types reversed from
 * ProductClickListener. Type 0 adds to the cart: products without an alternative unit open the
 * quantity picker or get one more unit, and products with one go through the add-to-cart dialog.
 * Any other type logs the product click and pushes a product detail screen built with a fixed
 * TrackingDetails. All collaborators and the adapter position come from the holder.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.TrackingDetails;
import com.branotra.sm.data.model.response.product.CategoryInfo;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;
import com.branotra.sm.util.DialogUtils;

import app.binding2.ProductCardBinding2;
import fragmentnav.FragmentNavigator2;
import app.json.JsonUtil;
import app.recommendation.ProductItemListener;

public final class ProductItemClickListener implements View.OnClickListener {

    // 0: add to cart, otherwise open product detail
    public final int type;
    /**
     * The holder provides the binding, cart listener, analytics and navigator that onClick reads.
     */
    public final CompactProductViewHolder holder;
    public final ProductModel product;

    public ProductItemClickListener(CompactProductViewHolder compactProductViewHolder, ProductModel productModel, int i) {
        this.type = i;
        this.holder = compactProductViewHolder;
        this.product = productModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ProductModel productModel = this.product;
        CompactProductViewHolder compactProductViewHolder = this.holder;
        switch (type) {
            case 0: {
                ProductCardBinding2 binding = compactProductViewHolder.binding;
                if (productModel.getAlternativeUnit() == null) {
                    // With nothing in the cart the card switches to the picker; otherwise the
                    // listener is told about an increase of one.
                    if (productModel.getCartAmount() == 0) {
                        // Records the base unit as the cart unit before binding; with no
                        // alternative unit bindQuantityPicker uses the base-unit settings either
                        // way.
                        productModel.setCartUnit(productModel.getUnit().name());
                        compactProductViewHolder.bindQuantityPicker(productModel);
                        // Runs after bindQuantityPicker so the initial increment replaces the zero
                        // amount it applied.
                        binding.quantityPicker.setValue(productModel.getInitialIncrementAmount());
                    } else {
                        ProductItemListener productItemListener = compactProductViewHolder.quantityListener;
                        if (productItemListener != null) {
                            // Arguments are new amount, old amount and position, e.g. 2 in the
                            // cart gives onProductChanged(product, 3, 2, position).
                            productItemListener.onProductChanged(productModel, productModel.getCartAmount() + 1,
                                    productModel.getCartAmount(), compactProductViewHolder.getBindingAdapterPosition());
                        }
                    }
                } else {
                    Context context = binding.addToCartButton.getContext();
                    // The picker is not opened on this path; the dialog's callback alone updates
                    // the cart.
                    DialogUtils.INSTANCE.showAddToCartDialog(context, productModel, (unit, quantity) -> {
                        // The unit chosen in the dialog becomes the cart unit and the picked quantity the new amount.
                        productModel.setCartUnit(unit.name());
                        // A null quantity from the dialog leaves the amount unchanged, but the
                        // cart unit has already been set.
                        if (compactProductViewHolder.quantityListener != null && quantity != null) {
                            compactProductViewHolder.quantityListener.onProductChanged(productModel, quantity, productModel.getCartAmount(),
                                    compactProductViewHolder.getBindingAdapterPosition());
                        }
                    });
                }
                return;
            }
            default: {
                AnalyticsTracker analytics = compactProductViewHolder.analytics;
                CategoryInfo category = productModel.getCategory();
                String subCategoryName = null;
                // Both category names logged come from the same getCategory().getName() and are
                // null without a category.
                String trackedCategoryName = category != null ? category.getName() : null;
                CategoryInfo category1 = productModel.getCategory();
                analytics.logProductClick(productModel, trackedCategoryName, category1 != null ? category1.getName() : null,
                        compactProductViewHolder.getBindingAdapterPosition());
                FragmentNavigator2 navigator = compactProductViewHolder.navigator;
                long id = productModel.getId();
                boolean isProductAvailable = JsonUtil.isProductAvailable(productModel);
                CategoryInfo category2 = productModel.getCategory();
                String name;
                if (category2 != null) {
                    name = category2.getName();
                } else {
                    name = null;
                }
                // Null category names become empty strings for the detail screen.
                String categoryName = name == null ? "" : name;
                CategoryInfo category3 = productModel.getCategory();
                if (category3 != null) {
                    subCategoryName = category3.getName();
                }
                String subCategory = subCategoryName == null ? "" : subCategoryName;
                Long referrerEventId = productModel.getReferrerEventId();
                // The adapter position is boxed to Integer for newInstance.
                Integer adapterPosition = compactProductViewHolder.getBindingAdapterPosition();
                // Only the fourth boolean is true; the remaining flags are false, with 0 and null
                // for the last fields.
                TrackingDetails trackingDetails = new TrackingDetails(false, false, false, true, false, false, false, false,
                        false, 0, null, false);
                // Category and subcategory carry the same name here, in the opposite argument
                // order to ProductClickListener.
                ProductDetailFragment fragment = ProductDetailFragment.Companion.newInstance(id, isProductAvailable, true,
                        categoryName, subCategory, referrerEventId, adapterPosition, trackingDetails);
                navigator.push(fragment, true);
                return;
            }
        }
    }
}
