/*
 * Lets DiffUtil match ProductModel list items by id, then decide whether a matched item needs
 * rebinding by comparing the whole models with equals.
 */
package app.recommendation;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.ProductModel;

public final class ProductDiffCallback extends DiffUtil.ItemCallback<ProductModel> {
    @Override
    public boolean areItemsTheSame(@NonNull ProductModel oldItem, @NonNull ProductModel newItem) {
        // Objects.equals treats two null ids as the same item.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ProductModel oldItem, @NonNull ProductModel newItem) {
        return oldItem.equals(newItem);
    }
}
