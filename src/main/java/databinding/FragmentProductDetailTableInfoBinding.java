/*
 * Wraps the product detail table-info layout: a usage text, a titles text, a nutritional list and
 * the usage information container, read from slots 1 to 4 of the array mapBindings builds for the
 * root. sViewsWithIds and the private constructor share that slot order, so moving a view means
 * editing both. After construction the root carries this binding as its tag and everything is
 * marked dirty. executeBindings then only resets the flag, since the binding has no variables to
 * apply.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_detail_table_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentProductDetailTableInfoBinding extends ViewDataBinding {

    /**
     * Four ids map to slots 1 to 4, leaving slot 0 unread; hence the count of 5 in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productUsageInformationTextView, 1);
        sViewsWithIds.put(R.id.constraintLayoutTableInfoTitles, 2);
        sViewsWithIds.put(R.id.nutritionalRecyclerView, 3);
        sViewsWithIds.put(R.id.productUsageInformationConstraintLayout, 4);
    }

    public final MaterialTextView productUsageInformationTextView;
    /**
     * Declared as MaterialTextView, so the view with this id must be a MaterialTextView or the
     * cast in the constructor throws.
     */
    public final MaterialTextView constraintLayoutTableInfoTitles;
    public final RecyclerView nutritionalRecyclerView;
    public final ConstraintLayout productUsageInformationConstraintLayout;
    public long mDirtyFlags = -1L;

    public FragmentProductDetailTableInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentProductDetailTableInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productUsageInformationTextView = (MaterialTextView) bindings[1];
        this.constraintLayoutTableInfoTitles = (MaterialTextView) bindings[2];
        this.nutritionalRecyclerView = (RecyclerView) bindings[3];
        this.productUsageInformationConstraintLayout = (ConstraintLayout) bindings[4];
        // The root's tag is cleared before setRootTag. invalidateAll runs after all fields are
        // assigned, so any rebind it triggers sees them set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
