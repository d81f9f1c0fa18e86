package holders;

import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.ItemProductHeadersBinding;
import app.productlist.ProductListViewHolder;
import com.branotra.sm.data.product.model.ProductListType;

/**
 * The header row of a product list.
 */
public final class HeaderViewHolder extends ProductListViewHolder {
    public final ItemProductHeadersBinding binding;

    public HeaderViewHolder(@NonNull ItemProductHeadersBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /** The list's header views (ProductListType.Header), moved into this row. */
    @Override
    public void bind(@NonNull ProductListType type) {
        if (type instanceof ProductListType.Header) show(binding.root, ((ProductListType.Header) type).getViews());
    }

    /** Puts the views into the row in order, taking each out of the row that held it before. */
    static void show(ViewGroup row, java.util.List<View> views) {
        row.removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            row.addView(view);
        }
    }
}
