package holders;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import app.productlist.ProductListViewHolder;
import com.branotra.sm.data.product.model.ProductListType;

/**
 * The loading row at the end of a product list; it only shows its progress layout.
 */
public final class LoadingViewHolder extends ProductListViewHolder {
    public LoadingViewHolder(@NonNull LinearLayout view) {
        super(view);
    }

    /** Nothing to bind: the row only shows its progress. */
    @Override
    public void bind(@NonNull ProductListType type) {
    }
}
