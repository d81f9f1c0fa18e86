package holders;

import androidx.annotation.NonNull;
import app.binding2.ItemProductFootersBinding;
import app.productlist.ProductListViewHolder;
import com.branotra.sm.data.product.model.ProductListType;

/**
 * The footer row of a product list.
 */
public final class FooterViewHolder extends ProductListViewHolder {
    public final ItemProductFootersBinding binding;

    public FooterViewHolder(@NonNull ItemProductFootersBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /** The list's footer views (ProductListType.Footer), moved into this row. */
    @Override
    public void bind(@NonNull ProductListType type) {
        if (type instanceof ProductListType.Footer) HeaderViewHolder.show(binding.root, ((ProductListType.Footer) type).getViews());
    }
}
