/*
 * Holds a recommendation block's root layout, title text and RecyclerView, and tracks pending
 * rebinds in mDirtyFlags. This class uses s- and m-prefixed field names, and its constructor takes
 * the root View first and the binding component third. invalidateAll refills the mask and requests
 * a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/company_based_dsa_recommendation_view.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CompanyBasedDsaRecommendationViewBinding extends ViewDataBinding {

    /**
     * Only two ids are mapped, the title at slot 1 and the RecyclerView at slot 4; rootLayout has
     * none.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.companyBasedProductsRecyclerView, 4);
    }

    public final ConstraintLayout rootLayout;
    public final RecyclerView companyBasedProductsRecyclerView;
    public final MaterialTextView titleTextView;
    /**
     * All bits set at construction, so the binding starts out pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Parameter order differs from the other bindings here (root, rootLayout, then
     * bindingComponent), so callers must match this exact order; the superclass still gets
     * bindingComponent and root, with 0 local fields.
     */
    public CompanyBasedDsaRecommendationViewBinding(View root, ConstraintLayout rootLayout, DataBindingComponent bindingComponent, RecyclerView companyBasedProductsRecyclerView, MaterialTextView titleTextView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.companyBasedProductsRecyclerView = companyBasedProductsRecyclerView;
        this.titleTextView = titleTextView;
    }

    /**
     * Sets the mask under the lock, then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * -1 gives true and 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask without writing to the title or the list.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
