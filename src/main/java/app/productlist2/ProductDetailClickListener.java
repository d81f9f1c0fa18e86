/*
 * Click listener for a ProductViewHolder2 category row, fixed to one product and one action type.
 * Types 0, 1 and anything above 2 log the product click through the holder's analytics, then push
 * a ProductDetailFragment onto the holder's navigator. Type 2 handles adding to the cart. The
 * two-argument constructor always builds type 2. The detail branches differ only in position and
 * tracking: type 1 passes the binding adapter position and a TrackingDetails, while the others
 * pass indexOf2 and null.
 */
package app.productlist2;

import android.content.Context;
import android.view.View;

import app.binding2.ProductListCategoryBinding;
import app.json.JsonUtil;

import cart.CartInsuranceListener;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.TrackingDetails;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;
import com.branotra.sm.util.DialogUtils;

import fragmentnav.FragmentNavigator2;

import java.util.Vector;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int actionType;
    public final ProductModel product;
    public final ProductViewHolder2 holder;

    public ProductDetailClickListener(ProductViewHolder2 productViewHolder2, ProductModel productModel, int i) {
        this.actionType = i;
        this.holder = productViewHolder2;
        this.product = productModel;
    }

    /**
     * Shortcut for the cart action; note that its argument order is the reverse of the
     * three-argument constructor.
     */
    public ProductDetailClickListener(ProductModel productModel, ProductViewHolder2 productViewHolder2) {
        this.actionType = 2;
        this.product = productModel;
        this.holder = productViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        ProductModel product = this.product;
        ProductViewHolder2 holder = this.holder;
        switch (actionType) {
            case 0:
                ((AnalyticsTracker) holder.analytics).logProductClick(product, holder.label, holder.title, holder.indexOf2(product));
                FragmentNavigator2 fragmentNavigator2 = holder.listener;
                long id = product.getId();
                // Availability is computed from the product at click time, and the third
                // newInstance argument is true in every detail branch.
                boolean isProductAvailable = JsonUtil.isProductAvailable(product);
                String label = holder.label;
                ProductDetailFragment productDetailFragment = ProductDetailFragment.Companion.newInstance(id, isProductAvailable, true, holder.title, label, product.getReferrerEventId(), holder.indexOf2(product), null);
                fragmentNavigator2.getClass();
                // Every detail branch pushes with true as the second argument.
                fragmentNavigator2.push(productDetailFragment, true);
                return;
            case 1:
                ((AnalyticsTracker) holder.analytics).logProductClick(product, holder.label, holder.title, holder.indexOf2(product));
                FragmentNavigator2 fragmentNavigator22 = holder.listener;
                long id2 = product.getId();
                boolean isProductAvailable2 = JsonUtil.isProductAvailable(product);
                String label2 = holder.label;
                String str = holder.title;
                Long referrerEventId = product.getReferrerEventId();
                // Here the position is the holder's binding adapter position rather than indexOf2.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // Only the third flag comes from the holder, its isHidden value; the other flags
                // are false, the count is 0 and the object is null.
                TrackingDetails trackingDetails = new TrackingDetails(false, false, holder.isHidden, false, false, false, false, false, false, 0, null, false);
                Integer position = bindingAdapterPosition;
                ProductDetailFragment productDetailFragment2 = ProductDetailFragment.Companion.newInstance(id2, isProductAvailable2, true, str, label2, referrerEventId, position, trackingDetails);
                fragmentNavigator22.getClass();
                fragmentNavigator22.push(productDetailFragment2, true);
                return;
            case 2:
                // Buy-now products go to the handler; others change the cart amount or open the unit dialog
                if (!product.isBuyNowProduct()) {
                    ProductListCategoryBinding binding = holder.binding;
                    if (product.getAlternativeUnit() == null) {
                        // First add with no alternative unit: set the base unit name, bind the
                        // picker, and seed it with the initial increment.
                        if (product.getCartAmount() == 0) {
                            product.setCartUnit(product.getUnit().name());
                            holder.bindQuantityPicker(product);
                            binding.numberPickerButton.setValue(product.getInitialIncrementAmount());
                        } else {
                            CartInsuranceListener cartInsuranceListener = holder.itemState;
                            if (cartInsuranceListener != null) {
                                // For example, a cart amount of 2 reports 3 as the new amount and
                                // 2 as the current one; a null itemState makes the click a no-op.
                                cartInsuranceListener.onCartAmountChanged(product, product.getCartAmount() + 1, product.getCartAmount(), holder.indexOf2(product), holder.label, holder.title);
                                return;
                            }
                            return;
                        }
                    } else {
                        // The dialog's context is taken from the row's root view.
                        Context context = binding.root.getContext();
                        Vector vector = DialogUtils.dialogs;
                        context.getClass();
                        DialogUtils.INSTANCE.showAddToCartDialog(context, product, (unit, amount) -> {
                            // Case 26 of the Holder hub: a chosen amount sets the unit and shows it in the picker.
                            if (amount != 0) {
                                product.setCartUnit(unit != null ? unit.name() : null);
                                holder.bindQuantityPicker(product);
                                binding.numberPickerButton.setValue(amount);
                            }
                        });
                        return;
                    }
                } else {
                    // With no scrollState handler set, a buy-now click does nothing.
                    ProductClickHandler productClickHandler = holder.scrollState;
                    if (productClickHandler != null) {
                        productClickHandler.invoke(product);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((AnalyticsTracker) holder.analytics).logProductClick(product, holder.label, holder.title, holder.indexOf2(product));
                FragmentNavigator2 fragmentNavigator23 = holder.listener;
                long id3 = product.getId();
                boolean isProductAvailable3 = JsonUtil.isProductAvailable(product);
                String label3 = holder.label;
                ProductDetailFragment productDetailFragment3 = ProductDetailFragment.Companion.newInstance(id3, isProductAvailable3, true, holder.title, label3, product.getReferrerEventId(), holder.indexOf2(product), null);
                fragmentNavigator23.getClass();
                fragmentNavigator23.push(productDetailFragment3, true);
                return;
        }
    }
}
