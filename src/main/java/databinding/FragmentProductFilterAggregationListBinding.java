/*
 * Wraps the filter aggregation list screen: a group title, a Compose host for the aggregations, a
 * select-all text, a back image and a view-products button. These are assigned from slots 1 to 5
 * of the mapped array. The id table and the private constructor share one slot order and must
 * change together. Once built, the root is tagged with this binding and fully invalidated; since
 * there are no variables, executeBindings only resets mDirtyFlags to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_product_filter_aggregation_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentProductFilterAggregationListBinding extends ViewDataBinding {

    /**
     * Five ids take slots 1 to 5. Slot 0 is never read, which gives the count of 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAggregationGroupTitle, 1);
        sViewsWithIds.put(R.id.composeViewFilterAggregations, 2);
        sViewsWithIds.put(R.id.textViewSelectAllFilters, 3);
        sViewsWithIds.put(R.id.imageViewBack, 4);
        sViewsWithIds.put(R.id.buttonViewProducts, 5);
    }

    public final TextView textViewAggregationGroupTitle;
    public final ComposeView composeViewFilterAggregations;
    public final TextView textViewSelectAllFilters;
    public final AppCompatImageView imageViewBack;
    public final MaterialButton buttonViewProducts;
    public long mDirtyFlags = -1L;

    public FragmentProductFilterAggregationListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentProductFilterAggregationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewAggregationGroupTitle = (TextView) bindings[1];
        // The view under R.id.composeViewFilterAggregations must be a ComposeView or this cast
        // throws during construction; its content is not set here.
        this.composeViewFilterAggregations = (ComposeView) bindings[2];
        this.textViewSelectAllFilters = (TextView) bindings[3];
        this.imageViewBack = (AppCompatImageView) bindings[4];
        this.buttonViewProducts = (MaterialButton) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1L sets all bits, so hasPendingBindings is true until the next executeBindings.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, so callers cannot push data through this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
