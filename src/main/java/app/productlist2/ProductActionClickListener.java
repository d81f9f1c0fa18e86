/*
 * Click listener for a ProductViewHolder row, bound to one product and to an action type fixed at
 * construction. Types 0, 1 and anything above 2 only record a product click through the holder.
 * Type 2 is the add-to-cart action. It either shows the quantity picker, raises the cart amount by
 * one through the holder's actionListener, or opens the add-to-cart dialog, depending on the
 * product's alternative unit and current cart amount.
 */
package app.productlist2;

import android.content.Context;
import android.view.View;

import app.binding2.ProductListItemBinding;
import app.core.Holder;

import cart.CartInsuranceListener;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.util.DialogUtils;

import java.util.Vector;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final ProductViewHolder holder;
    public final ProductModel product;

    public ProductActionClickListener(ProductViewHolder productViewHolder, ProductModel productModel, int i)
    {
        this.actionType = i;
        this.holder = productViewHolder;
        this.product = productModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int actionType = this.actionType;
        ProductModel product = this.product;
        ProductViewHolder holder = this.holder;
        switch (actionType) {
            case 0:
                holder.trackProductClick(product);
                return;
            case 1:
                holder.trackProductClick(product);
                return;
            case 2:
                // Products without an alternative unit change the cart amount directly; others open the unit dialog
                ProductListItemBinding binding = holder.binding;
                if (product.getAlternativeUnit() == null) {
                    // First add: the cart unit becomes the base unit's name, the picker is shown,
                    // and its value starts at the product's initial increment.
                    if (product.getCartAmount() == 0) {
                        product.setCartUnit(product.getUnit().name());
                        holder.showQuantityPicker(product);
                        binding.numberPickerButton.setValue(product.getInitialIncrementAmount());
                    } else {
                        CartInsuranceListener cartInsuranceListener = holder.actionListener;
                        if (cartInsuranceListener != null) {
                            // Passes the new amount, then the current one. For example, a cart
                            // amount of 3 reports 4 and 3, along with the index and the analytics
                            // labels. With no listener the click does nothing.
                            cartInsuranceListener.onCartAmountChanged(product, product.getCartAmount() + 1, product.getCartAmount(), holder.indexOfProduct(product), holder.analyticsPageName, holder.analyticsSection);
                            return;
                        }
                        return;
                    }
                } else {
                    Context context = binding.rootView.getContext();
                    Vector vector = DialogUtils.dialogs;
                    context.getClass();
                    // The Holder tagged 25 carries the product and this view holder into the
                    // dialog's result handling.
                    DialogUtils.showAddToCartDialog(context, product, new Holder(25, product, holder));
                    return;
                }
                return;
            default:
                holder.trackProductClick(product);
                return;
        }
    }
}
