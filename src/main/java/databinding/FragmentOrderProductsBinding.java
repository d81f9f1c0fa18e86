/*
 * Keeps the list and the single button of the order products screen, both supplied ready-made to
 * the constructor, along with a long of dirty bits. The static table pairs the list id with slot 2
 * and the button id with slot 3. invalidateAll, hasPendingBindings and executeBindings read and
 * write those bits only inside synchronized blocks on this instance.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_order_products.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderProductsBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerViewOrderProducts, 2);
        VIEW_IDS.put(R.id.buttonOrderProducts, 3);
    }

    public final MaterialButton buttonOrderProducts;
    public final RecyclerView recyclerViewOrderProducts;
    public long dirtyFlags = -1L;

    /**
     * The button comes before the list in the argument order even though its slot number is
     * higher. The two types differ, so a swapped call does not compile.
     */
    public FragmentOrderProductsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonOrderProducts, RecyclerView recyclerViewOrderProducts) {
        super(bindingComponent, root, 0);
        this.buttonOrderProducts = buttonOrderProducts;
        this.recyclerViewOrderProducts = recyclerViewOrderProducts;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed change marks bits dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
