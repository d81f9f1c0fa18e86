/*
 * Keeps twelve views of the service-selection search results screen as final fields, among them
 * the search box, two result lists, a tab strip and an empty-state container. The flag word begins
 * at -1L. invalidateAll resets it to -1L and then calls requestRebind, hasPendingBindings tests it
 * against zero under the lock, and executeBindings sets it to zero. The class declares no
 * variables, so any variable or observed-field change is answered with false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_service_selection_search_results.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentServiceSelectionSearchResultsBinding extends ViewDataBinding {

    /**
     * Null, so the class carries no id-to-slot entries of its own.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ImageView imageViewRemoveSearch;
    public final ImageView imageViewServiceSelectionSearchSearchResultBack;
    public final LinearLayout relativeLayoutServiceSelectionSearchResultShowAllRestaurants;
    public final MaterialTextView materialTextViewServiceSelectionSearchSearchResultSearch;
    public final MaterialTextView materialTextViewGetAllProducts;
    public final MaterialTextView materialTextViewServiceSelectionSearchResultEmptyDescription;
    public final AppCompatEditText searchEditText;
    public final RecyclerView recyclerViewProdutcs;
    public final RecyclerView recyclerViewFoodsResults;
    public final RelativeLayout linearLayoutServiceSelectionSearchResultEmptyView;
    public final TabLayout tabLayoutActiveCompanies;
    public final TextView textViewResultCount;
    /**
     * Nonzero means work is pending; all bits start set, so hasPendingBindings returns true before
     * the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each view argument lands in the final field of the same name; nothing checks for null, so a
     * null view argument stays null in its field.
     */
    public FragmentServiceSelectionSearchResultsBinding(DataBindingComponent bindingComponent, View root, ImageView imageViewRemoveSearch, ImageView imageViewServiceSelectionSearchSearchResultBack, LinearLayout relativeLayoutServiceSelectionSearchResultShowAllRestaurants, MaterialTextView materialTextViewServiceSelectionSearchSearchResultSearch, MaterialTextView materialTextViewGetAllProducts, MaterialTextView materialTextViewServiceSelectionSearchResultEmptyDescription, AppCompatEditText searchEditText, RecyclerView recyclerViewProdutcs, RecyclerView recyclerViewFoodsResults, RelativeLayout linearLayoutServiceSelectionSearchResultEmptyView, TabLayout tabLayoutActiveCompanies, TextView textViewResultCount) {
        super(bindingComponent, root, 0);
        this.imageViewRemoveSearch = imageViewRemoveSearch;
        this.imageViewServiceSelectionSearchSearchResultBack = imageViewServiceSelectionSearchSearchResultBack;
        this.relativeLayoutServiceSelectionSearchResultShowAllRestaurants = relativeLayoutServiceSelectionSearchResultShowAllRestaurants;
        this.materialTextViewServiceSelectionSearchSearchResultSearch = materialTextViewServiceSelectionSearchSearchResultSearch;
        this.materialTextViewGetAllProducts = materialTextViewGetAllProducts;
        this.materialTextViewServiceSelectionSearchResultEmptyDescription = materialTextViewServiceSelectionSearchResultEmptyDescription;
        this.searchEditText = searchEditText;
        this.recyclerViewProdutcs = recyclerViewProdutcs;
        this.recyclerViewFoodsResults = recyclerViewFoodsResults;
        this.linearLayoutServiceSelectionSearchResultEmptyView = linearLayoutServiceSelectionSearchResultEmptyView;
        this.tabLayoutActiveCompanies = tabLayoutActiveCompanies;
        this.textViewResultCount = textViewResultCount;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to all bits inside the lock, and requestRebind runs after the lock
            // is released, so it is never called while this binding's monitor is held.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that writers use, so a 64-bit value is never seen
        // half-written.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId and value, null included, is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so each change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared and no view property is written, so hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
