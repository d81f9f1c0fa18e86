/*
 * Binds a search screen's eleven views to typed fields and runs no expressions. The public
 * constructor calls mapBindings with twelve slots and sViewsWithIds, whose entries give each view
 * id a slot from 1 to 11. The private constructor casts each slot to its field type, clears the
 * root's tag, registers the root and calls invalidateAll. After that only mDirtyFlags changes:
 * invalidateAll fills it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_cms_search.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCmsSearchBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 has no entry; ids start at slot 1, so twelve slots cover indexes 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.textInputEditTextCmsSearch, 3);
        sViewsWithIds.put(R.id.recyclerViewCmsSearchResultList, 4);
        sViewsWithIds.put(R.id.recyclerViewCmsSearchNews, 5);
        sViewsWithIds.put(R.id.linearLayoutGoToMaya, 6);
        sViewsWithIds.put(R.id.onLoadingChanged, 7);
        sViewsWithIds.put(R.id.productCountText, 8);
        sViewsWithIds.put(R.id.linearLayoutNoCmsResultGoToMaya, 9);
        sViewsWithIds.put(R.id.textViewCmsSearchResultCount, 10);
        sViewsWithIds.put(R.id.textViewCmsSearchNewsTitle, 11);
    }

    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public final TextInputEditText textInputEditTextCmsSearch;
    public final PaginatedRecyclerView recyclerViewCmsSearchResultList;
    public final RecyclerView recyclerViewCmsSearchNews;
    public final LinearLayout linearLayoutGoToMaya;
    public final ProgressBar onLoadingChanged;
    public final MaterialTextView productCountText;
    public final LinearLayout linearLayoutNoCmsResultGoToMaya;
    public final TextView textViewCmsSearchResultCount;
    public final TextView textViewCmsSearchNewsTitle;
    public long mDirtyFlags = -1L;

    public FragmentCmsSearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentCmsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout at that id; a mismatch throws
        // ClassCastException here when the binding is built.
        this.searchInput = (TextInputEditText) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.textInputEditTextCmsSearch = (TextInputEditText) bindings[3];
        this.recyclerViewCmsSearchResultList = (PaginatedRecyclerView) bindings[4];
        this.recyclerViewCmsSearchNews = (RecyclerView) bindings[5];
        this.linearLayoutGoToMaya = (LinearLayout) bindings[6];
        this.onLoadingChanged = (ProgressBar) bindings[7];
        this.productCountText = (MaterialTextView) bindings[8];
        this.linearLayoutNoCmsResultGoToMaya = (LinearLayout) bindings[9];
        this.textViewCmsSearchResultCount = (TextView) bindings[10];
        this.textViewCmsSearchNewsTitle = (TextView) bindings[11];
        root.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every field is assigned, marking the new binding dirty and
        // asking for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1 sets every bit of the 64-bit mask, so the non-zero check in hasPendingBindings
            // sees work pending.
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
        // The layout declares no variables, so false tells the caller no id was taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions run, so executing the bindings only marks them clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
