/*
 * Responds to a change in a recommended-product row's quantity picker. It first switches the row
 * between the picker and the add-to-cart card, then sends the product, the old and new quantities
 * and the row's current position to the view model of the fragment that the owning adapter
 * returns.
 */
package app.ui.recommended;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment;

import app.checkout.slots.OnValueChangedListener;
import app.databinding.ItemRecommendedProductBinding;

public final class QuantityChangeListener implements OnValueChangedListener {
    public final ItemRecommendedProductBinding binding;
    public final RecommendedProductAdapter owner;
    public final ProductModel product;
    public final RecyclerView.ViewHolder viewHolder;

    public QuantityChangeListener(ItemRecommendedProductBinding binding, RecommendedProductAdapter owner, ProductModel product, RecyclerView.ViewHolder viewHolder) {
        this.binding = binding;
        this.owner = owner;
        this.product = product;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onValueChanged(int oldValue, int newValue) {
        ItemRecommendedProductBinding binding = this.binding;
        // A quantity of 0 hides the picker and shows the add card instead.
        if (newValue == 0) {
            binding.numberPickerButton.setVisibility(View.GONE);
            binding.addToCartButton.setVisibility(View.VISIBLE);
        } else {
            binding.numberPickerButton.setVisibility(View.VISIBLE);
            binding.addToCartButton.setVisibility(View.GONE);
        }
        RecommendationCartFragment callbackDispatcher = owner.getProductTracker();
        // The position is read at call time, so it reflects where the row is now; the cast
        // requires the holder to be a CartItemViewHolder, and the two strings and false are fixed
        // arguments.
        callbackDispatcher.getViewModel().addToCart(product, newValue, oldValue, ((CartItemViewHolder) viewHolder).getAbsoluteAdapterPosition(), "sepetim", "cart", false);
    }
}
