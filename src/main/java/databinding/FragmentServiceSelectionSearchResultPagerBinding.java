/*
 * Holds the six views of the search-result pager screen as public final fields and tracks pending
 * work in one dirty-flag word. The flag starts with all bits set, invalidateAll sets them again
 * and hands off to requestRebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears them to zero without writing to any view. No binding variables exist, so
 * setVariable and onFieldChange reject every input.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_service_selection_search_result_pager.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentServiceSelectionSearchResultPagerBinding extends ViewDataBinding {

    /**
     * Id-to-slot table for this layout; it is left null, so no view here is registered by id in
     * it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialTextView relatedTitle;
    public final MaterialTextView sctResult;
    public final RecyclerView serviceRadiolist;
    public final RecyclerView recyclerViewServiceSelectionSearchResultPager;
    public final RelativeLayout shimmerLayout;
    public final TextView resultTitle;
    /**
     * -1L has all 64 bits set, so a new binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentServiceSelectionSearchResultPagerBinding(DataBindingComponent bindingComponent, View root, MaterialTextView relatedTitle, MaterialTextView sctResult, RecyclerView serviceRadiolist, RecyclerView recyclerViewServiceSelectionSearchResultPager, RelativeLayout shimmerLayout, TextView resultTitle) {
        super(bindingComponent, root, 0);
        this.relatedTitle = relatedTitle;
        this.sctResult = sctResult;
        this.serviceRadiolist = serviceRadiolist;
        this.recyclerViewServiceSelectionSearchResultPager = recyclerViewServiceSelectionSearchResultPager;
        this.shimmerLayout = shimmerLayout;
        this.resultTitle = resultTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the monitor because the language lets a plain long write be split into
            // two 32-bit halves seen by other threads.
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
