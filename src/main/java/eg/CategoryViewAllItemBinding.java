/*
 * Holds a view-all card, a FrameLayout and the ConstraintLayout root for the category list's
 * closing item, all passed in by the caller. The dirty-flag cycle is the same as elsewhere:
 * invalidateAll sets every bit and requests a rebind, executeBindings clears them, and
 * hasPendingBindings is true while any bit is set. No variables or observed fields exist.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/item_category_view_all.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CategoryViewAllItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // viewAllCard takes slot 1 and layoutCategoryAll slot 3; no id maps to slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewAllCard, 1);
        viewsWithIds.put(R.id.layoutCategoryAll, 3);
    }

    public final FrameLayout layoutCategoryAll;
    public final MaterialCardView viewAllCard;
    public final ConstraintLayout rootView;
    /**
     * -1L from the start, and no constructor call changes it, so a fresh instance reports pending
     * bindings.
     */
    public long dirtyFlags = -1L;

    public CategoryViewAllItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout layoutCategoryAll, MaterialCardView viewAllCard, ConstraintLayout rootView) {
        // The views are kept as passed in; nothing here tags the root or calls invalidateAll.
        super(bindingComponent, root, 0);
        this.layoutCategoryAll = layoutCategoryAll;
        this.viewAllCard = viewAllCard;
        this.rootView = rootView;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
