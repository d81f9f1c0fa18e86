/*
 * Binds the search-place layout: a RecyclerView for results and a text view, mapped to slots 1 and
 * 2 in sViewsWithIds. The constructor takes both views directly along with the root and the
 * component, and it does not read the map. mDirtyFlags is the only state, filled by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_search_place.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutSearchPlaceBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewSearchPlace, 1);
        sViewsWithIds.put(R.id.textViewSearchPlace, 2);
    }

    public final RecyclerView recyclerViewSearchPlace;
    public final MaterialTextView textViewSearchPlace;
    public long mDirtyFlags = -1L;

    /**
     * Takes root before bindingComponent, unlike the other bindings here; callers must pass the
     * arguments in this order.
     */
    public LayoutSearchPlaceBinding(View root, DataBindingComponent bindingComponent, RecyclerView recyclerViewSearchPlace, MaterialTextView textViewSearchPlace) {
        super(bindingComponent, root, 0);
        this.recyclerViewSearchPlace = recyclerViewSearchPlace;
        this.textViewSearchPlace = textViewSearchPlace;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called after the flags are set and outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because mDirtyFlags starts at
            // -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
