package app.recommendation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.ProductModel;

/**
 * DiffUtil callback for product lists, letting the RecyclerView adapter update only the rows whose
 * items changed.
 */
public final class ProductDiffCallback extends DiffUtil.ItemCallback<ProductModel> {
    @Override
    public boolean areItemsTheSame(@NonNull ProductModel oldItem, @NonNull ProductModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ProductModel oldItem, @NonNull ProductModel newItem) {
        return oldItem.getId() ==newItem.getId();
    }
}
