/*
 * Handles taps on the views of a product card for one holder and one product, and the int action
 * fixed at construction picks the response. The quantity-button path chooses between a unit
 * dialog, a first add to cart and an increment of the picker.
 */
package app.product.list;

import android.content.Context;
import android.view.View;

import app.binding2.ProductListV2ItemBinding;
import app.cardform.CardFormState;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.util.DialogUtils;

public final class ProductActionClickListener implements View.OnClickListener {

    public final ProductCardViewHolder holder;
    public final ProductModel product;
    public final int action;

    public ProductActionClickListener(ProductCardViewHolder holder, ProductModel product, int action) {
        this.action = action;

        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // actions 0 to 2 open the product, any other value handles the quantity button
        switch (action) {
            case 0:
                holder.openProduct(product);
                break;
            case 1:
                holder.openProduct(product);
                break;
            case 2:
                holder.openProduct(product);
                break;
            default: {
                ProductListV2ItemBinding binding = holder.binding;
                View root = binding.root;
                NumberPickerButton quantityPicker = binding.quantityPicker;
                Context context = root.getContext();
                // A product with an alternative unit shows a unit-selection dialog instead. The
                // CardFormState passes the product and holder so the choice can be applied later.
                if (product.getAlternativeUnit() == null) {
                    // On the first tap, with nothing yet in the cart, the base unit's enum name
                    // becomes the cart unit, the product is added, and the picker is set to the
                    // initial increment. Later taps only step the picker up.
                    if (product.getCartAmount() == 0) {
                        product.setCartUnit(product.getUnit().name());
                        holder.addToCart(product);
                        quantityPicker.setValue(product.getInitialIncrementAmount());
                    } else {
                        quantityPicker.increment();
                    }
                } else {
                    DialogUtils.showUnitSelection(context, product, new CardFormState(29, product, false, holder));
                }
                break;
            }
        }
    }

}
